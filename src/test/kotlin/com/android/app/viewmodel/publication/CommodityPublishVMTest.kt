/*
 * Publishes a commodity through CommodityPublishVM and checks where it then appears. publishForm
 * waits for the view model's attribute lists, reads the bundled city data and fills a form from
 * the first entries. The first test finds the commodity in the user's own list through
 * MycommodityVM and on the home list through MainVM. The second test deletes it and expects both
 * lists to be empty. Each test gets a fresh in-memory database, opened in @Before and closed in
 * @After, and signs in before publishing.
 */
package com.android.app.viewmodel.publication

import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.CommodityRequest
import com.android.app.entity.api.request.HomeGetListRequest
import com.android.app.entity.publishentity.CityBean.PCACodePO
import com.android.app.viewmodel.MainVM
import com.android.app.viewmodel.mine.MycommodityVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.repository.ContractRepository
import app.repository.SignRepository
import injection.AssetUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/** The form as the publish screen fills it: the first of each attribute list, the first district of the city data, prices. */
internal fun publishForm(vm: CommodityPublishVM): PublishCommodityEntity {
    val app = RuntimeEnvironment.getApplication()
    // getData must finish before attrResult is read; the !! on value and data fails here if the
    // attributes never arrived.
    vm.getData().await()
    val attrs = vm.attrResult.value!!.data!!
    // The index chain below needs a province with a city that has a district, or it throws
    // IndexOutOfBoundsException.
    val provinces = Gson().fromJson<List<PCACodePO>>(AssetUtils.readAsset(app, "city/city.json"),
        object : TypeToken<List<PCACodePO>>() {}.type)
    val city = provinces[0].children[0]
    val color = attrs.productColorList!![0]
    // Each field takes the id of the first entry in its list, and labels carry that entry's
    // attrLabel text beside the id.
    val details = PublishCommodityEntity.Details("1").apply {
        productOrigin = attrs.productOriginList!![0].id
        productColor = color.children!![0].id
        // The colour label joins the parent colour's label and its first child's label, with no
        // separator.
        productColorLabel = color.attrLabel + color.children!![0].attrLabel
        productLevel = attrs.productLevelList!![0].id
        externalPacking = attrs.packingList!![0].id
        innerPacking = attrs.innerPackingList!![0].id
        productSize = attrs.productSizeList!![0].id
        productSizeLabel = attrs.productSizeList!![0].attrLabel
        packingCount = attrs.packingCountList!![0].id
        mixWeight = attrs.weightList!![0].id
        mixWeightLabel = attrs.weightList!![0].attrLabel
        // The weight range uses entries 0 and 1 as minimum and maximum, so weightList needs at
        // least two entries.
        maxWeight = attrs.weightList!![1].id
        maxWeightLabel = attrs.weightList!![1].attrLabel
        deliveryType = attrs.deliveryTypeList!![0].id
        indate = attrs.indateList!![0].id
        priceType = attrs.priceTypeList!![0].id
    }
    return PublishCommodityEntity("1").apply {
        // Province, city and district names are joined with no separator.
        address = provinces[0].name + city.name + city.children[0].name
        offerInvoice = 1
        tradeFlag = 0
        priceUnit = 2
        commodityDetails = details
        contactWay = "13800000000"
        packPrice = 1.5
        promotionPrice = 0.1
        quantity = 200
        unitValence = 5.2
        releaseType = 1
        specialRequirements = attrs.specialList!![0].id
        // The title is set after the other fields because buildSpecLabel reads this entity,
        // including commodityDetails, to build it.
        title = vm.buildSpecLabel(this)
        role = "2"
        roleName = "蛋品公司"
    }
}

/**
 * Publishing a commodity, through CommodityPublishActivity's view model: the form cannot send (its
 * attribute tags and phone pattern are hidden, empty strings), so its request goes through
 * CommodityPublishVM, and the commodity is found in my commodities and on the home list. Deleting
 * it from my commodities goes through MycommodityVM: the list deletes only in its "待对接" page's
 * manage mode, whose status (0) no commodity has on the stand-in. (Editing and republishing are
 * tested through OrderEditActivity: CommodityEditActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
class CommodityPublishVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun openDb() {
        // Without allowMainThreadQueries, Room refuses queries made on the main thread, where the
        // awaited view model work runs.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun closeDb() = db.close()

    /**
     * Both repositories share one ApiCacheService over the test's database.
     */
    private fun mainVM(stand: TestServer) = ApiCacheService(db).let {
        MainVM(CommonRepository(stand.api, it), ContractRepository(stand.api, it), SignRepository(stand.api), db)
    }

    @Test
    fun aPublishedCommodityIsInMyCommoditiesAndOnTheHomeList() {
        TestServer().use { stand ->
            stand.signIn("13800000000")
            val vm = CommodityPublishVM(CommonRepository(stand.api, ApiCacheService(db)))
            val form = publishForm(vm)
            // Checks buildSpecLabel's output from the first attribute values before anything is
            // sent.
            assertEquals("红壳深红大码40-45斤一口价", form.title)
            vm.publish(form).await()
            assertEquals(true, vm.publishResult.value!!.isSuccess)

            val mine = MycommodityVM(CommonRepository(stand.api, ApiCacheService(db)))
            mine.getListData(1, "", "1").await()
            // single() asserts the fresh server lists exactly one commodity for this user.
            val row = mine.myCommodityPages.value!!.rows.single()
            // The expected text is the labels the server gives for the form's first ids; 200 and 1
            // echo quantity and offerInvoice.
            assertEquals(listOf(form.title, "山东", "一级", "纸箱", "蛋托", "360枚", "自提", 200, 1),
                listOf(row.title, row.productOrigin, row.productLevel, row.externalPacking, row.innerPacking,
                    row.packingCount, row.deliveryType, row.quantity, row.offerInvoice))

            val home = mainVM(stand)
            // releaseType "1" matches the form's releaseType of 1, so the commodity is in this
            // filtered list.
            home.loadHomeCommodities(1, 10, HomeGetListRequest(releaseType = "1")).await()
            val listed = home.homeCommodityPage.value!!.rows.single()
            // The home row's id is a String and the owner's row id is not, so the values are
            // compared as text.
            assertEquals(row.id.toString(), listed.id)
            assertEquals(form.title, listed.title)
        }
    }

    @Test
    fun aCommodityDeletedFromMyCommoditiesLeavesTheHomeList() {
        TestServer().use { stand ->
            stand.signIn("13800000000")
            val repo = CommonRepository(stand.api, ApiCacheService(db))
            val publish = CommodityPublishVM(repo)
            publish.publish(publishForm(publish)).await()
            val mine = MycommodityVM(repo)
            mine.getListData(1, "", "1").await()
            val id = mine.myCommodityPages.value!!.rows.single().id

            // The request carries a list of ids; here it holds the one commodity.
            mine.deleteData(CommodityRequest(mutableListOf(id))).await()
            assertEquals(true, mine.simpleResult.value!!.isSuccess)
            // Reloading the same page after the delete must return no rows.
            mine.getListData(1, "", "1").await()
            assertEquals(0, mine.myCommodityPages.value!!.rows.size)
            val home = mainVM(stand)
            home.loadHomeCommodities(1, 10, HomeGetListRequest(releaseType = "1")).await()
            assertEquals(0, home.homeCommodityPage.value!!.rows.size)
        }
    }
}
