/*
 * Dialog button handler for the splash screen: it dismisses the dialog, then finishes the splash
 * activity.
 */
package app.ui;

import android.content.DialogInterface;

import com.valronix.kidsvideodiana.SplashActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public DismissClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
