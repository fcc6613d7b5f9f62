/*
 * Holds the address id, province and city as required Strings with no defaults.
 */
package com.android.app.entity.api.request

data class NoteFreightRequest(
    val addressId: String,
    val province: String,
    val city: String,
)
