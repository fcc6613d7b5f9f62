package app.glide.config;

import android.content.Context;

import com.bumptech.glide.i_2;

/**
 * Marked deprecated, so any direct use produces a compiler warning.
 */
@Deprecated
public interface LegacyGlideModule {
  public void registerComponents(
      Context context, com.bumptech.glide.b_2 glide, i_2 registry);
}
