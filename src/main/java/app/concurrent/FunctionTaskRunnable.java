/*
 * Applies a TaskFunction to the stored TaskInput and reports to a TaskCompleter just as
 * CallableTaskRunnable does: result, cancellation on CancellationException, error on any other
 * Exception.
 */
package app.concurrent;

import java.util.concurrent.CancellationException;

public final class FunctionTaskRunnable implements Runnable {
	public final TaskCompleter completer;
	public final TaskFunction function;
	public final TaskInput input;


	public FunctionTaskRunnable(TaskCompleter completer, TaskFunction function, TaskInput input) {
		this.completer = completer;
		this.function = function;
		this.input = input;
	}

	@Override
	public void run() {
		try {
			Object result = function.apply(input);
			completer.setResult(result);
		}
		catch (CancellationException ex) {
			completer.setCancelled();
		}
		catch (Exception ex) {
			completer.setError(ex);
		}
	}
}
