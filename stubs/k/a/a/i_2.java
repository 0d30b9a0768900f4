// Stand-in for EasyImage's MediaSource (obfuscated k.a.a.i_2): where picked media came from.
package k.a.a;

public enum i_2 {
    GALLERY
}
