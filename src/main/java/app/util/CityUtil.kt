/*
 * Imports a nested city tree from a bundled JSON asset into the database and reads it back by
 * parent or at the top level. initCity checks the stored row count on the IO dispatcher and only
 * re-imports when it differs from a fixed expected value. readCityJson loads the asset into one
 * string, the table is then cleared, and saveCityInfo walks the parsed array depth-first.
 * getListByParent and getProvinceList query the same dao on IO and return whatever rows the import
 * left.
 */
package app.util

import android.content.Context
import app.helper.ViewUtils as Utils
import com.android.app.data.local.AppDatabase
import com.android.app.entity.CityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.BufferedReader
import java.io.InputStreamReader

class CityUtil(private val db: AppDatabase) {
    /**
     * Inserts each node before recursing into its "children", so a parent row is stored before all
     * of its descendants; keys absent from a node fall back to optString's default.
     */
    private suspend fun saveCityInfo(array: JSONArray) {
        for (j in 0 until array.length()) {
            // Entries that are not JSON objects are skipped rather than aborting the walk.
            val json = array.optJSONObject(j) ?: continue
            val ce = CityEntity()
            ce.id = json.optString("id")
            ce.code = json.optString("code")
            ce.parentId = json.optString("parentId")
            ce.name = json.optString("name")
            ce.levelId = json.optString("levelId")
            db.userDao.insert(ce)
            if (json.has("children")) {
                val children = json.optJSONArray("children")
                // A missing, non-array or empty "children" value ends the recursion for that node.
                if (children != null && children.length() > 0) {
                    saveCityInfo(children)
                }
            }
        }
    }

    suspend fun getListByParent(parentId: String): List<CityEntity> {
        return withContext(Dispatchers.IO) {
            db.userDao.getByParentId(parentId)
        }
    }

    suspend fun getProvinceList(): List<CityEntity> {
        return withContext(Dispatchers.IO) {
            db.userDao.getTopLevel()
        }
    }

    suspend fun initCity(context: Context) {
        withContext(Dispatchers.IO) {
            val count = db.userDao.count()
            // 数据库中城市数量已齐全时跳过导入
            if (count != 3789) {
                val jsonString = readCityJson(context)
                // A blank string means the asset could not be read or was empty, so existing rows
                // are kept.
                if (jsonString.isNotBlank()) {
                    try {
                        val array = JSONArray(jsonString)
                        if (array.length() > 0) {
                            // Clearing happens only after the text parsed into a non-empty array,
                            // so malformed or empty input leaves the table as it was.
                            db.userDao.deleteAll()
                            try {
                                // An exception part-way through is only logged; rows inserted
                                // before it stay in the table.
                                saveCityInfo(array)
                            } catch (e: Exception) {
                                Utils.log(e.toString())
                            }
                        }
                    } catch (e: Exception) {
                        Utils.log(e.toString())
                    }
                }
            }
        }
    }

    private suspend fun readCityJson(context: Context): String {
        return withContext(Dispatchers.IO) {
            try {
                val inputRead = InputStreamReader(context.assets.open("city/city.json"))
                val reader = BufferedReader(inputRead)
                val builder = StringBuilder()

                var line: String? = ""
                // Non-blank lines are joined without separators, which keeps valid JSON intact
                // because line breaks can only be whitespace between tokens.
                while (reader.readLine().also { line = it } != null) {
                    if (line!!.isNotBlank()) {
                        builder.append(line)
                    }
                }
                reader.close()
                inputRead.close()
                builder.toString()
            } catch (e: Exception) {
                // Any failure opening or reading the asset yields an empty string, which initCity
                // treats as nothing to import.
                Utils.log(e.toString())
                ""
            }
        }
    }
}
