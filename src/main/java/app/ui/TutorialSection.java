/*
 * A value holder for one tutorial section, made of a title and its list of steps; equality, the
 * hash and the text form all use both fields.
 */
package app.ui;

import java.util.List;

public final class TutorialSection {
    public final String title;
    public final List steps;

    public TutorialSection(String str, List list) {
        title = str;
        steps = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialSection)) {
            return false;
        }
        TutorialSection section = (TutorialSection) obj;
        // Both fields must be non-null, and lists compare element by element in order.
        return title.equals(section.title) && steps.equals(section.steps);
    }

    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31, consistent with equals.
        return steps.hashCode() + (title.hashCode() * 31);
    }

    public final String toString() {
        return "TutorialSection(title=" + title + ", steps=" + steps + ")";
    }
}
