/*
 * Gives per-state animation values for a modifier node in one Function1 class, chosen by mode.
 * Each branch reads the owner's enter or exit transition data for the given EnterExitState. It
 * applies that data to the stored packed size, then returns a boxed IntSize or IntOffset.
 */
package app.ui;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.Slide;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class ColorStopMapper extends LambdaBase implements Function1 {
	/**
	 * Any mode other than 0 or 1 falls through to the default branch.
	 */
	public final int mode;
	public final Modifier.Node owner;
	/**
	 * Holds a packed IntSize; every branch boxes it with intSizeBox before handing it to a size or
	 * slide function.
	 */
	public final long offset;

	public ColorStopMapper(Modifier.Node owner, long offset, int mode) {
		super(1);
		this.mode = mode;
		this.owner = owner;
		this.offset = offset;
	}

	// Mode 0 maps the size for a state, mode 1 the alignment shift, mode 2 the offset.
	@Override 
	public final Object invoke(Object obj) {
		int mode = this.mode;
		long value = 0L;
		long offset = this.offset;
		Object result = null;
		Modifier.Node owner = this.owner;
		switch (mode) {
		case 0:
			{
				// Enum order is PreEnter, Visible, PostExit. So ordinal 0 applies the enter size
				// change, 2 applies the exit one, and 1 keeps the stored size.
				int ordinal = ((EnterExitState) obj).ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							// Ordinals above 2 go to the no-branch error report.
							IllegalStateReporter.throwNoWhenBranchMatched();
							return result;
						}
						ChangeSize converter = EnterExitCalls.exit(owner).getData$animation().getChangeSize();
						if (converter != null) {
							// The size function maps the boxed full size to a new size, which is
							// unpacked back into the long.
							offset = MangledCallsKt.intSizePacked(((Function1) converter.getSize()).invoke(RemeasuredNodeKt.intSizeBox(offset)));
						}
					}
				} else {
					ChangeSize converter = EnterExitCalls.enter(owner).getData$animation().getChangeSize();
					if (converter != null) {
						offset = MangledCallsKt.intSizePacked(((Function1) converter.getSize()).invoke(RemeasuredNodeKt.intSizeBox(offset)));
					}
				}
				// With no ChangeSize on the chosen side, offset is still the stored size, so the
				// full size comes back.
				result = RemeasuredNodeKt.intSizeBox(offset);
				return result;
			}
		case 1:
			{
				EnterExitState gr = (EnterExitState) obj;
				// A shift is computed only when both alignments exist and differ; otherwise value
				// stays 0 and a zero offset is returned.
				if (EnterExitCalls.currentAlignment(owner) != null && EnterExitCalls.alignment(owner) != null && !CaseUtil.same(EnterExitCalls.currentAlignment(owner), EnterExitCalls.alignment(owner))) {
					int ordinal = gr.ordinal();
					// Ordinals 0 and 1 also give a zero offset; only PostExit with a ChangeSize
					// can shift.
					if (ordinal != 0 && ordinal != 1) {
						if (ordinal != 2) {
							IllegalStateReporter.throwNoWhenBranchMatched();
							return result;
						}
						ChangeSize converter = EnterExitCalls.exit(owner).getData$animation().getChangeSize();
						if (converter != null) {
							long fullSize;
							long endSize = MangledCallsKt.intSizePacked(((Function1) converter.getSize()).invoke(RemeasuredNodeKt.intSizeBox(fullSize = this.offset)));
							Alignment endResolver = EnterExitCalls.alignment(owner);
							long target = EnterExitCalls.align(endResolver, fullSize, endSize, LayoutDirection.Ltr);
							Alignment startResolver = EnterExitCalls.currentAlignment(owner);
							// The shift is where the end alignment places the changed size minus
							// where the current alignment places it, both laid out left to right.
							// Equal placements therefore cancel to zero.
							value = EnterExitCalls.intOffsetMinus(target, EnterExitCalls.align(startResolver, fullSize, endSize, LayoutDirection.Ltr));
						}
					}
				}
				result = MangledCallsKt.intOffsetBox(value);
				return result;
			}
		default:
			{
				EnterExitState gr = (EnterExitState) obj;
				Slide startLookup = EnterExitCalls.enter(owner).getData$animation().getSlide();
				// Both slide offsets are worked out before the state is checked; a side with no
				// Slide contributes 0.
				long startValue = startLookup != null ? EnterExitCalls.intOffsetPacked(((Function1) startLookup.getSlideOffset()).invoke(RemeasuredNodeKt.intSizeBox(offset))) : 0L;
				Slide endLookup = EnterExitCalls.exit(owner).getData$animation().getSlide();
				long endValue = endLookup != null ? EnterExitCalls.intOffsetPacked(((Function1) endLookup.getSlideOffset()).invoke(RemeasuredNodeKt.intSizeBox(offset))) : 0L;
				// PreEnter takes the enter slide offset, PostExit the exit one, and Visible keeps
				// 0.
				int ordinal = gr.ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							IllegalStateReporter.throwNoWhenBranchMatched();
							return result;
						}
						value = endValue;
					}
				} else {
					value = startValue;
				}
				result = MangledCallsKt.intOffsetBox(value);
				return result;
			}
		}
	}
}
