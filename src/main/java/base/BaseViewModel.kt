package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: [loading] is true while a request runs, and the screen shows
 * its loading dialog from it. The view models reach the one flag as `loading`, `loadingState`,
 * `loading()` and `loadingState()`.
 */
open class BaseViewModel : ViewModel() {
    /**
     * All four accessors return this one instance, which holds no value until a request first sets
     * it.
     */
    val loading = MutableLiveData<Boolean>()
    val loadingState: MutableLiveData<Boolean> get() = loading
    fun loading(): MutableLiveData<Boolean> = loading
    fun loadingState(): MutableLiveData<Boolean> = loading
}
