/*
 * Abstract base that gives registerComponents an empty body, so subclasses override it only when
 * they add components.
 */
package app.glide.config;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class BaseGlideModule implements LegacyGlideModule {
  @Override
  public void registerComponents(
      Context context, com.bumptech.glide.Glide glide, Registry registry) {
    // Default empty impl.
  }
}
