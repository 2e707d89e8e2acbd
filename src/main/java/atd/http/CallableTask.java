/*
 * Adapts a Callable to a Runnable that reports through a ResultCallback: onSuccess with the
 * result, or onFailure with any exception the callable throws.
 */
package atd.http;

import java.util.concurrent.Callable;

/**
 * Runs a callable and hands its outcome to the callback.
 */
public final class CallableTask<T> implements Runnable {

    private final ResultCallback<T> callback;
    private final Callable<T> callable;

    public CallableTask(ResultCallback<T> callback, Callable<T> callable) {
        this.callback = callback;
        this.callable = callable;
    }

    @Override
    public void run() {
        T result;
        try {
            result = callable.call();
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        // onSuccess runs outside the try, so an exception it throws leaves run instead of being
        // reported to onFailure.
        callback.onSuccess(result);
    }
}
