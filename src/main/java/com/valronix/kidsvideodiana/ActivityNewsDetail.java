/*
 * Shows one video from the extras of the intent that started it. The "title" extra goes to the
 * action bar, Glide loads the "image" extra into the image view, and a WebView with JavaScript on
 * opens the "playurl" extra. Last, it starts loading a native ad and passes this activity to a
 * NativeAdLoadListener. The nativeAdLayout and adView fields are never assigned in this class.
 */
package com.valronix.kidsvideodiana;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.NativeAdLoadListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

/*
 * showing one video: its title, image and player, with a native ad
 */
public class ActivityNewsDetail extends AppCompatActivity
{
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);

        // Needs a theme with an action bar, because getSupportActionBar() returns null without
        // one.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.image));

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps pages that the player navigates to inside this WebView
        // instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("playurl"));

        nativeAd = new NativeAd(this, getString(R.string.native_ad));
        nativeAd.setAdListener(new NativeAdLoadListener(this));
        nativeAd.loadAd();
    }
}
