/*
 * Has no members, so only its type carries any meaning.
 */
package com.android.app.event

class OnLoginSuccessEvent
