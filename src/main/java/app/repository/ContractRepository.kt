/*
 * Exposes the app's remote calls for quotes, delivery and pick-up orders, invoices, contracts and
 * payments as cold Kotlin flows. Each method builds a flow that, once collected, makes one
 * ApiService call and emits its single response; flowOn moves that call onto Dispatchers.IO, so
 * callers may collect on the main thread. Only the goods category list goes through
 * ApiCacheService. The repository keeps no state of its own beyond the two injected services, so
 * its methods can be called in any order. Nothing runs until a flow is collected, and anything the
 * service throws reaches the collector as a flow exception.
 */
package app.repository

import app.ui.DriverInfoRequest
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.ConfirmTakeGoodsEntity
import com.android.app.entity.ContractDeliveryInvoiceEntity
import com.android.app.entity.ContractEntity
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.GoodsPathEntity
import com.android.app.entity.InvoiceEntity
import com.android.app.entity.OrderAddressEntity
import com.android.app.entity.OrderEntityChild
import com.android.app.entity.TakeGoodsEntity
import com.android.app.entity.api.request.ContractPayRequest
import com.android.app.entity.api.request.NoteFreightRequest
import com.android.app.entity.api.result.QuoteDetailResult
import com.android.app.entity.api.result.QuoteListResult
import com.android.app.entity.publishentity.Row
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cache.ApiCacheService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both services are supplied by the caller and shared by every method. Only getGoodsCategoryList
 * uses apiCacheService.
 */
