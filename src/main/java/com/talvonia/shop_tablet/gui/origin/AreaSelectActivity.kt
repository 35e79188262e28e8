/*
 * Lets the user drill down a parent-child table of areas stored in a bundled SQLite file, and
 * returns the chosen path as text. AreaDbQuery copies the raw resource to app storage on first use
 * and looks up rows by parent code. The activity starts at parent code "0". Each row tap appends
 * that row to selectedCities, redraws the header strip and lists the row's children. When a row
 * has no children, the names are joined with "-" and sent back as the activity result. Tapping a
 * header entry instead trims the path and lists that level again.
 */
package com.talvonia.shop_tablet.gui.origin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.talvonia.shop_tablet.R
import databinding.AreaSelectBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration

class AreaSelectActivity : DialogActivity<AreaSelectBinding>() {

    @BindView(R.id.selected)
    lateinit var selected: LinearLayout

    @BindView(R.id.selectRecycler)
    lateinit var selectRecycler: RecyclerView

    /**
     * Picked rows in order, from top level to deepest; the header strip and the returned string
     * are both built from this list.
     */
    private val selectedCities = ArrayList<City>()

    /**
     * Returns the same list object, not a copy, so callers see any later changes.
     */
    val result: ArrayList<City>
        get() = selectedCities

    override fun getLayoutRes(): Int
        = R.layout.xx_alert_area_select

    override fun generateDialogBinding(): AreaSelectBinding {
        return AreaSelectBinding.inflate(layoutInflater)
    }

    lateinit var query: AreaDbQuery
    lateinit var adapter: CityAdapter

    override fun onDestroy() {
        super.onDestroy()
        // Releases the database handle that AreaDbQuery opened on its first query.
        query.close()
    }

    /**
     * Tapping a header cuts the path back to the entries before it and lists the rows that share
     * its beforeCode. With picks [A, B, C], tapping B keeps [A] and lists B's level again.
     */
    fun onHeaderClick(v: View) {
        if (selectedCities.isEmpty()) return
        var index = -1
        // Finds the tapped view's position in the header strip, which equals its index in
        // selectedCities because refreshSelectedViews adds one view per entry, in order.
        for (i in 0 until selected.childCount) {
            if (v == selected.getChildAt(i)) {
                index = i
                break
            }
        }
        if (index >= selectedCities.size) return
        // Copied before clearing, because clone[index] is still needed below to find the tapped
        // entry's parent code.
        val clone = selectedCities.toTypedArray()
        selectedCities.clear()
        if (index >= 0) for (i in 0 until index) selectedCities.add(clone[i])
        refreshSelectedViews()
        // The divider flag is reset here; only a row tap in initViews sets it to true.
        adapter.hideLastDivider = false
        // Querying by the tapped entry's own beforeCode returns it and its siblings, which is the
        // level it was picked from.
        adapter.setData2(query.queryCitiesByBeforeCode(clone[index].beforeCode))
        selectRecycler.smoothScrollToPosition(0)
    }

