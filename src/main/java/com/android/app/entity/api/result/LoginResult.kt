/*
 * Holds login data: an access token, a nullable rong_token and the user.
 */
package com.android.app.entity.api.result

data class LoginResult(
	val access_token: String,
	val rong_token: String?,
	val user: LoginResultUser
)
