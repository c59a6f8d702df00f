/*
 * Marker interface adding no members beyond those inherited from Tagged.
 */
package app.ui;

public interface UiFrameSource extends Tagged {}
