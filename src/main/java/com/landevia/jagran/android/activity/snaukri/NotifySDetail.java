/*
 * Shows a swipeable detail view of job articles taken from a shared session list, one page per
 * article, with bookmark, share, mail, text-size and navigation controls. onCreate reads the
 * starting index from the launching intent and loads the text size and night mode from
 * preferences. It then attaches an ArticlePagerAdapter, whose PageFragment pages render each
 * article's HTML fields. Pages read the activity's static fields (articles, position, textSize,
 * nightMode, context, activity) and store their own views back into static references, so onCreate
 * must run before any page is built, and onDestroy clears those references. Size and bookmark
 * changes are saved first and then shown by resetting the adapter, which rebuilds every page. Two
 * interstitial ads are requested once at startup.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.landevia.jagran.android.db.BookmarkStore;
import com.landevia.jagran.android.pojo.Artical;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.AppSession;
import com.landevia.jagran.android.util.CrashReportHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so every toolbar, arrow and navigation button reaches onClick, and
 * RateAppDialog.DialogActionListener so a rating dialog can report the user's choice to
 * onRateAction.
 */
@SuppressLint("NewApi")
public class NotifySDetail extends FragmentActivity implements OnClickListener, RateAppDialog.DialogActionListener {
    /**
     * Index of the shown article; static so PageFragment and the static shareArticle can read it.
     * In this file it is set from the intent in onCreate and rewritten only by the next/previous
     * wraparound.
     */
    static int position;
    /**
     * Shared article list, replaced in onCreate by AppSession.getArticleList() and indexed both by
     * position and by each fragment's position1 argument.
     */
    static List<Artical> articles = null;
    /**
     * Views of whichever page was created most recently; every PageFragment.onCreateView
     * overwrites these, and onDestroy nulls them.
     */
    private static TextView articleTitleView;
    private static TextView articleContentView;
    private static ImageView detailBookmarkIcon;
    private static ImageView detailShareIcon;
    /**
     * Static copies of this activity used by the static helpers and the fragments; cleared in
     * onDestroy only while they still point at this instance.
     */
    private static Context context;
    /**
     * "off" selects the light page layout and pink footer stars; any other stored value selects
     * the dark ones. Loaded from the "nightmode" preference.
     */
    private static String nightMode;
    private static Activity activity;
    static int pageIndex = 1;
    /**
     * Body size in sp as passed to setTextSize; titles use this plus 2. Being static, it keeps its
     * last value across instances when no preference is stored.
     */
    private static int textSize = 15;
    private static TextView titleView;
    /**
     * Private preferences used for the text settings, the login check in toggleBookmark and the
     * rating flag.
     */
    SharedPreferences prefs;
    AlertDialog dialog;
    String rateState = "no";
    private ArticlePagerAdapter pagerAdapter;
    private ViewPager pager;
    private ImageView searchBackButton;
    /**
     * The handler installed in onCreate and the one it replaced; onDestroy compares and restores
     * them.
     */
    private Thread.UncaughtExceptionHandler crashHandler;
    private Thread.UncaughtExceptionHandler previousCrashHandler;

    private ImageView bookmarkButton;
    private ImageView shareButton;
    private ImageView messageButton;
    private ImageView arrowUpButton;
    private ImageView arrowDownButton;
    /**
     * Two interstitial slots, each created and loaded once in onCreate through its setup method.
     */
    PublisherInterstitialAd interstitialAdA;
    PublisherInterstitialAd interstitialAdB;
    Button nextButton;
    Button prevButton;
    TextView pageCounterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This replaces the handler for every thread in the process, not just this activity, and
        // it stays in place until the activity is destroyed.
        previousCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        crashHandler = new CrashReportHandler(this, ActivityHome.class);
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        setContentView(R.layout.activity_collection_demo);
        View rl = findViewById(R.id.rl_end);
        rl.setVisibility(View.VISIBLE);
        // Set before the ads and the pager are set up, because page fragments, shareArticle and
        // updateFooterBookmarkIcon read these statics.
        context = this;
        activity = this;
        setupInterstitialA();
        setupInterstitialB();
        AnalyticsTracker.trackScreen(context, new String[]{"Article detail page", "", "", ""});
        titleView = (TextView) findViewById(R.id.title);
        Bundle extrass = getIntent().getExtras();
        // getInt returns 0 when no position extra is present, so the first article is the default.
        position = extrass.getInt("position");
        String t = extrass.getString("title");
        // A null title leaves the layout's own text in place.
        if (t != null)
            titleView.setText(t);

