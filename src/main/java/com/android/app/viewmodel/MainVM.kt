/*
 * Exposes one LiveData per backend or database result so screens can observe them, with every
 * loader following the same pattern: launch in viewModelScope, collect a repository Flow and write
 * each emission into a dedicated LiveData. Many loaders wrap collection with onStart/onCompletion
 * to raise and clear a busy flag: the inherited loadingState, requestState, booleanState or a
 * per-type toggle. Errors caught from a flow are turned into the same response type through
 * toApiResponse, toPageResponse or toSimpleResponse, so observers read failures from the same
 * LiveData as successes. Two methods skip the network and read or write JPush messages in the Room
 * database for the logged-in UserSession user.
 */
package com.android.app.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.component.UserSession
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import app.util.toApiResponse
import app.util.toPageResponse
import app.util.toSimpleResponse
import base.BaseViewModel
import com.android.app.data.local.AppDatabase
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.AppVersionEntity
import com.android.app.entity.ArchivesEntity
import com.android.app.entity.BannerEntity
import com.android.app.entity.CommonDitySignRequest
import com.android.app.entity.HomeCommodityEntity
import com.android.app.entity.HomeNotifyEntity
import com.android.app.entity.JPushMsgEntity
import com.android.app.entity.OrderEntityChild
import com.android.app.entity.WalletBalanceEntity
import com.android.app.entity.api.request.AliyunCertificationRequest
import com.android.app.entity.api.request.HomeGetListRequest
import com.android.app.entity.api.result.AliyunCertificationResult
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.LoginResultUser
import com.android.app.entity.api.result.QuoteListResult
import com.android.app.entity.publishentity.Row
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.helper.ViewUtils

/**
 * The three repositories supply the Flows the loaders collect, while appDatabase is touched only
 * by the JPush insert and unread-count methods.
 */
