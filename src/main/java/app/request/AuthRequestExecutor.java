/*
 * Runs authentication requests in the background. Each execute call takes the request's Callable
 * from one shared AuthRequestTask, wraps it in a CallableTask with the given callback and submits
 * it to a pool of three threads.
 */
package app.request;

import app.message.AuthenticationRequest;
import app.message.ResponseMessage;

import atd.http.CallableTask;
import atd.http.ResultCallback;
import atd.jose.JweEncryptor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AuthRequestExecutor {
	/**
	 * At most three requests run at once; further submissions wait in the pool's queue.
	 */
	private final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final AuthRequestTask task;
	private final ResultCallback<ResponseMessage> callback;

	public AuthRequestExecutor(String endpointUrl, JweEncryptor jweEncryptor, ResultCallback<ResponseMessage> callback) {
		task = new AuthRequestTask(endpointUrl, jweEncryptor);
		this.callback = callback;
	}

	public void execute(AuthenticationRequest request) {
		Callable<ResponseMessage> callable = task.createCallable(request);
		executor.submit(new CallableTask<>(callback, callable));
	}
}
