package dao

import com.android.app.entity.BiometricSettingEntity

/**
 * The biometric_setting table: per user, whether face or fingerprint may pay or log in.
 */
interface PagingDao {
    suspend fun findByUserId(userId: String): BiometricSettingEntity?

    suspend fun getBiometricSetting(id: String): BiometricSettingEntity?

    suspend fun insertAll(vararg entities: BiometricSettingEntity): List<Long>

    /**
     * Returns the number of rows changed, which is 0 when the user has no row yet. In that case
     * nothing is inserted. updateTouchIdPay works the same way.
     */
    suspend fun updateFaceIdPay(userId: String, enabled: Boolean): Int

    suspend fun updateTouchIdPay(userId: String, enabled: Boolean): Int
}
