package vpadialog;

/** What the VPA dialog's binding calls back: the dialog fragment itself. */
public interface VpaDialogCallback {
}
