/*
 * Wraps another uncaught-exception handler and drops throwables whose class is a
 * broadcast-delivery failure, passing every other throwable on unchanged.
 */
package com.norsazo.utils;

public class ExceptionFilterHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionFilterHandler(Thread.UncaughtExceptionHandler handler) {
        this.defaultHandler = handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (isBroadcastDeliveryException(ex)) {
            // A matched throwable stops here, so the wrapped handler never sees it.
            return;
        }
        //Pass unhandled exception to next handler
        this.defaultHandler.uncaughtException(thread, ex);
    }

    public final boolean isBroadcastDeliveryException(Throwable t) {
        // Matching by simple name, ignoring case, needs no import of the class, but it accepts any
        // class with that name in any package.
        String simpleName = t.getClass().getSimpleName();
        if (simpleName.equalsIgnoreCase("CannotDeliverBroadcastException")) {
            return true;
        }
        return false;
    }
}
