package app.solririo.ui.model;

/**
 * One text the user entered, kept by TextStore.
 */
public class SavedText {
    public String text;
}
