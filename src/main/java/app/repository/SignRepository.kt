/*
 * Wraps each remote call of the API service in a cold Kotlin Flow that runs on the IO dispatcher,
 * covering customer lists, bills, balances, bank-card binding, account opening, signing and face
 * certification. Every method builds a flow that emits exactly one value, the service's result, so
 * no request is sent until a caller collects the flow, and each new collection repeats the
 * request. Errors thrown by the service reach the collector rather than being caught here. The
 * repository keeps no state besides the injected service, so it imposes no order on the calls.
 */
package app.repository

import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.BankCardEntity
import com.android.app.entity.BankSignPaEntity
import com.android.app.entity.BillEntity
import com.android.app.entity.BillTotalEntity
import com.android.app.entity.CustomerChangeInfoEntity
import com.android.app.entity.SpecifyEntity
import com.android.app.entity.WalletBalanceEntity
import com.android.app.entity.api.request.AliyunCertificationRequest
import com.android.app.entity.api.request.BankCardConfirmCompanyRequest
import com.android.app.entity.api.request.BankCardConfirmPersonalRequest
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.entity.api.request.BankCardSendCodePersonalRequest
import com.android.app.entity.api.request.FirmSignRequest
import com.android.app.entity.api.request.WithdrawCashRequest
import com.android.app.entity.api.result.AliyunCertificationResult
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.FirmSignResult
import com.android.app.entity.api.result.LoginResultUser
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The service is the only dependency, and every method delegates to it without changing its
 * result.
 */
class SignRepository (private val apiService: ApiService){
    /**
     * Callers that omit the page get page 1. The number is passed through unchanged, so whether
     * paging starts at 1 is up to the service.
     */
    suspend fun getCustomerList(pageNum: Int = 1)=
        flow { emit(apiService.getCustomerList(pageNum)) }.flowOn(IO)

    suspend fun queryCustomerList(filter: String)=
        flow { emit(apiService.queryCustomerList(filter)) }.flowOn(IO)

    suspend fun selectCustomer(customerNo: String)=
        flow { emit(apiService.selectCustomer(customerNo)) }.flowOn(IO)

    suspend fun getTradeCustomerList()=
        flow { emit(apiService.getTradeCustomerList()) }.flowOn(IO)

    /**
     * This method and tradeUpdate both send the whole list in a single request, and an empty list
     * is forwarded as is.
     */
    suspend fun addCustomerList(customs: List<SpecifyEntity>)=
        flow { emit(apiService.addCustomerList(customs)) }.flowOn(IO)

    suspend fun tradeUpdate(customs: List<SpecifyEntity>)=
        flow { emit(apiService.tradeUpdate(customs)) }.flowOn(IO)

    suspend fun getBankList(bankName: String)=
        flow { emit(apiService.getBankList(bankName)) }.flowOn(IO)

    suspend fun getCertificationInfo()=
        flow { emit(apiService.getCertificationInfo()) }.flowOn(IO)

    // Page size is fixed at 10
    suspend fun getBillList(
        pageNum: Int,
        tradeStartDate: String,
        tradeEndDate: String,
        chargeType: Int
    )=
        flow { emit(apiService.getBillList(10,pageNum, tradeStartDate, tradeEndDate, chargeType)) }.flowOn(IO)

    /**
     * Takes the same date range and charge type as getBillList, so a screen can show a total for
     * exactly the bills it lists.
     */
    suspend fun getBillTotal(
        tradeStartDate: String,
        tradeEndDate: String,
        chargeType: Int
    )=
        flow { emit(apiService.getBillTotal(tradeStartDate, tradeEndDate, chargeType)) }.flowOn(IO)

    suspend fun getCustomerInfo(customerNo: String)=
        flow { emit(apiService.getCustomerInfo(customerNo)) }.flowOn(IO)

    suspend fun getAllBalance()=
        flow { emit(apiService.getAllBalance()) }.flowOn(IO)

    suspend fun getBindBankList()=
        flow { emit(apiService.getBindBankList()) }.flowOn(IO)

    suspend fun getSigningCard(accountNo: String)=
        flow { emit(apiService.getSigningCard(accountNo)) }.flowOn(IO)

    suspend fun applyBindCard(apiRequest: BankCardSendCodeCompanyRequest)=
        flow { emit(apiService.applyBindCard(apiRequest)) }.flowOn(IO)

    /**
     * Only the amount, the cash account number and the password are read from the request and
     * passed as separate arguments. Any other fields the request carries are not sent.
     */
    suspend fun membershipWithdrawCash(request: WithdrawCashRequest)=
        flow { emit(apiService.membershipWithdrawCash(request.rechargeAmount,request.takeCashAcctNo,request.password)) }.flowOn(IO)

    /**
     * Company confirmation goes through the small-authorization endpoint. The personal variant
     * below confirms through the code endpoint instead.
     */
    suspend fun bindCardConfirmCodeCompany(request: BankCardConfirmCompanyRequest)=
        flow { emit(apiService.bindCardBySmallAuth(request)) }.flowOn(IO)

    suspend fun bindCardConfirmCode(request: BankCardConfirmPersonalRequest)=
        flow { emit(apiService.bindCardByCode(request)) }.flowOn(IO)

    suspend fun bindCardSendCode(request: BankCardSendCodePersonalRequest)=
        flow { emit(apiService.bindCardSendCode(request)) }.flowOn(IO)

    suspend fun firmSign(request: FirmSignRequest)=
        flow { emit(apiService.firmSign(request)) }.flowOn(IO)

    suspend fun forgetPassword(phone: String, code:String)=
        flow { emit(apiService.forgetPassword(phone, code)) }.flowOn(IO)

    /**
     * This method and three others take the same company send-code request type, so one request
     * shape feeds applying, opening, authorizing and small-auth binding.
     */
    suspend fun openAccountAndSendCodeCompany(request: BankCardSendCodeCompanyRequest)=
        flow { emit(apiService.openAccountAndSendCodeCompany(request)) }.flowOn(IO)

    suspend fun openAccountAndSendCode(request: BankCardSendCodePersonalRequest)=
        flow { emit(apiService.openAccountAndSendCode(request)) }.flowOn(IO)

    suspend fun authBindCard(request: BankCardSendCodeCompanyRequest)=
        flow { emit(apiService.authBindCard(request)) }.flowOn(IO)

    suspend fun bindCardSendCodeCompany(request: BankCardSendCodeCompanyRequest)=
        flow { emit(apiService.bindCardSmallAuth(request)) }.flowOn(IO)

    /**
     * Looks up a face result by the certify id passed in. No check is made here that the id is
     * non-empty.
     */
    suspend fun getFaceResult(certifyId:String)=
        flow { emit(apiService.getFaceResult(certifyId)) }.flowOn(IO)

    suspend fun getAliyunCertificationID(request: AliyunCertificationRequest)=
        flow { emit(apiService.getAliyunCertificationID(request)) }.flowOn(IO)
}
