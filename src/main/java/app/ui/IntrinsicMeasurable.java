/*
 * Child layout contract: four intrinsic-size queries, a measure call returning a Placeable, and
 * parent data.
 */
package app.ui;
import androidx.compose.ui.layout.Placeable;

public interface IntrinsicMeasurable {
    int maxIntrinsicHeight(int i);

    int maxIntrinsicWidth(int i);

    int minIntrinsicHeight(int i);

    int minIntrinsicWidth(int i);

    Placeable measure(long j);

    Object getParentData();
}
