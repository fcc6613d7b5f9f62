/*
 * Carries the wallet money as a mutable string, empty by default.
 */
package com.android.app.event

/**
 * 钱包改变的事件
 */
class OnWalletChangeEvent {
    var money: String = ""
}
