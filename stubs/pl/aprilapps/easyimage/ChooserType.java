// Stand-in for EasyImage's ChooserType: which chooser the picker opens.
package pl.aprilapps.easyimage;

public enum ChooserType {
    GALLERY
}
