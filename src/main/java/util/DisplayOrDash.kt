package util

/** The text to show for an optional value: a dash where it is blank. */
fun String?.displayOrDash(): String = if (isNullOrBlank()) "-" else this
