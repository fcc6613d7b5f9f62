// Stand-in for the platform server's API handlers: the route table of server.PlatformServer, one
// route per call of com.android.app.data.remote.ApiService (method + path), each reading and
// changing the Store. No canned answers: lists and details are what the store holds.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/** A refused call: answered as `{"code":code,"msg":msg}`. */
class Refused(val code: String, msg: String) : Exception(msg)

/** A page of a list call: answered as `rows` and `total`. */
class Page(val rows: List<JsonObject>, val total: Int)

/** A call whose answer carries its value in `msg` (a SimpleApiResponse). */
class Msg(val msg: String)

class Routes(private val store: Store, private val baseUrl: () -> String) {

    companion object {
        const val PREFIX = "/prod-api"
        const val FILES = "/files/"
        /** The code and message that the app's converter takes for an expired login. */
        const val AUTH_CODE = "401"
        const val AUTH_MSG = "认证失败，无法访问系统资源"
        const val OK_MSG = "操作成功"
        const val UNPAID = "支付未完成"
    }

    private class Route(val open: Boolean, val handler: Call.() -> Any?)

    private val table = HashMap<String, Route>()

    private fun get(path: String, open: Boolean = false, handler: Call.() -> Any?) { table["GET $PREFIX$path"] = Route(open, handler) }
    private fun post(path: String, open: Boolean = false, handler: Call.() -> Any?) { table["POST $PREFIX$path"] = Route(open, handler) }

    inner class Call(val req: Request, private val signedIn: JsonObject?) {
        val user: JsonObject get() = signedIn ?: throw Refused(AUTH_CODE, AUTH_MSG)
        val uid: String get() = user.str("id")!!
        val body: JsonObject get() = req.obj
        fun q(name: String): String? = req.param(name)?.takeIf { it.isNotBlank() }
        fun need(name: String): String = q(name) ?: refuse("缺少参数 $name")
        fun pageNum() = req.int("pageNum", 1).coerceAtLeast(1)
        fun pageSize() = req.int("pageSize", 10).coerceAtLeast(1)
    }

    fun refuse(msg: String): Nothing = throw Refused("500", msg)

    /** The answer to [req], as the JSON envelope. */
    fun answer(req: Request): JsonObject {
        val route = table["${req.method} ${req.path}"] ?: return envelope("404", "接口不存在: ${req.method} ${req.path}")
        val user = req.token?.let { store.tokens[it] }?.let { store.find("user", it) }
        if (!route.open && user == null) return envelope(AUTH_CODE, AUTH_MSG)
        return try {
            val result = synchronized(store) { route.handler(Call(req, user)) }
            when (result) {
                null, is Unit -> envelope("", OK_MSG)
                is Msg -> envelope("", result.msg)
                is Page -> envelope("", OK_MSG).apply {
                    add("rows", JsonArray().also { a -> result.rows.forEach { a.add(it.public()) } })
                    addProperty("total", result.total)
                }
                else -> envelope("", OK_MSG).apply { add("data", out(result)) }
            }
        } catch (r: Refused) {
            envelope(r.code, r.message ?: "")
        }
    }

    private fun envelope(code: String, msg: String) = obj("code" to code, "msg" to msg)

    private fun out(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonObject -> value.public()
        is JsonElement -> value
        is Collection<*> -> JsonArray().also { a -> value.forEach { a.add(out(it)) } }
        else -> PlatformServer.gson.toJsonTree(value)
    }

    private fun page(list: List<JsonObject>, c: Call): Page {
        val from = (c.pageNum() - 1) * c.pageSize()
        return Page(list.drop(from).take(c.pageSize()), list.size)
    }

