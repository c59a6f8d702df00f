package app.ui;

public final class ColorStopMapper extends LambdaBase implements Function1 {
	public final int mode;
	public final Owner owner;
	public final long offset;

	public ColorStopMapper(Owner owner, long offset, int mode) {
		super(1);
		this.mode = mode;
		this.owner = owner;
		this.offset = offset;
	}

	// Mode 0 maps the size for a state, mode 1 the alignment shift, mode 2 the offset.
	@Override 
	public final Object invoke(Object obj) {
		// Any mode other than 0 or 1 takes the default branch.
		int mode = this.mode;
		long value = 0L;
		long offset = this.offset;
		Object result = null;
		Owner owner = this.owner;
		switch (mode) {
		case 0:
			{
				int ordinal = ((Mode) obj).ordinal();
				// Ordinal 0 converts the offset through the start converter and ordinal 2 through
				// the end converter. Ordinal 1 returns the offset unchanged, as does a missing
				// converter.
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							// For an unknown ordinal, if report returns, the result is null and
							// not a packed value.
							IllegalStateReporter.report();
							return result;
						}
						Converter converter = ((ShapeHolder) owner.endHolder).shape.converter;
						if (converter != null) {
							offset = ((PackedDimensions) converter.convert.invoke(new PackedDimensions(offset))).packedValue;
						}
					}
				} else {
					Converter converter = ((StartHolder) owner.startHolder).content.converter;
					if (converter != null) {
						offset = ((PackedDimensions) converter.convert.invoke(new PackedDimensions(offset))).packedValue;
					}
				}
				result = new PackedDimensions(offset);
				return result;
			}
		case 1:
			{
				Mode gr = (Mode) obj;
				// A shift is computed only when both resolvers exist and differ. Otherwise value
				// stays 0.
				if (owner.startResolver != null && owner.endResolver() != null && !CaseUtil.same(owner.startResolver, owner.endResolver())) {
					int ordinal = gr.ordinal();
					// Ordinals 0 and 1 always give a zero shift, and only ordinal 2 resolves one.
					if (ordinal != 0 && ordinal != 1) {
						if (ordinal != 2) {
							IllegalStateReporter.report();
							return result;
						}
						Converter converter = ((ShapeHolder) owner.endHolder).shape.converter;
						if (converter != null) {
							long fullSize;
							long endSize = ((PackedDimensions) converter.convert.invoke(new PackedDimensions(fullSize = this.offset))).packedValue;
							Resolver endResolver = owner.endResolver();
							long target = endResolver.resolve(fullSize, endSize, LayoutMetrics.Ltr);
							Resolver startResolver = owner.startResolver;
							// Both resolvers use the same full and converted sizes with
							// left-to-right metrics, and their results are combined.
							value = DurationValue.combine(target, startResolver.resolve(fullSize, endSize, LayoutMetrics.Ltr));
						}
					}
				}
				result = new DurationValue(value);
				return result;
			}
		default:
			{
				Mode gr = (Mode) obj;
				OffsetLookup startLookup = ((StartHolder) owner.startHolder).content.lookup;
				// A missing lookup counts as 0 for that side. Both sides are computed before the
				// ordinal picks one, and ordinal 1 keeps 0.
				long startValue = startLookup != null ? ((DurationValue) startLookup.compute.invoke(new PackedDimensions(offset))).value : 0L;
				OffsetLookup endLookup = ((ShapeHolder) owner.endHolder).shape.lookup;
				long endValue = endLookup != null ? ((DurationValue) endLookup.compute.invoke(new PackedDimensions(offset))).value : 0L;
				int ordinal = gr.ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							IllegalStateReporter.report();
							return result;
						}
						value = endValue;
					}
				} else {
					value = startValue;
				}
				result = new DurationValue(value);
				return result;
			}
		}
	}
}
