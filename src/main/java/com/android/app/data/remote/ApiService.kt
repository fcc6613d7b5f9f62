/*
 * Defines, for Retrofit, every backend call the app makes under /prod-api. The calls cover
 * authentication, billing, customer and bank signing, wallet, commodities, orders, delivery notes,
 * addresses, contracts, invoices, complaints, messages, versions and uploads. Callers get an
 * implementation from a Retrofit instance and call its suspend functions from coroutines, and each
 * call sends one HTTP request. Arguments travel as query strings, as request bodies through the
 * configured converter, as form fields or as a multipart part. Replies decode into ApiResponse for
 * one value, ApiPageResponse for a page of a list, or SimpleApiResponse when only the outcome
 * matters.
 */
package com.android.app.data.remote

import app.ui.DriverInfoRequest
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.AddressEntity
import com.android.app.entity.AppVersionEntity
import com.android.app.entity.ArchivesEntity
import com.android.app.entity.BankCardEntity
import com.android.app.entity.BankRechargeEntity
import com.android.app.entity.BankSignPaEntity
import com.android.app.entity.BannerEntity
import com.android.app.entity.BillDetailEntity
import com.android.app.entity.BillEntity
import com.android.app.entity.BillTotalEntity
import com.android.app.entity.CommodityAttrContainerEntity
import com.android.app.entity.CommodityDetailEntity
import com.android.app.entity.ComplaintDetailEntity
import com.android.app.entity.ComplaintListEntity
import com.android.app.entity.ComplaintSelectTypeEntity
import com.android.app.entity.ConfirmTakeGoodsEntity
import com.android.app.entity.ContractDeliveryInvoiceEntity
import com.android.app.entity.ContractEntity
import com.android.app.entity.CreateComplaintOrderEntity
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.CustomerChangeInfoEntity
import com.android.app.entity.EditCommodityEntity
import com.android.app.entity.GoodsPathEntity
import com.android.app.entity.HomeCommodityEntity
import com.android.app.entity.HomeNotifyEntity
import com.android.app.entity.InvoiceEntity
import com.android.app.entity.InvoiceHeaderEntity
import com.android.app.entity.MessageListEntity
import com.android.app.entity.MyCommodityEntity
import com.android.app.entity.OrderAddressEntity
import com.android.app.entity.OrderEntity
import com.android.app.entity.OrderEntityChild
import com.android.app.entity.PlaceOrderEntity
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.PushMsgEntity
import com.android.app.entity.RemoteMsgListEntity
import com.android.app.entity.SelectTradeUserEntity
import com.android.app.entity.SpecifyEntity
import com.android.app.entity.SuggestRecordEntity
import com.android.app.entity.TakeGoodsEntity
import com.android.app.entity.WalletBalanceEntity
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.entity.api.request.AliyunCertificationRequest
import com.android.app.entity.api.request.ApplyInvoiceRequest
import com.android.app.entity.api.request.BankCardConfirmCompanyRequest
import com.android.app.entity.api.request.BankCardConfirmPersonalRequest
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.entity.api.request.BankCardSendCodePersonalRequest
import com.android.app.entity.api.request.BankSignRequest
import com.android.app.entity.api.request.CommodityRequest
import com.android.app.entity.api.request.ConfirmCarRequest
import com.android.app.entity.api.request.CreateOrderRequest
import com.android.app.entity.api.request.CustomerFirm
import com.android.app.entity.api.request.CustomerSingleSignRequest
import com.android.app.entity.api.request.FirmSignRequest
import com.android.app.entity.api.request.HomeGetListRequest
import com.android.app.entity.api.request.InvoiceHeaderAddRequest
import com.android.app.entity.api.request.SpecifyDealRequest
import com.android.app.entity.api.result.AliyunCertificationResult
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.FileUploadResult
import com.android.app.entity.api.result.FirmSignResult
import com.android.app.entity.api.result.InvoiceDetailResult
import com.android.app.entity.api.result.LoginResult
import com.android.app.entity.api.result.LoginResultUser
import com.android.app.entity.api.result.QuoteDetailResult
import com.android.app.entity.api.result.QuoteListResult
import com.android.app.entity.api.result.SignStatusResult
import com.android.app.entity.publishentity.Row
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    // ══════════════════════════════════════════════════════════════════════════
    // 认证 /prod-api/auth
    // ══════════════════════════════════════════════════════════════════════════

    /** 获取短信验证码 /prod-api/auth/smsCode */
    @GET("/prod-api/auth/smsCode")
    suspend fun sendSmsCode(@Query("phone") phone: String?): SimpleApiResponse

    /** 短信验证码登录 /prod-api/auth/smsLogin */
    @POST("/prod-api/auth/smsLogin")
    suspend fun loginWithSms(
        @Query("phone") phone: String?,
        @Query("smsCode") smsCode: String?
    ): ApiResponse<LoginResult>

    /** 获取当前登录用户信息 /prod-api/auth/getLogin */
    @GET("/prod-api/auth/getLogin")
    suspend fun getCertificationInfo(): ApiResponse<LoginResultUser>

    /** 注销账号 /prod-api/auth/unsubscribe */
    @GET("/prod-api/auth/unsubscribe")
    suspend fun accountLogOff(): SimpleApiResponse

    /** 阿里云人脸识别结果 /prod-api/auth/face/describe */
    @GET("/prod-api/auth/face/describe")
    suspend fun getFaceResult(@Query("verifyId") verifyId: String): ApiResponse<AliyunCertificationResult>

    /** 阿里云人脸识别初始化 /prod-api/auth/face/init */
    @POST("/prod-api/auth/face/init")
    suspend fun getAliyunCertificationID(@Body request: AliyunCertificationRequest): SimpleApiResponse

    /** 刷新登录信息 /prod-api/mobile/auth/refresh */
    @POST("/prod-api/mobile/auth/refresh")
    suspend fun refresh(): ApiResponse<LoginResult>

    // ══════════════════════════════════════════════════════════════════════════
    // 交易/账单  /prod-api/enterprise/trading  
    // ══════════════════════════════════════════════════════════════════════════

    /** 查询账单汇总 /prod-api/enterprise/trading/incomeAndExpense */
    @GET("/prod-api/enterprise/trading/incomeAndExpense")
    suspend fun getBillTotal(
        @Query("startTime")  startTime:  String?,
        @Query("endTime")    endTime:    String?,
        @Query("range")      range:      Int
    ): ApiResponse<BillTotalEntity>

    /** 查询账单明细列表 /prod-api/enterprise/trading/list */
    @GET("/prod-api/enterprise/trading/list")
    suspend fun getBillList(
        @Query("pageSize")   pageSize:   Int,
        @Query("pageNum")    pageNum:    Int,
        @Query("startTime")  startTime:  String?,
        @Query("endTime")    endTime:    String?,
        @Query("range")      range:      Int
    ): ApiPageResponse<List<BillEntity>>

    /** 交易详情 /prod-api/mobile/app/user/getBillDetail */
    @GET("/prod-api/mobile/app/user/getBillDetail")
    suspend fun getBillDetail(@Query("recordId") recordId: String): ApiResponse<BillDetailEntity>

    // ══════════════════════════════════════════════════════════════════════════
    // 用户 /prod-api/enterprise/user
    // ══════════════════════════════════════════════════════════════════════════

    /** 更新头像 /prod-api/enterprise/user/updateUserAvatar */
    @POST("/prod-api/enterprise/user/updateUserAvatar")
    suspend fun updateUserInfo(@Query("avatar") avatar: String): SimpleApiResponse

    /** 更新推送 RegistrationId /prod-api/enterprise/user/updateRegistrationId */
    @GET("/prod-api/enterprise/user/updateRegistrationId")
    suspend fun updateRegistrationId(@Query("registrationId") registrationId: String?): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 支付密码 /prod-api/system/user
    // ══════════════════════════════════════════════════════════════════════════

    /** 设置支付密码 /prod-api/system/user/setPayPwd */
    @POST("/prod-api/system/user/setPayPwd")
    suspend fun setPayPassword(@Query("newPwd") newPwd: String?): SimpleApiResponse

    /** 修改支付密码 /prod-api/system/user/queryPayPwd */
    @POST("/prod-api/system/user/queryPayPwd")
    suspend fun updatePayPassword(
        @Query("oldPwd") oldPwd: String?,
        @Query("newPwd") newPwd: String?
    ): SimpleApiResponse

    /** 忘记支付密码 /prod-api/system/user/forgetPayPwd */
    @POST("/prod-api/system/user/forgetPayPwd")
    suspend fun forgetPassword(
        @Query("code") code: String,
        @Query("pwd")  pwd: String
    ): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 客户/个人 /prod-api/enterprise/customer
    // ══════════════════════════════════════════════════════════════════════════

    /** 个人签约 /prod-api/enterprise/customer/customerSigning */
    @POST("/prod-api/enterprise/customer/customerSigning")
    suspend fun customerPersonalSigning(@Body request: CustomerSingleSignRequest): SimpleApiResponse

    /** 获取客户列表
     *  /prod-api/enterprise/customer/getCustomerList  
     */
    @GET("/prod-api/enterprise/customer/getCustomerList")
    suspend fun getCustomerList(@Query("type") type: Int = 1): ApiResponse<List<CustomerListResult>>

    // ══════════════════════════════════════════════════════════════════════════
    // 客户/企业 /prod-api/enterprise/customer
    // ══════════════════════════════════════════════════════════════════════════

    /** 企业签约 /prod-api/enterprise/customer/customerSigning */
    @POST("/prod-api/enterprise/customer/customerSigning")
    suspend fun customerCompanySigning(@Body firm: CustomerFirm): SimpleApiResponse

    /** 更新企业签约 /prod-api/enterprise/customer/updateCustomerSigning */
    @POST("/prod-api/enterprise/customer/updateCustomerSigning")
    suspend fun updateCustomerCompanySigning(@Body firm: CustomerFirm): SimpleApiResponse

    /** 获取当前用户签约企业 /prod-api/enterprise/customer/getUserCustomerFirm */
    @GET("/prod-api/enterprise/customer/getUserCustomerFirm")
    suspend fun getSignUser(): ApiResponse<CustomerListResult>

    /** 企业关联客户 /prod-api/enterprise/customer/switchSigning */
    @GET("/prod-api/enterprise/customer/switchSigning")
    suspend fun selectCustomer(@Query("customerFirmId") customerFirmId: String): SimpleApiResponse

    /** 查询企业关联客户 /prod-api/enterprise/customer/getCustomerFirmById */
    @GET("/prod-api/enterprise/customer/getCustomerFirmById")
    suspend fun getCustomerInfo(@Query("customerId") customerId: String): ApiResponse<CustomerChangeInfoEntity>

    // ══════════════════════════════════════════════════════════════════════════
    // 签约流程  /prod-api/mobile/sign
    // ══════════════════════════════════════════════════════════════════════════

    /** 查询用户签约状态 个人版 /prod-api/mobile/sign/singleStep  */
    @GET("/prod-api/mobile/sign/singleStep")
    suspend fun getSingleStepPersonal(@Query("customerSingleId") customerSingleId: String): ApiResponse<SignStatusResult>

    /** 查询用户签约状态 企业版 /prod-api/mobile/sign/singleStep  */
    @GET("/prod-api/mobile/sign/singleStep")
    suspend fun getSingleStepCompany(@Query("customerFirmId") customerFirmId: String): ApiResponse<SignStatusResult>

    /** 企业签约 /prod-api/enterprise/customer/firmSign  */
    @POST("/prod-api/enterprise/customer/firmSign")
    suspend fun firmSign(@Body request: FirmSignRequest): ApiResponse<FirmSignResult>

    // ══════════════════════════════════════════════════════════════════════════
    // 银行/个人卡 /prod-api/mobile/app/bank
    // ══════════════════════════════════════════════════════════════════════════

    /** 个人绑卡发送验证码 /prod-api/mobile/app/bank/bindCardSendCode */
    @POST("/prod-api/mobile/app/bank/bindCardSendCode")
    suspend fun bindCardSendCode(@Body request: BankCardSendCodePersonalRequest): SimpleApiResponse

    /** 个人绑卡并开户发送验证码 /prod-api/mobile/app/bank/openAccountAndSendCode */
    @POST("/prod-api/mobile/app/bank/openAccountAndSendCode")
    suspend fun openAccountAndSendCode(@Body request: BankCardSendCodePersonalRequest): SimpleApiResponse

    /** 个人绑卡确认 /prod-api/mobile/app/bank/bindCardByCode */
    @POST("/prod-api/mobile/app/bank/bindCardByCode")
    suspend fun bindCardByCode(@Body request: BankCardConfirmPersonalRequest): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 银行/企业卡 /prod-api/enterprise/pay/account
    // ══════════════════════════════════════════════════════════════════════════

    /** 企业绑卡小额认证发送验证码 /prod-api/enterprise/pay/account/bindCardSSmallAuthentication */
    @POST("/prod-api/enterprise/pay/account/bindCardSSmallAuthentication")
    suspend fun bindCardSmallAuth(@Body request: BankCardSendCodeCompanyRequest): SimpleApiResponse

    /** 企业开户并绑定小额认证发送验证码 /prod-api/enterprise/pay/account/openAccountAndSendCode */
    @POST("/prod-api/enterprise/pay/account/openAccountAndSendCode")
    suspend fun openAccountAndSendCodeCompany(@Body request: BankCardSendCodeCompanyRequest): SimpleApiResponse

    /** 企业申请绑卡校验发送验证码 /prod-api/enterprise/customer/applyBindCard */
    @POST("/prod-api/enterprise/customer/applyBindCard")
    suspend fun applyBindCard(@Body request: BankCardSendCodeCompanyRequest): SimpleApiResponse

    /** 企业确认绑卡 /prod-api/enterprise/pay/account/bindCardSSmallAuthentication */
    @POST("/prod-api/enterprise/pay/account/bindCardSSmallAuthentication")
    suspend fun bindCardBySmallAuth(@Body request: BankCardConfirmCompanyRequest): SimpleApiResponse

    /** 企业确认绑卡 /prod-api/enterprise/customer/authBindCard */
    @POST("/prod-api/enterprise/customer/authBindCard")
    suspend fun authBindCard(@Body request: BankCardSendCodeCompanyRequest): SimpleApiResponse

    /** 企业协议签约 /prod-api/enterprise/customer/bankSign */
    @POST("/prod-api/enterprise/customer/bankSign")
    suspend fun bankSign(@Body request: BankSignRequest): SimpleApiResponse

    /** 获取签约账户 /prod-api/enterprise/pay/account/getSigningCard */
    @GET("/prod-api/enterprise/pay/account/getSigningCard")
    suspend fun getSigningCard(@Query("cusId") cusId: String): ApiResponse<BankCardEntity>

    /** 获取开户银行列表 /prod-api/enterprise/pay/account/getBankList */
    @GET("/prod-api/enterprise/pay/account/getBankList")
    suspend fun getBankList(@Query("bankName") bankName: String): ApiResponse<List<BankSignPaEntity>>

    // ══════════════════════════════════════════════════════════════════════════
    // 企业账户/钱包 /prod-api/enterprise/wallet
    // ══════════════════════════════════════════════════════════════════════════

    /** 余额查询 /prod-api/enterprise/wallet/getAllBalance */
    @GET("/prod-api/enterprise/wallet/getAllBalance")
    suspend fun getAllBalance(): ApiResponse<WalletBalanceEntity>

    /** 获取绑定银行卡列表 /prod-api/enterprise/wallet/getBindBankCardList */
    @GET("/prod-api/enterprise/wallet/getBindBankCardList")
    suspend fun getBindBankList(): ApiResponse<List<BankCardEntity>>

    /** 申请提现（含支付密码参数） /prod-api/enterprise/wallet/membershipWithdrawCash */
    @POST("/prod-api/enterprise/wallet/membershipWithdrawCash")
    suspend fun membershipWithdrawCash(
        @Query("rechargeAmount")  rechargeAmount: String,
        @Query("takeCashAcctNo")  takeCashAcctNo: String,
        @Query("payPwd")          payPwd: String
    ): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 银行充值 /prod-api/mobile/app/bank
    // ══════════════════════════════════════════════════════════════════════════

    /** 充值提示 /prod-api/mobile/app/bank/rechargeTips */
    @GET("/prod-api/mobile/app/bank/rechargeTips")
    suspend fun getRechargeTips(): ApiResponse<BankRechargeEntity>

    /** 支付合同定金 /prod-api/mobile/app/bank/payContractDeposit */
    @GET("/prod-api/mobile/app/bank/payContractDeposit")
    suspend fun payContractDeposit(
        @Query("contractId") contractId: String,
        @Query("password")  password: String
    ): SimpleApiResponse

    /** 确认收货 /prod-api/mobile/app/bank/confirmReceipt */
    @GET("/prod-api/mobile/app/bank/confirmReceipt")
    suspend fun confirmReceipt(@Query("deliveryId") deliveryId: String): SimpleApiResponse

    /** 支付提货单尾款 /prod-api/mobile/app/bank/payDeliveryNoteMoney */
    @GET("/prod-api/mobile/app/bank/payDeliveryNoteMoney")
    suspend fun payDeliveryNoteMoney(
        @Query("deliveryId") deliveryId: String,
        @Query("password")   password: String
    ): SimpleApiResponse

    /** 支付提货单尾款 /prod-api/enterprise/delivery/payRemain */
    @POST("/prod-api/enterprise/delivery/payRemain")
    suspend fun payTakeGoodsOrderBalance(
        @Query("deliveryNoteId") deliveryNoteId: String,
        @Query("payPwd")         payPwd: String
    ): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 商品 /prod-api/enterprise/commodity
    // ══════════════════════════════════════════════════════════════════════════

    /** 删除商品 /prod-api/enterprise/commodity/delete */
    @POST("/prod-api/enterprise/commodity/delete")
    suspend fun deleteCommodity(@Body request: CommodityRequest?): SimpleApiResponse

    /** 我的商品列表 /prod-api/enterprise/commodity/myCommodity */
    @GET("/prod-api/enterprise/commodity/myCommodity")
    suspend fun myCommodity(
        @Query("pageNum")          pageNum: Int,
        @Query("pageSize")         pageSize: Int,
        @Query("commodityStatus")  commodityStatus: String?,
        @Query("releaseType")      releaseType: String?
    ): ApiPageResponse<List<MyCommodityEntity>>

    /** 商品详情 /prod-api/enterprise/commodity/detail */
    @GET("/prod-api/enterprise/commodity/detail")
    suspend fun getCommodityDetail(@Query("commodityId") commodityId: Long): ApiResponse<CommodityDetailEntity>

    /** 商品编辑详情 /prod-api/enterprise/commodity/edit */
    @GET("/prod-api/enterprise/commodity/edit")
    suspend fun detailCommodity(@Query("commodityId") commodityId: Long): ApiResponse<CommodityDetailEntity>

    /** 分页商品列表 /prod-api/enterprise/commodity/list  */
    @POST("/prod-api/enterprise/commodity/list")
    suspend fun getHomeCommodityList(
        @Query("pageNum")   pageNum: Int,
        @Query("pageSize")  pageSize: Int,
        @Body               request: HomeGetListRequest?
    ): ApiPageResponse<List<HomeCommodityEntity>>

    /** 报价列表 /prod-api/mobile/app/home/offerList */
    @GET("/prod-api/mobile/app/home/offerList")
    suspend fun getOfferList(
        @Query("goodsCategoryId") goodsCategoryId: String,
        @Query("brandId")         brandId: String
    ): ApiResponse<QuoteListResult>

    /** 报价提货详情 /prod-api/mobile/app/home/getPickUpDetail */
    @GET("/prod-api/mobile/app/home/getPickUpDetail")
    suspend fun getPickUpDetail(@Query("quotedId") quotedId: String): ApiResponse<QuoteDetailResult>

    /** 修改商品 /prod-api/enterprise/commodity/update */
    @POST("/prod-api/enterprise/commodity/update")
    suspend fun updateCommodity(@Body entity: EditCommodityEntity?): SimpleApiResponse

    /** 发布商品 /prod-api/enterprise/commodity/publish */
    @POST("/prod-api/enterprise/commodity/publish")
    suspend fun publish(@Body entity: PublishCommodityEntity?): SimpleApiResponse

    /** 重新上架商品 /prod-api/enterprise/commodity/republish */
    @POST("/prod-api/enterprise/commodity/republish")
    suspend fun commodityPublish(@Body entity: EditCommodityEntity?): SimpleApiResponse



    // ══════════════════════════════════════════════════════════════════════════
    // 订单 /prod-api/enterprise/order
    // ══════════════════════════════════════════════════════════════════════════

    /** 根据发布id确认购买信息 /prod-api/enterprise/order/placeOrder */
    @GET("/prod-api/enterprise/order/placeOrder")
    suspend fun placeOrder(
        @Query("releaseId") releaseId: String?,
        @Query("number")    number: Int
    ): ApiResponse<PlaceOrderEntity>

    /** 提交交易订单 /prod-api/enterprise/order/create */
    @POST("/prod-api/enterprise/order/create")
    suspend fun createOrder(@Body request: CreateOrderRequest?): ApiResponse<OrderEntity>

    /** 指定交易 /prod-api/enterprise/order/create */
    @POST("/prod-api/enterprise/order/create")
    suspend fun selectTradeUser(@Body request: SpecifyDealRequest?): ApiResponse<OrderEntity>

    /** 订单列表 /prod-api/enterprise/order/orderList */
    @GET("/prod-api/enterprise/order/orderList")
    suspend fun getOrderList(
        @Query("pageSize")    pageSize: Int,
        @Query("pageNum")     pageNum: Int,
        @Query("orderStatus") orderStatus: String?
    ): ApiPageResponse<List<OrderEntityChild>>

    /** 订单详情 /prod-api/enterprise/order/getDetail */
    @GET("/prod-api/enterprise/order/getDetail")
    suspend fun getOrderDetail(@Query("orderId") orderId: String): ApiResponse<OrderEntityChild>

    /** 取消订单 */
    @GET("/prod-api/enterprise/order/cancelOrder")
    suspend fun cancelOrder(@Query("orderId") orderId: String): SimpleApiResponse

    /** 买家确认订单 */
    @GET("/prod-api/enterprise/order/orderConfirm")
    suspend fun confirmOrder(@Query("orderId") orderId: String): SimpleApiResponse

    /** 确认收货 /prod-api/enterprise/order/orderConfirmComplete */
    @GET("/prod-api/enterprise/order/orderConfirmComplete")
    suspend fun getReceipt(@Query("orderId") orderId: String): SimpleApiResponse

    /** 支付定金 /prod-api/enterprise/order/payDeposit */
    @GET("/prod-api/enterprise/order/payDeposit")
    suspend fun payOrderDeposit(
        @Query("orderId") orderId: String,
        @Query("payPwd")  payPwd: String
    ): SimpleApiResponse

    // ── 合同生成 /prod-api/mobile/app/agreement/createOrder
    @GET("/prod-api/mobile/app/agreement/createOrder")
    suspend fun createContract(
        @Query("buyNum")       buyNum: Int,
        @Query("goodsPriceId") goodsPriceId: String
    ): ApiResponse<ContractEntity>

    // ── 确认订单完成 /prod-api/enterprise/order/orderConfirmComplete
    @GET("/prod-api/enterprise/order/orderConfirmComplete")
    suspend fun confirmOrderComplete(@Query("orderId") orderId: String): SimpleApiResponse

    /**
     * Sends the same GET to order/orderConfirmComplete, with the same orderId query, as
     * confirmOrderComplete and getReceipt, so the server sees an identical request whichever of
     * the three is called. Changing the path or parameters here affects only this method. The
     * SimpleApiResponse reply carries only the outcome, so a caller that needs the updated order
     * must fetch it again, for example through getOrderDetail.
     */
    @GET("/prod-api/enterprise/order/orderConfirmComplete")
    suspend fun orderComplete(@Query("orderId") orderId: String): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════
    // 提货单 /prod-api/enterprise/delivery
    // ══════════════════════════════════════════════════════════════════════

    /** 提货单列表 /prod-api/enterprise/delivery/deliveryNoteList */
    @GET("/prod-api/enterprise/delivery/deliveryNoteList")
    suspend fun getTakeGoodsOrderList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum")  pageNum: Int,
        @Query("orderId")  orderId: String
    ): ApiPageResponse<List<TakeGoodsEntity>>

    /** 买家提货单列表 /prod-api/enterprise/delivery/buyerDeliveryNoteList */
    @GET("/prod-api/enterprise/delivery/buyerDeliveryNoteList")
    suspend fun getDeliveryList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum")  pageNum: Int,
        @Query("orderId")  orderId: String
    ): ApiPageResponse<List<TakeGoodsEntity>>

    /** 提货单详情 /prod-api/enterprise/delivery/getDetail */
    @GET("/prod-api/enterprise/delivery/getDetail")
    suspend fun getTakeGoodsOrder(@Query("deliveryNoteId") deliveryNoteId: String): ApiResponse<TakeGoodsEntity>

    /** 确认提货单 /prod-api/enterprise/delivery/confirm */
    @POST("/prod-api/enterprise/delivery/confirm")
    suspend fun takeGoodsConfirmOrder(@Body entity: ConfirmTakeGoodsEntity): SimpleApiResponse

    /** 确认收货 /prod-api/enterprise/delivery/confirmReceive */
    @POST("/prod-api/enterprise/delivery/confirmReceive")
    suspend fun confirmGetGoods(@Query("deliveryNoteId") deliveryNoteId: String): SimpleApiResponse

    /** 驳回提货单 /prod-api/enterprise/delivery/buyerReject */
    @POST("/prod-api/enterprise/delivery/buyerReject")
    suspend fun turnDownTakeGoods(@Query("deliveryNoteId") deliveryNoteId: String): SimpleApiResponse

    /** 计算提货费 /prod-api/enterprise/delivery/computePrice */
    @POST("/prod-api/enterprise/delivery/computePrice")
    suspend fun takeGoodsOrderAddEggSort(@Body entity: ConfirmTakeGoodsEntity): ApiResponse<TakeGoodsEntity>

    /** 查询运费 /prod-api/mobile/app/agreement/getNoteFreight */
    @GET("/prod-api/mobile/app/agreement/getNoteFreight")
    suspend fun getNoteFreight(
        @Query("addressId") addressId: String,
        @Query("province")  province: String?,
        @Query("city")      city: String?
    ): ApiResponse<Double>

    // ══════════════════════════════════════════════════════════════════════════
    // 收货地址 /prod-api/enterprise/address
    // ══════════════════════════════════════════════════════════════════════════

    /** 新增收货地址
     *  /prod-api/enterprise/address/addOrUpdateAddress  
     */
    @POST("/prod-api/enterprise/address/addOrUpdateAddress")
    suspend fun addAddress(@Body request: AddressAddRequest?): SimpleApiResponse

    /** 更新/编辑地址 /prod-api/enterprise/address/addOrUpdateAddress */
    @POST("/prod-api/enterprise/address/addOrUpdateAddress")
    suspend fun updateAddress(@Body address: AddressEntity?): SimpleApiResponse

    /** 查询地址列表  /prod-api/enterprise/address/getAddressList*/
    @GET("/prod-api/enterprise/address/getAddressList")
    suspend fun getAddressList(): ApiResponse<List<AddressEntity>>

    /** 获取默认收货地址 /prod-api/enterprise/address/getAddressDefault*/
    @GET("/prod-api/enterprise/address/getAddressDefault")
    suspend fun getDefaultAddress(): ApiResponse<AddressEntity>

    /** 设置默认收货地址 /prod-api/enterprise/address/setDefaultAddress*/
    @GET("/prod-api/enterprise/address/setDefaultAddress")
    suspend fun setDefaultAddress(@Query("addressId") addressId: String): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 合同 /prod-api/mobile/app/agreement
    // ══════════════════════════════════════════════════════════════════════════

    /** 合同详情 /prod-api/mobile/app/agreement/getContractDetail*/
    @GET("/prod-api/mobile/app/agreement/getContractDetail")
    suspend fun getContractDetail(@Query("contractId") contractId: String): ApiResponse<ContractEntity>

    /** 获取签约链接  /prod-api/mobile/app/agreement/toSingle*/
    @GET("/prod-api/mobile/app/agreement/toSingle")
    suspend fun signContract(@Query("contractId") contractId: String): ApiResponse<String>

    /** 获取合同文件 URL /prod-api/mobile/app/agreement/getContractUrl*/
    @GET("/prod-api/mobile/app/agreement/getContractUrl")
    suspend fun getContractFileUrl(@Query("contractId") contractId: String): ApiResponse<String>

    /** 撤单 /prod-api/mobile/app/agreement/cancelOmsContract*/
    @GET("/prod-api/mobile/app/agreement/cancelOmsContract")
    suspend fun removeContract(@Query("contractId") contractId: String): SimpleApiResponse

    /** 创建提货单 /prod-api/mobile/app/agreement/createPickUpOrder*/
    @GET("/prod-api/mobile/app/agreement/createPickUpOrder")
    suspend fun createPickUpOrder(
        @Query("contractId")  contractId: String,
        @Query("addressId")   addressId: String,
        @Query("deliveryNum") deliveryNum: Int,
        @Query("") deliveryWay: Int
    ): SimpleApiResponse

    /** 取消提货单  /prod-api/mobile/app/agreement/cancelDeliveryNote*/
    @GET("/prod-api/mobile/app/agreement/cancelDeliveryNote")
    suspend fun cancelDeliveryNote(@Query("noteId") noteId: String): SimpleApiResponse

    /** 查询司机信息  /prod-api/mobile/app/agreement/qureyDriverInfo*/
    @POST("/prod-api/mobile/app/agreement/qureyDriverInfo")
    suspend fun confirmCar(@Body request: ConfirmCarRequest): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 品类属性  /prod-api/enterprise/commodity
    // ══════════════════════════════════════════════════════════════════════════

    /** 获取品类属性  /prod-api/enterprise/commodity/attr*/
    @GET("/prod-api/enterprise/commodity/attr")
    suspend fun commodityAttr(): ApiResponse<CommodityAttrContainerEntity>

    /** 获取品类规格回显  /prod-api/enterprise/commodity/attrData*/
    @GET("/prod-api/enterprise/commodity/attrData")
    suspend fun getCommodityAttrData(): ApiResponse<List<Row>>

    // ══════════════════════════════════════════════════════════════════════════
    // Banner / 首页  /prod-api/enterprise/banner  /prod-api/mobile/app/home
    // ══════════════════════════════════════════════════════════════════════════

    /** Banner 列表  /prod-api/enterprise/banner/list*/
    @GET("/prod-api/enterprise/banner/list")
    suspend fun getBannerList(): ApiResponse<List<BannerEntity>>

    /** 待提货数量  /prod-api/mobile/app/home/getDliveryNum*/
    @GET("/prod-api/mobile/app/home/getDliveryNum")
    suspend fun getDeliveryNum(): ApiResponse<Int>

    /** 首页消息通知 /prod-api/enterprise/message/homeNotify*/
    @GET("/prod-api/enterprise/message/homeNotify")
    suspend fun homeNotify(): ApiResponse<HomeNotifyEntity>

    // ══════════════════════════════════════════════════════════════════════════
    // 订单地址  /prod-api/enterprise/delivery
    // ══════════════════════════════════════════════════════════════════════════

    /** 更新订单地址
     *  /prod-api/enterprise/delivery/updateAddress
     */
    @POST("/prod-api/enterprise/delivery/updateAddress")
    suspend fun orderUpdataAddress(@Body address: OrderAddressEntity): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 百科档案 /prod-api/enterprise/article  /prod-api/cms/cms/category
    // ══════════════════════════════════════════════════════════════════════════

    /** 获取档案分类  /prod-api/cms/cms/category/list*/
    @POST("/prod-api/cms/cms/category/list")
    suspend fun getArchivesCategory(): SimpleApiResponse

    /** 获取档案列表（分页） /prod-api/enterprise/article/getPageList*/
    @GET("/prod-api/enterprise/article/getPageList")
    suspend fun getArchivesList(
        @Query("pageSize")       pageSize: Int,
        @Query("pageNum")        pageNum: Int,
        @Query("title")          title: String?,
        @Query("specialSubject") specialSubject: String?,
        @Query("specialSubjectId") specialSubjectId: String?
    ): ApiPageResponse<List<ArchivesEntity>>

    /** 获取档案详情  /prod-api/enterprise/article/getSysArticle*/
    @GET("/prod-api/enterprise/article/getSysArticle")
    suspend fun getArchiveDetail(@Query("articleId") articleId: String?): ApiResponse<ArchivesEntity>

    // ══════════════════════════════════════════════════════════════════════════
    // 发票 /prod-api/enterprise/entInvoiceTitle  /prod-api/enterprise/entDeliveryNoteInvoice
    // ══════════════════════════════════════════════════════════════════════════

    /** 常用发票抬头列表  /prod-api/enterprise/entInvoiceTitle/invoiceTitleManager*/
    @GET("/prod-api/enterprise/entInvoiceTitle/invoiceTitleManager")
    suspend fun getCommonHeaderList(): ApiResponse<List<InvoiceHeaderEntity>>

    /** 新增常用抬头  /prod-api/enterprise/entInvoiceTitle/addOrUpdateInvoiceTitle*/
    @POST("/prod-api/enterprise/entInvoiceTitle/addOrUpdateInvoiceTitle")
    suspend fun addInvoiceTitle(@Body request: InvoiceHeaderAddRequest?): SimpleApiResponse

    /** 新增/修改常用抬头（entity 版）  /prod-api/enterprise/entInvoiceTitle/addOrUpdateInvoiceTitle*/
    @POST("/prod-api/enterprise/entInvoiceTitle/addOrUpdateInvoiceTitle")
    suspend fun updateInvoiceTitle(@Body entity: InvoiceHeaderEntity?): SimpleApiResponse

    /** 申请开票  /prod-api/enterprise/entDeliveryNoteInvoice/apply4Invoicing*/
    @POST("/prod-api/enterprise/entDeliveryNoteInvoice/apply4Invoicing")
    suspend fun apply4Invoicing(@Body request: ApplyInvoiceRequest?): SimpleApiResponse

    /** 发票列表  /prod-api/enterprise/entDeliveryNoteInvoice/invoiceList*/
    @GET("/prod-api/enterprise/entDeliveryNoteInvoice/invoiceList")
    suspend fun getInvoiceList(
        @Query("orderId") orderId: String?,
        @Query("type")    type: String?
    ): ApiResponse<List<InvoiceEntity>>

    /** 计算可开票金额  /prod-api/enterprise/entDeliveryNoteInvoice/calculateInvoiceMoney*/
    @GET("/prod-api/enterprise/entDeliveryNoteInvoice/calculateInvoiceMoney")
    suspend fun calculateInvoiceMoney(@Query("deliveryNoteIds") deliveryNoteIds: List<String>?): ApiResponse<String>

    /** 查询发票关联提货单列表  /prod-api/enterprise/entDeliveryNoteInvoice/invoiceDeliveryNoteList*/
    @GET("/prod-api/enterprise/entDeliveryNoteInvoice/invoiceDeliveryNoteList")
    suspend fun getInvoiceDeliveryNoteList(@Query("invoiceId") invoiceId: String): ApiResponse<List<ContractDeliveryInvoiceEntity>>

    /**
     * Fetches one invoice by invoiceId and decodes it into InvoiceDetailResult. It uses the
     * mobile/app/user path, not the entDeliveryNoteInvoice prefix of the neighbouring invoice
     * calls. Passing the same invoiceId to getInvoiceDeliveryNoteList returns the delivery notes
     * tied to that invoice, so a detail screen can issue both calls with one identifier. invoiceId
     * is non-null, so a caller holding a nullable id must check it before calling.
     */
    @GET("/prod-api/mobile/app/user/invoiceDetail")
    suspend fun getInvoiceDetail(@Query("invoiceId") invoiceId: String): ApiResponse<InvoiceDetailResult>

    // ══════════════════════════════════════════════════════════════════════════
    // 投诉 /prod-api/enterprise/complaint
    // ══════════════════════════════════════════════════════════════════════════

    /** 获取投诉列表（分页） /prod-api/enterprise/complaint/getPageList*/
    @GET("/prod-api/enterprise/complaint/getPageList")
    suspend fun getComplaintList(
        @Query("pageNum")          pageNum: Int,
        @Query("pageSize")         pageSize: Int,
        @Query("status")           status: Int,
        @Query("complainantId")    complainantId: String?,
        @Query("customerId")       customerId: String?
    ): ApiPageResponse<List<ComplaintListEntity>>

    /** 获取订单投诉详情  /prod-api/enterprise/complaint/getEntOrderComplain*/
    @GET("/prod-api/enterprise/complaint/getEntOrderComplain")
    suspend fun getComplaintDetail(@Query("orderComplaintId") orderComplaintId: String): ApiResponse<ComplaintDetailEntity>

    /** 创建投诉单  /prod-api/enterprise/complaint/create*/
    @POST("/prod-api/enterprise/complaint/create")
    suspend fun createComplaintOrder(@Body entity: CreateComplaintOrderEntity): SimpleApiResponse

    /** 获取投诉类型列表  /prod-api/enterprise/delivery/getList*/
    @GET("/prod-api/enterprise/delivery/getList")
    suspend fun getComplaintSelectType(@Query("orderId") orderId: String?): ApiResponse<ComplaintSelectTypeEntity>

    /** 取消投诉  /prod-api/enterprise/complaint/cancel*/
    @POST("/prod-api/enterprise/complaint/cancel")
    suspend fun complaintCancel(@Query("orderComplaintId") orderComplaintId: String): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 消息 /prod-api/enterprise/message  /prod-api/mobile/app/user/messageList
    // ══════════════════════════════════════════════════════════════════════════

    /** 获取消息列表（分页） /prod-api/enterprise/message/list*/
    @GET("/prod-api/enterprise/message/list")
    suspend fun getMessageList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum")  pageNum: Int
    ): ApiPageResponse<List<MessageListEntity>>

    /** 消息标记已读  /prod-api/enterprise/message/markRead*/
    @POST("/prod-api/enterprise/message/markRead")
    suspend fun markRead(@Query("pushId") pushId: Long?): SimpleApiResponse

    /** 获取消息列表（按类型） /prod-api/mobile/app/user/messageList*/
    @GET("/prod-api/mobile/app/user/messageList")
    suspend fun getMessageListByType(@Query("type") type: String?): ApiResponse<List<PushMsgEntity>>

    // ══════════════════════════════════════════════════════════════════════════
    // 商品规格 /prod-api/platform/product
    // ══════════════════════════════════════════════════════════════════════════

    @GET("/prod-api/platform/product/attr/list")
    suspend fun getProductpagination()

    // ══════════════════════════════════════════════════════════════════════════
    // 指定交易
    // ══════════════════════════════════════════════════════════════════════════

    /** 指定交易方列表  /prod-api/enterprise/customer/getTradeCustomerList */
    @GET("/prod-api/enterprise/customer/getTradeCustomerList")
    suspend fun queryCustomerList(@Query("customerName") customerName: String): ApiResponse<List<SpecifyEntity>>

    /**
     * Overloads the selectTradeUser that posts a SpecifyDealRequest to order/create. Kotlin tells
     * the two apart by parameter type, Int here, and Retrofit reads each method's own annotations.
     * This one therefore issues a GET to customer/trade/selectTradeUser with type in the query. It
     * returns a list of SelectTradeUserEntity rather than an OrderEntity, so a call that picks the
     * wrong overload fails to compile instead of reaching the wrong endpoint at run time.
     */
    @GET("/prod-api/enterprise/customer/trade/selectTradeUser")
    suspend fun selectTradeUser(@Query("type") type: Int): ApiResponse<List<SelectTradeUserEntity>>

    // ══════════════════════════════════════════════════════════════════════════
    // 常用交易对象  /prod-api/enterprise/customer/trade
    // ══════════════════════════════════════════════════════════════════════════

    @GET("/prod-api/enterprise/customer/trade/list")
    suspend fun getTradeCustomerList(): ApiResponse<List<SpecifyEntity>>

    /**
     * Posts the whole list of SpecifyEntity as a single request body, serialized by the configured
     * converter, to trade/save. An empty list is still sent as one request. getTradeCustomerList
     * reads the saved set back, and tradeUpdate posts the same shape to trade/update, so the three
     * calls together read, add and edit the frequently used trading counterparts.
     */
    @POST("/prod-api/enterprise/customer/trade/save")
    suspend fun addCustomerList(@Body customers: List<SpecifyEntity>): SimpleApiResponse

    /**
     * Takes the same List<SpecifyEntity> body as addCustomerList but posts it to trade/update.
     * Which endpoint runs depends only on the method chosen, not on anything inside the entities.
     * The SimpleApiResponse reply holds no list, so a caller that displays the counterparts should
     * reload them with getTradeCustomerList after this succeeds.
     */
    @POST("/prod-api/enterprise/customer/trade/update")
    suspend fun tradeUpdate(@Body customers: List<SpecifyEntity>): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 提货单 /prod-api/enterprise/delivery
    // ══════════════════════════════════════════════════════════════════════════

    /** 创建提货单  /prod-api/enterprise/delivery/create*/
    @POST("/prod-api/enterprise/delivery/create")
    suspend fun createTakeGoodsOrder(@Body entity: CreateTakeGoodsEntity): SimpleApiResponse

    /** 更新司机信息
     *  POST /prod-api/enterprise/delivery/updateDriver
     *  Body: DriverInfoRequest
     */
    @POST("/prod-api/enterprise/delivery/updateDriver")
    suspend fun updateDriverInfo(@Body driverInfo: DriverInfoRequest): SimpleApiResponse

    /** 保存提货单 POST /prod-api/enterprise/delivery/updateDeliveryNote*/
    @POST("/prod-api/enterprise/delivery/updateDeliveryNote")
    suspend fun takeGoodsSaveOrder(@Body entity: ConfirmTakeGoodsEntity): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 用户  /prod-api/mobile/app/user
    // ══════════════════════════════════════════════════════════════════════════

    /** 消息类型列表 /prod-api/mobile/app/user/messageManager*/
    @GET("/prod-api/mobile/app/user/messageManager")
    suspend fun getMessageNew(): ApiResponse<List<RemoteMsgListEntity>>

    /**
     * Sends the entered password as a query parameter to user/checkPassword and gets back only an
     * outcome in SimpleApiResponse. The parameter is nullable, so passing null makes Retrofit
     * leave password out of the query string entirely. The server then receives a request with no
     * password key at all, not one with an empty value.
     */
    @GET("/prod-api/mobile/app/user/checkPassword")
    suspend fun checkPassword(@Query("password") password: String?): SimpleApiResponse

    /** 微信登录 /prod-api/mobile/app/user/loginByWechat */
    @GET("/prod-api/mobile/app/user/loginByWechat")
    suspend fun loginWithWechat(
        @Query("openid")       openid: String?,
        @Query("access_token") accessToken: String?
    ): ApiResponse<LoginResult>

    /** 绑定手机号 /prod-api/mobile/app/user/bindPhone */
    @GET("/prod-api/mobile/app/user/bindPhone")
    suspend fun loginBindPhone(
        @Query("openid") openid: String?,
        @Query("phone")  phone: String?,
        @Query("code")   code: String?
    ): ApiResponse<LoginResult>

    /** 我的建议列表 /prod-api/mobile/app/user/mySuggest */
    @GET("/prod-api/mobile/app/user/mySuggest")
    suspend fun getSuggestList(
        @Query("status") status: Int,
        @Query("type")   type: Int
    ): ApiResponse<List<SuggestRecordEntity>>

    /** 更新个人签约 /prod-api/mobile/app/user/updateSigning */
    @POST("/prod-api/mobile/app/user/updateSigning")
    suspend fun updateCustomerPersonalSigning(@Body request: CustomerSingleSignRequest): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 升级商户
    // ══════════════════════════════════════════════════════════════════════════

    @FormUrlEncoded
    @POST("/prod-api/mobile/app/user/upgrade2Merchant")
    suspend fun upgrade2Merchant(
        @Field("companyType") companyType: String?,
        @Field("companyName") companyName: String?
    ): SimpleApiResponse

    // ══════════════════════════════════════════════════════════════════════════
    // 物流轨迹
    // ══════════════════════════════════════════════════════════════════════════

    /** 提货单物流详情  /prod-api/enterprise/delivery/trackDetail*/
    @GET("/prod-api/enterprise/delivery/trackDetail")
    suspend fun getGoodsPath(@Query("deliveryNoteId") deliveryNoteId: String): ApiResponse<GoodsPathEntity>

    // ══════════════════════════════════════════════════════════════════════════
    // 系统/版本
    // ══════════════════════════════════════════════════════════════════════════

    /** 检查最新版本  /prod-api/enterprise/version/findVersion*/
    @GET("/prod-api/enterprise/version/findVersion")
    suspend fun getNewVersion(@Query("terminal") terminal: Int): ApiResponse<AppVersionEntity>

    // ══════════════════════════════════════════════════════════════════════════
    // 附件上传  multipart/form-data
    // ══════════════════════════════════════════════════════════════════════════

    /** 通用文件上传
     *  POST /prod-api/enterprise/file/upload  multipart/form-data
     */
    @Multipart
    @POST("/prod-api/enterprise/file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResponse<FileUploadResult>
}
