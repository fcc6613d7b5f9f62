// Stand-in for the picture selector's application hook (the library is not served by Maven): the
// application that hands the selector its context and its engines.
package picture;

import android.content.Context;

import engine.PictureEngineFactory;

public interface PictureApp {
    Context getContext();

    PictureEngineFactory createPictureConfig();
}
