/*
 * Marker interface that declares no members, so implementing it requires nothing.
 */
package app.ui;

public interface Tagged {
}
