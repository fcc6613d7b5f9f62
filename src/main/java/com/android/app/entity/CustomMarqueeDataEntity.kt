package com.android.app.entity

import app.marquee.MarqueeSource

/**
 * One line of the home page's news marquee: a message title.
 */
data class CustomMarqueeDataEntity(val title: String) : MarqueeSource {
    /**
     * The marquee shows the title as it is, with no styling.
     */
    override fun marqueeMessage(): CharSequence = title
}
