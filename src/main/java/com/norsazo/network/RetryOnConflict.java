package com.norsazo.network;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**
 * For retryWhen: resubscribes after delayMs when the call failed with HTTP 409 (the shop is still
 * busy with the order), at most retries times; any other error, or a 409 after the last retry,
 * goes through.
 */
public class RetryOnConflict implements Function<Flowable<Throwable>, Publisher<?>> {

    private final int retries;
    private final int delayMs;

    public RetryOnConflict(int retries, int delayMs) {
        this.retries = retries;
        this.delayMs = delayMs;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        // Created on each apply, which retryWhen calls once per subscription, so every
        // subscription starts counting at zero.
        AtomicInteger retried = new AtomicInteger();
        return errors.flatMap(error -> {
            // The counter moves only on a 409, because && short-circuits, so other errors never
            // use up retries. With retries 3, the fourth 409 goes through.
            if (error instanceof HttpException && ((HttpException) error).code() == 409
                    && retried.incrementAndGet() <= retries) {
                // The timer's single item tells retryWhen to resubscribe after delayMs.
                return Flowable.timer(delayMs, TimeUnit.MILLISECONDS);
            }
            // An error here ends the retry loop and passes this error downstream.
            return Flowable.error(error);
        });
    }
}
