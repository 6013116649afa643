/*
 * Shows a single web page in an embedded WebView, with a progress dialog while pages load and
 * footer buttons that leave for other screens. onResume configures the WebView and loads the "url"
 * extra, but only when the network is available; if it is not, the WebView stays empty and the
 * next onResume tries again. The WebViewClient keeps every followed link inside this view and
 * records each page's URL in a static field. Back steps through the WebView's history before
 * closing the screen.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.network.NetworkUtils;
import com.landevia.jagran.android.util.CrashReportHandler;

/**
 * Shows the page named by the "url" extra. Setup runs in onResume, not onCreate, and is repeated
 * on resume only while the WebView has no page yet.
 */
public class BaseURLActivity extends Activity implements View.OnClickListener {
    private WebView webView;
    private static String currentUrl = "";
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_url);
        // This replaces the uncaught-exception handler for the whole process.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, ActivityHome.class));
    }

    private void setupWebView() {

        // A new dialog is made on each setup; PageLoadClient shows it on page start and dismisses
        // it on page finish.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        webView = (WebView) findViewById(R.id.webViewBase);
        webView.getSettings()
                .setUserAgentString(
                        "Mozilla/5.0 (Linux; U; Android 4.0.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        webView.setWebViewClient(new PageLoadClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport with overview mode scales a wide page down to fit the screen width; zoom
        // controls let the user enlarge it again.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        try {

            currentUrl = getIntent().getStringExtra("url");

            // Without a network the URL is never loaded, so getUrl() stays null and onResume will
            // run this setup again.
            if (NetworkUtils.isNetworkAvailable(BaseURLActivity.this)) {

                webView.loadUrl(currentUrl);
                webView.setInitialScale(120);

            }
        } catch (NullPointerException np) {
            // A NullPointerException during loading closes the screen instead of leaving it blank.
            finish();
        }
    }

    private class PageLoadClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            try {
                progressDialog.show();
            } catch (Exception e) {

                e.printStackTrace();
            }
            currentUrl = url;
            Log.d(" c", url);
            super.onPageStarted(view, url, favicon);

        }

        @SuppressLint("LongLogTag")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each link in this same WebView, so navigation stays here rather than opening
            // another app.
            view.loadUrl(url);
            currentUrl = url;
            Log.d("shouldOverrideUrl", url);
            return false;
        }

        @Override
        public void onPageFinished(WebView calledWebView, String url) {
            currentUrl = url;
            try {

                if (progressDialog != null) {
                    progressDialog.dismiss();

                }

                webView.setVisibility(WebView.VISIBLE);

                Log.d(" onPageFinished", url);
            } catch (Exception e) {

                e.printStackTrace();
            }

            super.onPageFinished(calledWebView, url);

        }

    }

    @Override
    public void onBackPressed() {
        // Goes back within the page history first; the screen closes only when no earlier page is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        } else {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Home, search and saved jobs close this screen after starting the next one; settings
            // leaves it open.
            case R.id.imgFooterHome:
                Intent homeIntent = new Intent(BaseURLActivity.this,
                        ActivityHome.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                finish();

                break;
            case R.id.imgFooterSearch:
                Intent ppIntent = new Intent(BaseURLActivity.this,
                        SearchActivity.class);
                ppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(ppIntent);
                finish();

                break;
            case R.id.imgFooterSavedJob:
                // open bookmark Activity
                Intent bookmarkIntent = new Intent(BaseURLActivity.this,
                        BookMark.class);
                bookmarkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(bookmarkIntent);
                finish();

                break;
            case R.id.imgFooterSetting:
                Intent shortCutIntent = new Intent(BaseURLActivity.this,
                        Settings.class);
                shortCutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(shortCutIntent);

                break;

            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        comScore.onEnterForeground();

        // A null URL means no page has loaded yet, either on first resume or after an earlier try
        // found no network.
        if (webView == null || webView.getUrl() == null) {
            setupWebView();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        comScore.onExitForeground();
    }


}