class ContractRepository(
    private val apiService: ApiService,
    private val apiCacheService: ApiCacheService
) {
    /**
     * Instead of calling the API directly, this passes a fetch lambda and a parse lambda to
     * getDataWithCache, keyed by apiName. That service decides whether to run fetch or to parse
     * data it already holds.
     */
    suspend fun getGoodsCategoryList() =flow<ApiResponse<QuoteListResult>> {
        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResponse<QuoteListResult>, so Gson can build the nested result. With a plain class
        // literal, those type arguments would be erased.
        emit(apiCacheService.getDataWithCache(
            apiName = "getGoodsCategoryList",
            cacheKey = "",
            fetch = { apiService.getOfferList("","") },
            parse = {
                Gson().fromJson(it, object : TypeToken<ApiResponse<QuoteListResult>>() {}.type)
            }

        ))

    }.flowOn(Dispatchers.IO)
    /**
     * The quote detail is loaded through getPickUpDetail, and its response is emitted as it is.
     */
    suspend fun getQuoteDetail(quoteId:String) =flow<ApiResponse<QuoteDetailResult>> {

        emit(apiService.getPickUpDetail(quoteId))


    }.flowOn(Dispatchers.IO)
    /**
     * page, pageSize and status go to the server unchanged. No range check is made here, so zero
     * or negative page values reach the API as given.
     */
    suspend fun getOrderList(page:Int,pageSize:Int,status:String) =flow<ApiPageResponse<List<OrderEntityChild>>> {
        emit(apiService.getOrderList(page,pageSize,status))

    }.flowOn(Dispatchers.IO)
    /**
     * Delivery list paging works like getOrderList, but the items are TakeGoodsEntity.
     */
    suspend fun getDeliveryList(page:Int, pageSize: Int, status:String) =flow<ApiPageResponse<List<TakeGoodsEntity>>> {
        emit(apiService.getDeliveryList(page,pageSize,status))

    }.flowOn(Dispatchers.IO)
    suspend fun cancelOrder(orderId:String) =flow<SimpleApiResponse> {
        emit(apiService.cancelOrder(orderId))

    }.flowOn(Dispatchers.IO)
    suspend fun confirmOrder(orderId:String) =flow<SimpleApiResponse> {
        emit(apiService.confirmOrder(orderId))

    }.flowOn(Dispatchers.IO)
    suspend fun createTakeGoodsOrder(takeGoodsEntity:CreateTakeGoodsEntity) =flow<SimpleApiResponse> {
        emit(apiService.createTakeGoodsOrder(takeGoodsEntity))

    }.flowOn(Dispatchers.IO)
    /**
     * The arguments are forwarded in this order: pickupCode, longitude, latitude, typeId.
     */
    suspend fun createPickUpOrder(pickupCode:String,longitude:String,latitude:Int,typeId:Int) =flow<SimpleApiResponse> {
        emit(apiService.createPickUpOrder(pickupCode,longitude,latitude,typeId))

    }.flowOn(Dispatchers.IO)
    suspend fun getInvoiceDeliveryNoteList(companyId:String) =flow<ApiResponse<List<ContractDeliveryInvoiceEntity>>> {
        emit(apiService.getInvoiceDeliveryNoteList(companyId))

    }.flowOn(Dispatchers.IO)
    /**
     * Only addressId, province and city are read from the request. The emitted Double is the
     * freight amount returned by the server.
     */
    suspend fun getNoteFreight(noteFreightRequest: NoteFreightRequest) =flow<ApiResponse<Double>> {
        emit(apiService.getNoteFreight(noteFreightRequest.addressId,noteFreightRequest.province,noteFreightRequest.city))

    }.flowOn(Dispatchers.IO)
    suspend fun getpublishdata() =flow<ApiResponse<List<Row>>> {
        emit(apiService.getCommodityAttrData())

    }.flowOn(Dispatchers.IO)
    suspend fun getGoodsPath(path:String) =flow<ApiResponse<GoodsPathEntity>> {
        emit(apiService.getGoodsPath(path))

    }.flowOn(Dispatchers.IO)
    /**
     * This sends the confirmed pick-up entity and emits only a simple success/failure response.
     */
    suspend fun takeGoodsSaveOrder(confirmTakeGoodsEntity: ConfirmTakeGoodsEntity) =flow<SimpleApiResponse> {
        emit(apiService.takeGoodsSaveOrder(confirmTakeGoodsEntity))

    }.flowOn(Dispatchers.IO)
    suspend fun orderComplete(orderId:String) =flow<SimpleApiResponse> {
        emit(apiService.orderComplete(orderId))

    }.flowOn(Dispatchers.IO)
    /**
     * DriverInfoRequest comes from the UI package and is passed through without mapping.
     */
    suspend fun orderUpdateDriverInfo(driverInfo: DriverInfoRequest) =flow<SimpleApiResponse> {
        emit(apiService.updateDriverInfo(driverInfo))

    }.flowOn(Dispatchers.IO)
    suspend fun orderUpdataAddress(orderAddressEntity: OrderAddressEntity) =flow<SimpleApiResponse> {
        emit(apiService.orderUpdataAddress(orderAddressEntity))

    }.flowOn(Dispatchers.IO)
    suspend fun getOrderDetail(orderId:String) =flow<ApiResponse<OrderEntityChild>> {
        emit(apiService.getOrderDetail(orderId))

    }.flowOn(Dispatchers.IO)
    suspend fun getTakeGoodsOrder(orderId: String) =flow<ApiResponse<TakeGoodsEntity>> {
        emit(apiService.getTakeGoodsOrder(orderId))

    }.flowOn(Dispatchers.IO)
    suspend fun getContractDetail(contractId:String) =flow<ApiResponse<ContractEntity>> {
        emit(apiService.getContractDetail(contractId))

    }.flowOn(Dispatchers.IO)
    suspend fun getInvoiceList(companyId: String,status:String) =flow<ApiResponse<List<InvoiceEntity>>> {
        emit(apiService.getInvoiceList(companyId,status))

    }.flowOn(Dispatchers.IO)
    /**
     * Unlike takeGoodsSaveOrder, this takes the same entity type but emits the updated
     * TakeGoodsEntity.
     */
    suspend fun takeGoodsOrderAddEggSort(confirmTakeGoodsEntity: ConfirmTakeGoodsEntity) =flow<ApiResponse<TakeGoodsEntity>> {
        emit(apiService.takeGoodsOrderAddEggSort(confirmTakeGoodsEntity))

    }.flowOn(Dispatchers.IO)
    /**
     * The password is passed straight to the service call and is not kept in this class.
     */
    suspend fun payTakeGoodsOrderBalance(orderId: String,password:String) =flow<SimpleApiResponse> {
        emit(apiService.payTakeGoodsOrderBalance(orderId,password))

    }.flowOn(Dispatchers.IO)
    suspend fun payOrderDeposit(orderId: String, password: String) =flow<SimpleApiResponse> {
        emit(apiService.payOrderDeposit(orderId,password))

    }.flowOn(Dispatchers.IO)
    /**
     * The request is unpacked into contractId and password before the call.
     */
    suspend fun payContractDeposit(contractPayRequest: ContractPayRequest) =flow<SimpleApiResponse> {
        emit(apiService.payContractDeposit(contractPayRequest.contractId,contractPayRequest.password))

    }.flowOn(Dispatchers.IO)
    /**
     * The created ContractEntity comes back inside ApiResponse, so a caller can use it directly,
     * for example with signContract.
     */
    suspend fun createContract(quoteId: Int,commodityId:String) =flow<ApiResponse<ContractEntity>> {
        emit(apiService.createContract(quoteId,commodityId))

    }.flowOn(Dispatchers.IO)
    /**
     * The server's String payload is emitted without interpreting it.
     */
    suspend fun signContract(contractId:String) =flow<ApiResponse<String>> {
        emit(apiService.signContract(contractId))

    }.flowOn(Dispatchers.IO)
}
