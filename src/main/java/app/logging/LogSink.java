/*
 * Receives log records and supplies error and fatal policies by name.
 */
package app.logging;

public interface LogSink {
    void log(LogLevel level, String tag, int line, String location, String message);

    ErrorPolicy getErrorPolicy(String name);

    ErrorPolicy getFatalPolicy(String name);
}
