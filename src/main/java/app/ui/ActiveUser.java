/*
 * Wraps one UserProfile as an immutable value whose equality, hash code and string form all come
 * from that profile.
 */
package app.ui;

public final class ActiveUser {
    public final UserProfile user;

    public ActiveUser(UserProfile user) {
        super();
        // getClass() acts as a null check, so a null user fails at construction with
        // NullPointerException.
        user.getClass();
        this.user = user;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveUser)) {
            return false;
        }
        ActiveUser activeUser = (ActiveUser) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.user, activeUser.user)) {
            return true;
        } else {
            return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Active(user=" + this.user + ")";
    }
}
