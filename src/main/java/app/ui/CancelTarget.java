// Written from its callers: CancelAction calls confirm() (kind 0) and onCancel() (any other kind).
package app.ui;

public interface CancelTarget {
    void confirm();

    void onCancel();
}
