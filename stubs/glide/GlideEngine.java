// Stand-in for the picture selector's Glide engine (the library is not served by Maven): its image
// engine on the real Glide.
package glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import engine.ImageEngine;

public final class GlideEngine implements ImageEngine {
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return new GlideEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
