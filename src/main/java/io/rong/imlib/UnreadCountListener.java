package io.rong.imlib;

/**
 * Hears the total unread message count for the home screen (MainActivityCallback, which holds the
 * activity whose badge shows it). Its one implementer declares no method, so it declares none.
 */
public interface UnreadCountListener {
}
