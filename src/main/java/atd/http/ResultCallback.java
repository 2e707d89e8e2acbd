package atd.http;

/**
 * Receives the outcome of a task: its result, or the exception that ended it.
 */
public interface ResultCallback<T> {

    /**
     * Receives the value the task produced.
     */
    void onSuccess(T result);

    void onFailure(Exception exception);
}
