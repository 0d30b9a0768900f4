// Stand-in for a Firebase-internal string callback (obfuscated d.h.c.i.e.b_2): receives one string.
package d.h.c.i.e;

public interface b_2 {
    void a(String value);
}