class MainVM(
    private val commonRepository: CommonRepository,
    private val contractRepository: ContractRepository,
    private val signRepository: SignRepository,
    private val appDatabase: AppDatabase
) : BaseViewModel() {
    /**
     * Each LiveData below is written only by the loader that targets it, so two loaders hitting
     * the same endpoint still land in separate fields.
     */
    val commonSignList = MutableLiveData<ApiResponse<List<CommonDitySignRequest>>>()
    val bannerResult = MutableLiveData<ApiResponse<List<BannerEntity>>>()
    val simpleStatus = MutableLiveData<SimpleApiResponse>()
    val countResult = MutableLiveData<ApiResponse<Int>>()
    val quoteResult = MutableLiveData<ApiResponse<QuoteListResult>>()
    val quoteListResult = MutableLiveData<ApiResponse<QuoteListResult>>()
    val customerListResult = MutableLiveData<ApiResponse<List<CustomerListResult>>>()
    val secondaryCustomerList = MutableLiveData<ApiResponse<List<CustomerListResult>>>()
    val appVersionResult = MutableLiveData<ApiResponse<AppVersionEntity>>()
    val rowsResult = MutableLiveData<ApiResponse<List<Row>>>()
    val homeCommodityPage = MutableLiveData<ApiPageResponse<List<HomeCommodityEntity>>>()
    val homeCommodityPageSecondary = MutableLiveData<ApiPageResponse<List<HomeCommodityEntity>>>()
    val customerResult = MutableLiveData<ApiResponse<CustomerListResult>>()
    val refreshResult = MutableLiveData<SimpleApiResponse>()
    /**
     * Busy flag for loadOrdersByStatus only, kept apart from loadingState so the order list can
     * show its own refresh indicator.
     */
    val booleanState = MutableLiveData<Boolean>()
    val orderPageResult = MutableLiveData<ApiPageResponse<List<OrderEntityChild>>>()
    /**
     * Busy flag shared by fetchRecord, cancelOrder, confirmOrder and submitCertification rather
     * than the general loadingState.
     */
    val requestState = MutableLiveData<Boolean>()
    val bindResult = MutableLiveData<SimpleApiResponse>()
    val deleteResult = MutableLiveData<SimpleApiResponse>()
    val statusResult = MutableLiveData<SimpleApiResponse>()
    /**
     * Refresh indicators for the archives list, picked by getToggleState with the same type-based
     * rule as getArchivesPageFor.
     */
    val booleanSwitch = MutableLiveData<Boolean>()
    val booleanSwitchSecondary = MutableLiveData<Boolean>()
    val archivesPage = MutableLiveData<ApiPageResponse<List<ArchivesEntity>>>()
    val archivesPageSecondary = MutableLiveData<ApiPageResponse<List<ArchivesEntity>>>()
    val archiveDetailResult = MutableLiveData<ApiResponse<ArchivesEntity>>()
    /**
     * Set by sendJPushMessage: true only when the database insert reports a non-empty result,
     * false for logged-out users or any exception.
     */
    val pushSentState = MutableLiveData<Boolean>()
    /**
     * Unread JPush message count for the current user; set to 0 when logged out or when the query
     * throws.
     */
    val pendingCount = MutableLiveData<Int>()
    val pushFlag = MutableLiveData<Boolean>()
    val walletBalanceResult = MutableLiveData<ApiResponse<WalletBalanceEntity>>()
    val notifyResult = MutableLiveData<ApiResponse<HomeNotifyEntity>>()
    val saveResult = MutableLiveData<SimpleApiResponse>()
    val certificationResult = MutableLiveData<ApiResponse<AliyunCertificationResult>>()
    val certificationInfoResult = MutableLiveData<ApiResponse<LoginResultUser>>()

    /**
     * An empty id returns archivesPage and any other id archivesPageSecondary, so two archive
     * lists can load without overwriting each other.
     */
    fun getArchivesPageFor(id: String): MutableLiveData<ApiPageResponse<List<ArchivesEntity>>> {
        return if(id == "") archivesPage else archivesPageSecondary
    }

    /**
     * Same routing rule as getArchivesPageFor, so a type's toggle and its result list always pair
     * up.
     */
    fun getToggleState(id: String): MutableLiveData<Boolean> {
        return if(id == "") booleanSwitch else booleanSwitchSecondary
    }

    /**
     * Loads one archive's detail into archiveDetailResult; onCompletion runs on success and
     * failure alike, so requestState is cleared either way.
     */
    fun fetchRecord(id: String) = viewModelScope.launch {
        commonRepository.getArchiveDetail(id).onStart {
            requestState.value = true
        }.onCompletion {
            requestState.value = false
        }.catch { t ->
            archiveDetailResult.value = t.toApiResponse()
        }.collect {
            archiveDetailResult.value = it
        }
    }

    /**
     * Loads one page of archives of the given type into the LiveData picked by getArchivesPageFor.
     */
    fun loadArchivesPage(type: String, page: Int) = viewModelScope.launch {
        // Page size is fixed at 10 and the two middle filter arguments are passed as empty
        // strings.
        commonRepository.getArchivesList(10, page, "", "", type).onStart {
            // Only the first page toggles the refresh indicator; for example type "" page 1 flips
            // booleanSwitch true then false, while page 3 of any type leaves the switch untouched
            // and only appends results.
            if (page == 1) getToggleState(type).value = true
        }.onCompletion {
            if (page == 1) getToggleState(type).value = false
        }.catch { t ->
            getArchivesPageFor(type).value = t.toPageResponse()
        }.collect {
            getArchivesPageFor(type).value = it
        }
    }

    /**
     * Fetches banners into bannerResult with no busy flag.
     */
    fun loadBanners() = viewModelScope.launch {
        commonRepository.getBannerList().catch { t ->
            bannerResult.value = t.toApiResponse()
        }.collect {
            bannerResult.value = it
        }
    }
    /**
     * Fetches certification info from signRepository into certificationInfoResult while showing
     * loadingState.
     */
    fun loadCustomers() = viewModelScope.launch {
        signRepository.getCertificationInfo().onStart {
            loadingState.value = true
        }.onCompletion {
            loadingState.value = false
        }.catch { t ->
            certificationInfoResult.value = t.toApiResponse()
        }.collect {
            certificationInfoResult.value = it
        }
    }

    /**
     * Fetches the customer list into customerListResult without a busy flag.
     */
    fun loadQuotes() = viewModelScope.launch {
        signRepository.getCustomerList().catch { t ->
            customerListResult.value = t.toApiResponse()
        }.collect {
            customerListResult.value = it
        }
    }

    /**
     * Fetches the face-verification result for id into certificationResult while showing
     * loadingState.
     */
    fun loadCustomerDetail(id: String) = viewModelScope.launch {
        signRepository.getFaceResult(id).onStart {
            loadingState.value = true
        }.onCompletion {
            loadingState.value = false
        }.catch { t ->
            certificationResult.value = t.toApiResponse()
        }.collect {
            certificationResult.value = it
        }
    }

    /**
     * Requests the same customer list as loadQuotes but publishes it to secondaryCustomerList, so
     * a second screen gets its own copy of the result.
     */
    fun loadQuotesPage() = viewModelScope.launch {
        signRepository.getCustomerList().catch { t ->
            secondaryCustomerList.value = t.toApiResponse()
        }.collect {
            secondaryCustomerList.value = it
        }
    }

    /**
     * Fetches the goods category list into quoteListResult; on failure the error message, when
     * non-null, is also shown as a toast before the error response is published.
     */
    fun loadOrderSigns() = viewModelScope.launch {
        contractRepository.getGoodsCategoryList().onStart {
            loadingState.value = true
        }.onCompletion {
            loadingState.value = false
        }.catch { t ->
            t.message?.let { ViewUtils.showToast(it) }
            quoteListResult.value = t.toApiResponse()
        }.collect {
            quoteListResult.value = it
        }
    }

    /**
     * Loads a home commodity page into homeCommodityPage, toasting any non-null error message.
     */
    fun loadHomeCommodities(page: Int, pageSize: Int, request: HomeGetListRequest) =
        viewModelScope.launch {
            commonRepository.getHomeCommodityList(
                page,
                pageSize,
                request
            ).onStart {
                loadingState.value = true
            }.onCompletion {
                loadingState.value = false
            }.catch { t ->
                t.message?.let { ViewUtils.showToast(it) }
                homeCommodityPage.value = t.toPageResponse()
            }.collect {
                homeCommodityPage.value = it
            }
        }

    /**
     * Fetches home notifications into notifyResult without touching any busy flag, since its
     * onStart and onCompletion blocks are empty.
     */
    fun loadAppVersion() = viewModelScope.launch {
        commonRepository.homeNotify().onStart {
        }.onCompletion {
        }.catch { t ->
            notifyResult.value = t.toApiResponse()
        }.collect {
            notifyResult.value = it
        }
    }

    /**
     * The window's status-bar colour while a tab page shows: the pages draw their own strip under
     * the bar (vStatusBar), so the bar itself stays see-through.
     */
    fun statusBarColor(): Int = Color.TRANSPARENT

    /**
     * Loads a page of orders filtered by orderStatus into orderPageResult, driving booleanState
     * for the duration.
     */
    fun loadOrdersByStatus(page: Int, pageSize: Int, orderStatus: String) =
        viewModelScope.launch {
            contractRepository.getOrderList(page, pageSize, orderStatus).onStart {
                booleanState.value = true
            }.onCompletion {
                booleanState.value = false
            }.catch { t ->
                orderPageResult.value = t.toPageResponse()
            }.collect {
                orderPageResult.value = it
            }
        }

    /**
     * Identical request to loadHomeCommodities, but results go to homeCommodityPageSecondary so
     * pagination can be observed separately from the first load.
     */
    fun loadMoreHomeCommodities(page: Int, pageSize: Int, request: HomeGetListRequest) =
        viewModelScope.launch {
            commonRepository.getHomeCommodityList(
                page,
                pageSize,
                request
            ).onStart {
                loadingState.value = true
            }.onCompletion {
                loadingState.value = false
            }.catch { errorHandler ->
                errorHandler.message?.let { ViewUtils.showToast(it) }
                homeCommodityPageSecondary.value = errorHandler.toPageResponse()
            }.collect {
                homeCommodityPageSecondary.value = it
            }
        }
    /**
     * Fetches publish data rows from contractRepository into rowsResult without a busy flag.
     */
    fun loadSignRecords() = viewModelScope.launch {
        contractRepository.getpublishdata().catch { t ->
            rowsResult.value = t.toApiResponse()
        }.collect {
            rowsResult.value = it
        }

    }

    /**
     * Fetches the sign user from commonRepository into customerResult while showing loadingState.
     */
    fun loadRows() =
        viewModelScope.launch {
            commonRepository.getSignUser().onStart {
                loadingState.value = true
            }.onCompletion {
                loadingState.value = false
            }.catch { t ->
                customerResult.value = t.toApiResponse()
            }.collect {
                customerResult.value = it
            }
        }

    /**
     * Fetches all balances into walletBalanceResult while showing loadingState.
     */
    fun loadSignSummary() = viewModelScope.launch {
        signRepository.getAllBalance().onStart {
            loadingState.value = true
        }.onCompletion {
            loadingState.value = false
        }.catch { t ->
            walletBalanceResult.value = t.toApiResponse()
        }.collect {
            walletBalanceResult.value = it
        }
    }
    /**
     * Calls orderComplete for the order and reports the outcome through deleteResult.
     */
    fun deleteOrder(orderId:String) {
        viewModelScope.launch {
            contractRepository.orderComplete(orderId).onStart {
                loadingState.value = true
            }.onCompletion {
                loadingState.value = false
            }.catch { t ->
                deleteResult.value = t.toSimpleResponse()
            }.collect {
                deleteResult.value = it
            }
        }
    }

    /**
     * Stores a JPush message in the local database and sets pushSentState accordingly.
     * @param content The message content
     * @param stype The message type
     */
    fun sendJPushMessage(content: String, stype: String) = viewModelScope.launch {
        try {
            // A logged-out session reports failure at once without touching the database.
            if (!UserSession.isLoggedIn()) {
                pushSentState.value = false
                return@launch
            }
            // Inserts the message tagged with the current user's id; success is judged by whether
            // the insert returns a non-empty result.
            val result = appDatabase.cacheDao.insert(
                JPushMsgEntity(content, stype, UserSession.user?.id ?: "", "0")
            ).isNotEmpty()
            pushSentState.value = result
        } catch (ex: Exception) {
            // Any exception from the insert is reported as a false state rather than escaping the
            // coroutine.
            pushSentState.value = false
        }
    }

    /**
     * Sends the registration id to the backend and publishes the outcome to statusResult.
     */
    fun bindRegistration(registrationId: String) = viewModelScope.launch {
        commonRepository.updateRegistrationId(registrationId).catch { t ->
            statusResult.value = t.toSimpleResponse()
        }.collect {
            statusResult.value = it
        }
    }

    /**
     * Cancels the order and reports the outcome through bindResult under requestState.
     */
    fun cancelOrder(orderID: String) {
        viewModelScope.launch {
            contractRepository.cancelOrder(orderID).onStart {
                requestState.value = true
            }.onCompletion {
                requestState.value = false
            }.catch { t ->
                bindResult.value = t.toSimpleResponse()
            }.collect {
                bindResult.value = it
            }
        }
    }

    /**
     * Confirms the order and reports the outcome through refreshResult under requestState.
     */
    fun confirmOrder(orderID: String) {
        viewModelScope.launch {
            contractRepository.confirmOrder(orderID).onStart {
                requestState.value = true
            }.onCompletion {
                requestState.value = false
            }.catch { t ->
                refreshResult.value = t.toSimpleResponse()
            }.collect {
                refreshResult.value = it
            }
        }
    }

    /**
     * Fetches the count of stored JPush messages for the current user from the database.
     */
    fun fetchPendingCount() = viewModelScope.launch {
        try {
            // When logged out the count is 0 and no query runs.
            if (!UserSession.isLoggedIn()) {
                pendingCount.value = 0
                return@launch
            }
            // Counts unread messages for the current user's id, falling back to an empty id if the
            // user object is null.
            val count = appDatabase.cacheDao.countUnread(UserSession.user?.id ?: "")
            pendingCount.value = count
        } catch (ex: Exception) {
            // A failed query shows 0 instead of leaving the previous count in place.
            pendingCount.value = 0
        }
    }

    /**
     * Submits the certification request and publishes the simple response to saveResult under
     * requestState.
     */
    fun submitCertification(request: AliyunCertificationRequest) = viewModelScope.launch {
        signRepository.getAliyunCertificationID(request).onStart {
            requestState.value = true
        }.onCompletion {
            requestState.value = false
        }.catch { t ->
            saveResult.value = t.toSimpleResponse()
        }.collect {
            saveResult.value = it
        }
    }

    /**
     * Fetches the newest app version into appVersionResult with no busy flag.
     */
    fun loadCommodities()=viewModelScope.launch {
        commonRepository.getNewVersion()
            .catch { t-> appVersionResult.value = t.toApiResponse() }
            .collect { post->
                appVersionResult.value = post
            }
    }

}
