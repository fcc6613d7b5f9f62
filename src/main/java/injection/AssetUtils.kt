package injection

import android.content.Context

/** Reads files shipped in the app's assets. */
object AssetUtils {

    /** The whole asset at [path] (e.g. "city/city.json") as UTF-8 text. */
    fun readAsset(context: Context, path: String): String =
        context.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
