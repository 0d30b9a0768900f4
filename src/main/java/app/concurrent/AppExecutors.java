/*
 * Provides a process-wide pair of executors through the static instance: a cached thread pool for
 * work that must leave the calling thread, and an executor that runs tasks inline on the caller
 * until too many are nested on one thread, then hands further ones to that pool. The nesting depth
 * is tracked per thread in a ThreadLocal, raised on entry to execute and lowered in its finally
 * block.
 */
package app.concurrent;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {

    public final ExecutorService cachedPool;
    public final Executor boundedExecutor;

    public static final AppExecutors instance = new AppExecutors();

    public AppExecutors() {
        // Non-Android runtimes get a plain cached thread pool.
        String runtimeName = System.getProperty("java.runtime.name");
        // A null property counts as non-Android; lower-casing with Locale.US keeps the match
        // independent of the device locale.
        cachedPool = (runtimeName == null || !runtimeName.toLowerCase(Locale.US).contains("android"))
                ? Executors.newCachedThreadPool() : ThreadPools.createDefaultThreadPool();
        Executors.newSingleThreadScheduledExecutor();
        boundedExecutor = new DepthLimitingExecutor();
    }


    public static class DepthLimitingExecutor implements Executor {
        public ThreadLocal<Integer> depth = new ThreadLocal<>();

        public final int decrementDepth() {
            Integer value = depth.get();
            if (value == null) {
                value = 0;
            }
            // Called without a prior increment it starts from 0 and stores -1, so calls must pair
            // with the increment in execute.
            int newValue = --value;
            if (newValue == 0) {
                // Removing the entry instead of storing 0 leaves no value behind on threads that
                // are reused.
                depth.remove();
            }
            else {
                depth.set(newValue);
            }
            return newValue;
        }

        @Override
        public void execute(Runnable command) {
            Integer currentDepth = depth.get();
            if (currentDepth == null) {
                currentDepth = 0;
            }

            ++currentDepth;
            depth.set(currentDepth);

            try {
                // Example: nested execute calls on one thread run inline at depths 1 to 15; the
                // 16th is queued on the pool, whose worker thread starts counting from 0 again.
                if (currentDepth <= 15) {
                    // Depth hasn't been reached, execute it synchronously.
                    command.run();
                }
                else {
                    // Depth reached, execute it on the cached thread pool.
                    AppExecutors.instance.cachedPool.execute(command);
                }
            }
            finally {
                // Runs even when the task throws, so the caller's depth is restored either way.
                decrementDepth();
            }
        }
    }
}
