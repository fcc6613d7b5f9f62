/*
 * Holds one tab's title, and both icon getters return 0 for every tab.
 */
package com.android.app.entity

class MyTabEntity(private val title: String) {
    fun getTabTitle(): String {
        return title
    }

    fun getTabSelectedIcon(): Int {
        return 0
    }

    fun getTabUnselectedIcon(): Int {
        return 0
    }
}
