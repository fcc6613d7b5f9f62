/*
 * Reads and writes each user's biometric switches in the local database through the paging DAO.
 * getBiometricSetting publishes the stored row to LiveData, falling back to a default entity so
 * observers always receive a value. The two save methods flip one pay switch on an existing row,
 * or insert a new row with only that switch set. Each call runs in its own viewModelScope
 * coroutine.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import com.android.app.data.local.AppDatabase
import com.android.app.entity.BiometricSettingEntity

import kotlinx.coroutines.launch

class PaySettingVM(private val appDatabase: AppDatabase) : BaseViewModel() {

    val biometricSettingResult = MutableLiveData<BiometricSettingEntity>()

    /** The user's stored setting, or every switch off when none is stored (as GoodsBuyVM's). */
    fun getBiometricSetting(id: String) = viewModelScope.launch {
        biometricSettingResult.value =
            appDatabase.getPagingDao().getBiometricSetting(id) ?: BiometricSettingEntity(id, false, false, false, false)
    }

    /**
     * 保存或更新面容支付设置
     */
    fun saveOrUpdateFaceIdPay(userId: String, enabled: Boolean) = viewModelScope.launch {
        val pagingDao = appDatabase.getPagingDao()
        val existingSetting = pagingDao.findByUserId(userId)
        
        // An existing row is updated in place, so its other three switches keep their stored
        // values; only a missing row gets the others set to false.
        if (existingSetting != null) {
            pagingDao.updateFaceIdPay(userId, enabled)
        } else {
            val entity = BiometricSettingEntity(
                id = userId,
                faceIdPayOpen = enabled,
                touchIdPayOpen = false,
                faceIdLoginOpen = false,
                touchIdLoginOpen = false
            )
            pagingDao.insertAll(entity)
        }
    }

    /**
     * 保存或更新指纹支付设置
     */
    fun saveOrUpdateTouchIdPay(userId: String, enabled: Boolean) = viewModelScope.launch {
        val pagingDao = appDatabase.getPagingDao()
        val existingSetting = pagingDao.findByUserId(userId)
        
        // Follows the same rule as saveOrUpdateFaceIdPay. For example, a user with no row who
        // enables touch pay gets a new row where only touchIdPayOpen is true.
        if (existingSetting != null) {
            pagingDao.updateTouchIdPay(userId, enabled)
        } else {
            val entity = BiometricSettingEntity(
                id = userId,
                faceIdPayOpen = false,
                touchIdPayOpen = enabled,
                faceIdLoginOpen = false,
                touchIdLoginOpen = false
            )
            pagingDao.insertAll(entity)
        }
    }
}
