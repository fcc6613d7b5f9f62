package com.android.app.viewmodel.invoice

import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.InvoiceHeaderAddRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Invoice headers (the view models of HeaderAddOrUpdateActivity and CommonHeaderActivity, whose
 * Hilt bases wait for the injection): headers added and edited on the form are stored on the
 * platform server's stand-in and come back in the common-header list.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceHeaderVMTest {

    @Test
    fun twoHeadersAddedAndOneEditedAreListed() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            val repository = CommonRepository(stand.api, ApiCacheService(db))
            val form = AddHeaderVM(repository)
            val list = CommonHeaderVM(repository)

            // As the form sends them: a company header (titleType 2, tax number) and a personal one (phone).
            form.addAddress(InvoiceHeaderAddRequest(titleType = 2, invoiceTitle = "某某商贸有限公司", dutyParagraph = "91110000MA01ABCD2X", isDefault = 1)).await()
            assertEquals(true, form.addResult.value!!.isSuccess)
            form.addAddress(InvoiceHeaderAddRequest(titleType = 1, invoiceTitle = "张三", phone = "13800000000")).await()
            assertEquals(true, form.addResult.value!!.isSuccess)

            list.getHeaderList().await()
            val added = list.headerListData.value!!.data
            assertEquals(listOf(Triple(2, "某某商贸有限公司", 1), Triple(1, "张三", 0)), added.map { Triple(it.titleType, it.invoiceTitle, it.isDefault) })

            val personal = added[1]
            personal.invoiceTitle = "张三丰"
            personal.phone = "13900000000"
            form.updateAddress(personal).await()
            assertEquals(true, form.updateResult.value!!.isSuccess)

            list.getHeaderList().await()
            assertEquals(listOf(added[0].id to "某某商贸有限公司", personal.id to "张三丰"),
                list.headerListData.value!!.data.map { it.id to it.invoiceTitle })
            assertEquals("13900000000", list.headerListData.value!!.data[1].phone)
            assertEquals(false, list.loading.value)
        }
        db.close()
    }

    @Test
    fun aHeaderWithoutATitleIsRefused() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            val repository = CommonRepository(stand.api, ApiCacheService(db))
            val form = AddHeaderVM(repository)

            form.addAddress(InvoiceHeaderAddRequest(titleType = 2, invoiceTitle = "", dutyParagraph = "91110000MA01ABCD2X")).await()
            val refused = form.addResult.value!!
            assertEquals(false, refused.isSuccess)
            assertEquals("请填写发票抬头", refused.errToastMsg)

            val list = CommonHeaderVM(repository)
            list.getHeaderList().await()
            assertEquals(0, list.headerListData.value!!.data.size)
        }
        db.close()
    }
}
