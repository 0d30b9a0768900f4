// Stand-in for an unnamed library listener interface (obfuscated d.i.a.a_2): declares nothing.
package d.i.a;

public interface a_2 {
}
