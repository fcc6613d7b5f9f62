package util

import java.security.MessageDigest

/**
 * The lower-case hex MD5 of the text's UTF-8 bytes: a fixed-length key for a cache row, whatever
 * the length of the request key it stands for.
 */
fun digestString(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
