/*
 * Holds a point's coordinates, province, city, address and title as immutable data.
 */
package com.android.app.entity

data class PoiEntity(
    val latitude: Double,
    val longitude: Double,
    val provinceName: String,
    val cityName: String,
    val address: String,
    val title: String
)
