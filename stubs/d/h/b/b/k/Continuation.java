// Stand-in for Play services Tasks' Continuation (name chosen here): maps a completed task to a value.
package d.h.b.b.k;

public interface Continuation<T, R> {
    /** Called with the completed task; what it returns (or throws) becomes the next task's outcome. */
    R a(h_2<T> task) throws Exception;
}
