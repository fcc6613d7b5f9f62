package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.ContractRepository
import app.ui.DriverInfoRequest
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Confirming the car (the screen is on a Hilt base that can't start until the component joins):
 * the driver and car data go to the server with the note's id, and a refusal keeps its message.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmCarVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    private fun vm(server: ContractVMTestServer) = ConfirmCarVM(server.api, ContractRepository(server.api, ApiCacheService(db)))

    private val driver = DriverInfoRequest("d7", "王师傅", "13812345678", "鲁Q12345",
        "http://files/head.png", "http://files/back.png")

    @Test
    fun theDriverAndCarAreSentForTheNote() {
        ContractVMTestServer("/prod-api/enterprise/delivery/updateDriver", """{"code":"","msg":"ok"}""").use { server ->
            val vm = vm(server)
            vm.orderUpdateDriverInfo(driver).await()

            val sent = JsonParser.parseString(server.bodies.single()).asJsonObject
            assertEquals(listOf("d7", "王师傅", "13812345678", "鲁Q12345", "http://files/head.png", "http://files/back.png"),
                listOf("id", "driverName", "driverPhone", "driverLicensePlate", "driverIDCardAvatarUrl", "driverIDCardEmblemUrl")
                    .map { sent[it].asString })
            assertEquals(true, vm.driverInfoResult.value!!.isSuccess)
        }
    }

    @Test
    fun aRefusedDriverKeepsTheServersMessage() {
        ContractVMTestServer("/prod-api/enterprise/delivery/updateDriver", """{"code":"500","msg":"提货单已发车"}""").use { server ->
            val vm = vm(server)
            vm.orderUpdateDriverInfo(driver).await()

            assertEquals(listOf(false, "提货单已发车"), vm.driverInfoResult.value!!.run { listOf(isSuccess, msg) })
            assertEquals(false, vm.loadingState.value)
        }
    }
}
