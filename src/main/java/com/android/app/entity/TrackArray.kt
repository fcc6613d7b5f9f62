/*
 * Holds one track record as seven read-only String fields, compared by value.
 */
package com.android.app.entity

data class TrackArray(val agl:String,val gtm:String ,val hgt:String ,val lat :String,
     val lon:String , val mlg:String , val spd:String
)
