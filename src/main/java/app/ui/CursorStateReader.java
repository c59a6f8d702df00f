package app.ui;

public final class CursorStateReader implements l02 {
    public final kx1 owner;
    public CursorStateReader(kx1 owner) {
        this.owner = owner;
    }
    @Override public final boolean C() {
        // Assumes owner is an ns1. Any other kx1 fails the cast.
        return ((ns1) this.owner).d.q;
    }
}
