package util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache (its internal and external cache directories), as the settings screen shows and
 * clears it: [getCacheSize] is the total size in a short form ("0K", "12.5K", "3.2M", "1.1G"),
 * [clear] deletes what the directories hold.
 */
object CacheUtil {

    fun getCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        // Fewer than 1024 bytes shows "0K", and 1536 bytes shows "1.5K".
        val kb = bytes / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> format(kb) + "K"
            kb < 1024 * 1024 -> format(kb / 1024) + "M"
            else -> format(kb / 1024 / 1024) + "G"
        }
    }

    fun clear(context: Context) {
        // Only the directories' contents are deleted. The cache directories themselves stay.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir is null when external storage is unavailable, and listOfNotNull drops it.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) (file.listFiles() ?: emptyArray()).sumOf { sizeOf(it) } else file.length()

    /**
     * Locale.ROOT keeps a dot as the separator, so trimming works: 12.50 gives "12.5" and 3.00
     * gives "3".
     */
    private fun format(value: Double): String =
        String.format(Locale.ROOT, "%.2f", value).trimEnd('0').trimEnd('.')
}
