// Stand-in for Titanium's TiUIHelper.
package org.appcelerator.titanium.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.appcelerator.titanium.TiApplication;

/**
 * Shows an alert with the caller's title, message and a single OK button.
 */
public class TiUIHelper {

    public static void doOkDialog(String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(TiApplication.getInstance()).setTitle(title).setMessage(message)
                .setPositiveButton("OK", listener).show();
    }
}
