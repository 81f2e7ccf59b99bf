// Replacement for the dialog library that the app calls (not to be had here): a button's listener,
// handed the dialog that it belongs to.
package com.dialog.alert;

public interface DialogClickListener {
    void onClick(AlertDialog dialog);
}
