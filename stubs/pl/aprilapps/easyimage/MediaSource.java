// Stand-in for EasyImage's MediaSource: where picked media came from.
package pl.aprilapps.easyimage;

public enum MediaSource {
    GALLERY
}
