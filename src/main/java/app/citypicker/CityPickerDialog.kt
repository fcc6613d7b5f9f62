/*
 * Shows a dialog that walks the user through province, city and district lists, with a tab for
 * each level already chosen. setup loads the provinces through CityUtil. Each click in onItemClick
 * marks the item, renames or adds tabs, and then either reports the choice and dismisses or loads
 * the child list via loadCities or loadDistricts. regionType sets the depth: Region_Province stops
 * at the first level, Region_City at the second, and anything else at the third. The three level
 * lists keep their selected flags, and tapping an earlier tab swaps that list back into
 * displayedItems, the one list the adapter renders.
 */
package app.citypicker

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.DefaultRecyclerItemListener
import app.util.CityUtil
import app.util.getPinyinInitial
import app.util.isNotBlank
import com.android.app.entity.CityEntity
import com.velledor.terminal.R
import com.google.android.material.tabs.TabLayout
import com.orhanobut.dialogplus.ViewHolder as DialogCustomView
import com.orhanobut.dialogplus.DialogPlus as DialogProxy
import java.text.Collator
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 省市区选择器。
 */
@SuppressLint("NotifyDataSetChanged")
class CityPickerDialog(private val context: Context) : DefaultRecyclerItemListener() {

    /**
     * Pairs an entity with a selected flag; onItemClick later scans these flags in provinceItems
     * and cityItems to recover the chosen parents for the callback.
     */
    class CityItem(
        val city: CityEntity,
        var selected: Boolean
    )

    /**
     * Assigned in setup; loadCities and loadDistricts read it, so setup must run before any item
     * can be clicked.
     */
    lateinit var mCityUtil: CityUtil
    private var listener: OnCitySelectedListener? = null
    /**
     * While this is null, neither stop check in onItemClick matches, so picking continues to the
     * district level.
     */
    private var regionType: RegionType? = null

    /**
     * Main.immediate keeps list changes and adapter notifications on the main thread; the
     * SupervisorJob keeps one failed launch from cancelling later ones.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
    /**
     * 1 is the city level and 2 the district level; it matches the position of the tab whose list
     * is on screen.
     */
    private var level = 0 //当前选择区域级别，0表示省级区域
    private val provinceItems: MutableList<CityItem> by lazy { mutableListOf() }
    private val cityItems: MutableList<CityItem> by lazy { mutableListOf() }
    private val districtItems: MutableList<CityItem> by lazy { mutableListOf() }
    /**
     * The adapter holds this same list instance, so its contents are replaced with clear and
     * addAll followed by a notify, and the field is never reassigned.
     */
    private val displayedItems: MutableList<CityItem> by lazy { mutableListOf() }

    private val dialog: DialogProxy
    private val hintView: TextView
    private val titleView: TextView
    private val cancelView: ImageView
    private val mCpdTyTab: TabLayout
    private val recyclerView: RecyclerView
    private lateinit var mPickerAdapter: CityItemAdapter

