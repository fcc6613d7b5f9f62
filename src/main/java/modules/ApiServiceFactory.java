package modules;

import com.android.app.data.remote.ApiService;

import okhttp3.OkHttpClient;

/** Provides NetworkModule's ApiService, the way Dagger's generated factories do. */
public final class ApiServiceFactory {
  private ApiServiceFactory() {
  }

  /**
   * Each call goes straight to the module, and nothing is cached here.
   */
  public static ApiService create(NetworkModule module, OkHttpClient client) {
    return module.provideApiService(client);
  }
}
