/*
 * Holds a response with a status code, message, a list of Row items and a total count.
 */
package com.android.app.entity.publishentity

data class PublicationBean(
    val code: Int,
    val msg: String,
    val rows: List<Row>,
    val total: Int
)
