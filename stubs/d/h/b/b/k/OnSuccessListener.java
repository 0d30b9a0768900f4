// Stand-in for Play services Tasks' OnSuccessListener (name chosen here): told a task's result when it succeeds.
package d.h.b.b.k;

public interface OnSuccessListener<T> {
    void a(T result);
}
