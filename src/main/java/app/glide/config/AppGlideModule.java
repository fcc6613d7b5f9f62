/*
 * Abstract Glide module base that turns manifest parsing on and leaves builder options empty for
 * subclasses to override.
 */
package app.glide.config;

import android.content.Context;

public abstract class AppGlideModule extends BaseGlideModule implements OptionsApplier {

  public boolean isManifestParsingEnabled() {
    return true;
  }

  @Override
  public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
    // Default empty implementation.
  }
}