        LinearLayout llf = (LinearLayout) findViewById(R.id.footerEnd);
        AppSession.getInstance().loadFooter(this, llf);
        prefs = this.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        textSize = prefs.getInt("text_size_pref", textSize);
        String night = prefs.getString("nightmode", "off");
        nightMode = night;
        rateState = prefs.getString("rateApp", "no");
        String rd = prefs.getString("checkrated", "000000000");
        pagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager());

        // Must run before the counter text and setAdapter below, because initViews is what assigns
        // pageCounterView and pager.
        initViews();
        articles = new ArrayList<Artical>();
        articles = AppSession.getArticleList();

        // The counter is 1-based: position 2 in a list of 10 gives "3/10".
        String s = position + 1 + "/" + articles.size() + "";
        pageCounterView.setText(s);

        pager.setAdapter(pagerAdapter);
        // setCurrentItem comes after setAdapter so the pager opens on the article the caller
        // chose.
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new PagerPageListener(this));

    }


    /**
     * Looks up the toolbar and navigation views and routes their clicks to onClick; the pager and
     * counter are only looked up here.
     */
    void initViews() {
        pager = (ViewPager) findViewById(R.id.pager);
        searchBackButton = (ImageView) findViewById(R.id.search_back);
        searchBackButton.setOnClickListener(this);

        bookmarkButton = (ImageView) findViewById(R.id.bookmark);
        bookmarkButton.setOnClickListener(this);

        shareButton = (ImageView) findViewById(R.id.top_share);
        shareButton.setOnClickListener(this);

        messageButton = (ImageView) findViewById(R.id.top_msg);
        messageButton.setOnClickListener(this);

        arrowUpButton = (ImageView) findViewById(R.id.top_arrow_up);
        arrowUpButton.setOnClickListener(this);

        arrowDownButton = (ImageView) findViewById(R.id.top_arrow_down);
        arrowDownButton.setOnClickListener(this);

        nextButton = (Button) findViewById(R.id.nextt);
        nextButton.setOnClickListener(this);

        prevButton = (Button) findViewById(R.id.prev);
        prevButton.setOnClickListener(this);

        pageCounterView = (TextView) findViewById(R.id.tv2);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Another screen may have changed the bookmark store, so the toolbar star is refreshed and
        // the pages are rebuilt on return.
        updateBookmarkIcon(articles.get(position));
        try {
            pagerAdapter.notifyDataSetChanged();
            // Setting the adapter again is what makes the pager recreate its fragments.
            // notifyDataSetChanged alone keeps existing pages, because FragmentStatePagerAdapter
            // reports unchanged positions by default, and setCurrentItem restores the page that
            // setAdapter resets.
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves text size and night mode together; apply writes to disk asynchronously.
     */
    private void saveTextSettings() {
        SharedPreferences settings = getSharedPreferences("myCustomSharedPrefs",
                Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putInt("text_size_pref", textSize);
        editor.putString("nightmode", nightMode);
        editor.apply();
    }

    @Override
    public void onBackPressed() {

        // Back always goes to the home screen with CLEAR_TOP rather than to the screen that opened
        // this one, then finishes this activity.
        Intent i = new Intent(NotifySDetail.this, ActivityHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        NotifySDetail.this.finish();
        super.onBackPressed();

    }

    /**
     * Renders one article. All its data comes from the outer class's statics and the position1
     * argument, so it only works after the activity's onCreate has run.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ValidFragment"})
    public static class PageFragment extends Fragment {


        // Returns a new fragment without arguments; getItem sets position1 on it before the pager
        // uses it.
        public PageFragment newInstance() {

            return new PageFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

            View rootView = null;
            // Night mode is read each time a page is inflated, so a change shows on the next
            // rebuild.
            if (nightMode.equals("off")) {
                rootView = inflater.inflate(R.layout.fragment_collection_object, container, false);
            } else {
                rootView = inflater.inflate(R.layout.fragment_collection_object_black, container, false);
            }

            final int index;
            // Index set by ArticlePagerAdapter.getItem and used for every field below.
            index = this.getArguments().getInt("position1");

            articleTitleView = (TextView) rootView.findViewById(R.id.titleofarticle);
            articleContentView = (TextView) rootView.findViewById(R.id.contentofarticle);
            TextView oragnization = (TextView) rootView.findViewById(R.id.jobOrganization);
            TextView jobQualification = (TextView) rootView.findViewById(R.id.jobQualifiction);
            TextView publishedDate = (TextView) rootView.findViewById(R.id.publishedDate);
            TextView closingDate = (TextView) rootView.findViewById(R.id.closingDate);
            TextView joblocation = (TextView) rootView.findViewById(R.id.jobLocation);
            detailBookmarkIcon = (ImageView) rootView.findViewById(R.id.detailb);
            detailShareIcon = (ImageView) rootView.findViewById(R.id.detailS);

            LinearLayout llff = (LinearLayout) rootView.findViewById(R.id.foote);
            AppSession.getInstance().loadArticleFooter(activity, llff);
            // The rows lljobO, lljobCD and lljobL are hidden when the session says so; the text
            // views below are filled in either way.
            if(AppSession.getInstance().isJobInfoHidden()){
                rootView.findViewById(R.id.lljobO).setVisibility(View.GONE);
                rootView.findViewById(R.id.lljobCD).setVisibility(View.GONE);
                rootView.findViewById(R.id.lljobL).setVisibility(View.GONE);
            }


            // Each field uses the two-argument fromHtml on API 24 (N) and newer and the
            // single-argument form before it. Adding the ":  " prefix turns the parsed Spanned
            // into a plain String, so any styling in these fields is dropped.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                oragnization.setText(":  "+Html.fromHtml(articles.get(index).getOrganization(),Html.FROM_HTML_MODE_LEGACY));
            }
            else{
                oragnization.setText(":  "+Html.fromHtml(articles.get(index).getOrganization()));
            }
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                jobQualification.setText(":  "+Html.fromHtml(articles.get(index).getQualification(),Html.FROM_HTML_MODE_LEGACY));
            }
            else{
                jobQualification.setText(":  "+Html.fromHtml(articles.get(index).getQualification()));
            }
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                publishedDate.setText(":  "+Html.fromHtml(articles.get(index).getPublishedDate(),Html.FROM_HTML_MODE_LEGACY));
            }
            else{
                publishedDate.setText(":  "+Html.fromHtml(articles.get(index).getPublishedDate()));
            }
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                closingDate.setText(":  "+Html.fromHtml(articles.get(index).getClosingDate(),Html.FROM_HTML_MODE_LEGACY));
            }
            else{
                closingDate.setText(":  "+Html.fromHtml(articles.get(index).getClosingDate()));
            }
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                joblocation.setText(":  "+Html.fromHtml(articles.get(index).getLocation(),Html.FROM_HTML_MODE_LEGACY));
            }
            else{
                joblocation.setText(":  "+Html.fromHtml(articles.get(index).getLocation()));
            }

            // Sharing from a page uses the activity's static position, not this page's index.
            detailBookmarkIcon.setOnClickListener(new DetailBookmarkClickListener(this));
            detailShareIcon.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    NotifySDetail.shareArticle();

                }
            });
            // Sets this page's footer star from the bookmark store for this page's article.
            updateFooterBookmarkIcon(articles.get(index));
            Spanned title ;
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                // The title is wrapped in <b> before parsing so it renders bold; any markup inside
                // the title is parsed as well.
                title = Html.fromHtml("<b>" + articles.get(index).getTitle() + "</b>",Html.FROM_HTML_MODE_LEGACY);
            }
            else{
                title = Html.fromHtml("<b>" + articles.get(index).getTitle() + "</b>");
            }
            articleTitleView.setText(title);
            final Spanned htmlAsSpanned;
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                htmlAsSpanned = Html.fromHtml(articles.get(index).getDescription(),Html.FROM_HTML_MODE_LEGACY); // used by TextView
            }
            else{
                htmlAsSpanned = Html.fromHtml(articles.get(index).getDescription());
            }
            articleContentView.setText(htmlAsSpanned);
            // LinkMovementMethod makes links in the parsed description tappable.
            articleContentView.setMovementMethod(LinkMovementMethod.getInstance());

            // Sizes come from the static textSize at inflation time; for example, 15 gives a body
            // of 15 and a title of 17.
            articleContentView.setTextSize(textSize);
            articleTitleView.setTextSize(textSize + 2);
            return rootView;
        }

    }

    /**
     * Supplies one PageFragment per article. The page count follows the static articles list,
     * which therefore has to be set whenever the pager queries it.
     */
    public class ArticlePagerAdapter extends FragmentStatePagerAdapter {
        public ArticlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh fragment; the state adapter keeps only nearby pages alive
            // and saves the state of the others.
            Fragment fragment = new PageFragment().newInstance();
            Bundle args = new Bundle();
            // Our object is just an integer
            args.putInt("position1", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // An empty list yields no pages.
            return articles.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void onClick(View view) {

        // Resource ids are matched first; the default branch then compares view identity for the
        // toolbar and navigation buttons, whose ids aren't listed.
        switch (view.getId()) {
            // Home also finishes this activity, while search, saved jobs and settings leave it on
            // the back stack.
            case R.id.imgFooterHome:
                Intent intentHome = new Intent(NotifySDetail.this, ActivityHome.class);
                intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentHome);
                NotifySDetail.this.finish();
                break;
            case R.id.imgFooterSearch:
                Intent intentSearch = new Intent(NotifySDetail.this, SearchActivity.class);
                intentSearch.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentSearch);
                break;
            case R.id.imgFooterSavedJob:
                Intent intentSaved = new Intent(NotifySDetail.this, BookMark.class);
                intentSaved.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentSaved);
                break;
            case R.id.imgFooterSetting:
                Intent intentSetting = new Intent(NotifySDetail.this, Settings.class);
                intentSetting.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentSetting);
                break;
            case R.id.search_back:
                Intent intentBack = new Intent(NotifySDetail.this, ActivityHome.class);
                intentBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentBack);
                NotifySDetail.this.finish();
                break;
            default:
                if (view == nextButton) {
                    // wrap around to the first article after the last one
                    if (position == articles.size() - 1)
                        position = -1;
                    // For example, with 5 articles at index 4, position becomes -1 and this moves
                    // to page 0; otherwise it moves one page forward.
                    pager.setCurrentItem(position + 1);
                } else if (view == prevButton) {
                    // wrap around to the last article before the first one
                    if (position == 0)
                        position = articles.size();
                    // For example, at index 0 with 5 articles, position becomes 5 and this selects
                    // page 4.
                    pager.setCurrentItem(position - 1);
                }
                else if (view == searchBackButton) {
                    Intent i = new Intent(NotifySDetail.this, ActivityHome.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    NotifySDetail.this.finish();
                } else if (view == bookmarkButton) {
                    toggleBookmark();
                } else if (view == shareButton) {
                    shareArticle();
                } else if (view == messageButton) {
                    Spanned sp;
                    if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                        // The sign-off line is appended before parsing, so it becomes part of the
                        // HTML; the mail subject is the article title.
                        sp = Html.fromHtml(articles.get(position).getDescription()+"\n\nSent via Jagran Josh",Html.FROM_HTML_MODE_LEGACY);
                    }
                    else{
                        sp = Html.fromHtml(articles.get(position).getDescription()+"\n\nSent via Jagran Josh");
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/html");

                    intent.putExtra(Intent.EXTRA_EMAIL, "");
                    intent.putExtra(Intent.EXTRA_SUBJECT, articles.get(position).getTitle());
                    intent.putExtra(Intent.EXTRA_TEXT, sp );
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } else if (view == arrowUpButton) {
                    // Up stops at 25, and down refuses at 15 or below, so the range is 15..25.
                    // The event is tracked even when the limit toast is shown.
                    if (textSize < 25) {
                        // The currently referenced views are resized and the size is saved, then
                        // all pages are rebuilt so each one reads the new static size.
                        textSize += 1;
                        articleTitleView.setTextSize(textSize + 2);
                        articleContentView.setTextSize(textSize);
                        saveTextSettings();
                        pagerAdapter.notifyDataSetChanged();
                        pager.setAdapter(pagerAdapter);
                        pager.setCurrentItem(position);
                    } else {
                        Toast.makeText(this, "Max. text size reached", Toast.LENGTH_LONG).show();
                    }
                    AnalyticsTracker.trackEvent(this,new String[]{
                            "Font Size Increase",
                            "Font Size Increase",
                            "Font Increase",
                            "Font Increase"				});
                } else if (view == arrowDownButton) {
                    if (textSize > 15) {
                        // Same steps as the increase branch, one size down.
                        textSize -= 1;
                        articleTitleView.setTextSize(textSize + 2);
                        articleContentView.setTextSize(textSize);
                        saveTextSettings();
                        pagerAdapter.notifyDataSetChanged();
                        pager.setAdapter(pagerAdapter);
                        pager.setCurrentItem(position);
                    } else {
                        Toast.makeText(this, "Min. text size reached", Toast.LENGTH_LONG).show();
                    }
                    AnalyticsTracker.trackEvent(this,new String[]{
                            "Font Size Decrease",
                            "Font Size Decrease",
                            "Font Decrease",
                            "Font Decrease"				});
                }
                break;
        }

    }

    /**
     * Static so page fragments can call it; it reads the activity's static context and position.
     * Paragraph and bold tags are stripped before parsing and "GMT" is cut from the date. Title,
     * date, body and a store line are then joined with blank lines.
     */
    static void shareArticle() {
        // A NullPointerException, for instance from a null context or article field, ends the
        // share silently.
        try {
            AnalyticsTracker.trackEvent(context, new String[]{
                    "Detail Page Share",
                    "Detail_Page Share",
                    "My Share",
                    "My Share"});
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            Spanned sp;
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                sp = Html.fromHtml(articles.get(position).getDescription().replace("<p>", "").replace("</p>", "").replace("<b>", "").replace("</b>", ""),Html.FROM_HTML_MODE_LEGACY);
            }
            else{
                sp = Html.fromHtml(articles.get(position).getDescription().replace("<p>", "").replace("</p>", "").replace("<b>", "").replace("</b>", ""));
            }
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n\n" + articles.get(position).getTitle() + "\n" + articles.get(position).getPublishedDate().replace("GMT", "") + "\n\n" + sp + "\nShared via Jagran josh News Android App  https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri");
            context.startActivity(Intent.createChooser(sharingIntent, "Share this Article"));
        } catch (NullPointerException e) {

        }

    }

    /**
     * Users who aren't logged in get a register prompt and nothing changes; logged-in users toggle
     * the current article in BookmarkStore.
     */
    private void toggleBookmark() {
        try {
            Artical cObject = null;
            AnalyticsTracker.trackEvent(this, new String[]{
                    "Detail Page Bookmark",
                    "Detail_Page Bookmark",
                    "My Bookmarks",
                    "My Bookmarks"		});
            // The "login_status" preference gates saving; the dialog's buttons are handled by
            // BookmarkRegisterListener and BookmarkCancelListener.
            if (!prefs.getBoolean("login_status", false)) {


                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("You need to register with us to save bookmark")
                        .setCancelable(false)
                        .setPositiveButton("Register Now", new BookmarkRegisterListener(this)
                        )
                        .setNegativeButton("Cancel", new BookmarkCancelListener(this)
                        );
                dialog = builder.create();
                dialog.show();


            } else {
                int n = BookmarkStore.getBookmarkCount(this);
                // Adding is allowed while the stored count is at most 50, so the store can reach
                // 51 entries. Once the count is above 50, the toast shows and nothing is added,
                // but an already saved job can still be removed.
                if (n <= 50 || BookmarkStore.checkBookmark(this, articles.get(position).getTitle().replace("'", " ")) == 0) {
                    cObject = articles.get(position);
                    // Only a positive result from addBookmark counts as saved. Any other result is
                    // taken to mean the job is already stored, and it is removed, which makes this
                    // one button a toggle.
                    if (BookmarkStore.addBookmark(this, cObject) > 0) {
                        showToast("Job  saved successfully");
                        bookmarkButton.setImageResource(R.drawable.star_icon);
                    } else {
                        BookmarkStore.removeBookmark(this, articles.get(position).getTitle().replace("'", " "));
                        bookmarkButton.setImageResource(R.drawable.white_star_icon);
                        showToast("Job removed");
                    }
                } else {
                    Toast.makeText(this, "Maximum Jobs saved. Delete some old jobs to save new jobs", Toast.LENGTH_LONG).show();
                }
                // Runs after any branch: refreshes the toolbar star and rebuilds the pages so each
                // footer star matches the store.
                updateBookmarkIcon(articles.get(position));
                pagerAdapter.notifyDataSetChanged();
                pager.setAdapter(pagerAdapter);
                pager.setCurrentItem(position);

            }
        } catch (NullPointerException e) {
            // Any null along the way, such as a missing title, gives a generic message instead of
            // a crash.
            showToast("Unable to update saved job");
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this,
                msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the earlier handler only while ours is still installed, so a handler set later
        // by other code is kept.
        if (Thread.getDefaultUncaughtExceptionHandler() == crashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousCrashHandler);
        }
        // A newer instance may already have replaced these statics by the time this one is
        // destroyed; clearing them only when context is still this keeps the newer instance's
        // references.
        if (context == this) {
            context = null;
            activity = null;
            articleTitleView = null;
            articleContentView = null;
            detailBookmarkIcon = null;
            detailShareIcon = null;
            titleView = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume because bookmarks can change on other screens; the foreground
        // call pairs with the exit call in onPause.
        updateBookmarkIcon(articles.get(position));
        comScore.onEnterForeground();
    }

    /**
     * A 0 from checkBookmark shows star_icon, the same image a successful add sets. Any exception,
     * such as a null title, leaves the icon unchanged.
     */
    void updateBookmarkIcon(Artical article) {
        try {
            if (BookmarkStore.checkBookmark(this, article.getTitle().replace("'", " ")) == 0) {
                bookmarkButton.setImageResource(R.drawable.star_icon);
            } else {
                bookmarkButton.setImageResource(R.drawable.white_star_icon);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Static counterpart used by the pages, working through the static context and the most
     * recently inflated page's icon. Light mode uses pink stars, and dark mode uses the same
     * images as the toolbar.
     */
    static void updateFooterBookmarkIcon(Artical article) {
        try {
            if (nightMode.equals("off")) {
                if (BookmarkStore.checkBookmark(context, article.getTitle().replace("'", " ")) == 0) {
                    detailBookmarkIcon.setImageResource(R.drawable.star_pink);
                } else {
                    detailBookmarkIcon.setImageResource(R.drawable.starfilled_pink);
                }
            } else {
                if (BookmarkStore.checkBookmark(context, article.getTitle().replace("'", " ")) == 0) {
                    detailBookmarkIcon.setImageResource(R.drawable.star_icon);
                } else {
                    detailBookmarkIcon.setImageResource(R.drawable.white_star_icon);
                }

            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        comScore.onExitForeground();
    }

    @Override
    public void onRateAction(String rateState) {
        // Matching ignores case; any other action string changes nothing.
        if (rateState.equalsIgnoreCase("Rate Now")) {

            Editor editor = prefs.edit();
            editor.putString("rateApp", "yes");
            editor.apply();
            try {
                // The market scheme opens an installed store app; if no app can handle it, the web
                // page is opened instead.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.landevia.jagran.android.activity.snaukri"));
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri")));
            }
        } else if (rateState.equalsIgnoreCase("Remind Me later")) {
            Editor editor = prefs.edit();
            editor.putString("rateApp", "no");
            editor.apply();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


    }

    /**
     * Builds a fresh request on each call, so it can be run again to refill the same ad object;
     * the listener is attached right after the load request.
     */
    final void loadInterstitialA() {
        PublisherAdRequest adRequestA = new PublisherAdRequest.Builder().build();
        interstitialAdA.loadAd(adRequestA);
        interstitialAdA.setAdListener(new InterstitialAListener(this));
    }

    final void loadInterstitialB() {
        PublisherAdRequest adRequestB = new PublisherAdRequest.Builder().build();
        interstitialAdB.loadAd(adRequestB);
        interstitialAdB.setAdListener(new InterstitialBListener(this));
    }

    /**
     * Called once from onCreate; creates the ad with a fixed unit id and starts loading it
     * immediately.
     */
    private void setupInterstitialA() {
        interstitialAdA = new PublisherInterstitialAd(this);
        interstitialAdA.setAdUnitId("/3959430/sarkari-naukri-app-interstitial-2");
        loadInterstitialA();
    }

    private void setupInterstitialB() {
        interstitialAdB = new PublisherInterstitialAd(this);
        interstitialAdB.setAdUnitId("/3959430/sarkari-naukri-app-interstitial-1");
        loadInterstitialB();
    }


}
