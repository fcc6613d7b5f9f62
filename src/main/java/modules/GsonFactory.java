package modules;

import com.google.gson.Gson;

/** Provides NetworkModule's Gson, the way Dagger's generated factories do. */
public final class GsonFactory {
  private GsonFactory() {
  }

  /**
   * Hands back whatever the module provides, and nothing is cached here.
   */
  public static Gson create(NetworkModule module) {
    return module.provideGson();
  }
}
