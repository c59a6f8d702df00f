/*
 * Holds a major and minor number with a label and description, both required non-null, and orders
 * versions by major then minor.
 */
package app.ui;

public final class Version implements Comparable {
    public final int major;
    public final int minor;
    public final String label;
    public final String description;

    public Version(int i, int i2, String label, String str) {
        label.getClass();
        str.getClass();
        this.major = i;
        this.minor = i2;
        this.label = label;
        this.description = str;
    }

    @Override
    public final int compareTo(Object obj) {
        Version other = (Version) obj;
        other.getClass();
        // Subtraction-based ordering: 2.5 against 2.3 gives 0 for major, then 2. The label and
        // description are not compared.
        int i = this.major - other.major;
        return i == 0 ? this.minor - other.minor : i;
    }
}
