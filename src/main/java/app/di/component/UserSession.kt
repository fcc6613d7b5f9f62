/*
 * Holds the logged-in user and signing-account profile as a process-wide singleton, mirroring each
 * into MmkvStore as Gson JSON so they persist in storage. Initialization reloads a pending
 * temporary access token and both profiles from storage. Login takes two steps:
 * saveTempAccessToken stores the token, then saveUser attaches it to the user entity, persists it
 * and drops the temporary copy. The update methods and saveSignUser act only once isLoggedIn sees
 * a non-blank token on the saved user, and each rewrites the whole JSON after changing fields in
 * memory.
 */
package app.di.component

import app.storage.MmkvStore
import com.android.app.entity.SignUserEntity
import com.android.app.entity.UserEntity
import com.google.gson.Gson

@Suppress("unused")
object UserSession {

    /**
     * Created once, on first access and under a lock; the init block touches it only when a stored
     * profile string is non-blank.
     */
    private val gsonLazy: Lazy<Gson> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::Gson)
    val gson: Gson by gsonLazy
    private var userEntity: UserEntity? = null
    private var signUserEntity: SignUserEntity? = null
    val user: UserEntity? get() = this.userEntity
    val signUser: SignUserEntity? get() = this.signUserEntity
    var status: Int = 0
    private var tempAccessToken = ""

    /**
     * Runs on first access to the object; a stored string that is not valid JSON for its entity
     * makes Gson throw here, failing initialization.
     */
    init {
        this.tempAccessToken = ""
        MmkvStore.get("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING")?.let {
            this.tempAccessToken = it
        }

        val userEntityString = MmkvStore.get("MMKV_KEY_LOGIN_USER_ENTITY")
        // A missing or blank string leaves the profile null, so with nothing stored the session
        // starts logged out.
        if (!userEntityString.isNullOrBlank())
            this.userEntity = this.gson.fromJson(userEntityString, UserEntity::class.java)

        val signUserEntityString = MmkvStore.get("MMKV_KEY_SIGN_USER_ENTITY")
        if (!signUserEntityString.isNullOrBlank())
            this.signUserEntity = this.gson.fromJson(signUserEntityString, SignUserEntity::class.java)
    }

    /**
     * A pending temporary token wins over the saved user's token, so between saveTempAccessToken
     * and saveUser, callers already receive the new token; with neither, the result is "".
     */
    fun getAccessToken(): String {
        return if (this.tempAccessToken.isNotBlank()) this.tempAccessToken else this.userEntity?.accessToken
            ?: ""
    }

    /**
     * Returns signId only when the profile exists and its signType is exactly 2, otherwise "";
     * getSignIdOfType1 applies the same rule for type 1.
     */
    fun getSignIdOfType2(): String {
        val signUser = this.signUser
        var verifiedSignId = ""
        if (signUser != null) if (signUser.signType == 2) verifiedSignId = signUser.signId
        return verifiedSignId
    }

    fun getSignIdOfType1(): String {
        val signUser = this.signUser
        var verifiedSignId = ""
        if (signUser != null) if (signUser.signType == 1) verifiedSignId = signUser.signId
        return verifiedSignId
    }

    /**
     * Fails and stores nothing unless saveTempAccessToken ran first with a non-blank token; the
     * passed entity's own accessToken is overwritten by that token.
     */
    fun saveUser(userEntity: UserEntity): Boolean {
        if (this.tempAccessToken.isBlank()) return false
        this.userEntity = userEntity
        this.userEntity?.accessToken = this.tempAccessToken
        val userString = this.gson.toJson(this.userEntity)
        MmkvStore.put("MMKV_KEY_LOGIN_USER_ENTITY", userString)
        // Clearing the temporary token makes getAccessToken fall back to the user's token and
        // makes a repeated saveUser return false.
        this.tempAccessToken = ""
        MmkvStore.remove("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING")
        return true
    }

    /**
     * Removes both profiles from memory and storage, plus the stored temporary token, so
     * isLoggedIn turns false and the next initialization reloads nothing.
     */
    fun clear() {
        this.userEntity = null
        this.signUserEntity = null
        MmkvStore.remove("MMKV_KEY_LOGIN_USER_ENTITY")
        MmkvStore.remove("MMKV_KEY_SIGN_USER_ENTITY")
        MmkvStore.remove("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING")
    }

    /**
     * Writes storage before memory; the token stays pending until saveUser consumes it.
     */
    fun saveTempAccessToken(temp_access_token: String) {
        MmkvStore.put("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING", temp_access_token)
        this.tempAccessToken = temp_access_token
    }

    fun saveSignUser(userEntity: SignUserEntity): Boolean {
        // Without a logged-in user nothing is stored and false is returned.
        if (!this.isLoggedIn()) return false

        // The first save builds a new entity rather than keeping the caller's instance, so later
        // changes to that object are not seen here; null balance or freezeMoney become 0.0.
        if (this.signUserEntity == null) {
            this.signUserEntity = SignUserEntity(
                signId = userEntity.signId,
                signName = userEntity.signName,
                customerType = userEntity.customerType,
                authStatus = userEntity.authStatus,
                verifyStatus = userEntity.verifyStatus,
                signStatus = userEntity.signStatus,
                bankStatus = userEntity.bankStatus,
                signType = userEntity.signType,
                balance = userEntity.balance ?: 0.0,
                freezeMoney = userEntity.freezeMoney ?: 0.0,
                creditCode = userEntity.creditCode,
                legalPerson = userEntity.legalPerson,
                legalIdcard = userEntity.legalIdcard,
                businessLicense = userEntity.businessLicense,
                authType = userEntity.authType,
                applicantType = userEntity.applicantType,
                auditOpinion = userEntity.auditOpinion,
                cusFirmHeadName = userEntity.cusFirmHeadName,
                cusFirmHeadPhone = userEntity.cusFirmHeadPhone,
                busLinkPhone = userEntity.busLinkPhone,
            )
        } else {
            // Updating an existing entity copies the same fields as the create branch.
            this.signUserEntity?.signId = userEntity.signId
            this.signUserEntity?.signName = userEntity.signName
            this.signUserEntity?.customerType = userEntity.customerType
            this.signUserEntity?.authStatus = userEntity.authStatus
            this.signUserEntity?.verifyStatus = userEntity.verifyStatus
            this.signUserEntity?.signStatus = userEntity.signStatus
            this.signUserEntity?.bankStatus = userEntity.bankStatus
            this.signUserEntity?.signType = userEntity.signType
            this.signUserEntity?.balance = userEntity.balance ?: 0.0
            this.signUserEntity?.freezeMoney = userEntity.freezeMoney ?: 0.0
            this.signUserEntity?.creditCode = userEntity.creditCode
            this.signUserEntity?.legalPerson = userEntity.legalPerson
            this.signUserEntity?.legalIdcard = userEntity.legalIdcard
            this.signUserEntity?.businessLicense = userEntity.businessLicense
            this.signUserEntity?.authType = userEntity.authType
            this.signUserEntity?.applicantType = userEntity.applicantType
            this.signUserEntity?.auditOpinion = userEntity.auditOpinion
            this.signUserEntity?.cusFirmHeadName = userEntity.cusFirmHeadName
            this.signUserEntity?.cusFirmHeadPhone = userEntity.cusFirmHeadPhone
            this.signUserEntity?.busLinkPhone = userEntity.busLinkPhone
        }

        // The whole profile is rewritten on each save, so storage matches the in-memory profile
        // after this call.
        val userString = this.gson.toJson(this.signUserEntity)
        MmkvStore.put("MMKV_KEY_SIGN_USER_ENTITY", userString)

        return true
    }

    /**
     * Copies only the listed fields; the existing accessToken and every unlisted field keep their
     * values, so an incoming entity without a token does not log the user out.
     */
    fun updateUserInfo(userEntity: UserEntity): Boolean {
        if (!this.isLoggedIn()) return false
        if (this.userEntity == null) return false

        this.userEntity?.nickname = userEntity.nickname
        this.userEntity?.phone = userEntity.phone
        this.userEntity?.avatar = userEntity.avatar
        this.userEntity?.isSetPayPwd = userEntity.isSetPayPwd
        this.userEntity?.suggestCode = userEntity.suggestCode
        this.userEntity?.realAuth = userEntity.realAuth
        this.userEntity?.certName = userEntity.certName
        this.userEntity?.certNo = userEntity.certNo
        this.userEntity?.startDate = userEntity.startDate
        this.userEntity?.endDate = userEntity.endDate

        val userString = this.gson.toJson(this.userEntity)
        MmkvStore.put("MMKV_KEY_LOGIN_USER_ENTITY", userString)

        return true
    }

    /**
     * Follows the same guard-then-persist pattern as updateUserInfo but changes only the avatar.
     */
    fun updateAvatar(userAvatar: String): Boolean {
        if (!this.isLoggedIn()) return false
        if (this.userEntity == null) return false

        this.userEntity?.avatar = userAvatar
        val userString = this.gson.toJson(this.userEntity)
        MmkvStore.put("MMKV_KEY_LOGIN_USER_ENTITY", userString)

        return true
    }

    fun updateSetPayPwd(isSetPayPwd: Boolean): Boolean {
        if (!this.isLoggedIn()) return false
        if (this.userEntity == null) return false

        this.userEntity?.isSetPayPwd = isSetPayPwd
        val userString = this.gson.toJson(this.userEntity)
        MmkvStore.put("MMKV_KEY_LOGIN_USER_ENTITY", userString)

        return true
    }

    /**
     * True only when signUser exists, authStatus is 1 and signType is 3; for example, authStatus 0
     * with signType 3 gives false.
     */
    fun isEnterpriseUser(): Boolean = this.isAuthPassed() && this.signUser?.signType == 3

    fun isBankBound(): Boolean {
        val signUser = this.signUser
        return signUser != null && signUser.bankStatus == 1
    }

    /**
     * Depends solely on the saved user's token; a pending temporary token alone does not count as
     * logged in.
     */
    fun isLoggedIn(): Boolean = !this.userEntity?.accessToken.isNullOrBlank()

    fun isAuthPassed(): Boolean {
        val signUser = this.signUser
        return signUser != null && signUser.authStatus == 1
    }

    fun isVerified(): Boolean {
        val signUser = this.signUser
        return signUser != null && signUser.verifyStatus == 1
    }
}
