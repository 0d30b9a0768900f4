package app.solririo.ui;

import com.zenlavo.solririo.R;

/**
 * Attribute arrays read by the app's custom views.
 */
public final class Styleable {
    /** Index 0 the dot drawable, index 1 the dot positions array. */
    public static final int[] DottedSeekBar = R.styleable.DottedSeekBar;
}
