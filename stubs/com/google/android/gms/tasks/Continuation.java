// Stand-in for Play services Tasks' Continuation: maps a completed task to a value.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    /** Called with the completed task; what it returns (or throws) becomes the next task's outcome. */
    R then(Task<T> task) throws Exception;
}
