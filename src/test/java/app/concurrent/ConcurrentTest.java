/*
 * Tests the bounded executor and the two task runnables. The executor must run fifteen nested
 * levels on the calling thread and the sixteenth elsewhere, even after commands threw. Each
 * runnable must turn a result, a CancellationException or any other exception into the matching
 * TaskCompleter outcome.
 */
package app.concurrent;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BiFunction;
import org.junit.Test;

public class ConcurrentTest {
    private final Executor executor = AppExecutors.instance.boundedExecutor;

    /** Runs nested commands, each executing the next; gives the thread of each level. */
    private List<Thread> nest(int levels) throws InterruptedException {
        List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        Runnable[] level = new Runnable[1];
        // A lambda can't name itself, so it reaches itself through a one-element array. Each run
        // records its thread and executes the next level until the requested number of threads is
        // recorded.
        level[0] = () -> {
            threads.add(Thread.currentThread());
            if (threads.size() < levels) {
                executor.execute(level[0]);
            } else {
                done.countDown();
            }
        };
        executor.execute(level[0]);
        // Bounded wait, since the deepest level may run on a pool thread rather than the caller's.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return threads;
    }

    @Test
    public void fifteenLevelsRunInlineTheSixteenthOnThePoolEvenAfterThrows() throws Exception {
        // These throwing commands run inline, so each exception reaches the caller. Had the depth
        // count not unwound, the nesting below would leave the caller's thread earlier.
        for (int i = 0; i < 20; i++) { // the depth count unwinds all the same
            assertThrows(IllegalStateException.class, () -> executor.execute(() -> {
                throw new IllegalStateException("command failed");
            }));
        }
        List<Thread> threads = nest(16);
        for (int i = 0; i < 15; i++) {
            assertSame(Thread.currentThread(), threads.get(i));
        }
        assertNotSame(Thread.currentThread(), threads.get(15));
    }

    private static TaskCompleter outcome(BiFunction<TaskCompleter, Callable<?>, Runnable> runnableOf, Callable<?> work) {
        TaskCompleter completer = new TaskCompleter();
        // run() is called on this thread, so the completer already holds the outcome when it is
        // returned.
        runnableOf.apply(completer, work).run();
        return completer;
    }

    private static void handsResultCancellationOrError(BiFunction<TaskCompleter, Callable<?>, Runnable> runnableOf) {
        assertEquals("value", outcome(runnableOf, () -> "value").getResult());
        TaskCompleter cancelled = outcome(runnableOf, () -> {
            throw new CancellationException();
        });
        assertTrue(cancelled.isCancelled());
        assertNull(cancelled.getError());
        IOException error = new IOException("read failed");
        TaskCompleter failed = outcome(runnableOf, () -> {
            throw error;
        });
        assertSame(error, failed.getError());
        assertFalse(failed.isCancelled());
    }

    @Test
    public void callableRunnableHandsOnItsOutcome() {
        handsResultCancellationOrError(CallableTaskRunnable::new);
    }

    @Test
    public void functionRunnableHandsOnItsOutcome() {
        TaskInput input = new TaskInput() { };
        // The function also checks that it receives the very input given to the runnable.
        handsResultCancellationOrError((completer, work) -> new FunctionTaskRunnable(completer, given -> {
            assertSame(input, given);
            return work.call();
        }, input));
    }
}
