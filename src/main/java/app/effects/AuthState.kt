/*
 * Four stages of an authentication step, ending in success or failure.
 */
package app.effects

enum class AuthState {
    Loading,
    Auth,
    Success,
    Failure
}
