package server

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

/**
 * For tests of screens whose view model takes a repository: until the Dagger component joins, no
 * factory can build it, so the test builds it on the stand-in's API and puts it in the screen's
 * store under the key `ViewModelProvider(this)[T::class.java]` reads, as the injected factory
 * would. Call it after `Robolectric.buildActivity(...)` and before `create()`/`setup()`.
 */
@Suppress("RestrictedApi")
fun <T : ViewModel> ComponentActivity.provideViewModel(vm: T): T {
    viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + vm.javaClass.canonicalName, vm)
    return vm
}
