/*
 * Log severity levels from debug to error, plus LevelNone.
 */
package app.logging;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
