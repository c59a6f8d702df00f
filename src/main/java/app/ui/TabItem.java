/*
 * Immutable record for one account tab, holding its id, name, description, avatar text and login
 * flag, and compared by all five fields.
 */
package app.ui;

public final class TabItem {
    public final String accountId;
    public final String name;
    public final String description;
    public final String avatarText;
    public final boolean loggedIn;

    public TabItem(String accountId, String name, String description, String avatarText, boolean loggedIn) {
        this.accountId = accountId;
        this.name = name;
        this.description = description;
        this.avatarText = avatarText;
        this.loggedIn = loggedIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) obj;
        // This instance's four strings must be non-null, because equals calls their equals methods
        // directly.
        return this.accountId.equals(tabItem.accountId) && this.name.equals(tabItem.name) && this.description.equals(tabItem.description) && this.avatarText.equals(tabItem.avatarText) && this.loggedIn == tabItem.loggedIn;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same five fields keeps equal instances hashing alike.
        return java.util.Objects.hash(this.accountId, this.name, this.description, this.avatarText, this.loggedIn);
    }

    @Override
    public final String toString() {
        // Renders as DriveAccount(id=…, name=…, description=…, avatarText=…, isLoggedIn=…), so log
        // output uses those labels rather than the class and field names.
        return new StringBuilder("DriveAccount(id=").append(this.accountId).append(", name=").append(this.name).append(", description=")
                .append(this.description).append(", avatarText=").append(this.avatarText)
                .append(", isLoggedIn=").append(this.loggedIn).append(")").toString();
    }
}
