package modules;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/** Provides NetworkModule's OkHttpClient, the way Dagger's generated factories do. */
public final class OkHttpClientFactory {
  private OkHttpClientFactory() {
  }

  /**
   * Each call builds a new client through the module, and nothing is cached here.
   */
  public static OkHttpClient create(NetworkModule module, Gson gson) {
    return module.provideOkHttpClient(gson);
  }
}
