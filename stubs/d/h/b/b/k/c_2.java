// Stand-in for Play services Tasks' OnCompleteListener (obfuscated d.h.b.b.k.c_2): told when a task completes.
package d.h.b.b.k;

public interface c_2<T> {
    /** Called once the task has completed, successfully or not. */
    void a(h_2<T> task);
}
