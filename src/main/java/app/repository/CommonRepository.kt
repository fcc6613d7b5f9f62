/*
 * Turns each ApiService call into a cold Flow that emits exactly one result. Because of
 * flowOn(Dispatchers.IO), the call runs on the IO dispatcher, and it runs only when a collector
 * collects the flow. It runs again on every new collection. Nothing here catches exceptions, so a
 * failed call reaches the collector as an exception from collect. Only getBannerList goes through
 * ApiCacheService. It hands over both the live fetch and a parser that rebuilds the same response
 * type from stored JSON.
 */
package app.repository

import cache.ApiCacheService
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.AddressEntity
import com.android.app.entity.AppVersionEntity
import com.android.app.entity.ArchivesEntity
import com.android.app.entity.BannerEntity
import com.android.app.entity.CommodityAttrContainerEntity
import com.android.app.entity.CommodityDetailEntity
import com.android.app.entity.EditCommodityEntity
import com.android.app.entity.HomeCommodityEntity
import com.android.app.entity.HomeNotifyEntity
import com.android.app.entity.InvoiceHeaderEntity
import com.android.app.entity.MessageListEntity
import com.android.app.entity.MyCommodityEntity
import com.android.app.entity.OrderEntity
import com.android.app.entity.PlaceOrderEntity
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.PushMsgEntity
import com.android.app.entity.SelectTradeUserEntity
import com.android.app.entity.SuggestRecordEntity
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.entity.api.request.ApplyInvoiceRequest
import com.android.app.entity.api.request.CommodityRequest
import com.android.app.entity.api.request.CreateOrderRequest
import com.android.app.entity.api.request.HomeGetListRequest
import com.android.app.entity.api.request.InvoiceHeaderAddRequest
import com.android.app.entity.api.request.SpecifyDealRequest
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.LoginResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 通用仓储
 */
class CommonRepository(private val apiService: ApiService, private val apiCacheService: ApiCacheService) {
    //获取首页的轮播图片
    suspend fun getBannerList() = flow {
        // The TypeToken keeps the full generic type ApiResponse<List<BannerEntity>> at runtime,
        // because Kotlin erases generic arguments. With a plain class token, Gson would not know
        // the list element type and would fill the list with maps instead of BannerEntity. A fresh
        // Gson instance is built on each parse call.
        emit(apiCacheService.getDataWithCache(
            apiName = "getBannerList",
            cacheKey = "",
            fetch = { apiService.getBannerList() },
            // 将缓存的数据转换为结果
            parse = { json: String ->
                Gson().fromJson<ApiResponse<List<BannerEntity>>>(
                    json, object : TypeToken<ApiResponse<List<BannerEntity>>>() {}.type
                )
            }
    ))
    }.flowOn(Dispatchers.IO)

    /**
     * 上架的商品列表
     * @param request
     */
    suspend fun getHomeCommodityList(page: Int, size: Int, request: HomeGetListRequest?) = flow {
        // The page, size and nullable request go to the service unchanged. The repository adds no
        // defaults and no checks, so any paging rules belong to the service.
        emit(apiService.getHomeCommodityList(page, size, request))
    }.flowOn(Dispatchers.IO)

    /**
     * 商品详情
     * @param commodityId:商品ID
     */
    suspend fun commodityDetail(commodityId: Long) = flow {
        // The id is a Long here. placeOrder takes the commodity id as a String and selectTradeUser
        // takes it as an Int, so callers must convert between these forms.
        emit(apiService.detailCommodity(commodityId))
    }.flowOn(Dispatchers.IO)