    init {
        val inflater = LayoutInflater.from(context)
        @SuppressLint("InflateParams")
        val view =
            inflater.inflate(R.layout.dialog_city_picker, null)

        dialog = DialogProxy.newDialog(context).setContentHolder(DialogCustomView(view))
            .setBackgroundColorResId(R.color.transparent).create()
        hintView = view.findViewById(R.id.cpd_tv_tab_hint)
        titleView = view.findViewById(R.id.cpd_tv_title)
        cancelView = view.findViewById(R.id.cpd_iv_cancel)
        mCpdTyTab = view.findViewById(R.id.cpd_ty_tab)
        recyclerView = view.findViewById(R.id.cpd_rv_city)

        cancelView.setOnClickListener { dialog.dismiss() }

        // Tapping an earlier tab shows the list stored for that level again; the level check
        // ignores selection of the current level, such as the first tab being selected when setup
        // adds it.
        mCpdTyTab.addOnTabSelectedListener(object : TabSelectedListenerAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                // selectTab in onItemClick also lands here before level is updated, so the old
                // child list is shown until the new load replaces it.
                if (tab != null && level != tab.position) {
                    level = tab.position
                    displayedItems.clear()
                    val list = when (tab.position) {
                        0 -> provinceItems
                        1 -> cityItems
                        else -> districtItems
                    }
                    displayedItems.addAll(list)
                    mPickerAdapter.notifyDataSetChanged()
                }
            }
        })

        // The tab listener above only touches mPickerAdapter when a tab changes level, which
        // cannot happen before setup adds tabs.
        mPickerAdapter = CityItemAdapter(
            context,
            R.layout.item_city_picker,
            displayedItems
        )
        mPickerAdapter.setOnItemClickListener(this)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(mPickerAdapter)
    }

    fun setTitle(title: String) {
        // Blank titles are ignored, so the title from the layout stays.
        if (title.isNotBlank()) {
            titleView.text = title
        }
    }

    fun setOnCitySelectedListener(listener: OnCitySelectedListener) {
        this.listener = listener
    }

    fun setRegionType(type: RegionType) {
        regionType = type
    }

    /**
     * Adds the placeholder tab and loads provinces in a coroutine; every later load uses the
     * CityUtil stored here.
     */
    fun setup(cityUtil: CityUtil) {
        this.mCityUtil = cityUtil
        val tab = mCpdTyTab.newTab()
        tab.setTag("0")
        tab.setText("请选择")
        mCpdTyTab.addTab(tab)

        scope.launch {
            //加载省份
            val provinces = cityUtil.getProvinceList()
            this@CityPickerDialog.provinceItems.addAll(buildSortedItems(provinces))
            displayedItems.addAll(provinceItems)
            mPickerAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 中文排序
     *
     * @param characters 待排序数组
     * @return 返回当前排序
     */
    private fun sortChinese(characters: Array<String>): Array<String> {
        //使用CHINA区域的Locale作为参数获取实例：
        val com = Collator.getInstance(Locale.CHINA)
        // Sorts the given array in place with the Chinese collator and returns that same array.
        Arrays.sort(characters, com)
        return characters
    }


    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // After the first pick the hint goes away and the tab row appears.
        hintView.visibility = View.GONE
        mCpdTyTab.visibility = View.VISIBLE
        val item = displayedItems[position]
        when (level) {
            0 -> {
                // Picking a new province drops the city and district tabs; for example, with tabs
                // province, city and district, tabs 2 and 1 are removed and tab 0 is renamed.
                if (mCpdTyTab.getTabCount() == 3) {
                    mCpdTyTab.removeTabAt(2)
                }
                if (mCpdTyTab.getTabCount() == 2) {
                    mCpdTyTab.removeTabAt(1)
                }
                if (mCpdTyTab.getTabCount() == 1) {
                    val tab0th = mCpdTyTab.getTabAt(0)
                    tab0th?.setText(item.city.name)
                } else {
                    val tab0th = mCpdTyTab.newTab()
                    tab0th.setTag("0")
                    tab0th.setText(item.city.name)
                    mCpdTyTab.addTab(tab0th)
                }
                if (regionType == RegionType.Region_Province) {
                    for (i in provinceItems.indices) {
                        provinceItems[i].selected = i == position
                    }
                    mPickerAdapter.notifyDataSetChanged()
                    listener?.onCitySelected(item.city)
                    dismiss()
                } else {
                    val tab1th = mCpdTyTab.newTab()
                    tab1th.setTag("1")
                    tab1th.setText("请选择")
                    mCpdTyTab.addTab(tab1th)
                    // Selecting the new tab runs the tab listener, which already moves level to 1
                    // before loadCities starts.
                    mCpdTyTab.selectTab(tab1th)
                    for (i in provinceItems.indices) {
                        provinceItems[i].selected = i == position
                    }
                    loadCities(item)
                    level = 1
                }
            }

            1 -> {
                // Picking another city drops the district tab and renames tab 1.
                if (mCpdTyTab.getTabCount() == 3) {
                    mCpdTyTab.removeTabAt(2)
                }
                if (mCpdTyTab.getTabCount() == 2) {
                    val tab1st = mCpdTyTab.getTabAt(1)
                    tab1st?.setText(item.city.name)
                } else {
                    val tab1st = mCpdTyTab.newTab()
                    tab1st.setTag("1")
                    tab1st.setText(item.city.name)
                    mCpdTyTab.addTab(tab1st)
                }

                if (regionType == RegionType.Region_City) {
                    for (i in cityItems.indices) {
                        cityItems[i].selected = i == position
                    }
                    mPickerAdapter.notifyDataSetChanged()
                    // Reports province then city; the province is found by its selected flag, and
                    // if none is marked the callback is skipped while the dialog still closes.
                    listener?.run {
                        var provinceEntity: CityEntity? = null
                        for (item in provinceItems) {
                            if (item.selected) {
                                provinceEntity = item.city
                                break
                            }
                        }

                        if (provinceEntity != null) {
                            onCitySelected(provinceEntity, item.city)
                        }
                    }
                    dismiss()
                } else {
                    val tab2nd = mCpdTyTab.newTab()
                    tab2nd.setTag("2")
                    tab2nd.setText("请选择")
                    mCpdTyTab.addTab(tab2nd)
                    // As on the city step, the tab listener moves level to 2 before loadDistricts
                    // starts.
                    mCpdTyTab.selectTab(tab2nd)
                    for (i in cityItems.indices) {
                        cityItems[i].selected = i == position
                    }
                    loadDistricts(item)
                    level = 2
                }
            }

            2 -> {
                if (mCpdTyTab.getTabCount() == 3) {
                    val tab2nd = mCpdTyTab.getTabAt(2)
                    tab2nd?.setText(item.city.name)
                } else {
                    val tab2nd = mCpdTyTab.newTab()
                    tab2nd.setTag("2")
                    tab2nd.setText(item.city.name)
                    mCpdTyTab.addTab(tab2nd)
                }
                // Both lists are indexed by the tapped position; at this level displayedItems was
                // filled from districtItems, so both loops mark the same item.
                for (i in districtItems.indices) {
                    districtItems[i].selected = i == position
                    displayedItems[i].selected = i == position
                }
                mPickerAdapter.notifyDataSetChanged()
                listener?.run {
                    var provinceEntity: CityEntity? = null
                    for (item in provinceItems) {
                        if (item.selected) {
                            provinceEntity = item.city
                            break
                        }
                    }
                    var cityEntity: CityEntity? = null
                    for (item in cityItems) {
                        if (item.selected) {
                            cityEntity = item.city
                            break
                        }
                    }

                    // The three entities are passed in province, city and district order, and only
                    // when both parents have a selected flag.
                    if (provinceEntity != null && cityEntity != null) {
                        onCitySelected(provinceEntity, cityEntity, item.city)
                    }
                }
                dismiss()
            }
        }
    }

    /**
     * Returns an empty list for null or empty input. Otherwise each entity gets the pinyin initial
     * of its first character in latter, the names are sorted with sortChinese, and entities are
     * looked up by name in sorted order.
     */
    private fun buildSortedItems(cities: List<CityEntity>?): List<CityItem> {
        val result = mutableListOf<CityItem>()

        if (cities != null) {
            val cityNames = HashMap<String, CityEntity>()
            val sortNames = mutableListOf<String>()
            if (cities.isNotEmpty()) {
                for (index in cities.indices) {
                    cities[index].latter =
                        getPinyinInitial(cities[index].name.toCharArray()[0])
                    cityNames[cities[index].name] = cities[index]
                    sortNames.add(cities[index].name)

                }
                val arr = sortChinese(sortNames.toTypedArray())
                // Clears latter on each entity whose initial matches the one kept before it; for
                // sorted initials A, A and B the fields become A, empty and B, so only the first
                // of each group keeps its letter.
                var latter = ""
                for (index in arr) {
                    val cityModel = cityNames[index]
                    if (cityModel != null) {
                        if (latter == cityModel.latter) {
                            cityModel.latter = ""
                        } else {
                            latter = cityModel.latter
                        }
                        result.add(CityItem(cityModel, false))
                    }
                }
            }
        }

        return result
    }


    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }


    /**
     * Fetches the children of the chosen province and replaces cityItems and the shown list with
     * them, sorted.
     */
    fun loadCities(item: CityItem) {
        scope.launch {
            val citiesModels = mCityUtil.getListByParent(item.city.id)
            // A null or empty child list leaves an empty list under the "请选择" tab.
            cityItems.clear()
            displayedItems.clear()
            mPickerAdapter.notifyDataSetChanged()
            if (citiesModels != null && citiesModels.isNotEmpty()) {
                cityItems.addAll(buildSortedItems(citiesModels))

                displayedItems.addAll(cityItems)
                mPickerAdapter.notifyDataSetChanged()
                //scroll to top
                recyclerView.scrollToPosition(0)
                // A single city is picked automatically; level is already 1 through the tab
                // listener, so onItemClick treats position 0 as a city pick and never reads the
                // null view or holder.
                if (cityItems.size == 1) {
                    onItemClick(null, null, 0)
                }
            }
        }

    }


    /**
     * Same flow as loadCities, applied to the chosen city's children, but a single district is not
     * picked automatically.
     */
    fun loadDistricts(item: CityItem) {
        scope.launch {
            val districts = mCityUtil.getListByParent(item.city.id)
            districtItems.clear()
            displayedItems.clear()
            mPickerAdapter.notifyDataSetChanged()
            if (districts != null && districts.isNotEmpty()) {
                districtItems.addAll(buildSortedItems(districts))

                displayedItems.addAll(districtItems)
                mPickerAdapter.notifyDataSetChanged()
                //scroll to top
                recyclerView.scrollToPosition(0)
            }
        }
    }

}
