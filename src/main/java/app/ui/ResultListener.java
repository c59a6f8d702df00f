/*
 * Marker interface with no members, tagged as a Kotlin mapped type.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ResultListener extends KMappedMarker {
}
