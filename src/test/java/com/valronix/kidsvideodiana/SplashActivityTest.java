/*
 * Tests SplashActivity against a LocalServer. Offline, it must show a no-internet dialog whose OK
 * closes the screen. Online, it reads kidzee.json for the base URL and then move.json. A "text" of
 * "0" opens MainActivity after the splash wait. A "text" of "1" shows an update dialog that can't
 * be cancelled, whose OK opens the store entry for the given package, or the web store page when
 * nothing handles market links. The last tests run FetchAdLinksTask.doInBackground by hand and
 * count the threads it starts.
 */
package com.valronix.kidsvideodiana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.AppConstants;

import java.lang.management.ManagementFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Before
    public void setUp() {
        // An empty ad list by default, so tests that don't look at ads still get a valid file and
        // start no ad threads.
        server.files.put("adintegrate.json", "{\"ads\":[]}");
        // baseUrl is static and lives on between tests in one JVM, so each test starts with it
        // unset.
        AppConstants.baseUrl = null;
    }

    private static AlertDialog latestDialog() {
        // The latest dialog shown by any activity, cast to the appcompat AlertDialog; that is why
        // the title is read through the appcompat alertTitle id.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineShowsNoInternetDialogWhoseOkClosesTheScreen() throws Exception {
        LocalServer.goOffline();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = latestDialog();
        assertEquals("No Internet connection.", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("You have no internet connection", text(dialog, android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServer.waitFor(activity::isFinishing);
    }

    @Test
    public void moveZeroOpensMainScreenAfterTheSplashWait() throws Exception {
        server.files.put("move.json", "{\"move\":[{\"text\":\"0\"}]}");
        long start = System.currentTimeMillis();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        LocalServer.waitFor(activity::isFinishing);
        // MainActivity opens no sooner than 4000 ms after the splash is built.
        assertTrue(System.currentTimeMillis() - start >= 4000);
        // kidzee.json served BASE, so this proves the app read that file before moving on.
        assertEquals(LocalServer.BASE, AppConstants.baseUrl);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private SplashActivity showUpdateDialog() throws Exception {
        server.files.put("move.json", "{\"move\":[{\"text\":\"1\",\"title\":\"New version\",\"package\":\"com.example.kids\"}]}");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LocalServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = latestDialog();
        assertEquals("Kids Funny Video", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("New version", text(dialog, android.R.id.message));
        // The update dialog can't be dismissed with back or with a touch outside it.
        assertFalse(shadowOf(dialog).isCancelable());
        // The splash thread has already ended by the time the update dialog is up.
        assertFalse(activity.splashThread.isAlive());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServer.waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void moveOneAsksToInstallFromTheStore() throws Exception {
        Intent next = shadowOf(showUpdateDialog()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The market link's id is the "package" field of move.json.
        assertEquals(Uri.parse("market://details?id=com.example.kids"), next.getData());
    }

    @Test
    public void installOpensTheStorePageWhenNoStoreAppIsThere() throws Exception {
        String page = "https://play.google.com/store/apps/details?id=com.example.kids";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Intent next = shadowOf(showUpdateDialog()).getNextStartedActivity();
        assertEquals(Uri.parse(page), next.getData());
    }

    private long adThreadsStarted(String adList) {
        // Offline, the splash's own flow stops at the dialog. The task is then run by hand, with
        // baseUrl set, because the splash never read kidzee.json.
        LocalServer.goOffline();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppConstants.baseUrl = LocalServer.BASE;
        server.files.put("adintegrate.json", adList);
        // doInBackground runs on this thread, so the rise in the JVM's total started-thread count
        // is the number of threads started during the call.
        long before = ManagementFactory.getThreadMXBean().getTotalStartedThreadCount();
        activity.new FetchAdLinksTask().doInBackground();
        return ManagementFactory.getThreadMXBean().getTotalStartedThreadCount() - before;
    }

    @Test
    public void oneAdIntegrationThreadPerAdEntry() {
        assertEquals(3, adThreadsStarted("{\"ads\":[{\"name\":\"a\"},{\"name\":\"b\"},{\"name\":\"c\"}]}"));
    }

    @Test
    public void brokenOrMissingAdListIsSkipped() {
        // An "ads" value that is not an array, and a missing file (a null value gives a 404), must
        // both start no thread.
        assertEquals(0, adThreadsStarted("{\"ads\":5}"));
        assertEquals(0, adThreadsStarted(null));
    }
}
