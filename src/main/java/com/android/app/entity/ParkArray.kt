/*
 * Holds one park record, with the coordinates and every other field kept as strings.
 */
package com.android.app.entity

data class ParkArray(
    val parkAdr: String,
    val parkBte: String,
    val parkEte: String,
    val parkLat: String,
    val parkLon: String,
    val parkMins: String
)
