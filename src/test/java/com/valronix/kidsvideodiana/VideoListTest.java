/*
 * Tests the channel list screens against a LocalServer, with baseUrl pointed at it before each
 * test. loadList serves a channel file of three entries under the channel's key, the middle one
 * without a playurl. It starts the screen and waits for the progress bar to go invisible. The
 * tests expect only the two entries with a playurl, a banner AdView, no duplicates after a
 * refresh, a no-internet dialog when offline, and a row click that opens ActivityNewsDetail, which
 * plays the video and lays out a native ad.
 */
package com.valronix.kidsvideodiana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ui.AppConstants;
import app.ui.NativeAdLoadListener;
import app.ui.VideoItem;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Before
    public void setUp() {
        AppConstants.baseUrl = LocalServer.BASE;
    }

    private static String entry(String title, boolean withPlayUrl) {
        // Example: entry("one", true) gives title one, image BASE + "one.png" and playurl BASE +
        // "one.html"; with false the playurl key is left out.
        return "{\"title\":\"" + title + "\",\"image\":\"" + LocalServer.BASE + title + ".png\""
                + (withPlayUrl ? ",\"playurl\":\"" + LocalServer.BASE + title + ".html\"" : "") + "}";
    }

    private <T extends ShowVideoListFragmentvlnik> T loadList(Class<T> screen, String file, String key) throws Exception {
        server.files.put(file, "{\"" + key + "\":[" + entry("one", true) + "," + entry("broken", false) + ","
                + entry("two", true) + "]}");
        T activity = Robolectric.buildActivity(screen).setup().get();
        // The progress bar going invisible marks the end of a load.
        LocalServer.waitFor(() -> activity.progressBar.getVisibility() == View.INVISIBLE);
        return activity;
    }

    private static List<String> titles(ShowVideoListFragmentvlnik activity) {
        List<String> titles = new ArrayList<>();
        for (VideoItem item : activity.videoList) {
            titles.add(item.title);
        }
        // Sorting makes the check independent of the order in videoList.
        titles.sort(null);
        return titles;
    }

    @Test
    public void listShowsTheGoodEntriesAndRefreshAddsNoDuplicates() throws Exception {
        // This channel's file and key ("Vlad and Nikita") differ from its bar title, which uses an
        // ampersand.
        ShowVideoListFragmentvlnik activity = loadList(ShowVideoListFragmentvlnik.class, "Vladnikita.json", "Vlad and Nikita");

        assertEquals("Vlad & Nikita", activity.getSupportActionBar().getTitle());
        assertEquals(List.of("one", "two"), titles(activity));
        assertEquals(2, activity.adapter.getItemCount());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // The list is not laid out on its own here, so it is given a size before the scroll below.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 480, 1);
        // A refresh is triggered directly, followed by a scroll while it runs; afterwards each
        // title must still appear only once.
        activity.new RefreshListener().onRefresh();
        activity.recyclerView.scrollBy(0, 500);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        LocalServer.waitFor(() -> activity.progressBar.getVisibility() == View.INVISIBLE);
        assertEquals(List.of("one", "two"), titles(activity));
    }

    @Test
    public void eachChannelReadsItsOwnFileAndKey() throws Exception {
        ShowVideoListFragmentvlnik activity = loadList(ShowVideoListFragmentNastya.class, "Nastyavlog.json", "Nastya Vlog");

        assertEquals("Nastya Vlog", activity.getSupportActionBar().getTitle());
        assertEquals(List.of("one", "two"), titles(activity));
    }

    @Test
    public void offlineListShowsNoInternetDialog() throws Exception {
        LocalServer.goOffline();
        ShowVideoListFragmentvlnik activity = Robolectric.buildActivity(ShowVideoListFragmentvlnik.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's context wraps the activity, and its base must be this very activity.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertEquals("You have no internet connection", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServer.waitFor(activity::isFinishing);
    }

    @Test
    public void rowClickOpensDetailThatPlaysTheVideoAndShowsTheAd() throws Exception {
        ShowVideoListFragmentvlnik list = loadList(ShowVideoListFragmentvlnik.class, "Vladnikita.json", "Vlad and Nikita");
        list.recyclerView.measure(0, 0);
        // A height of 800 px lays out at least the first row, so it can be clicked.
        list.recyclerView.layout(0, 0, 480, 800);
        list.recyclerView.getChildAt(0).performClick();

        // The application's shadow records activities started from any context of the app,
        // including the row's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityNewsDetail.class.getName(), open.getComponent().getClassName());
        String title = open.getStringExtra("title");
        // The first row shows videoList's first item, whichever of one or two that is.
        assertEquals(list.videoList.get(0).title, title);
        assertEquals(LocalServer.BASE + title + ".png", open.getStringExtra("image"));
        assertEquals(LocalServer.BASE + title + ".html", open.getStringExtra("playurl"));

        ActivityNewsDetail detail = Robolectric.buildActivity(ActivityNewsDetail.class, open).setup().get();
        assertEquals(title, detail.getSupportActionBar().getTitle());
        WebView player = detail.findViewById(R.id.webview);
        assertEquals(LocalServer.BASE + title + ".html", shadowOf(player).getLastLoadedUrl());

        // adView is filled in only when the native ad's load callback has run, so the test waits
        // for it.
        LocalServer.waitFor(() -> detail.adView != null);
        assertEquals(1, detail.nativeAdLayout.getChildCount());
        LinearLayout adChoices = detail.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.native_ad_call_to_action).getVisibility());

        // A second onAdLoaded call must not add another AdOptionsView to the ad choices container.
        new NativeAdLoadListener(detail).onAdLoaded(detail.nativeAd);
        assertEquals(1, adChoices.getChildCount());
    }
}
