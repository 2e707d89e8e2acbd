package com.norsazo.utils;

/**
 * Logger class for log messages; all calls are no-ops.
 */
public class AppLog {
    /**
     * Information log message.
     */
    public static void logInfo(String className, String classDescription) {
    }

    /**
     * Error log message.
     */
    public static void logError(String className, String classDescription) {
    }

    /**
     * Warning log message.
     */
    public static void logWarning(String className, String classDescription) {
    }

    /**
     * Debug log message.
     */
    public static void logDebug(String className, String classDescription) {
    }
}
