package modules;

import android.content.Context;

import com.android.app.data.local.AppDatabase;

/** Provides DatabaseModule's AppDatabase, the way Dagger's generated factories do. */
public final class AppDatabaseFactory {
  private AppDatabaseFactory() {
  }

  /**
   * Each call goes to the module, and each call builds a new database object.
   */
  public static AppDatabase create(DatabaseModule module, Context context) {
    return module.provideAppDatabase(context);
  }
}
