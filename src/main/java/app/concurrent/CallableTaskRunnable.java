/*
 * Runs a Callable and reports its outcome to a TaskCompleter: the value as the result,
 * CancellationException as cancellation, any other Exception, including one thrown by setResult,
 * as an error.
 */
package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class CallableTaskRunnable implements Runnable {
	public final TaskCompleter completer;
	public final Callable callable;

	public CallableTaskRunnable(TaskCompleter completer, Callable callable) {
		this.completer = completer;
		this.callable = callable;
	}

	@Override
	public void run() {
		try {
			completer.setResult(callable.call());
		}
		catch (CancellationException ex) {
			completer.setCancelled();
		}
		catch (Exception ex) {
			completer.setError(ex);
		}
	}
}
