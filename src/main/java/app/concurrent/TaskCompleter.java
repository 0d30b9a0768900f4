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
        if (complete) {
            return false;
        }
        this.result = result;
        complete = true;
        return true;
    }

    public synchronized boolean setError(Exception error) {
        if (complete) {
            return false;
        }
        this.error = error;
        complete = true;
        return true;
    }

    public synchronized boolean setCancelled() {
        if (complete) {
            return false;
        }
        cancelled = true;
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
