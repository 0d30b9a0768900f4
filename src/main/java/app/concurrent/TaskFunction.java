package app.concurrent;

/**
 * Work that runs on a task's input and produces its result.
 */
public interface TaskFunction {
    Object apply(TaskInput input) throws Exception;
}
