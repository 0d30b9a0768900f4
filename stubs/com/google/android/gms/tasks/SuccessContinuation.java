// Stand-in for Play services Tasks' SuccessContinuation: maps a task's result to a new task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    /** Called with the successful result; the returned task's outcome becomes the next task's outcome. */
    Task<R> then(T result) throws Exception;
}
