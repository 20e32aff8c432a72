/*
 * Runs the app once under Robolectric. main() runs the one test through JUnitCore, prints each
 * failure's message to stderr and exits with status 0 or 1. The test finds the launcher activity
 * through the package manager and builds it with the launch intent. It then polls until that
 * activity starts another one and checks that this is MainActivity. Next it builds MainActivity
 * from the captured intent and, once the grid has cells, prints the bar title and each cell's
 * title.
 */
package com.valronix.kidsvideodiana;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android starts its launcher activity, lets its own flow run
 * until the main screen is up, and prints that screen. Run by stubs/start.sh, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getMessage());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        // resolveActivity matches the MAIN/LAUNCHER filter within this package; if nothing matches
        // it returns null and this line throws.
        String launcher = application.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        System.out.println("started " + launcher);

        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. The first started
        // activity ends the wait, so it must be the main screen or the run fails.
        LocalServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        if (!MainActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("the main screen never came: " + next[0]);
        }
        // Robolectric records a started activity but doesn't create it, so the main screen is
        // built by hand from that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // The grid fills only after the fragment and adapter have run on the main looper, so this
        // waits for the first cell.
        LocalServer.waitFor(() -> ((GridView) main.findViewById(R.id.gridview)).getChildCount() > 0);
        System.out.println("main screen: " + main.getSupportActionBar().getTitle());
        GridView grid = main.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.title_view)).getText());
        }
    }
}
