/*
 * Three confirmation choices; the shown code attaches no values or behaviour.
 */
package app.rong.callback;

/**
 * 确认策略枚举
 */
public enum ConfirmPolicy {
    ALWAYS,
    ASK,
    ONLY_SUCCESS
}
