/*
 * Interface with no members, usable only as a type marker.
 */
package app.solririo.ui;

public interface EmptyMarker {
}
