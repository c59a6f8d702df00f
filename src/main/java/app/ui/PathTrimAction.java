/*
 * An action on a PathNavigator taking an index: kind 1 pops breadcrumbs and paths down to that
 * index and opens the path that remains, and every other kind delegates to trimTo.
 */
package app.ui;

public final class PathTrimAction implements Function1<Integer, Unit> {
	public final int kind;
	public final PathNavigator navigator;

	public PathTrimAction(PathNavigator navigator, int kind) {
		this.kind = kind;
		this.navigator = navigator;
	}

	@Override
	public final Unit invoke(Integer to) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		var navigator = this.navigator;
		int index = (int) to;
		switch (kind) {
			case 0:
				navigator.trimTo(index);
				return unit;
			case 1: {
				// drop breadcrumbs and their paths beyond the given index, then open the last remaining path
				StackList breadcrumbs = navigator.breadcrumbs;
				StackList pathStack;
				// Both stacks pop together; with four breadcrumbs and index 2 the loop pops twice,
				// and an index at or above the size pops nothing.
				while (true) {
					int size = breadcrumbs.size();
					pathStack = navigator.pathStack;
					if (size <= index) break;
					pathStack.removeLast();
					breadcrumbs.removeLast();
				}
				// An empty path stack falls back to the root path "/".
				String path = (String) pathStack.lastOrNull();
				navigator.openPath(path == null ? "/" : path, CollectionUtils.toList(breadcrumbs));
				return unit;
			}
			default:
				navigator.trimTo(index);
				return unit;
		}
	}
}
