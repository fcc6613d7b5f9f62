/*
 * Severity levels passed to the log manager's log calls.
 */
package face.log;

/**
 * 日志级别
 */
public enum LogLevel {
	LOG_INVALID, 
	LOG_DEBUG, 
	LOG_INFO, 
	LOG_ERROR
}
