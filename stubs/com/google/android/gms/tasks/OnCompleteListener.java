// Stand-in for Play services Tasks' OnCompleteListener: told when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    /** Called once the task has completed, successfully or not. */
    void onComplete(Task<T> task);
}
