/*
 * Holds a city record as six mutable strings.
 */
package com.android.app.entity

data class CityEntity(
    var id: String,
    var code: String,
    var name: String,
    var parentId: String,
    var levelId: String,
    var latter: String
) {
    /**
     * The no-argument constructor sets all six fields to empty strings; since every field is a
     * var, they can be assigned afterwards.
     */
    constructor() : this("", "", "", "", "", "")
}
