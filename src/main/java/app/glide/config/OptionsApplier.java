package app.glide.config;

import android.content.Context;

/** A Glide module part that sets options on the GlideBuilder before Glide is built. */
public interface OptionsApplier {
  /**
   * Sets options on the builder before Glide is built from it.
   */
  void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);
}
