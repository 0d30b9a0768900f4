package app.solririo.ui.model;

import java.io.File;

/**
 * One saved image in the My Creation list and whether it is selected.
 */
public class FileItem {
    public File file;
    public boolean checked;
}
