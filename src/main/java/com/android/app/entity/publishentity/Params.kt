/*
 * Declares Params as an empty class with no fields or members.
 */
package com.android.app.entity.publishentity

class Params
