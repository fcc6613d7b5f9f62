/*
 * Base view model holding a Boolean and a String live data; boolData returns the same Boolean
 * holder.
 */
package app.common.viewmodel

import androidx.lifecycle.MutableLiveData

open class ViewModel: androidx.lifecycle.ViewModel() {
    val boolLiveData = MutableLiveData<Boolean>()
    val textLiveData = MutableLiveData<String>()
    fun boolData() = boolLiveData
}
