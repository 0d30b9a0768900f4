package app.concurrent;

/**
 * Receives the outcome of a task: a result, an error or a cancellation. The first outcome set wins;
 * later ones are ignored.
 */
public class TaskCompleter {
    private Object result;
    private Exception error;
    private boolean cancelled;
    private boolean complete;

    /** Returns false when an outcome was already set. */
    public synchronized boolean setResult(Object result) {
        return complete(result, null, false);
    }

    public synchronized boolean setError(Exception error) {
        return complete(null, error, false);
    }

    public synchronized boolean setCancelled() {
        return complete(null, null, true);
    }

    private boolean complete(Object result, Exception error, boolean cancelled) {
        if (complete) {
            return false;
        }
        this.result = result;
        this.error = error;
        this.cancelled = cancelled;
        complete = true;
        return true;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isComplete() {
        return complete;
    }
}
