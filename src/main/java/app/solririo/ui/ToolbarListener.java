package app.solririo.ui;

/**
 * Marker for the editor's toolbar handler.
 */
public interface ToolbarListener {
}
