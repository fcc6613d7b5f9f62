package app.ui

/**
 * 确认车辆时提交的司机信息：提货单 id、司机姓名、电话、车牌和身份证两面照片的地址。
 */
data class DriverInfoRequest(
    var id: String = "",
    var driverName: String = "",
    var driverPhone: String = "",
    var driverLicensePlate: String = "",
    var driverIDCardAvatarUrl: String = "",
    var driverIDCardEmblemUrl: String = ""
)
