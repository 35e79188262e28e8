/*
 * Copies the bundled raw location resource to the app's files directory once, when the object is
 * built, and afterwards reads that SQLite file. Both lookup methods open the file, query the City
 * table on one column, turn each row into a Cities, and close the cursor and database before
 * returning.
 */
package com.talvonia.shop_tablet.ui

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.talvonia.shop_tablet.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class CityHelper(private val ctx: Context) {
    //城市数据库名
    companion object {
        val DB_NAME = "city.db"
    }

    /**
     * Absolute path in the app's private files directory. Both queries open this file, so the copy
     * in init must finish before they run.
     */
    val dbFile: String = ctx.filesDir.toString() + java.io.File.separator + DB_NAME

    init {
        // 仅当不存在city.db时，才将 location 原始资源拷贝到 files 目录中
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            // The copy is skipped whenever the file already exists, so a changed raw resource
            // never replaces a database that is already on disk.
            if (!File(dbFile).exists()) {
                input = ctx.resources.openRawResource(R.raw.location)
                output = FileOutputStream(dbFile)
                input!!.copyTo(output, 1024)
            }
        } catch (e: IOException) {
            Log.w("CityHelper", "copy of $DB_NAME failed", e)
            // Deleting a partly written copy means the next construction retries, instead of
            // finding a truncated file that passes the exists check.
            File(dbFile).delete()
        } finally {
            input?.close()
            output?.close()
        }
    }

    /**
     * 根据所属编码查询城市
     */
    fun getCity(city_code:Int): List<Cities> {

        val result = ArrayList<Cities>()
        // If the file is missing, openOrCreateDatabase creates an empty database, and the query on
        // City then fails instead of returning an empty list.
        val database = SQLiteDatabase.openOrCreateDatabase(dbFile, null)

        // Returns every row whose belong_code equals the argument. No match gives an empty list.
        val cur = database.query("City", arrayOf("city_code", "belong_code", "city_name"), "belong_code=?", arrayOf(city_code.toString()), null, null, null)
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    // This shadows the parameter. Each column index is looked up by name again for
                    // every row.
                    val city_code = cur.getInt(cur.getColumnIndex("city_code"))
                    val city_name = cur.getString(cur.getColumnIndex("city_name"))
                    val belong_code = cur.getInt(cur.getColumnIndex("belong_code"))
                    result.add(Cities(city_code, belong_code, city_name))
                } while (cur.moveToNext())
            }
            cur.close()
        }
        database.close()
        return result
    }

    /**
     * 根据城市名称查询城市
     */
    fun getBelongCode(city_name:String): List<Cities> {

        val result = ArrayList<Cities>()
        val database = SQLiteDatabase.openOrCreateDatabase(dbFile, null)

        // Exact match on city_name, so duplicate names give several entries.
        val cur = database.query("City", arrayOf("city_code", "belong_code", "city_name"), "city_name=?", arrayOf(city_name), null, null, null)
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    val city_code = cur.getInt(cur.getColumnIndex("city_code"))
                    val city_name = cur.getString(cur.getColumnIndex("city_name"))
                    val belong_code = cur.getInt(cur.getColumnIndex("belong_code"))
                    result.add(Cities(city_code, belong_code, city_name))
                } while (cur.moveToNext())
            }
            cur.close()
        }
        database.close()
        return result
    }
}
