package app.glide.config;

import android.content.Context;

import com.bumptech.glide.i_2;

public abstract class BaseGlideModule implements LegacyGlideModule {
  /**
   * Empty default, so subclasses override only the hooks they need.
   */
  @Override
  public void registerComponents(
      Context context, com.bumptech.glide.b_2 glide, i_2 registry) {
    // Default empty impl.
  }
}
