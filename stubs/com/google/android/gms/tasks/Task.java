// Stand-in for Play services Tasks' Task: a result or exception set once, with listeners and continuations on executors.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    /** Runs each command on the main thread (posted to the main looper). */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    private static final Executor IMMEDIATE = Runnable::run;

    private final Object lock = new Object();
    private final List<Runnable> onComplete = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    /** Completes the task with a result; returns false (and changes nothing) when it was already complete. */
    public boolean setResult(T value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        runCompletionActions();
        return true;
    }

    /** Completes the task with an exception; returns false (and changes nothing) when it was already complete. */
    public boolean setException(Exception error) {
        if (error == null) {
            throw new NullPointerException("exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        runCompletionActions();
        return true;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /** isSuccessful: complete without an exception. */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** The result; throws IllegalStateException before completion and a RuntimeException carrying a failure. */
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** The failure, or null while incomplete or when successful. */
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** addOnCompleteListener(activity, listener): calls the listener on the main thread unless the activity is destroyed. */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        whenComplete(MAIN_THREAD, () -> {
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
            }
        });
        return this;
    }

    /** addOnSuccessListener(executor, listener): calls the listener with the result when the task succeeds. */
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<T> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** continueWithTask(executor, continuation): the returned task ends as the task the continuation returns. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                follow(continuation.then(this), next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** onSuccessTask(continuation) on the main thread; a failure passes to the returned task unchanged. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(MAIN_THREAD, () -> {
            if (!isSuccessful()) {
                next.setException(exception);
                return;
            }
            try {
                follow(continuation.then(result), next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    private static <R> void follow(Task<R> source, Task<R> target) {
        if (source == null) {
            target.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.whenComplete(IMMEDIATE, () -> {
            if (source.isSuccessful()) {
                target.setResult(source.result);
            } else {
                target.setException(source.exception);
            }
        });
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                onComplete.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    private void runCompletionActions() {
        List<Runnable> actions;
        synchronized (lock) {
            actions = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
