// Stand-in for an unnamed library listener interface: declares nothing.
package d.i.a;

public interface a_2 {
}
