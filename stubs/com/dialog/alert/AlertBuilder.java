// Replacement for the dialog library that the app calls (not to be had here): builds a dialog with
// a title, a message and two buttons through androidx's AlertDialog.Builder.
package com.dialog.alert;

import android.content.Context;
import android.content.DialogInterface;

public class AlertBuilder {
    public final androidx.appcompat.app.AlertDialog.Builder builder;
    public boolean canceledOnTouchOutside = true;
    public AlertDialog alertDialog;

    public AlertBuilder(Context context) {
        builder = new androidx.appcompat.app.AlertDialog.Builder(context);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setPositiveButton(String text, DialogClickListener listener) {
        builder.setPositiveButton(text, handOn(listener));
    }

    public void setNegativeButton(String text, DialogClickListener listener) {
        builder.setNegativeButton(text, handOn(listener));
    }

    public AlertDialog build() {
        alertDialog = new AlertDialog(builder.create());
        alertDialog.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return alertDialog;
    }

    private DialogInterface.OnClickListener handOn(final DialogClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(alertDialog);
            }
        };
    }
}
