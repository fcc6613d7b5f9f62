package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: [loading] is true while a request runs, and the screen shows
 * its loading dialog from it.
 */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
}
