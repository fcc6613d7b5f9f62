/*
 * Declares an empty public class with no fields or methods.
 */
package com.android.app.data.remote.converter;

public class TokenErrProcessor {
}
