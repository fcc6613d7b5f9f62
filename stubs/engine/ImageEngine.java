// Stand-in for the picture selector's image engine (the library is not served by Maven): loads an
// image, given by its path or URL, into a view.
package engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
