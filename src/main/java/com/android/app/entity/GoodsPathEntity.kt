/*
 * Immutable route record: string mileage and park size, with park, track and city lists.
 */
package com.android.app.entity

data class GoodsPathEntity(
        val cityArray: List<Any>,
        val mileage: String,
        val parkArray: List<ParkArray>,
        val parkSize: String,
        val trackArray: List<TrackArray>
)