    /**
     * 我的商品列表
     * @param page：页号
     * @param status：状态
     *
     */
    suspend fun getMyCommodity(page: Int, status: String?, keyword: String?) = flow {
        // The page size is fixed at 10 here, unlike getArchivesList, getSuggestList and
        // getMessageList, which take it from the caller. For example, page 2 always asks for a
        // batch of 10 items.
        emit(apiService.myCommodity(page, 10, status, keyword))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取档案列表
     */
    suspend fun getArchivesList(page: Int, pageSize: Int, keyword: String?, company: String?, keywordArray: String?) = flow {
        // All five filters are forwarded in the same order, and null values are passed through as
        // null.
        emit(apiService.getArchivesList(page, pageSize, keyword, company, keywordArray))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取发布商品的属性列表
     */
    suspend fun getCommodityAttr() = flow {
        emit(apiService.commodityAttr())
    }.flowOn(Dispatchers.IO)

    /**
     * 获取默认的商品地址
     */
    suspend fun getDefaultAddress() = flow {
        emit(apiService.getDefaultAddress())
    }.flowOn(Dispatchers.IO)

    /**
     * 获取地址列表
     */
    suspend fun getAddressList() = flow {
        emit(apiService.getAddressList())
    }.flowOn(Dispatchers.IO)

    /**
     * 删除商品
     * @param request：商品
     */
    suspend fun deleteCommodity(request: CommodityRequest?) = flow {
        // A null request is forwarded as is. The repository does no validation before the delete
        // call.
        emit(apiService.deleteCommodity(request))
    }.flowOn(Dispatchers.IO)

    /**
     * 发布商品
     * @param entity：商品信息
     */
    suspend fun commodityPublish(entity: EditCommodityEntity?) = flow {
        // This sends an EditCommodityEntity to the commodityPublish endpoint. It is separate from
        // publishCommodity, which sends a PublishCommodityEntity to publish.
        emit(apiService.commodityPublish(entity))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取档案详情
     * @param id 档案的id
     */
    suspend fun getArchiveDetail(id: String?) = flow {
        // The archive id is a nullable String and is forwarded unchanged.
        emit(apiService.getArchiveDetail(id))
    }.flowOn(Dispatchers.IO)

    /**
     * 反馈列表
     */
    suspend fun getSuggestList(page: Int, pageSize: Int) = flow {
        emit(apiService.getSuggestList(page, pageSize))
    }.flowOn(Dispatchers.IO)

    /**
     * 检查支付密码
     * @param pwd 支付密码
     */
    suspend fun checkPassword(pwd: String?) = flow {
        emit(apiService.checkPassword(pwd))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取发票抬头列表
     */
    suspend fun getInvoiceHeaderList() = flow {
        // The repository name and the service name differ: this calls getCommonHeaderList.
        emit(apiService.getCommonHeaderList())
    }.flowOn(Dispatchers.IO)

    /**
     * 获取签订人
     */
    suspend fun getSignUser() = flow {
        emit(apiService.getSignUser())
    }.flowOn(Dispatchers.IO)

    /**
     * 创建订单
     */
    suspend fun createOrder(entity: CreateOrderRequest?) = flow {
        // The order request is forwarded unchanged, even when it is null.
        emit(apiService.createOrder(entity))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取选择交易用户列表
     */
    suspend fun selectTradeUser(commodityId: Int) = flow {
        // This overload takes a non-null Int and fetches the candidate list. A null argument can
        // only match the SpecifyDealRequest? overload below.
        emit(apiService.selectTradeUser(commodityId))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取发票金额
     */
    suspend fun calculateInvoiceMoney(orderNoArray: List<String>?) = flow {
        // The list of order numbers is passed whole, and a null list is forwarded as null.
        emit(apiService.calculateInvoiceMoney(orderNoArray))
    }.flowOn(Dispatchers.IO)

    /**
     * 申请开票
     */
    suspend fun apply4Invoicing(entity: ApplyInvoiceRequest?) = flow {
        emit(apiService.apply4Invoicing(entity))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取版本信息
     */
    suspend fun getNewVersion() = flow {
        // A fixed argument of 1 is always sent, so callers cannot choose it.
        emit(apiService.getNewVersion(1))
    }.flowOn(Dispatchers.IO)

    /**
     * 编辑商品
     */
    suspend fun updateCommodity(entity: EditCommodityEntity?) = flow {
        // This uses the same EditCommodityEntity type as commodityPublish but calls
        // updateCommodity.
        emit(apiService.updateCommodity(entity))
    }.flowOn(Dispatchers.IO)

    /**
     * 保存或修改默认地址
     */
    suspend fun updateAddress(entity: AddressEntity?) = flow {
        // The address entity goes to updateAddress without any change.
        emit(apiService.updateAddress(entity))
    }.flowOn(Dispatchers.IO)

    /**
     * 新增地址
     */
    suspend fun addAddress(entity: AddressAddRequest?) = flow {
        // New addresses use AddressAddRequest, while updates use AddressEntity.
        emit(apiService.addAddress(entity))
    }.flowOn(Dispatchers.IO)

    /**
     * 保存抬头
     */
    suspend fun updateInvoiceHeader(entity: InvoiceHeaderEntity?) = flow {
        // This calls updateInvoiceTitle with an InvoiceHeaderEntity.
        emit(apiService.updateInvoiceTitle(entity))
    }.flowOn(Dispatchers.IO)

    /**
     * 添加抬头
     */
    suspend fun addInvoiceHeader(entity: InvoiceHeaderAddRequest?) = flow {
        // This calls addInvoiceTitle. Adding uses a separate request type from updating.
        emit(apiService.addInvoiceTitle(entity))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取首页的通知消息
     */
    suspend fun homeNotify() = flow {
        emit(apiService.homeNotify())
    }.flowOn(Dispatchers.IO)

    /**
     * 根据消息类型获取消息内容
     * @param type: 消息类型
     */
    suspend fun getMessageListByType(type: String?) = flow {
        // The message type string is forwarded unchanged, including null.
        emit(apiService.getMessageListByType(type))
    }.flowOn(Dispatchers.IO)

    /**
     * 标记消息为已读
     * @param id: 消息id
     */
    suspend fun markRead(id: Long?) = flow {
        // The nullable message id is forwarded directly.
        emit(apiService.markRead(id))
    }.flowOn(Dispatchers.IO)

    /**
     * 推送注册ID
     * @param pushMessageRegistrationId：推送注册ID
     */
    suspend fun updateRegistrationId(pushMessageRegistrationId: String?) = flow {
        // The registration id is passed to the service as given, including null.
        emit(apiService.updateRegistrationId(pushMessageRegistrationId))
    }.flowOn(Dispatchers.IO)

    /**
     * 我的 - 消息 分页
     * @param page: 页号
     * @param pageSize:页宽
     */
    suspend fun getMessageList(page: Int, pageSize: Int) = flow {
        // Unlike getMyCommodity, the caller supplies the page width here.
        emit(apiService.getMessageList(page, pageSize))
    }.flowOn(Dispatchers.IO)

    /**
     *短信登录
     *@param phone：手机号
     *@param smsCode：短信验证码
     */
    suspend fun loginWithSms(
        phone: String?, smsCode: String?
    ) = flow {
        // The phone number and SMS code go to the service unchanged. No format check is done here.
        emit(apiService.loginWithSms(phone, smsCode))
    }.flowOn(Dispatchers.IO)

    /**
     *微信登录
     *@param code: 微信的code
     *@param state: state
     */
    suspend fun loginWithWechat(
        code: String?, state: String?
    ) = flow {
        // The code and state values are forwarded as received, in that order.
        emit(apiService.loginWithWechat(code, state))
    }.flowOn(Dispatchers.IO)

    /**
     *绑定手机号登录
     *@param phone: 手机号
     *@param smsCode:短信验证码
     *@param unionId: 微信unionId
     */
    suspend fun loginBindPhone(
        phone: String?, smsCode: String?, unionId: String?
    ) = flow {
        // The unionId is sent together with the phone number and SMS code in one call.
        emit(apiService.loginBindPhone(phone, smsCode, unionId))
    }.flowOn(Dispatchers.IO)

    /**
     *设置支付密码
     *@param password:支付密码
     */
    suspend fun setPayPassword(password: String?) = flow {
        // The password value goes to the service exactly as given.
        emit(apiService.setPayPassword(password))
    }.flowOn(Dispatchers.IO)

    /**
     *获取短信验证码
     *@param phone: 手机号
     */
    suspend fun sendSmsCode(phone: String?) = flow {
        // Each collection of this flow sends a new request to the service.
        emit(apiService.sendSmsCode(phone))
    }.flowOn(Dispatchers.IO)

    /**
     *修改支付密码
     *@param oldPassword:旧密码
     *@param newPassword:新的支付密码
     */
    suspend fun updatePayPassword(oldPassword: String?, newPassword: String?) =
        flow {
            // This follows the same single-emission pattern as the other methods and is only split
            // across more lines. The old password comes first, then the new one.
            emit(
                apiService.updatePayPassword(oldPassword, newPassword)
            )
        }.flowOn(Dispatchers.IO)

    /**
     *账号注销
     */
    suspend fun accountLogOff() = flow {
        // There are no arguments; the request carries nothing from the caller.
        emit(apiService.accountLogOff())
    }.flowOn(Dispatchers.IO)

    /**
     *升级普通用户为商家用户
     *@param realName:真实姓名
     *@param idCard:身份证号
     */
    suspend fun upgrade2Merchant(
        realName: String?, idCard: String?
    ) = flow {
        // The real name and ID card number are forwarded unchanged, in that order.
        emit(apiService.upgrade2Merchant(realName, idCard))
    }.flowOn(Dispatchers.IO)

    /**
     * 指定成交
     */
    suspend fun selectTradeUser(requestBody: SpecifyDealRequest?) = flow {
        // This overload submits a SpecifyDealRequest to the service's selectTradeUser, while the
        // Int overload above only fetches the list.
        emit(apiService.selectTradeUser(requestBody))
    }.flowOn(Dispatchers.IO)

    /**
     * 占货
     */
    suspend fun placeOrder(commodityId: String?, count: Int) = flow {
        // The commodity id is a String here and count is a non-null Int. Both are forwarded as
        // given.
        emit(apiService.placeOrder(commodityId, count))
    }.flowOn(Dispatchers.IO)

    /**
     * 发布商品
     */
    suspend fun publishCommodity(entity: PublishCommodityEntity?) = flow {
        // This sends a PublishCommodityEntity to the publish endpoint, which is a different path
        // from commodityPublish.
        emit(apiService.publish(entity))
    }.flowOn(Dispatchers.IO)

}
