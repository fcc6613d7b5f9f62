/*
 * Holds plate, trailer and driver details as five mutable strings, each empty by default.
 */
package com.android.app.entity.api.request

data class OmsFreightMonad(
    var licensePlate: String = "",
    var trailerNumber: String = "",
    var driverName: String = "",
    var driverIdCard: String = "",
    var driverPhone: String = ""
)
