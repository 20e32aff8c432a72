/*
 * A thread object that keeps the ad-list task that created it in a public final field.
 */
package app.ui;

import com.valronix.kidsvideodiana.SplashActivity;

/**
 * Started once for each entry of the ad list that FetchAdLinksTask reads.
 */
public class AdIntegrationThread extends Thread {

    public final SplashActivity.FetchAdLinksTask task;

    public AdIntegrationThread(SplashActivity.FetchAdLinksTask task) {
        this.task = task;
    }
}