    private fun seedArray(name: String): JsonArray = store.seed.getAsJsonArray(name) ?: JsonArray()
    private fun seedObject(name: String): JsonObject = store.seed.getAsJsonObject(name) ?: JsonObject()
    private fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }

    // ── users, sign-in, SMS ──

    private fun sendSms(phone: String?, what: String): Msg {
        if (phone == null || !Regex("1\\d{10}").matches(phone)) refuse("手机号格式不正确")
        val code = store.code(6)
        store.smsCodes[phone] = code
        PlatformServer.log("SMS to $phone: 【验证码】$code，用于$what，5分钟内有效。")
        return Msg(OK_MSG)
    }

    private fun checkSms(phone: String?, code: String?) {
        if (phone.isNullOrBlank()) refuse("请输入手机号")
        if (code.isNullOrBlank() || store.smsCodes[phone] != code) refuse("验证码错误")
        store.smsCodes.remove(phone)
    }

    private fun userByPhone(phone: String): JsonObject =
        store.all("user").firstOrNull { it.str("phone") == phone } ?: store.add("user", obj(
            "phone" to phone, "username" to phone, "avatar" to "", "hasSetPass" to 0,
            "suggestCode" to store.code(6), "realAuth" to 0, "certName" to "", "certNo" to "",
            "startDate" to "", "endDate" to "", "_balance" to 0.0, "_freeze" to 0.0)).also { user ->
            // The trade customers a new user starts with.
            seedArray("tradeCustomers").objects().forEach {
                store.add("trade", it.deepCopy().set("_owner", user.str("id")).set("userId", user.num("id").toLong()))
            }
        }

    private fun userView(user: JsonObject) = obj(
        "userId" to user.str("id"), "username" to user.str("username"), "phone" to user.str("phone"),
        "avatar" to user.str("avatar"), "hasSetPass" to user.int("hasSetPass"), "suggestCode" to user.str("suggestCode"),
        "realAuth" to user.int("realAuth"), "certName" to user.str("certName"), "certNo" to user.str("certNo"),
        "startDate" to user.str("startDate"), "endDate" to user.str("endDate"))

    private fun loginResult(user: JsonObject): JsonObject {
        val token = store.token()
        store.tokens[token] = user.str("id")!!
        return obj("access_token" to token, "rong_token" to null, "user" to userView(user))
    }

    private fun notify(userId: String?, pushType: Int, title: String, content: String) {
        if (userId == null) return
        val types = seedObject("messageTypes")
        val m = store.add("message", obj("_owner" to userId, "userId" to userId.toLong(), "pushType" to pushType,
            "pushTypeStr" to (types.str(pushType.toString()) ?: ""), "title" to title, "content" to content,
            "isRead" to false, "time" to store.now(), "type" to pushType, "displayType" to 0, "messageType" to pushType,
            "terminalType" to 1, "code" to "", "skip" to 0, "skipDetail" to ""))
        m.set("pushId", m.num("id").toLong())
    }

    /** A payment: the pay password (when one is set) must match; unpaid unless a test switched payments on. */
    private fun pay(c: Call, password: String?) {
        val pwd = c.user.str("_payPwd")
        if (pwd != null && pwd != password) refuse("支付密码错误")
        if (!store.paymentsSucceed) refuse(UNPAID)
    }

    /**
     * A record of the user's bill: income (1) lands in the wallet; an expense (2) is paid from
     * outside the wallet (the bank), except a withdrawal, which [fromWallet] takes out of it.
     */
    private fun bill(owner: String?, type: Int, amount: Double, what: String, other: String?, fromWallet: Boolean = false) {
        if (owner == null) return
        val user = store.find("user", owner) ?: return
        if (type == 1) user.set("_balance", user.num("_balance") + amount)
        if (type == 2 && fromWallet) user.set("_balance", user.num("_balance") - amount)
        store.add("bill", obj("_owner" to owner, "tradingType" to type, "tradingPrice" to money(amount),
            "dealTime" to store.now(), "bankSerialNumber" to "BS" + store.code(12), "bankName" to "", "bankCard" to "",
            "sysOrderNo" to "SO" + store.code(12), "orderSn" to what, "idTag" to type, "cusName" to user.str("username"),
            "reciprocalCusName" to (other ?: ""), "reciprocalAvatar" to "", "sticky" to "", "isHeader" to false,
            "isFirst" to false, "isLast" to false))
    }

    private fun selectedCustomer(user: JsonObject): JsonObject? {
        val mine = store.owned("customer", user.str("id")!!)
        return mine.firstOrNull { it.str("id") == user.str("_customer") } ?: mine.firstOrNull()
    }

    // ── commodities ──

    private val attrFields = listOf("priceType", "packingCount", "innerPacking", "externalPacking", "maxWeight",
        "mixWeight", "productSize", "productColor", "productLevel", "productOrigin", "deliveryType", "indate",
        "specialRequirements", "colorDetail")

    private fun attrLabel(id: String): String? {
        fun search(list: JsonArray?): String? {
            list ?: return null
            for (e in list) {
                val o = e.asJsonObject
                if (o.str("id") == id) return o.str("attrLabel")
                search(o.getAsJsonArray("children"))?.let { return it }
            }
            return null
        }
        for ((_, v) in seedObject("commodityAttr").entrySet()) if (v.isJsonArray) search(v.asJsonArray)?.let { return it }
        return null
    }

    /** A published or edited commodity as stored: its fields with the details' attribute ids beside their labels. */
    private fun commodityFields(record: JsonObject, from: JsonObject) {
        record.merge(from, "id", "index")
        val details = from.getAsJsonObject("commodityDetails")
        if (details != null) for ((k, v) in details.entrySet()) {
            if (k == "index" || v.isJsonNull) continue
            record.add(k, v.deepCopy())
        }
        for (k in attrFields) {
            val v = record.str(k) ?: continue
            val label = attrLabel(v) ?: continue
            record.set(k + "Id", v.toLongOrNull() ?: v).set(k, label)
        }
        if (from.has("priceTypeId")) record.set("priceType", attrLabel(from.str("priceTypeId")!!) ?: record.str("priceType"))
    }

    private val homeFields = listOf("colorDetail", "commodityStatus", "commodityStatusDesc", "deliveryDate", "deliveryType",
        "externalPacking", "innerPacking", "maxWeight", "mixWeight", "packPrice", "packingCount", "priceType", "productSize",
        "productColor", "productLevel", "productOrigin", "promotionPrice", "quantity", "releaseType", "specialRequirements",
        "title", "unitValence", "userId", "roleName", "availableQuantity", "offerInvoice", "contactWay", "address", "indate")

    private fun commodityView(c: JsonObject): JsonObject {
        val out = c.public()
        for (k in homeFields) if (!out.has(k) || out.get(k).isJsonNull) out.addProperty(k, "")
        if (!out.has("role") || out.get("role").isJsonNull || out.str("role")!!.toIntOrNull() == null) out.addProperty("role", 0)
        return out
    }

    private fun commodityDetail(c: JsonObject): JsonObject {
        val out = commodityView(c)
        for ((k, v) in seedObject("commodityAttr").entrySet()) out.add(k, v.deepCopy())
        return out
    }

    private fun commodity(id: String?): JsonObject = store.find("commodity", id) ?: refuse("商品不存在")

    private fun price(c: JsonObject): Double = c.num("unitValence")

    // ── orders and delivery notes ──

    private fun order(id: String?): JsonObject = store.find("order", id, "orderId") ?: refuse("订单不存在")
    private fun note(id: String?): JsonObject = store.find("deliveryNote", id) ?: refuse("提货单不存在")

    private fun orderView(o: JsonObject, viewer: String): JsonObject {
        val out = o.public()
        out.addProperty("type", if (o.str("_buyer") == viewer) "1" else "2")
        val notes = store.all("deliveryNote").filter { it.str("orderId") == o.str("orderId") }
        out.add("invoiceVoList", out(store.all("invoice").filter { inv -> notes.any { it.str("invoiceId") == inv.str("invoiceId") } }))
        val last = notes.lastOrNull()
        out.addProperty("deliveryStatus", last?.str("deliveryStatus") ?: "")
        out.addProperty("deliveryNoteId", last?.str("id") ?: "")
        out.addProperty("realDeliveryNum", notes.sumOf { it.num("realDeliveryNum") }.toInt().toString())
        out.addProperty("payPrice", money(notes.sumOf { it.num("payPrice") }))
        return out
    }

    private fun addressOf(owner: String, id: String?): JsonObject? =
        store.owned("address", owner).firstOrNull { it.str("id") == id }

    private fun specsTotal(note: JsonObject, from: JsonObject) {
        val specs = from.getAsJsonArray("specificationList")
        if (specs != null) {
            var num = 0.0
            var sum = 0.0
            for (e in specs) {
                val s = e.asJsonObject
                val quantity = s.num("quantity")
                val price = if (s.num("price") > 0) s.num("price") else s.num("weight") * s.num("unitPrice") * (if (quantity > 0) quantity else 1.0)
                s.set("price", money(price)).set("deliveryNoteId", note.str("id")).set("orderId", note.str("orderId"))
                if (s.str("id").isNullOrBlank()) s.set("id", store.nextId())
                num += quantity
                sum += price
            }
            note.set("specificationList", specs).set("realDeliveryNum", num.toInt().toString()).set("realEggPrice", money(sum))
        }
        val total = note.num("realEggPrice") + note.num("packagePrice") + note.num("otherPrice")
        note.set("realDeliveryPrice", money(total)).set("payPrice", money((total - note.num("depositPrice")).coerceAtLeast(0.0)))
    }

    private fun track(note: JsonObject, what: String) {
        val log = note.getAsJsonArray("_track") ?: JsonArray().also { note.add("_track", it) }
        log.add(obj("time" to store.now(), "what" to what))
        note.set("updateTime", store.now())
    }

    // ── contracts ──

    private fun contract(id: String?): JsonObject = store.find("contract", id, "contractId") ?: refuse("合同不存在")
    private fun contractNotes(c: JsonObject): JsonArray =
        c.getAsJsonArray("contractDeliveryNotes") ?: JsonArray().also { c.add("contractDeliveryNotes", it) }

    private fun contractFileUrl(c: JsonObject): String {
        val path = "contract-${c.str("contractId")}.txt"
        store.files[path] = Store.StoredFile("text/plain; charset=utf-8",
            ("${c.str("contractSn")}\n${c.str("goodsName")} × ${c.str("contractNum")}\n" +
                "${money(c.num("contractPrice"))}\n${c.str("signedTime") ?: ""}\n").toByteArray())
        return baseUrl() + FILES.trimStart('/') + path
    }

    private fun freight(province: String?): Double {
        val table = seedObject("freight")
        return table.str(province ?: "")?.toDoubleOrNull() ?: table.num("default")
    }

    // ── customers (signing) and bank cards ──

    private fun customer(id: String?): JsonObject = store.find("customer", id) ?: refuse("客户不存在")

    private fun customerFromFirm(record: JsonObject, firm: JsonObject) {
        record.set("_firm", firm.deepCopy())
        record.merge(firm, "id")
        record.set("customerName", firm.str("firmName") ?: record.str("customerName") ?: "")
            .set("cusFirmHeadName", firm.str("linkman") ?: "").set("cusFirmHeadPhone", firm.str("mobile") ?: "")
            .set("busLinkPhone", firm.str("regularPhone") ?: "").set("firmType", firm.str("firmType")?.toIntOrNull() ?: 0)
            .set("signeType", firm.str("signeType")?.toIntOrNull() ?: 3)
    }

    private fun newCustomer(owner: String): JsonObject = obj("_owner" to owner, "customerName" to "", "idcardImgFront" to "",
        "idcardImgBack" to "", "periodDate" to "", "legalPerson" to "", "legalIdcard" to "", "signeType" to 0,
        "authStatus" to 0, "verifyStatus" to 0, "signStatus" to 0, "bankStatus" to 0, "balance" to 0.0,
        "freezeMoney" to 0.0, "firmType" to 0, "isSelect" to false, "creditCode" to "", "businessLicense" to "",
        "authType" to 0, "applicantType" to 0, "auditOpinion" to null)

    private fun addCustomer(c: Call, record: JsonObject): JsonObject {
        store.add("customer", record)
        if (c.user.str("_customer") == null) c.user.set("_customer", record.str("id"))
        notify(c.uid, 6, "签约申请已提交", "${record.str("customerName")} 的签约申请已提交，等待审核")
        return record
    }

    /** See [PlatformServer.review]. */
    fun review(customerId: String, passed: Boolean, opinion: String) = synchronized(store) {
        val c = store.find("customer", customerId) ?: throw IllegalArgumentException("no customer $customerId")
        c.set("verifyStatus", if (passed) 1 else 2).set("auditOpinion", opinion.ifEmpty { null })
        notify(c.str("_owner"), 6, if (passed) "认证审核通过" else "认证审核未通过", "${c.str("customerName")}: ${opinion.ifEmpty { if (passed) "审核通过" else "审核未通过" }}")
    }

    private fun customerView(c: JsonObject, user: JsonObject): JsonObject =
        c.public().set("isSelect", c.str("id") == selectedCustomer(user)?.str("id"))

    private fun cardView(card: JsonObject) = card.public()

    /**
     * The card requests name some fields two ways: the bank signing screen sends `signId`, `cardNo`,
     * `validcode` and `transferAmount` (and no phone: the signed-in user's is used), the company
     * step `phoneCode` and `smallAmt`. They are read as the names the rest of this file uses.
     */
    private fun cardFields(c: Call, from: JsonObject): JsonObject {
        fun alias(name: String, vararg others: String) {
            if (from.str(name).isNullOrBlank()) others.firstNotNullOfOrNull { o -> from.str(o)?.takeIf { it.isNotBlank() } }?.let { from.set(name, it) }
        }
        alias("cardNumber", "cardNo"); alias("customerId", "signId"); alias("authAmt", "transferAmount", "smallAmt")
        alias("smsCode", "validcode", "phoneCode")
        if (from.str("reservedPhone").isNullOrBlank()) from.set("reservedPhone", c.user.str("phone"))
        return from
    }

    private fun pendingCard(c: Call, body: JsonObject, company: Boolean): Msg {
        val from = cardFields(c, body)
        val phone = from.str("reservedPhone")
        val msg = sendSms(phone, "绑定银行卡")
        val pending = store.all("pendingCard").firstOrNull { it.str("_owner") == c.uid && it.str("cardNumber") == from.str("cardNumber") }
            ?: store.add("pendingCard", obj("_owner" to c.uid))
        pending.merge(from, "id")
        if (company) {
            val amount = "0." + store.code(2)
            pending.set("_authAmt", amount)
            PlatformServer.log("bank: small amount $amount sent to card ${from.str("cardNumber")}")
        }
        return msg
    }

    private fun confirmCard(c: Call, body: JsonObject, code: String?, amount: String?): JsonObject {
        val from = cardFields(c, body)
        val pending = store.all("pendingCard").lastOrNull { it.str("_owner") == c.uid && it.str("cardNumber") == from.str("cardNumber") }
            ?: refuse("请先获取验证码")
        if (amount != null && pending.str("_authAmt")?.toDoubleOrNull() != amount.toDoubleOrNull()) refuse("打款金额不正确")
        if (code != null) checkSms(pending.str("reservedPhone"), code)
        store.remove("pendingCard", pending)
        val customerId = from.str("customerId") ?: selectedCustomer(c.user)?.str("id")
        val card = store.add("bankCard", obj("_owner" to c.uid, "bankName" to (from.str("bankName") ?: ""),
            "cardNumber" to (from.str("cardNumber") ?: ""), "bankLogo" to 0, "bankBg" to 0, "authStatus" to 1,
            "authApplyType" to (from.int("authApplyType").takeIf { it != 0 } ?: if (amount != null) 2 else 1), "reservedPhone" to (from.str("reservedPhone") ?: ""),
            "eiconBankBranchId" to (from.str("eiconBankBranchId") ?: ""), "agencyClientFlag" to from.int("agencyClientFlag"),
            "agencyClientName" to from.str("agencyClientName"), "agencyClientGlobalId" to from.str("agencyClientGlobalId"),
            "agencyClientMobile" to from.str("agencyClientMobile"), "comId" to customerId?.toLongOrNull(),
            "sonAccount" to "", "sonAccountCode" to "", "accountType" to (if (amount != null) 2 else 1),
            "customerName" to (customerId?.let { store.find("customer", it)?.str("customerName") } ?: c.user.str("username")),
            "contractTime" to "", "bankSerialNumber" to "", "_customer" to customerId))
        customerId?.let { store.find("customer", it) }?.set("bankStatus", 1)
        return card
    }

    init {
        // ═══ auth ═══
        get("/auth/smsCode", open = true) { sendSms(q("phone"), "登录") }
        post("/auth/smsLogin", open = true) {
            checkSms(q("phone"), q("smsCode"))
            loginResult(userByPhone(q("phone")!!))
        }
        get("/auth/getLogin") { userView(user) }
        get("/auth/unsubscribe") {
            store.remove("user", user)
            store.tokens.entries.removeIf { it.value == uid }
        }
        post("/auth/face/init") {
            val face = store.add("face", obj("_owner" to uid).merge(body))
            Msg("FV" + face.str("id"))
        }
        // No face can be compared here: a certify id that the init issued to this user passes, and
        // the user counts as verified (realAuth 1); any other id does not pass.
        get("/auth/face/describe") {
            val issued = store.owned("face", uid).any { "FV" + it.str("id") == q("verifyId") }
            if (issued) user.set("realAuth", 1)
            obj("passed" to if (issued) "T" else "F", "subCode" to "")
        }
        post("/mobile/auth/refresh") { loginResult(user) }

        // ═══ bills ═══
        fun bills(c: Call): List<JsonObject> {
            val start = c.q("startTime")
            val end = c.q("endTime")
            val range = c.req.int("range", 0)
            return store.owned("bill", c.uid).filter { b ->
                val t = b.str("dealTime") ?: ""
                (start == null || t.take(start.length) >= start) && (end == null || t.take(end.length) <= end) &&
                    (range !in 1..2 || b.int("tradingType") == range)
            }.asReversed()
        }
        get("/enterprise/trading/incomeAndExpense") {
            val list = bills(this)
            obj("income" to money(list.filter { it.int("tradingType") == 1 }.sumOf { it.num("tradingPrice") }),
                "expense" to money(list.filter { it.int("tradingType") == 2 }.sumOf { it.num("tradingPrice") }))
        }
        get("/enterprise/trading/list") { page(bills(this), this) }
        get("/mobile/app/user/getBillDetail") {
            val id = q("recordId")
            val b = store.owned("bill", uid).firstOrNull { id in listOf(it.str("id"), it.str("sysOrderNo"), it.str("bankSerialNumber")) }
                ?: refuse("记录不存在")
            obj("tradingRecord" to b.public(), "contractId" to null, "parentId" to null, "firmName" to b.str("reciprocalCusName"),
                "goodsName" to b.str("orderSn"), "released" to emptyList<Any>(), "refunded" to null, "damages" to null)
        }

        // ═══ user ═══
        post("/enterprise/user/updateUserAvatar") { user.set("avatar", need("avatar")); Unit }
        get("/enterprise/user/updateRegistrationId") { user.set("_registrationId", q("registrationId")); Unit }
        post("/system/user/setPayPwd") { user.set("_payPwd", need("newPwd")).set("hasSetPass", 1); Unit }
        post("/system/user/queryPayPwd") {
            if (user.str("_payPwd") != q("oldPwd")) refuse("原支付密码错误")
            user.set("_payPwd", need("newPwd")); Unit
        }
        post("/system/user/forgetPayPwd") {
            checkSms(user.str("phone"), q("code"))
            user.set("_payPwd", need("pwd")).set("hasSetPass", 1); Unit
        }
        get("/mobile/app/user/checkPassword") {
            if (user.str("_payPwd") == null || user.str("_payPwd") != q("password")) refuse("支付密码错误"); Unit
        }

        // ═══ customers and signing ═══
        post("/enterprise/customer/customerSigning") {
            val single = body.getAsJsonObject("customerSingle")
            val record = newCustomer(uid)
            if (single != null) {
                record.set("_single", single.deepCopy()).set("customerName", single.str("realName") ?: "")
                    .set("legalPerson", single.str("realName") ?: "").set("legalIdcard", single.str("idcard") ?: "")
                    .set("signeType", body.str("signeType")?.toIntOrNull() ?: 1)
            } else customerFromFirm(record, body)
            addCustomer(this, record); Unit
        }
        post("/enterprise/customer/updateCustomerSigning") {
            val record = store.owned("customer", uid).firstOrNull { it.str("id") == body.str("id") } ?: refuse("客户不存在")
            customerFromFirm(record, body)
            record.set("verifyStatus", 0).set("auditOpinion", null); Unit
        }
        post("/mobile/app/user/updateSigning") {
            val single = body.getAsJsonObject("customerSingle") ?: refuse("缺少个人信息")
            val record = store.owned("customer", uid).firstOrNull { it.str("id") == single.str("customerId") }
                ?: store.owned("customer", uid).firstOrNull { it.has("_single") } ?: refuse("客户不存在")
            record.set("_single", single.deepCopy()).set("customerName", single.str("realName") ?: "")
                .set("verifyStatus", 0); Unit
        }
        post("/mobile/app/user/upgrade2Merchant") {
            val record = newCustomer(uid).set("customerName", need("companyName"))
                .set("firmType", q("companyType")?.toIntOrNull() ?: 0).set("signeType", 3)
            addCustomer(this, record); Unit
        }
        get("/enterprise/customer/getCustomerList") { store.owned("customer", uid).map { customerView(it, user) } }
        get("/enterprise/customer/getUserCustomerFirm") { selectedCustomer(user)?.let { customerView(it, user) } }
        get("/enterprise/customer/switchSigning") {
            val c = store.owned("customer", uid).firstOrNull { it.str("id") == q("customerFirmId") } ?: refuse("客户不存在")
            user.set("_customer", c.str("id")); Unit
        }
        get("/enterprise/customer/getCustomerFirmById") {
            val c = customer(q("customerId"))
            val out = obj("account" to null, "auditOpinion" to null, "dealTime" to null, "gradeId" to null, "lockSealId" to null,
                "lockSealName" to null, "merSubAcctMemberCode" to null, "remark" to null, "tradingAccount" to null, "userId" to null)
            c.getAsJsonObject("_firm")?.let { out.merge(it) }
            out.merge(c.public())
        }
        get("/mobile/sign/singleStep") {
            val id = q("customerSingleId") ?: q("customerFirmId")
            val c = customer(id)
            val single = c.getAsJsonObject("_single")?.deepCopy()?.merge(obj("customerId" to c.num("id").toLong(),
                "customerName" to c.str("customerName"), "verifyStatus" to c.int("verifyStatus"),
                "signStatus" to (c.int("signStatus") == 1), "bankStatus" to (c.int("bankStatus") == 1)))
            val firm = c.getAsJsonObject("_firm")?.deepCopy()?.merge(c.public())
                ?.set("bankStatus", c.int("bankStatus") == 1)?.set("signStatus", c.int("signStatus") == 1)
            obj("customerSingle" to single, "customerFirm" to firm, "url" to "",
                "companyBankCard" to store.all("bankCard").lastOrNull { it.str("_customer") == c.str("id") }?.public())
        }
        post("/enterprise/customer/firmSign") {
            val record = selectedCustomer(user) ?: addCustomer(this, newCustomer(uid).set("signeType", 3))
            record.set("firmType", body.int("firmType")).set("signeType", body.int("firmType")).set("businessLicense", body.str("busLicence") ?: "")
                .set("idcardImgFront", body.str("legalIdCardFront") ?: "").set("idcardImgBack", body.str("legalIdCardBack") ?: "")
                .set("_firmSign", body.deepCopy())
            // No recognition service here: the ID card reads as the name and ID number the certification sent.
            val name = record.str("legalPerson")?.takeIf { it.isNotBlank() } ?: record.str("customerName")
            obj("sysCustomerFirm" to customerView(record, user).set("customerName", name), "recognizeIdCardRes" to
                obj("certName" to name, "certNo" to record.str("legalIdcard")), "recognizedBusLicenseRes" to JsonObject())
        }
        post("/enterprise/customer/bankSign") {
            val c = store.owned("customer", uid).firstOrNull { it.str("id") == body.str("firmId") } ?: selectedCustomer(user) ?: refuse("客户不存在")
            if (c.int("verifyStatus") != 1) refuse("主体认证信息未审核通过")
            if (store.all("bankCard").none { it.str("_customer") == c.str("id") }) refuse("请先绑定银行卡")
            // Signed with the bank: the customer's certification is complete.
            c.set("signStatus", 1).set("authStatus", 1).set("_bankSign", body.deepCopy())
            body.str("payPassword")?.takeIf { it.isNotBlank() }?.let { user.set("_payPwd", it).set("hasSetPass", 1) }
            Unit
        }

        // ═══ bank cards ═══
        post("/mobile/app/bank/bindCardSendCode") { pendingCard(this, body, false) }
        post("/mobile/app/bank/openAccountAndSendCode") { pendingCard(this, body, false) }
        post("/mobile/app/bank/bindCardByCode") { confirmCard(this, body, body.str("authCode") ?: "", null); Unit }
        // Sending and confirming share this path: a confirmation carries the small amount received.
        post("/enterprise/pay/account/bindCardSSmallAuthentication") {
            if (cardFields(this, body).str("authAmt").isNullOrBlank()) pendingCard(this, body, true)
            else { confirmCard(this, body, body.str("smsCode")?.takeIf { it.isNotBlank() }, body.str("authAmt")); Unit }
        }
        post("/enterprise/pay/account/openAccountAndSendCode") { pendingCard(this, body, true) }
        post("/enterprise/customer/applyBindCard") { pendingCard(this, body, true) }
        post("/enterprise/customer/authBindCard") {
            // A bind verified by SMS alone (authApplyType 2) carries no amount.
            val from = cardFields(this, body)
            confirmCard(this, from, (from.str("smsCode") ?: from.str("authCode"))?.takeIf { it.isNotBlank() },
                if (from.int("authApplyType") == 2) null else from.str("authAmt") ?: ""); Unit
        }
        get("/enterprise/pay/account/getSigningCard") {
            store.all("bankCard").lastOrNull { it.str("_customer") == q("cusId") }?.let { cardView(it) }
        }
        get("/enterprise/pay/account/getBankList", open = true) {
            val name = q("bankName")
            store.all("bank").filter { name == null || (it.str("bankName") ?: "").contains(name) }
        }

        // ═══ wallet ═══
        get("/enterprise/wallet/getAllBalance") {
            val balance = user.num("_balance")
            val freeze = user.num("_freeze")
            obj("SubAcctCashBal" to balance, "SubAcctFreezeAmt" to freeze, "SubAcctAvailBal" to balance - freeze)
        }
        get("/enterprise/wallet/getBindBankCardList") { store.owned("bankCard", uid).map { cardView(it) } }
        post("/enterprise/wallet/membershipWithdrawCash") {
            val amount = need("rechargeAmount").toDoubleOrNull()?.takeIf { it > 0 } ?: refuse("提现金额不正确")
            val card = store.owned("bankCard", uid).firstOrNull { it.str("cardNumber") == q("takeCashAcctNo") || it.str("id") == q("takeCashAcctNo") }
                ?: refuse("银行卡不存在")
            pay(this, q("payPwd"))
            if (amount > user.num("_balance") - user.num("_freeze")) refuse("余额不足")
            bill(uid, 2, amount, "提现", card.str("bankName"), fromWallet = true)
            notify(uid, 5, "提现成功", "提现 ${money(amount)} 元至 ${card.str("bankName")}"); Unit
        }
        get("/mobile/app/bank/rechargeTips") { seedObject("rechargeTips") }

        // ═══ payments ═══
        get("/mobile/app/bank/payContractDeposit") {
            val c = contract(q("contractId"))
            if (c.int("contractStatus") >= 2) refuse("定金已支付")
            pay(this, q("password"))
            c.set("contractStatus", 2).set("processedMoney", c.num("earnestMoney").toInt())
                .set("pendingMoney", c.num("contractPrice") - c.num("earnestMoney"))
            bill(uid, 2, c.num("earnestMoney"), c.str("contractSn") ?: "", c.str("signedSubject"))
            notify(uid, 3, "定金已支付", "合同 ${c.str("contractSn")} 定金已支付"); Unit
        }
        get("/mobile/app/bank/confirmReceipt") {
            val n = note(q("deliveryId"))
            pay(this, user.str("_payPwd"))
            receive(n); Unit
        }
        get("/mobile/app/bank/payDeliveryNoteMoney") { payNote(this, note(q("deliveryId")), q("password")); Unit }
        post("/enterprise/delivery/payRemain") { payNote(this, note(q("deliveryNoteId")), q("payPwd")); Unit }

        // ═══ commodities ═══
        post("/enterprise/commodity/publish") {
            val record = obj("_owner" to uid, "userId" to uid.toLong(), "commodityStatus" to 1, "commodityStatusDesc" to "在售",
                "pubTime" to store.now(), "customerFirmId" to selectedCustomer(user)?.str("id"))
            commodityFields(record, body)
            record.set("availableQuantity", record.int("quantity"))
            store.add("commodity", record); Unit
        }
        post("/enterprise/commodity/update") {
            val c = store.owned("commodity", uid).firstOrNull { it.str("id") == body.str("id") } ?: refuse("商品不存在")
            val sold = c.int("quantity") - c.int("availableQuantity")
            commodityFields(c, body)
            c.set("availableQuantity", (c.int("quantity") - sold).coerceAtLeast(0)); Unit
        }
        post("/enterprise/commodity/republish") {
            val c = store.owned("commodity", uid).firstOrNull { it.str("id") == body.str("id") } ?: refuse("商品不存在")
            commodityFields(c, body)
            c.set("commodityStatus", 1).set("commodityStatusDesc", "在售").set("pubTime", store.now())
            if (body.has("quantity")) c.set("availableQuantity", c.int("quantity")); Unit
        }
        post("/enterprise/commodity/delete") {
            val ids = body.getAsJsonArray("commodityIdList")?.map { it.asString }.orEmpty()
            if (ids.isEmpty()) refuse("请选择商品")
            store.owned("commodity", uid).filter { it.str("id") in ids }.forEach { store.remove("commodity", it) }
        }
        get("/enterprise/commodity/myCommodity") {
            val status = q("commodityStatus")
            val type = q("releaseType")
            page(store.owned("commodity", uid).filter { (status == null || it.str("commodityStatus") == status) &&
                (type == null || it.str("releaseType") == type) }.asReversed().map { commodityView(it) }, this)
        }
        get("/enterprise/commodity/detail", open = true) { commodityDetail(commodity(q("commodityId"))) }
        get("/enterprise/commodity/edit") {
            commodityDetail(store.owned("commodity", uid).firstOrNull { it.str("id") == q("commodityId") } ?: refuse("商品不存在"))
        }
        post("/enterprise/commodity/list", open = true) {
            val f = body
            val list = store.all("commodity").filter { c ->
                c.int("commodityStatus") == 1 &&
                    (f.str("title").isNullOrBlank() || (c.str("title") ?: "").contains(f.str("title")!!)) &&
                    (f.str("id").isNullOrBlank() || c.str("id") == f.str("id")) &&
                    (f.str("releaseType").isNullOrBlank() || c.str("releaseType") == f.str("releaseType")) &&
                    attrFields.all { k ->
                        val want = f.str(k)?.takeIf { it.isNotBlank() }?.split(',') ?: return@all true
                        c.str(k + "Id") in want || c.str(k) in want
                    }
            }.asReversed().map { commodityView(it) }
            page(list, this)
        }
        get("/mobile/app/home/offerList", open = true) {
            val category = q("goodsCategoryId")
            val brand = q("brandId")
            obj("brandList" to seedArray("brands"), "goodsCategoryList" to seedArray("goodsCategories"),
                "pickUpList" to out(store.all("quote").filter { qt ->
                    (category == null || qt.getAsJsonObject("pmsGoods")?.str("categoryId") == category) &&
                        (brand == null || qt.str("brandId") == brand)
                }))
        }
        get("/mobile/app/home/getPickUpDetail", open = true) {
            val qt = store.find("quote", q("quotedId"), "quotedId") ?: refuse("报价不存在")
            obj("pmsGoods" to qt.get("pmsGoods"), "companyDetail" to qt.get("companyDetail"),
                "goodsQuotedPrice" to qt.public(), "address" to qt.get("deliveryAddress"))
        }

        // ═══ orders ═══
        get("/enterprise/order/placeOrder") {
            val c = commodity(q("releaseId"))
            val number = req.int("number", 0)
            if (number <= 0) refuse("请输入购买数量")
            if (number > c.int("availableQuantity")) refuse("库存不足")
            val goods = price(c) * number
            val pack = c.num("packPrice") * number
            obj("releaseId" to c.str("id"), "orderQuantity" to number, "orderAmount" to money(goods + pack),
                "releaseTitle" to c.str("title"), "productOriginName" to c.str("productOrigin"),
                "productLevelName" to c.str("productLevel"), "externalPackingName" to c.str("externalPacking"),
                "innerPackingName" to c.str("innerPacking"), "packingCountName" to c.str("packingCount"),
                "deliveryTypeName" to c.str("deliveryType"), "releaseType" to c.int("releaseType"),
                "priceUnit" to c.int("priceUnit"), "contactWay" to c.str("contactWay"), "needInvoice" to c.int("offerInvoice"),
                "map" to obj("orderAmount" to money(goods + pack), "unitValence" to c.str("unitValence"),
                    "promotionPrice" to c.str("promotionPrice"), "goodsAmount" to money(goods), "packAmount" to money(pack),
                    "promotionAmount" to money(goods), "packPrice" to c.str("packPrice")))
        }
        post("/enterprise/order/create") {
            val c = commodity(body.str("commodityId"))
            val quantity = body.int("quantity")
            if (c.int("commodityStatus") != 1) refuse("商品已下架")
            if (quantity <= 0) refuse("请输入购买数量")
            if (quantity > c.int("availableQuantity")) refuse("库存不足")
            // A specified deal names the other side by phone; tradeType 2: this user sells to them.
            val other = body.str("phone")?.takeIf { it.isNotBlank() }?.let { userByPhone(it) }
            val selling = other != null && body.str("tradeType") == "2"
            val buyer = if (selling) other!!.str("id") else uid
            val seller = if (selling) uid else (other?.str("id") ?: c.str("_owner"))
            if (buyer == seller) refuse("不能购买自己发布的商品")
            val amount = (price(c) + c.num("packPrice")) * quantity
            val deposit = amount * (store.seed.get("depositRatio")?.asDouble ?: 0.1)
            val buyerUser = store.find("user", buyer)
            val sellerUser = store.find("user", seller)
            val o = store.add("order", obj("_buyer" to buyer, "_seller" to seller, "commodityId" to c.num("id").toLong(),
                "orderAmount" to money(amount), "orderQuantity" to quantity.toString(), "availablePickQuantity" to quantity.toString(),
                "orderStatus" to "0", "needInvoice" to (body.str("needInvoice") ?: "0"),
                "attachmentUrl" to (body.getAsJsonArray("attachmentList") ?: JsonArray()), "orderDeposit" to money(deposit),
                "invoiceStatus" to "0", "invoiceName" to "", "invoicePhone" to "", "signeType" to "", "creditCode" to "",
                "payStatus" to "0", "orderConfirmStatus" to "0",
                "sellerCustomerFirm" to (sellerUser?.let { selectedCustomer(it)?.str("customerName") } ?: sellerUser?.str("username") ?: ""),
                "sellerCustomerFirmId" to (sellerUser?.let { selectedCustomer(it)?.str("id") } ?: ""),
                "buyerCustomerFirm" to (buyerUser?.let { selectedCustomer(it)?.str("customerName") } ?: buyerUser?.str("username") ?: ""),
                "buyerCustomerFirmId" to (body.str("customerFirmId")?.takeIf { it != "0" } ?: buyerUser?.let { selectedCustomer(it)?.str("id") } ?: ""),
                "driverName" to null, "driverPhone" to null, "driverLicensePlate" to null, "contactWay" to c.str("contactWay"),
                "entReceiveAddress" to addressOf(buyer!!, body.str("receiveId"))?.public(),
                "commodityReleaseVo" to commodityView(c), "quantifierName" to ""), "orderId")
            c.set("availableQuantity", c.int("availableQuantity") - quantity)
            if (c.int("availableQuantity") == 0) c.set("commodityStatus", 2).set("commodityStatusDesc", "已售罄")
            notify(seller, 1, "新订单", "${c.str("title")} 下单 $quantity")
            notify(buyer, 1, "下单成功", "${c.str("title")} 下单 $quantity")
            obj("id" to o.num("orderId").toLong(), "commodityId" to c.num("id").toLong(), "createTime" to o.str("createTime"),
                "deposit" to deposit, "needInvoice" to o.str("needInvoice")!!.toIntOrNull(), "orderAmount" to amount,
                "orderQuantity" to quantity, "orderStatus" to 0, "payStatus" to 0, "phone" to c.str("contactWay"),
                "pickedQuantity" to 0, "attachmentUrl" to o.get("attachmentUrl").toString())
        }
        get("/enterprise/order/orderList") {
            val status = q("orderStatus")
            page(store.all("order").filter { (it.str("_buyer") == uid || it.str("_seller") == uid) &&
                (status == null || it.str("orderStatus") == status) }.asReversed().map { orderView(it, uid) }, this)
        }
        get("/enterprise/order/getDetail") { orderView(mine(order(q("orderId")), uid), uid) }
        get("/enterprise/order/cancelOrder") {
            val o = mine(order(q("orderId")), uid)
            if (o.str("orderStatus") != "0" || store.all("deliveryNote").any { it.str("orderId") == o.str("orderId") && it.int("deliveryStatus") != 5 })
                refuse("订单当前状态不可取消")
            o.set("orderStatus", "2")
            store.find("commodity", o.str("commodityId"))?.let { c ->
                c.set("availableQuantity", c.int("availableQuantity") + o.int("availablePickQuantity"))
                if (c.int("commodityStatus") == 2) c.set("commodityStatus", 1).set("commodityStatusDesc", "在售")
            }
            notify(if (o.str("_buyer") == uid) o.str("_seller") else o.str("_buyer"), 1, "订单已取消", "订单 ${o.str("orderId")} 已取消"); Unit
        }
        get("/enterprise/order/orderConfirm") {
            val o = mine(order(q("orderId")), uid)
            if (o.str("orderStatus") != "0") refuse("订单当前状态不可确认")
            o.set("orderConfirmStatus", "1"); Unit
        }
        get("/enterprise/order/orderConfirmComplete") {
            val o = mine(order(q("orderId")), uid)
            if (o.str("orderStatus") != "0") refuse("订单当前状态不可完成")
            if (store.all("deliveryNote").any { it.str("orderId") == o.str("orderId") && it.int("deliveryStatus") in 0..3 })
                refuse("还有未完成的提货单")
            o.set("orderStatus", "1")
            notify(o.str("_seller"), 1, "订单已完成", "订单 ${o.str("orderId")} 已完成"); Unit
        }
        get("/enterprise/order/payDeposit") {
            val o = mine(order(q("orderId")), uid)
            if (o.str("payStatus") == "1") refuse("定金已支付")
            pay(this, q("payPwd"))
            o.set("payStatus", "1")
            bill(o.str("_buyer"), 2, o.num("orderDeposit"), o.str("orderId")!!, o.str("sellerCustomerFirm"))
            bill(o.str("_seller"), 1, o.num("orderDeposit"), o.str("orderId")!!, o.str("buyerCustomerFirm")); Unit
        }

        // ═══ delivery notes of orders ═══
        post("/enterprise/delivery/create") {
            val o = mine(order(body.str("orderId")), uid)
            val num = body.int("deliveryNum")
            if (o.str("orderStatus") != "0") refuse("订单当前状态不可提货")
            if (num <= 0) refuse("请输入提货数量")
            if (num > o.int("availablePickQuantity")) refuse("可提货数量不足")
            val address = addressOf(o.str("_buyer")!!, body.str("addressId"))
            val n = store.add("deliveryNote", obj("_buyer" to o.str("_buyer"), "_seller" to o.str("_seller"),
                "orderId" to o.str("orderId"), "deliveryNum" to num.toString(), "addressId" to (body.str("addressId") ?: ""),
                "address" to (address?.public() ?: JsonObject()), "deliveryStatus" to "0", "buyerConfirmStatus" to "0",
                "deliveryType" to "1", "deliveryPrice" to money(o.num("orderAmount") / o.num("orderQuantity").coerceAtLeast(1.0) * num),
                "depositPrice" to "0.00", "packagePrice" to "0.00", "otherPrice" to "0.00", "payPrice" to "0.00",
                "realDeliveryNum" to "0", "realDeliveryPrice" to "0.00", "realEggPrice" to "0.00", "remark" to "",
                "buyerPayTime" to "", "buyerReceiveTime" to "", "sellerConfirmTime" to "", "transportStartTime" to "",
                "createBy" to user.str("username"), "updateBy" to "", "updateTime" to store.now(), "delFlag" to "0", "invoiceId" to "",
                "specificationList" to JsonArray(), "commodityDetail" to o.get("commodityReleaseVo"), "isSelect" to false))
            n.merge(body, "id", "orderId", "deliveryNum", "addressId").set("sn", "TH" + n.str("id"))
            o.set("availablePickQuantity", (o.int("availablePickQuantity") - num).toString())
            track(n, "created")
            notify(o.str("_seller"), 2, "新提货单", "订单 ${o.str("orderId")} 申请提货 $num"); Unit
        }
        fun notes(c: Call) = store.all("deliveryNote").filter { (it.str("_buyer") == c.uid || it.str("_seller") == c.uid) &&
            (c.q("orderId") == null || it.str("orderId") == c.q("orderId")) }.asReversed().map { noteView(it, c.uid) }
        get("/enterprise/delivery/deliveryNoteList") { page(notes(this), this) }
        get("/enterprise/delivery/buyerDeliveryNoteList") { page(notes(this).filter { it.str("type") == "1" }, this) }
        get("/enterprise/delivery/getDetail") { noteView(mine(note(q("deliveryNoteId")), uid), uid) }
        post("/enterprise/delivery/confirm") {
            val n = mine(note(body.str("deliveryNoteId")), uid)
            if (n.int("deliveryStatus") != 0) refuse("提货单当前状态不可确认")
            n.merge(body, "id", "deliveryNoteId", "specificationList")
            specsTotal(n, body)
            n.set("deliveryStatus", "1").set("sellerConfirmTime", store.now())
            track(n, "confirmed")
            notify(n.str("_buyer"), 2, "提货单已确认", "提货单 ${n.str("sn")} 待支付 ${n.str("payPrice")}"); Unit
        }
        post("/enterprise/delivery/updateDeliveryNote") {
            val n = mine(note(body.str("deliveryNoteId")), uid)
            n.merge(body, "id", "deliveryNoteId", "specificationList")
            specsTotal(n, body)
            track(n, "updated"); Unit
        }
        post("/enterprise/delivery/computePrice") {
            val n = mine(note(body.str("deliveryNoteId")), uid).deepCopy()
            n.merge(body, "id", "deliveryNoteId", "specificationList")
            specsTotal(n, body)
            noteView(n, uid)
        }
        post("/enterprise/delivery/confirmReceive") {
            val n = mine(note(q("deliveryNoteId")), uid)
            if (n.int("deliveryStatus") !in 2..3) refuse("提货单当前状态不可收货")
            receive(n); Unit
        }
        post("/enterprise/delivery/buyerReject") {
            val n = mine(note(q("deliveryNoteId")), uid)
            if (n.int("deliveryStatus") != 1) refuse("提货单当前状态不可驳回")
            n.set("deliveryStatus", "0").set("buyerConfirmStatus", "2")
            track(n, "rejected")
            notify(n.str("_seller"), 2, "提货单被驳回", "提货单 ${n.str("sn")} 被买家驳回"); Unit
        }
        post("/enterprise/delivery/updateDriver") {
            val n = mine(note(body.str("id")), uid)
            n.merge(body, "id"); track(n, "driver"); Unit
        }
        post("/enterprise/delivery/updateAddress") {
            val n = mine(note(body.str("deliveryNoteId")), uid)
            val address = addressOf(n.str("_buyer")!!, body.str("addressId")) ?: refuse("地址不存在")
            n.set("addressId", address.str("id")).set("address", address.public())
            store.find("order", n.str("orderId"), "orderId")?.set("entReceiveAddress", address.public()); Unit
        }
        get("/enterprise/delivery/trackDetail") {
            mine(note(q("deliveryNoteId")), uid)
            // No vehicle positions reach this stand-in: the track is empty.
            obj("cityArray" to JsonArray(), "mileage" to "0", "parkArray" to JsonArray(), "parkSize" to "0", "trackArray" to JsonArray())
        }
        get("/enterprise/delivery/getList") {
            val notesOfOrder = store.all("deliveryNote").filter { it.str("orderId") == q("orderId") && (it.str("_buyer") == uid || it.str("_seller") == uid) }
            obj("deliveryNoteVoList" to notesOfOrder.map { obj("id" to it.str("id"), "sn" to it.str("sn"),
                "realDeliveryNum" to it.int("realDeliveryNum"), "realDeliveryPrice" to it.str("realDeliveryPrice"),
                "title" to it.getAsJsonObject("commodityDetail")?.str("title")) },
                "handlingWayList" to seedArray("complaintHandlingWays"), "reasonList" to seedArray("complaintReasons"))
        }
        get("/mobile/app/home/getDliveryNum") {
            store.all("deliveryNote").count { it.str("_buyer") == uid && it.int("deliveryStatus") in 0..3 } +
                store.owned("contract", uid).sumOf { c -> contractNotes(c).count { it.asJsonObject.int("transportStatus") in 0..1 && it.asJsonObject.int("disabled") == 0 } }
        }

        // ═══ addresses ═══
        fun saveAddress(c: Call) {
            val b = c.body
            if (b.str("receiveName").isNullOrBlank() || b.str("receivePhone").isNullOrBlank()) refuse("请填写收货人和电话")
            val mine = store.owned("address", c.uid)
            val record = b.str("id")?.takeIf { it.isNotBlank() }?.let { id -> mine.firstOrNull { it.str("id") == id } ?: refuse("地址不存在") }
                ?: store.add("address", obj("_owner" to c.uid, "userId" to c.uid))
            record.merge(b, "id").set("updateTime", store.now())
            if (record.int("isDefault") == 1 || mine.isEmpty()) {
                store.owned("address", c.uid).forEach { it.set("isDefault", 0) }
                record.set("isDefault", 1)
            }
        }
        post("/enterprise/address/addOrUpdateAddress") { saveAddress(this) }
        get("/enterprise/address/getAddressList") { store.owned("address", uid) }
        get("/enterprise/address/getAddressDefault") { store.owned("address", uid).firstOrNull { it.int("isDefault") == 1 } }
        get("/enterprise/address/setDefaultAddress") {
            val a = store.owned("address", uid).firstOrNull { it.str("id") == q("addressId") } ?: refuse("地址不存在")
            store.owned("address", uid).forEach { it.set("isDefault", 0) }
            a.set("isDefault", 1); Unit
        }

        // ═══ contracts (from a quote) ═══
        get("/mobile/app/agreement/createOrder") {
            val qt = store.find("quote", q("goodsPriceId"), "quotedId") ?: refuse("报价不存在")
            val num = req.int("buyNum", 0)
            if (num < qt.int("startingNum").coerceAtLeast(1)) refuse("低于起订量")
            if (num > qt.int("stockNum")) refuse("库存不足")
            qt.set("stockNum", qt.int("stockNum") - num)
            val price = qt.num("marketPrice")
            val total = price * num
            // The quote's deposit setting, 1 to 4: 1 %, 5 %, 10 % or 15 % of the total.
            val earnest = total * (mapOf(1 to 0.01, 2 to 0.05, 3 to 0.10, 4 to 0.15)[qt.int("moneyRatio")] ?: 0.0)
            val goods = qt.getAsJsonObject("pmsGoods") ?: JsonObject()
            val c = store.add("contract", obj("_owner" to uid, "_quote" to qt.str("quotedId"),
                "address" to (qt.str("deliveryDetailedAddress") ?: ""), "deliveryAddressId" to "", "comId" to (qt.str("comId") ?: ""),
                "brand" to (qt.str("brandName") ?: ""), "goodsName" to (goods.str("goodsName") ?: ""), "glair" to (goods.str("glair") ?: ""),
                "pack" to (goods.str("pack") ?: ""), "completedNum" to 0.0, "contractFile" to "", "contractNum" to num,
                "contractPrice" to total, "contractStatus" to 0, "contractType" to 1, "customerSn" to (selectedCustomer(user)?.str("id") ?: ""),
                "disabled" to 0, "earnestMoney" to earnest, "isAuth" to 0, "lesseeId" to "", "pendingMoney" to total,
                "processedMoney" to 0, "quotedPriceSn" to (qt.str("quotedPriceSn") ?: ""),
                "signedSubject" to (qt.getAsJsonObject("companyDetail")?.str("comName") ?: ""), "signedTime" to "", "signedType" to 0,
                "transactionPrice" to price, "unpaidNum" to num.toDouble(), "updateTime" to store.now(),
                "deliveryStarttime" to (qt.str("deliveryStarttime") ?: ""), "deliveryEndtime" to (qt.str("deliveryEndtime") ?: ""),
                "comPhone" to (qt.getAsJsonObject("companyDetail")?.str("phone") ?: ""), "increasingBase" to qt.int("increasingBase"),
                "buySignStatus" to 0, "pickingUpStarted" to 0, "contractDeliveryNotes" to JsonArray()), "contractId")
            c.set("contractSn", "HT" + c.str("contractId")).set("contractFile", contractFileUrl(c))
            notify(uid, 3, "合同已生成", "合同 ${c.str("contractSn")} 待签署")
            c
        }
        get("/mobile/app/agreement/getContractDetail") { mineContract(this) }
        get("/mobile/app/agreement/toSingle") {
            val c = mineContract(this)
            if (c.int("contractStatus") == 4) refuse("合同已撤销")
            if (c.int("buySignStatus") == 0) {
                c.set("buySignStatus", 1).set("signedTime", store.now()).set("signedType", 1)
                if (c.int("contractStatus") == 0) c.set("contractStatus", 1)
            }
            contractFileUrl(c)
        }
        get("/mobile/app/agreement/getContractUrl") { contractFileUrl(mineContract(this)) }
        get("/mobile/app/agreement/cancelOmsContract") {
            val c = mineContract(this)
            if (c.int("contractStatus") == 4) refuse("合同已撤销")
            if (contractNotes(c).any { it.asJsonObject.int("disabled") == 0 }) refuse("合同已有提货单，不可撤单")
            c.set("contractStatus", 4).set("updateTime", store.now())
            store.find("quote", c.str("_quote"), "quotedId")?.let { it.set("stockNum", it.int("stockNum") + c.int("contractNum")) }; Unit
        }
        get("/mobile/app/agreement/createPickUpOrder") {
            val c = mineContract(this)
            val num = req.int("deliveryNum", 0)
            if (c.int("contractStatus") == 4) refuse("合同已撤销")
            if (num <= 0) refuse("请输入提货数量")
            val taken = contractNotes(c).filter { it.asJsonObject.int("disabled") == 0 }.sumOf { it.asJsonObject.int("deliveryNum") }
            if (num > c.int("contractNum") - taken) refuse("可提货数量不足")
            val address = addressOf(uid, q("addressId"))
            val id = store.nextId()
            contractNotes(c).add(obj("noteId" to id, "addressId" to (q("addressId") ?: ""), "comId" to c.str("comId"),
                "contractSn" to c.str("contractSn"), "createTime" to store.now(), "deliveryNoteSn" to "TH$id", "deliveryNum" to num,
                "trueDeliveryNum" to 0.0, "deliveryPrice" to c.num("transactionPrice") * num, "trueDeliveryPrice" to 0.0,
                "deliveryType" to (req.param("")?.toIntOrNull() ?: 1), "disabled" to 0,
                "freight" to freight(address?.str("province")), "freightSn" to "", "isAuth" to 0, "lesseeId" to 0,
                "orderTime" to store.now(), "proceedsSn" to "", "transactionPrice" to c.num("transactionPrice"),
                "transportStatus" to 0, "updateTime" to store.now(), "omsFreightMonad" to null))
            c.set("pickingUpStarted", 1).set("unpaidNum", (c.int("contractNum") - taken - num).toDouble()); Unit
        }
        get("/mobile/app/agreement/cancelDeliveryNote") {
            val (c, n) = contractNote(this, q("noteId"))
            if (n.int("transportStatus") > 0) refuse("提货单已发货，不可取消")
            n.set("disabled", 1).set("updateTime", store.now())
            val taken = contractNotes(c).filter { it.asJsonObject.int("disabled") == 0 }.sumOf { it.asJsonObject.int("deliveryNum") }
            c.set("unpaidNum", (c.int("contractNum") - taken).toDouble()); Unit
        }
        post("/mobile/app/agreement/qureyDriverInfo") {
            val (_, n) = contractNote(this, body.str("pickUpOrderId"))
            n.set("omsFreightMonad", body.get("omsFreightMonad")).set("transportStatus", 1); Unit
        }
        get("/mobile/app/agreement/getNoteFreight") {
            val address = q("addressId")?.let { addressOf(uid, it) }
            freight(q("province") ?: address?.str("province"))
        }

        // ═══ data-file reads: attributes, banners, notices, articles, version ═══
        get("/enterprise/commodity/attr", open = true) { seedObject("commodityAttr") }
        get("/enterprise/commodity/attrData", open = true) {
            seedObject("commodityAttr").entrySet().filter { it.value.isJsonArray }.map { (k, v) ->
                obj("attrCode" to k.removeSuffix("List"), "attrName" to (seedObject("attrNames").str(k) ?: k), "attrData" to v,
                    "hasEnable" to 1, "id" to k, "createBy" to "", "createTime" to "", "updateBy" to "", "updateTime" to "",
                    "params" to JsonObject(), "remark" to null, "searchValue" to null)
            }
        }
        get("/enterprise/banner/list", open = true) {
            // An image named by a path is served by this stand-in: answered with its full URL.
            store.all("banner").map { b -> b.public().also { o -> o.str("img")?.takeIf { it.startsWith("files/") }?.let { o.set("img", baseUrl() + it) } } }
        }
        get("/enterprise/message/homeNotify") {
            val unread = store.owned("message", uid).filter { !it.get("isRead").asBoolean }
            obj("logs" to out(unread.asReversed().take(5)), "unreadCount" to unread.size.toLong())
        }
        post("/cms/cms/category/list", open = true) { Unit }
        get("/enterprise/article/getPageList", open = true) {
            val title = q("title")
            val subject = q("specialSubject")
            val subjectId = q("specialSubjectId")
            page(store.all("article").filter { a -> (title == null || (a.str("title") ?: "").contains(title)) &&
                (subject == null || a.str("specialSubject") == subject) && (subjectId == null || a.str("specialSubjectId") == subjectId) }, this)
        }
        get("/enterprise/article/getSysArticle", open = true) {
            val a = store.find("article", q("articleId")) ?: refuse("文章不存在")
            a.set("viewNum", a.int("viewNum") + 1)
        }
        get("/enterprise/version/findVersion", open = true) {
            seedArray("versions").objects().lastOrNull { it.str("terminal") == (q("terminal") ?: "1") }
        }
        get("/platform/product/attr/list", open = true) { Unit }

        // ═══ invoices ═══
        get("/enterprise/entInvoiceTitle/invoiceTitleManager") { store.owned("invoiceTitle", uid) }
        post("/enterprise/entInvoiceTitle/addOrUpdateInvoiceTitle") {
            if (body.str("invoiceTitle").isNullOrBlank()) refuse("请填写发票抬头")
            val mine = store.owned("invoiceTitle", uid)
            val record = body.str("id")?.takeIf { it.isNotBlank() }?.let { id -> mine.firstOrNull { it.str("id") == id } ?: refuse("抬头不存在") }
                ?: store.add("invoiceTitle", obj("_owner" to uid))
            record.merge(body, "id")
            if (record.int("isDefault") == 1) { mine.forEach { it.set("isDefault", 0) }; record.set("isDefault", 1) }
        }
        post("/enterprise/entDeliveryNoteInvoice/apply4Invoicing") {
            val ids = body.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
            if (ids.isEmpty()) refuse("请选择提货单")
            val notesOf = ids.map { id -> invoiceable(this, id) }
            notesOf.firstOrNull { !it.str("invoiceId").isNullOrBlank() }?.let { refuse("提货单 ${it.str("sn") ?: it.str("deliveryNoteSn")} 已开票") }
            val money = notesOf.sumOf { noteMoney(it) }
            val inv = store.add("invoice", obj("_owner" to uid, "invoiceStatus" to 0, "applyTime" to store.now(),
                "invoiceMoney" to money, "noteNum" to ids.size, "invoiceUrl" to "", "courierNumber" to "", "_notes" to ids,
                "orderId" to (notesOf.first().str("orderId") ?: notesOf.first().str("contractId") ?: "")), "invoiceId")
            inv.merge(body, "ids", "invoiceMoney")
            notesOf.forEach { it.set("invoiceId", inv.str("invoiceId")) }
            notify(uid, 4, "开票申请已提交", "发票金额 ${money(money)}"); Unit
        }
        get("/enterprise/entDeliveryNoteInvoice/invoiceList") {
            val key = q("orderId")
            val status = q("type")
            store.owned("invoice", uid).filter { (key == null || it.str("orderId") == key || it.str("comId") == key) &&
                (status == null || it.str("invoiceStatus") == status) }.asReversed()
        }
        get("/enterprise/entDeliveryNoteInvoice/calculateInvoiceMoney") {
            money(req.params("deliveryNoteIds").sumOf { noteMoney(invoiceable(this, it)) })
        }
        get("/enterprise/entDeliveryNoteInvoice/invoiceDeliveryNoteList") { invoiceNotes(this, q("invoiceId")) }
        get("/mobile/app/user/invoiceDetail") {
            val inv = store.owned("invoice", uid).firstOrNull { it.str("invoiceId") == q("invoiceId") } ?: refuse("发票不存在")
            obj("invoice" to inv.public(), "deliveryNotes" to out(invoiceNotes(this, inv.str("invoiceId"))))
        }

        // ═══ complaints ═══
        post("/enterprise/complaint/create") {
            if (body.str("orderId").isNullOrBlank()) refuse("请选择投诉订单")
            if (body.str("reason").isNullOrBlank()) refuse("请选择投诉原因")
            val c = store.add("complaint", obj("_owner" to uid, "complainantId" to (selectedCustomer(user)?.str("id") ?: uid),
                "complainantName" to (selectedCustomer(user)?.str("customerName") ?: user.str("username")), "status" to 0,
                "cancelStatus" to 0, "availableComplaint" to true, "strictAvailableComplaint" to true, "delFlag" to 0,
                "reviewOpinion" to null, "createBy" to user.str("username"), "updateBy" to "", "updateTime" to store.now(),
                "customerId" to 0, "customerName" to "", "contact" to "", "handlingWay" to "", "images" to "", "phone" to "",
                "deliveryNoteId" to "", "deliveryNoteSn" to "", "description" to ""))
            c.merge(body).set("sn", "TS" + c.str("id"))
            complaintLog(c, "投诉已提交", body.str("description") ?: ""); Unit
        }
        get("/enterprise/complaint/getPageList") {
            val status = req.param("status")?.toIntOrNull()
            val complainant = q("complainantId")
            val customer = q("customerId")
            page(store.all("complaint").filter { c ->
                (complainant != null || customer != null || c.str("_owner") == uid) &&
                    (complainant == null || c.str("complainantId") == complainant) && (customer == null || c.str("customerId") == customer) &&
                    (status == null || status < 0 || c.int("status") == status)
            }.asReversed(), this)
        }
        get("/enterprise/complaint/getEntOrderComplain") {
            val c = store.find("complaint", q("orderComplaintId")) ?: refuse("投诉不存在")
            val n = store.find("deliveryNote", c.str("deliveryNoteId"))
            val o = store.find("order", c.str("orderId"), "orderId")
            obj("cancelStatus" to c.int("cancelStatus"), "contact" to c.str("contact"), "customerName" to c.str("customerName"),
                "deliveryNoteId" to c.str("deliveryNoteId"), "deliveryNoteSn" to c.str("deliveryNoteSn"),
                "description" to c.str("description"), "entOrderComplaintId" to c.str("id"), "entOrderComplaintSn" to c.str("sn"),
                "deliveryNoteVo" to obj("id" to (n?.str("id") ?: ""), "orderAmount" to (o?.str("orderAmount") ?: ""),
                    "orderId" to c.str("orderId"), "orderQuantity" to (o?.int("orderQuantity") ?: 0),
                    "realDeliveryNum" to (n?.int("realDeliveryNum") ?: 0), "realDeliveryPrice" to (n?.str("realDeliveryPrice") ?: ""),
                    "sn" to (n?.str("sn") ?: c.str("deliveryNoteSn")), "title" to (o?.getAsJsonObject("commodityReleaseVo")?.str("title") ?: "")),
                "handlingWay" to c.str("handlingWay"), "images" to c.str("images"), "phone" to c.str("phone"),
                "reason" to c.str("reason"), "reviewOpinion" to c.get("reviewOpinion"), "status" to c.int("status"),
                "sysComplaintLogList" to (c.getAsJsonArray("_logs") ?: JsonArray()))
        }
        post("/enterprise/complaint/cancel") {
            val c = store.owned("complaint", uid).firstOrNull { it.str("id") == q("orderComplaintId") } ?: refuse("投诉不存在")
            if (c.int("cancelStatus") == 1) refuse("投诉已撤销")
            c.set("cancelStatus", 1).set("availableComplaint", false).set("updateTime", store.now())
            complaintLog(c, "投诉已撤销", ""); Unit
        }

        // ═══ messages ═══
        get("/enterprise/message/list") { page(store.owned("message", uid).asReversed(), this) }
        post("/enterprise/message/markRead") {
            // Without a pushId every message of the user is marked read ("全部已读").
            val ms = store.owned("message", uid).filter { q("pushId") == null || it.str("pushId") == q("pushId") }
            if (ms.isEmpty() && q("pushId") != null) refuse("消息不存在")
            ms.forEach { it.set("isRead", true) }
        }
        get("/mobile/app/user/messageList") {
            val type = q("type")
            store.owned("message", uid).filter { type == null || it.str("pushType") == type }.asReversed()
        }
        get("/mobile/app/user/messageManager") {
            store.owned("message", uid).groupBy { it.int("pushType") }.map { (type, list) ->
                obj("pushType" to type, "content" to list.last().str("content"), "createTime" to list.last().str("createTime"))
            }
        }

        // ═══ specified trading: trade customers ═══
        get("/enterprise/customer/getTradeCustomerList") {
            val name = q("customerName")
            store.all("firm").filter { name == null || (it.str("customerName") ?: "").contains(name) }
        }
        get("/enterprise/customer/trade/list") { store.owned("trade", uid) }
        get("/enterprise/customer/trade/selectTradeUser") {
            store.owned("trade", uid).map {
                obj("index" to it.str("id"), "customerFirmId" to it.num("customerFirmId").toLong(),
                    "customerName" to it.str("customerName"), "attrValue" to it.str("customerFirmId"))
            }
        }
        post("/enterprise/customer/trade/save") {
            val list = if (req.body.isJsonArray) req.body.asJsonArray.objects() else refuse("请选择交易对象")
            for (s in list) {
                if (store.owned("trade", uid).any { it.str("customerFirmId") == s.str("customerFirmId") }) continue
                store.add("trade", s.deepCopy().set("id", null).set("_owner", uid).set("userId", uid.toLong()))
            }
        }
        post("/enterprise/customer/trade/update") {
            val list = if (req.body.isJsonArray) req.body.asJsonArray.objects() else refuse("请选择交易对象")
            for (s in list) store.owned("trade", uid).firstOrNull { it.str("id") == s.str("id") }?.merge(s, "id")
        }

        // ═══ suggestions (users this user recommended) ═══
        get("/mobile/app/user/mySuggest") { store.owned("suggest", uid) }

        // ═══ sign-in by WeChat (WeChat itself is not reached: its openid is taken as given) ═══
        get("/mobile/app/user/loginByWechat", open = true) {
            val openid = need("openid")
            // An openid no phone is bound to: a user with no phone and no token (the app then binds a phone).
            val u = store.all("user").firstOrNull { it.str("_openid") == openid }
                ?: return@get obj("access_token" to "", "rong_token" to null, "user" to obj("userId" to "", "phone" to ""))
            loginResult(u)
        }
        get("/mobile/app/user/bindPhone", open = true) {
            val openid = need("openid")
            checkSms(q("phone"), q("code"))
            loginResult(userByPhone(q("phone")!!).set("_openid", openid))
        }

        // ═══ files ═══
        post("/enterprise/file/upload") {
            val part = req.parts.firstOrNull { it.filename != null } ?: req.parts.firstOrNull() ?: refuse("请选择文件")
            val name = (part.filename ?: part.name).substringAfterLast('/').ifBlank { "file" }
            val path = "${store.nextId()}/$name"
            store.files[path] = Store.StoredFile(part.contentType, part.bytes)
            obj("url" to baseUrl() + FILES.trimStart('/') + java.net.URLEncoder.encode(path, "UTF-8").replace("%2F", "/").replace("+", "%20"),
                "name" to name)
        }
    }

    // ── helpers the routes share ──

    private fun mine(record: JsonObject, uid: String): JsonObject {
        if (record.str("_buyer") != uid && record.str("_seller") != uid) refuse("无权查看")
        return record
    }

    private fun mineContract(c: Call): JsonObject {
        val contract = contract(c.q("contractId"))
        if (contract.str("_owner") != c.uid) refuse("无权查看")
        return contract
    }

    private fun contractNote(c: Call, noteId: String?): Pair<JsonObject, JsonObject> {
        for (contract in store.owned("contract", c.uid)) for (e in contractNotes(contract)) {
            if (e.asJsonObject.str("noteId") == noteId) return contract to e.asJsonObject
        }
        refuse("提货单不存在")
    }

    private fun noteView(n: JsonObject, viewer: String): JsonObject =
        n.public().set("type", if (n.str("_buyer") == viewer) "1" else "2")

    private fun payNote(c: Call, n: JsonObject, password: String?) {
        mine(n, c.uid)
        if (n.int("deliveryStatus") != 1) refuse("提货单当前状态不可支付")
        pay(c, password)
        n.set("deliveryStatus", "2").set("buyerPayTime", store.now()).set("transportStartTime", store.now())
        track(n, "paid")
        bill(n.str("_buyer"), 2, n.num("payPrice"), n.str("sn") ?: "", null)
        bill(n.str("_seller"), 1, n.num("payPrice"), n.str("sn") ?: "", null)
        notify(n.str("_seller"), 2, "提货单已支付", "提货单 ${n.str("sn")} 已支付 ${n.str("payPrice")}")
    }

    private fun receive(n: JsonObject) {
        n.set("deliveryStatus", "4").set("buyerReceiveTime", store.now()).set("buyerConfirmStatus", "1")
        track(n, "received")
        notify(n.str("_seller"), 2, "买家已收货", "提货单 ${n.str("sn")} 已收货")
    }

    /** A delivery note that can be invoiced: an order's note or a contract's note of this user. */
    private fun invoiceable(c: Call, id: String): JsonObject {
        store.find("deliveryNote", id)?.let { return mine(it, c.uid) }
        return contractNote(c, id).let { (contract, n) -> n.set("contractId", contract.str("contractId")) }
    }

    private fun noteMoney(n: JsonObject): Double =
        if (n.has("noteId")) (if (n.num("trueDeliveryPrice") > 0) n.num("trueDeliveryPrice") else n.num("deliveryPrice"))
        else (if (n.num("realDeliveryPrice") > 0) n.num("realDeliveryPrice") else n.num("deliveryPrice"))

    private fun invoiceNotes(c: Call, invoiceId: String?): List<JsonObject> {
        val inv = store.owned("invoice", c.uid).firstOrNull { it.str("invoiceId") == invoiceId } ?: refuse("发票不存在")
        return inv.getAsJsonArray("_notes").map { invoiceable(c, it.asString) }.map { n ->
            if (n.has("noteId")) n.public().set("companyName", "").set("goodsName", "").set("brandName", "").set("isSelect", false)
            else obj("noteId" to n.num("id").toLong(), "deliveryNoteSn" to n.str("sn"), "deliveryNum" to n.int("deliveryNum"),
                "trueDeliveryNum" to n.int("realDeliveryNum"), "deliveryPrice" to n.num("deliveryPrice"),
                "trueDeliveryPrice" to n.num("realDeliveryPrice"), "createTime" to n.str("createTime"), "addressId" to n.str("addressId"),
                "comId" to "", "contractSn" to "", "deliveryType" to 1, "disabled" to 0, "freight" to 0.0, "freightSn" to "",
                "isAuth" to 0, "lesseeId" to 0, "orderTime" to n.str("createTime"), "proceedsSn" to "", "transactionPrice" to 0.0,
                "transportStatus" to n.int("deliveryStatus"), "updateTime" to n.str("updateTime"), "contractId" to n.str("orderId"),
                "companyName" to "", "goodsName" to (n.getAsJsonObject("commodityDetail")?.str("title") ?: ""), "brandName" to "",
                "isSelect" to false)
        }
    }

    private fun complaintLog(c: JsonObject, title: String, content: String) {
        val logs = c.getAsJsonArray("_logs") ?: JsonArray().also { c.add("_logs", it) }
        logs.add(obj("account" to c.str("createBy"), "content" to content, "createBy" to c.str("createBy"),
            "createTime" to store.now(), "delFlag" to 0, "id" to store.nextId().toString(), "logType" to logs.size(),
            "orderComplaintId" to c.str("id"), "title" to title, "updateBy" to "", "updateTime" to store.now()))
    }
}
