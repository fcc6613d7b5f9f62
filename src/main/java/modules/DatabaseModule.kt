package modules

import android.content.Context
import androidx.room.Room
import com.android.app.data.local.AppDatabase

/**
 * The database binding of the app's component: the app's Room database, in the file app.db.
 */
class DatabaseModule {

    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    companion object {
        // Renaming this file opens a new, empty database, and the old data stays behind in the old
        // file.
        const val DATABASE_NAME = "app.db"
    }
}
