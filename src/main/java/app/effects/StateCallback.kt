/*
 * Contract with one hook each for the loading, success and failure outcomes.
 */
package app.effects

interface StateCallback {
    fun onLoading()

    fun onSuccess()

    fun onFailure()
}
