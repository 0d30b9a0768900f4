package app.concurrent;

/**
 * What a TaskFunction is given.
 */
public interface TaskInput {
}
