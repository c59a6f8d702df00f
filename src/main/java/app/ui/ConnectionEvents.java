/*
 * Callback interface with eight methods. Four take no arguments, and the rest pass text-field
 * values, IME options, an offset mapping, a layout result, function callbacks or rectangles.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

public interface ConnectionEvents
{
    void onAttach(TextFieldValue p0, TextFieldValue p1);

    void onClose();

    void onExchange(final TextFieldValue p0, final OffsetMapping p1, final TextLayoutResult p2, final Function1 p3, final Rect p4, final Rect p5);

    void onHandshake(final TextFieldValue p0, final ImeOptions p1, final Function1 p2, final Function1 p3);

    void onIdle();

    void onSettings(final Rect p0);

    void onStart();

    void onStop();
}
