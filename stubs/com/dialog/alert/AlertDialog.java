// Replacement for the dialog library that the app calls (not to be had here): a built dialog,
// handing on to androidx's AlertDialog.
package com.dialog.alert;

public class AlertDialog {
    public final androidx.appcompat.app.AlertDialog dialog;

    public AlertDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
