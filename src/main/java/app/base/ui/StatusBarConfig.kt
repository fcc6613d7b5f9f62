package app.base.ui

/**
 * Holds mutable status bar settings; zero ids and colours mean unset to the activities reading
 * them, while mode defaults to DARK and background to opaque light grey.
 */
class StatusBarConfig {
    var layoutId: Int = 0
    var statusBarMode: StatusBarStyle? = StatusBarStyle.DARK
    var statusBarViewId: Int = 0
    var statusBarColor: Int = 0
    var backgroundColor: Int = 0xFFF2F2F2.toInt()

    constructor()
    constructor(layoutId: Int, backgroundColor: Int, barStyle: StatusBarStyle?) {
        this.layoutId = layoutId
        this.statusBarMode = barStyle
        this.backgroundColor = backgroundColor
    }
    enum class StatusBarStyle {
        LIGHT, DARK
    }

    companion object
}