    private fun refreshSelectedViews() {
        // An empty path shows a single placeholder label, and that label gets no click listener.
        if (selectedCities.isEmpty()) {
            selected.removeAllViews()
            val textView = layoutInflater.inflate(R.layout.xx_area_select_item, null, false) as TextView
            textView.text = "省"
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_gray_33))
            selected.addView(textView)
        } else {
            // Views are rebuilt from scratch on each call, which keeps child i aligned with
            // selectedCities[i].
            selected.removeAllViews()
            selectedCities.forEachIndexed { i, e ->
                val textView = layoutInflater.inflate(R.layout.xx_area_select_item, null, false) as TextView
                // Every entry but the last gets a trailing arrow: for [A, B, C], A and B show one
                // and C does not.
                val res = if (i == selectedCities.lastIndex) 0 else R.mipmap.ic_arrow
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
                textView.text = e.cityName
                textView.setOnClickListener(this::onHeaderClick)
                selected.addView(textView)
            }
        }
    }

    override fun initViews() {
        query = AreaDbQuery(this)
        // Top-level rows are those whose before_code is "0".
        val top = query.queryCitiesByBeforeCode("0")

        adapter = CityAdapter()
        adapter.setOnItemClickListener { view, i, e ->
            selectedCities.add(e)
            refreshSelectedViews()
            val data = query.queryCitiesByBeforeCode(e.cityCode)
            // No children means the tapped row is a leaf and the path is complete.
            if (data.isEmpty()) { // finish
                val intent = Intent()
                val sb = StringBuilder()
                // Joins the names with "-" and no trailing separator: [X, Y, Z] gives "X-Y-Z".
                selectedCities.forEachIndexed { index, it ->
                    sb.append(it.cityName)
                    if (index != selectedCities.lastIndex) sb.append("-")
                }
                intent.putExtra("extra_area_result", sb.toString())
                setResult(Activity.RESULT_OK, intent)
                // Closes through DialogActivity.onBackPressed, and the RESULT_OK set above is what
                // the caller receives.
                onBackPressed()
            } else {
                val next = data.last()
                // Only the last row of the new list is checked; if it has no children, dividers
                // are hidden. CityAdapter applies the flag to every row it binds, not just the
                // last one.
                adapter.hideLastDivider = query.queryCitiesByBeforeCode(next.cityCode).isEmpty()
                adapter.setData2(data)
                selectRecycler.smoothScrollToPosition(0)
            }
        }

        selectRecycler.layoutManager = LinearLayoutManager(this)
        selectRecycler.addItemDecoration(DividerDecoration(this))
        selectRecycler.adapter = adapter

        adapter.setData2(top)
        selectRecycler.smoothScrollToPosition(0)
        refreshSelectedViews()
        // Collapses the loading frame once the first list is in place.
        hideLoading()
    }

    open class AreaDbQuery(private val context: Context) {
        open val dbName = "area.db"
        open val dbPath = context.getExternalFilesDir(null)?.toString() + File.separator + "database" + File.separator + dbName

        private var database: SQLiteDatabase? = null

        fun getDatabase(): SQLiteDatabase {
            // The file is opened on the first call, or on the first call after close; later calls
            // reuse the handle.
            if (database == null) {
                File(dbPath).let {
                    // The resource is copied only when no file exists yet, so an existing file at
                    // dbPath is used as it is.
                    if (!it.exists()) {
                        it.parentFile?.apply { mkdirs() }
                        try {
                            context.resources.openRawResource(R.raw.area).use { input ->
                                FileOutputStream(dbPath).use { out ->
                                    input.copyTo(out, 1024)
                                }
                            }
                        } catch (e: IOException) {
                            // A partial copy is removed, so the next open copies the resource again.
                            it.delete()
                            throw e
                        }
                    }
                    // The file exists at this point, because a failed copy throws before reaching
                    // here.
                    database = SQLiteDatabase.openOrCreateDatabase(it, null)
                }
            }
            return database!!
        }

        @SuppressLint("Range")
        fun queryCitiesByBeforeCode(beforeCode: String): ArrayList<City> {
            val ret = ArrayList<City>()
            // An empty code returns an empty list without opening the database.
            if (TextUtils.isEmpty(beforeCode)) return ret
            // The code is bound as a query parameter, not joined into the SQL text.
            val selection = "before_code = ?"
            val selectionArgs = arrayOf(beforeCode)
            val columns = arrayOf("city_code", "before_code", "city_name")
            val cursor = getDatabase().query("City", columns, selection, selectionArgs, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Columns are looked up by name, and !! throws if a row holds NULL in any of
                    // them. City takes (code, name, parent code), which is why columns[2] is read
                    // before columns[1].
                    val cityCode = cursor.getString(cursor.getColumnIndex(columns[0]))!!
                    val cityName = cursor.getString(cursor.getColumnIndex(columns[2]))!!
                    val preCode = cursor.getString(cursor.getColumnIndex(columns[1]))!!
                    ret.add(City(cityCode, cityName, preCode))
                } while (cursor.moveToNext())
            }
            cursor?.close()
            return ret
        }

        fun close() {
            database?.close()
            // Cleared so that the next getDatabase call opens a fresh handle.
            database = null
        }
    }

    /**
     * The divider flag is one value for the whole list, and convert reads it for each row it
     * binds.
     */
    class CityAdapter(var hideLastDivider: Boolean = false) : BaseRecyclerAdapter<City>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.xx_alert_area_select_item
        }

        override fun convert(holder: BaseViewHolder?, position: Int, item: City?) {
            holder?.setText2(R.id.title, item?.cityName)
            holder?.getView<View>(R.id.divider)?.visibility = if (hideLastDivider) View.GONE else View.VISIBLE
        }
    }

    /**
     * beforeCode holds the parent row's cityCode, or "0" for top-level rows; rows on the next
     * level carry this cityCode as their beforeCode.
     */
    data class City(val cityCode: String, val cityName: String, val beforeCode: String)
}
