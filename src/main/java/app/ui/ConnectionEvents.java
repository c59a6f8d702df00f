package app.ui;

public interface ConnectionEvents
{
    void onAttach(TextFieldValue p0, TextFieldValue p1);

    void onClose();

    void onExchange(final TextFieldValue p0, final ParagraphLayout p1, final TextLayoutResult p2, final TransformMatrix p3, final Rect2 p4, final Rect2 p5);

    void onHandshake(final TextFieldValue p0, final InputOptions p1, final EditHandler p2, final ActionHandler p3);

    void onIdle();

    void onSettings(final Rect2 p0);

    void onStart();

    void onStop();
}
