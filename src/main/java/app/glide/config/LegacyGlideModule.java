/*
 * Deprecated contract for registering components against a Glide instance and its Registry.
 */
package app.glide.config;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
  public void registerComponents(
      Context context, com.bumptech.glide.Glide glide, Registry registry);
}
