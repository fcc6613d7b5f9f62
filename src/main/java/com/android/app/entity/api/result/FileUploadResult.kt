/*
 * Holds an uploaded file's url and name as read-only values.
 */
package com.android.app.entity.api.result

data class FileUploadResult(
    val url: String,
    val name: String
)
