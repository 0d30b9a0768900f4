// Stand-in for EasyImage's ChooserType (obfuscated k.a.a.a_2): which chooser the picker opens.
package k.a.a;

public enum a_2 {
    GALLERY
}
