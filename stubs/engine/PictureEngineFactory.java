// Stand-in for the picture selector's engine factory (the library is not served by Maven): what the
// application gives the selector to load images with and to hand results back through.
package engine;

import listener.OnResultListener;
import media.ImageItem;

public interface PictureEngineFactory {
    ImageEngine createImageEngine();

    OnResultListener<ImageItem> createResultCallback();
}
