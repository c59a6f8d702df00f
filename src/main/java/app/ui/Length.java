package app.ui;

public interface Length
{
    float getScale();

    long getDuration();

    Length orElse(final Function0 p0);

    FillStyle getFill();

    Length merge(final Length p0);
}
