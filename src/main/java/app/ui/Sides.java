package app.ui;

/**
 * The side bits SidedWindowInsets (foundation's WindowInsets.only copy) tests, in its numbering:
 * left is bit 4 in Ltr and bit 1 in Rtl, right is bit 8 in Ltr and bit 2 in Rtl (top 16, bottom 32).
 * foundation's WindowInsetsSides keeps these and its name joiner private.
 */
public final class Sides {
    public static final int START = 4 | 2;
    public static final int END = 8 | 1;
    public static final int LEFT = 4 | 1;
    public static final int RIGHT = 8 | 2;

    private Sides() {
    }

    /** Appends one side's name, joined to the ones before by '+'. */
    public static void appendSide(StringBuilder names, String side) {
        if (names.length() > 0) {
            names.append('+');
        }
        names.append(side);
    }
}
