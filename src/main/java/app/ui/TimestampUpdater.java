package app.ui;

public final class TimestampUpdater implements Function1 {
    public final LongRef start;
    public final PlaybackState state;
    public final boolean first;
    public final TargetLayer target;
    public final LongRef offset;

    public TimestampUpdater(final TargetLayer target, final LongRef start, final LongRef offset, final PlaybackState state, final boolean first) {
        this.start = start;
        this.state = state;
        this.first = first;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(final Object o) {
        final PlaybackState state = this.state;
        final long position = Offsets.adjust(state.positionOf(this.first));
        this.start.value = position;
        state.update(this.target, position);
        this.offset.value = 0L;
        state.activeIndex = -1;
        return Unit.INSTANCE;
    }
}
