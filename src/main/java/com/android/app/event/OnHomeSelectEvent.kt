/*
 * Carries the selected home item's id, tag and content, each empty by default.
 */
package com.android.app.event

/**
 * 首页选中项的事件
 */
class OnHomeSelectEvent {
    var id: String = ""
    var tag:String = ""
    var content: String = ""
}
