package com.android.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.component.UserSession
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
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

class MainVM(
    private val commonRepository: CommonRepository,
    private val contractRepository: ContractRepository,
    private val signRepository: SignRepository,
    private val appDatabase: AppDatabase
) : BaseViewModel() {
    val commonSignList = MutableLiveData<ApiResponse<List<CommonDitySignRequest>>>()
    val bannerList = MutableLiveData<ApiResponse<List<BannerEntity>>>()
    val simpleStatus = MutableLiveData<SimpleApiResponse>()
    val countResult = MutableLiveData<ApiResponse<Int>>()
    val quoteResult = MutableLiveData<ApiResponse<QuoteListResult>>()
    val quoteResultSecondary = MutableLiveData<ApiResponse<QuoteListResult>>()
    val customerList = MutableLiveData<ApiResponse<List<CustomerListResult>>>()
    val customerListSecondary = MutableLiveData<ApiResponse<List<CustomerListResult>>>()
    val appVersionResult = MutableLiveData<ApiResponse<AppVersionEntity>>()
    val rowsResult = MutableLiveData<ApiResponse<List<Row>>>()
    val homeCommodityPage = MutableLiveData<ApiPageResponse<List<HomeCommodityEntity>>>()
    val homeCommodityPageSecondary = MutableLiveData<ApiPageResponse<List<HomeCommodityEntity>>>()
    val customerResult = MutableLiveData<ApiResponse<CustomerListResult>>()
    val simpleStatusSecondary = MutableLiveData<SimpleApiResponse>()
    val booleanState = MutableLiveData<Boolean>()
    val orderPage = MutableLiveData<ApiPageResponse<List<OrderEntityChild>>>()
    val booleanStateSecondary = MutableLiveData<Boolean>()
    val simpleDeleteResult = MutableLiveData<SimpleApiResponse>()
    val simpleOrderResult = MutableLiveData<SimpleApiResponse>()
    val simpleBindResult = MutableLiveData<SimpleApiResponse>()
    val booleanSwitch = MutableLiveData<Boolean>()
    val booleanSwitchSecondary = MutableLiveData<Boolean>()
    val archivesPage = MutableLiveData<ApiPageResponse<List<ArchivesEntity>>>()
    val archivesPageSecondary = MutableLiveData<ApiPageResponse<List<ArchivesEntity>>>()
    val archivesResult = MutableLiveData<ApiResponse<ArchivesEntity>>()
    val pushSentState = MutableLiveData<Boolean>()
    val pendingCount = MutableLiveData<Int>()
    val pushFlag = MutableLiveData<Boolean>()
    val walletBalanceResult = MutableLiveData<ApiResponse<WalletBalanceEntity>>()
    val notifyResult = MutableLiveData<ApiResponse<HomeNotifyEntity>>()
    val simpleSubmitResult = MutableLiveData<SimpleApiResponse>()
    val certificationResult = MutableLiveData<ApiResponse<AliyunCertificationResult>>()
    val loginResult = MutableLiveData<ApiResponse<LoginResultUser>>()

    fun getArchivesPageFor(id: String): MutableLiveData<ApiPageResponse<List<ArchivesEntity>>> {
        return if(id == "") archivesPage else archivesPageSecondary
    }

    fun getToggleState(id: String): MutableLiveData<Boolean> {
        return if(id == "") booleanSwitch else booleanSwitchSecondary
    }

    fun fetchRecord(id: String) = viewModelScope.launch {
        commonRepository.getArchiveDetail(id).onStart {
            booleanStateSecondary.value = true
        }.onCompletion {
            booleanStateSecondary.value = false
        }.catch { t ->
            t.printStackTrace()
        }.collect {
            archivesResult.value = it
        }
    }

    fun loadArchivesPage(type: String, page: Int) = viewModelScope.launch {
        commonRepository.getArchivesList(10, page, "", "", type).onStart {
            if (page == 1) getToggleState(type).value = true
        }.onCompletion {
            if (page == 1) getToggleState(type).value = false
        }.catch {
            getToggleState(type).value = false
        }.collect {
            getArchivesPageFor(type).value = it
        }
    }

    fun loadBanners() = viewModelScope.launch {
        commonRepository.getBannerList().catch { t ->
            t.printStackTrace()
        }.collect {
            bannerList.value = it
        }
    }
    fun loadCustomers() = viewModelScope.launch {
        signRepository.getCertificationInfo().onStart {
            booleanStateSecondary.value = true
        }.onCompletion {
            booleanStateSecondary.value = false
        }.catch { t ->
            t.printStackTrace()
        }.collect {
            loginResult.value = it
        }
    }

    fun loadQuotes() = viewModelScope.launch {
        signRepository.getCustomerList().catch { t ->
            t.printStackTrace()
        }.collect {
            customerList.value = it
        }
    }

    fun loadCustomerDetail(id: String) = viewModelScope.launch {
        signRepository.getFaceResult(id).onStart {
            booleanStateSecondary.value = true
        }.onCompletion {
            booleanStateSecondary.value = false
        }.catch { t ->
            t.printStackTrace()
        }.collect {
            certificationResult.value = it
        }
    }

    fun loadQuotesPage() = viewModelScope.launch {
        signRepository.getCustomerList().catch { t ->
            t.printStackTrace()
        }.collect {
            customerListSecondary.value = it
        }
    }

    fun loadOrderSigns() = viewModelScope.launch {
        contractRepository.getGoodsCategoryList().onStart {
            booleanStateSecondary.value = true
        }.onCompletion {
            booleanStateSecondary.value = false
        }.catch { t ->
            t.printStackTrace()
        }.collect {
            quoteResultSecondary.value = it
        }
    }

    fun loadHomeCommodities(page: Int, pageSize: Int, request: HomeGetListRequest) =
        viewModelScope.launch {
            commonRepository.getHomeCommodityList(
                page,
                pageSize,
                request
            ).onStart {
                booleanStateSecondary.value = true
            }.onCompletion {
                booleanStateSecondary.value = false
            }.catch { t ->
                t.printStackTrace()
            }.collect {
                homeCommodityPage.value = it
            }
        }

    fun loadAppVersion() = viewModelScope.launch {
        commonRepository.homeNotify().onStart {
        }.onCompletion {
        }.catch { t ->
            t.printStackTrace()
        }.collect {
            notifyResult.value = it
        }
    }

    fun loadOrdersByStatus(page: Int, pageSize: Int, orderStatus: String) =
        viewModelScope.launch {
            contractRepository.getOrderList(page, pageSize, orderStatus).onStart {
                booleanStateSecondary.value = true
            }.onCompletion {
                booleanStateSecondary.value = false
            }.catch { t ->
                t.printStackTrace()
            }.collect {
                orderPage.value = it
            }
        }

    fun loadMoreHomeCommodities(page: Int, pageSize: Int, request: HomeGetListRequest) =
        viewModelScope.launch {
            commonRepository.getHomeCommodityList(
                page,
                pageSize,
                request
            ).onStart {
                booleanStateSecondary.value = true
            }.onCompletion {
                booleanStateSecondary.value = false
            }.catch { errorHandler ->
                errorHandler.printStackTrace()
            }.collect {
                homeCommodityPageSecondary.value = it
            }
        }
    fun loadSignRecords() = viewModelScope.launch {
        contractRepository.getpublishdata().catch { t ->
            t.printStackTrace()
        }.collect {
            rowsResult.value = it
        }

    }

    fun loadRows() =
        viewModelScope.launch {
            commonRepository.getSignUser().onStart {
                booleanStateSecondary.value = true
            }.onCompletion {
                booleanStateSecondary.value = false
            }.catch { t ->
                t.printStackTrace()
            }.collect {
                customerResult.value = it
            }
        }

    fun loadSignSummary() = viewModelScope.launch {
        signRepository.getAllBalance().onStart {
            booleanStateSecondary.value = true
        }.onCompletion {
            booleanStateSecondary.value = false
        }.catch { t ->
            t.printStackTrace()
        }.collect {
            walletBalanceResult.value = it
        }
    }
    fun deleteOrder(orderId:String) {
        viewModelScope.launch {
            contractRepository.orderComplete(orderId).onStart {
                booleanStateSecondary.value = true
            }.onCompletion {
                booleanStateSecondary.value = false
            }.catch { t ->
                t.printStackTrace()
            }.collect {
                simpleOrderResult.value = it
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
            if (!UserSession.isLoggedIn()) {
                pushSentState.value = false
                return@launch
            }
            val result = appDatabase.cacheDao.insert(
                JPushMsgEntity(content, stype, UserSession.user?.id ?: "", "0")
            ).isNotEmpty()
            pushSentState.value = result
        } catch (ex: Exception) {
            pushSentState.value = false
        }
    }

    fun bindRegistration(registrationId: String) = viewModelScope.launch {
        commonRepository.updateRegistrationId(registrationId).catch { t ->
            t.printStackTrace()
        }.collect {
            simpleBindResult.value = it
        }
    }

    fun cancelOrder(orderID: String) {
        viewModelScope.launch {
            contractRepository.cancelOrder(orderID).onStart {
                booleanStateSecondary.value = true
            }.onCompletion {
                booleanStateSecondary.value = false
            }.catch { t ->
                t.printStackTrace()
            }.collect {
                simpleDeleteResult.value = it
            }
        }
    }

    fun confirmOrder(orderID: String) {
        viewModelScope.launch {
            contractRepository.confirmOrder(orderID).onStart {
                booleanStateSecondary.value = true
            }.onCompletion {
                booleanStateSecondary.value = false
            }.catch { t ->
                t.printStackTrace()
            }.collect {
                simpleStatusSecondary.value = it
            }
        }
    }

    /**
     * Fetches the count of stored JPush messages for the current user from the database.
     */
    fun fetchPendingCount() = viewModelScope.launch {
        try {
            if (!UserSession.isLoggedIn()) {
                pendingCount.value = 0
                return@launch
            }
            val count = appDatabase.cacheDao.countUnread(UserSession.user?.id ?: "")
            pendingCount.value = count
        } catch (ex: Exception) {
            pendingCount.value = 0
        }
    }

    fun submitCertification(request: AliyunCertificationRequest) = viewModelScope.launch {
        signRepository.getAliyunCertificationID(request).onStart {
            booleanStateSecondary.value = true
        }.onCompletion {
            booleanStateSecondary.value = false
        }.catch { t ->
            t.printStackTrace()
        }.collect {
            simpleSubmitResult.value = it
        }
    }

    fun loadCommodities()=viewModelScope.launch {
        commonRepository.getNewVersion()
            .catch { t-> t.printStackTrace() }
            .collect { post->
                appVersionResult.value = post
            }
    }

}
