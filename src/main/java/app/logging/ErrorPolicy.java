/*
 * Two policies a LogSink returns for errors: discard or recover.
 */
package app.logging;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
