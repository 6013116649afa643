/*
 * Shows a swipeable list of job articles, one page per article, with a toolbar for bookmarking,
 * sharing, mailing and changing text size. onCreate reads the start index from the intent and the
 * text size and night mode from preferences, then points a ViewPager at the article list held by
 * AppSession. Each ArticleFragment page reads the shared static list, text size and night mode,
 * and writes its own views into static fields that the activity's static helpers use later. After
 * any change that affects every page (text size, bookmark), the pager is given its adapter again
 * so each page is rebuilt from the updated statics.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.AppSession;
import com.landevia.jagran.android.util.CrashReportHandler;
import com.landevia.jagran.android.db.BookmarkStore;
import com.landevia.jagran.android.pojo.Artical;

import java.util.ArrayList;
import java.util.List;

/**
 * The static fields below link the activity to its ArticleFragment pages and to the static helpers
 * shareArticle and updateBookmarkIcon, which have no instance of their own.
 */
@SuppressLint("NewApi")
public class ArticleDetail extends FragmentActivity implements View.OnClickListener, DialogActionListener {

    // Supplies one ArticleFragment per article in the list.
    private ArticlePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Each ArticleFragment.onCreateView overwrites the two article views, so they hold the views
     * of the page the pager built most recently, not always the visible one.
     */
    private static TextView articleTitleView, articleContentView, titleView;
    private ImageView backButton, bookmarkButton, shareButton, messageButton,
            arrowUpButton, arrowDownButton;
    /**
     * Filled from AppSession in onCreate; the adapter's count and every fragment's content are
     * read from this one list by index.
     */
    static List<Artical> articles = null;
    /**
     * Index of the shown article; the toolbar actions, next/prev wrapping and the bookmark checks
     * all use it to pick from articles.
     */
    static int currentPosition; // variable to store position of article in the
    // whole articles list
    static int pageIndex = 1;
    /**
     * Static so that ArticleFragment and the static helpers can reach the running activity;
     * cleared in onDestroy.
     */
    private static Context context;
    private static Activity activity;
    /**
     * Body text size. The title is drawn 2 larger. The up arrow raises it only while below 25, so
     * 25 is the maximum. The down arrow lowers it only while above 15, the default, so it never
     * goes below 15 by that path.
     */
    private static int textSize = 15;
    /**
     * Set by each fragment as it builds its view; updateBookmarkIcon changes the icon this field
     * points to at that moment.
     */
    private static ImageView detailBookmarkIcon;
    private static ImageView detailShareIcon;
    TextView pageCounter;
    SharedPreferences prefs;
    private static String nightMode;
    PublisherInterstitialAd interstitialAdOne,
            interstitialAdTwo;
    AlertDialog dialog;
    String rateAppStatus = "no";
    Button nextButton;
    Button prevButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the handler for the whole process, not only for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, ActivityHome.class));
        setContentView(R.layout.activity_collection_demo);
        findViewById(R.id.rl_end).setVisibility(View.VISIBLE);
        // Set before the interstitials and analytics calls below, which use this context.
        context = this;
        activity = this;
        initInterstitialOne();
        initInterstitialTwo();

        AnalyticsTracker.trackScreen(context, new String[]{"Article detail page", "", "", ""});
        titleView = (TextView) findViewById(R.id.title);
        // getting index of clicked article
        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the launching intent must carry a
        // "position" extra.
        currentPosition = bundle.getInt("position");
        String title = bundle.getString("title");
        if (title != null)
            titleView.setText(title);

        LinearLayout llEnd = (LinearLayout) findViewById(R.id.footerEnd);
        AppSession.getInstance().setupFooter(this, llEnd);

        prefs = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        // Reading from SharedPreferences
        textSize = prefs.getInt("text_size_pref", textSize);
        nightMode = prefs.getString("nightmode", "off");
        rateAppStatus = prefs.getString("rateApp", "no");
        prefs.getString("checkrated", "000000000");

        pagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager());
        initViews();

        articles = new ArrayList<Artical>();
        articles = AppSession.getArticleList();

        // Shown 1-based: with currentPosition 2 and 10 articles the counter reads "3/10".
        String pageNumber = (currentPosition + 1) + "/" + articles.size();
        pageCounter.setText(pageNumber);

        viewPager.setAdapter(pagerAdapter);
        // Set after setAdapter, because the pager only knows its pages once the adapter is
        // attached.
        viewPager.setCurrentItem(currentPosition);
        // action to be performed on page swipe
        viewPager.addOnPageChangeListener(new PageChangeListener(ArticleDetail.this));
    }

    void initViews() {
        viewPager = (ViewPager) findViewById(R.id.pager);

        backButton = (ImageView) findViewById(R.id.search_back);
        backButton.setOnClickListener(this);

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

        pageCounter = (TextView) findViewById(R.id.tv2);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another screen the bookmark may have changed, so the toolbar star is
        // refreshed first.
        updateBookmarkState(ArticleDetail.articles.get(currentPosition));
        try {
            // Giving the adapter to the pager again rebuilds the pages, so each one reruns
            // onCreateView and reads the current bookmark state and text size.
            pagerAdapter.notifyDataSetChanged();
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void savePreferences() {
        // Writes to the same preferences file and keys that onCreate reads, so the size and mode
        // return on the next launch; apply() saves in the background.
        SharedPreferences prefs = getSharedPreferences("myCustomSharedPrefs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("text_size_pref", textSize);
        editor.putString("nightmode", nightMode);
        editor.apply();
    }

    // called back when back button is pressed
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        Spanned detailedNewsContent = null;
        switch (v.getId()) {
            case R.id.imgFooterHome:
                Intent homeIntent = new Intent(ArticleDetail.this, ActivityHome.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                finish();
                break;

            case R.id.imgFooterSearch:
                Intent mainIntent = new Intent(ArticleDetail.this, SearchActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                break;
            case R.id.imgFooterSavedJob:
                Intent bIntent = new Intent(ArticleDetail.this, BookMark.class);
                bIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(bIntent);
                break;
            case R.id.imgFooterSetting:
                Intent hIntemt = new Intent(ArticleDetail.this, Settings.class);
                hIntemt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(hIntemt);
                break;
            case R.id.nextt:
                // Wraps forward: with 10 articles at index 9, currentPosition becomes -1 and the
                // pager goes to index 0.
                if (currentPosition == articles.size() - 1) {
                    currentPosition = -1;
                }
                viewPager.setCurrentItem(currentPosition + 1);
                break;
            case R.id.prev:
                // Wraps backward: with 10 articles at index 0, currentPosition becomes 10 and the
                // pager goes to index 9.
                if (currentPosition == 0) {
                    currentPosition = articles.size();
                }
                viewPager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.search_back:
                finish();
                break;
            case R.id.bookmark:
                toggleBookmark();
                break;
            case R.id.top_share:
                shareArticle();
                break;
            case R.id.top_msg:
                // Html.fromHtml(String) without flags is deprecated from API 24, so the flagged
                // form is used there and the old one below it.
                if (Build.VERSION.SDK_INT >= 24) {
                    detailedNewsContent = Html.fromHtml(articles.get(currentPosition)
                            .getContent() + "\n\nSent via Example Daily", Html.FROM_HTML_MODE_LEGACY);
                } else {
                    detailedNewsContent = Html.fromHtml(articles.get(currentPosition)
                            .getContent() + "\n\nSent via Example Daily");
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/html");
                intent.putExtra(Intent.EXTRA_EMAIL, "");
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        articles.get(currentPosition).getTitle());
                intent.putExtra(Intent.EXTRA_TEXT, detailedNewsContent);
                startActivity(Intent.createChooser(intent, "Send mail..."));
                break;
            case R.id.top_arrow_up:
                // The static views are resized at once, but they belong to only one page; the
                // pager rebuild below applies the new size to every page.
                if (textSize < 25) {
                    textSize++;
                    articleTitleView.setTextSize(textSize + 2);
                    articleContentView.setTextSize(textSize);

                    // saving text_size to preferences
                    savePreferences();

                    // Pages read textSize in onCreateView, so they must be rebuilt to pick up the
                    // new value.
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(currentPosition);
                } else {
                    Toast.makeText(this, "Max. text size reached",
                            Toast.LENGTH_LONG).show();
                }
                AnalyticsTracker.trackEvent(ArticleDetail.this, new String[]{"Font Size Increase", "Font Size Increase", "Font Increase", "Font Increase"});
                break;
            case R.id.top_arrow_down:
                // The floor is the default size, 15.
                if (textSize > 15) {
                    textSize--;
                    articleTitleView.setTextSize(textSize + 2);
                    articleContentView.setTextSize(textSize);

                    // saving text_size to preferences
                    savePreferences();

                    // Rebuilds the pages as the up arrow does, so each one reads the reduced size.
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(currentPosition);
                } else {
                    Toast.makeText(this, "Min. text size reached",
                            Toast.LENGTH_LONG).show();
                }
                AnalyticsTracker.trackEvent(ArticleDetail.this, new String[]{"Font Size Decrease", "Font Size Decrease", "Font Decrease", "Font Decrease"});
                break;

            default:
                break;
        }
    }

    static void shareArticle() {
        try {
            AnalyticsTracker.trackEvent(context, new String[]{"Detail Page Share", "Detail_Page Share", "My Share", "My Share"});
            Intent i = new Intent(Intent.ACTION_SEND);
            Spanned detailedNewsContent = null;
            i.setType("text/plain");

            // The paragraph and bold tags are removed before parsing, so the shared text is only
            // the article's plain words.
            if (Build.VERSION.SDK_INT >= 24) {
                detailedNewsContent = Html
                        .fromHtml(
                                articles.get(currentPosition).getContent()
                                        .replace("<p>", "").replace("</p>", "")
                                        .replace("<b>", "").replace("</b>", ""),
                                Html.FROM_HTML_MODE_LEGACY);
            } else {
                detailedNewsContent = Html.fromHtml(articles.get(currentPosition)
                        .getContent().replace("<p>", "").replace("</p>", "")
                        .replace("<b>", "").replace("</b>", ""));
            }

            // The shared text is title, date with "GMT" removed, body and a sign-off with the
            // store link, separated by blank lines.
            i.putExtra(
                    Intent.EXTRA_TEXT,
                    "\n\n"
                            + articles.get(currentPosition).getTitle()
                            + "\n"
                            + articles.get(currentPosition).getPublishedDate()
                            .replace("GMT", "")
                            + "\n\n"
                            + detailedNewsContent
                            + "\nShared via Example Daily Android App  https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri");
            // Uses the static context, so this needs a live activity; if it is null, the
            // NullPointerException below ends the share without a message.
            context.startActivity(Intent.createChooser(i, "Share this Article"));
        } catch (NullPointerException npe) {
        }
    }

    private void toggleBookmark() {
        try {

            AnalyticsTracker.trackEvent(this, new String[]{"Detail Page Bookmark", "Detail_Page Bookmark", "My Bookmarks", "My Bookmarks"});
            Context context = this;
            // Without "login_status" set to true, no bookmark is touched; the dialog offers
            // registration instead.
            if (!prefs.getBoolean("login_status", false)) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(
                        this);
                builder.setMessage(
                        "You need to register with us to save bookmark")
                        .setCancelable(false)
                        .setPositiveButton("Register Now",
                                new RegisterClickListener(this))
                        .setNegativeButton("Cancel",
                                new CancelClickListener(this));
                dialog = builder.create();
                dialog.show();

            } else {
                Context context2 = context;
                // Adding is tried while the store holds 50 or fewer, so it can reach 51. Above
                // that, only a saved job's removal runs; otherwise the message shows.
                if (BookmarkStore.getBookmarkCount(context2) <= 50 || BookmarkStore.checkBookmark(context2,
                        articles.get(currentPosition).getTitle().replace("'", " ")) == 0) {

                    // A positive result from addBookmark counts as saved; any other result removes
                    // the entry stored under the same title key.
                    if (BookmarkStore.addBookmark(context,
                            articles.get(currentPosition)) > 0) {
                        showToast("Job " + " saved successfully");
                        bookmarkButton.setImageResource(R.drawable.star_icon);
                    } else {
                        BookmarkStore.removeBookmark(context, articles.get(currentPosition)
                                .getTitle().replace("'", " "));
                        bookmarkButton
                                .setImageResource(R.drawable.white_star_icon);
                        showToast("Job removed");
                    }

                } else {
                    // Bookmark Full
                    Toast.makeText(this, "Maximum Jobs saved. Delete some old jobs to save new jobs",
                            Toast.LENGTH_LONG).show();
                }
                // After either branch, the toolbar star and the page icons are refreshed; the
                // pager rebuild makes each fragment run updateBookmarkIcon again.
                updateBookmarkState(articles.get(currentPosition));
                pagerAdapter.notifyDataSetChanged();
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(currentPosition);
            }
        } catch (NullPointerException e) {
        }
    }


    /**
     * One page of the pager; it reads its article index from the "position1" argument set in
     * ArticlePagerAdapter.getItem and everything else from the activity's statics.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ValidFragment"})
    public static class ArticleFragment extends Fragment {

        public ArticleFragment newInstance() {

            return new ArticleFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {

            View rootView;
            // nightMode "off", the default read in onCreate, picks the normal layout; any other
            // value picks the black one.
            if (nightMode.equals("off")) {
                rootView = inflater.inflate(
                        R.layout.fragment_collection_object, container, false);
            } else {
                rootView = inflater.inflate(
                        R.layout.fragment_collection_object_black, container,
                        false);
            }

            // Trying to get the object number
            final int position = getArguments().getInt("position1");

            // These writes to static fields replace the views of any earlier page, so the
            // activity's arrow handlers act on this page's views.
            articleTitleView = (TextView) rootView
                    .findViewById(R.id.titleofarticle);
            articleContentView = (TextView) rootView
                    .findViewById(R.id.contentofarticle);

            AnalyticsTracker.trackEvent(context, new String[]{"Artical Detail Swipe ", "Artical Detail Swipe", "Artical Detail Swipe", "Artical Detail Swipe"});
            TextView tvjobOrganization = (TextView) rootView.findViewById(R.id.jobOrganization);
            TextView tvjobQualification = (TextView) rootView.findViewById(R.id.jobQualifiction);
            TextView tvjobPublishedDate = (TextView) rootView.findViewById(R.id.publishedDate);
            TextView tvjobClosingDate = (TextView) rootView.findViewById(R.id.closingDate);
            TextView tvJobLocation = (TextView) rootView.findViewById(R.id.jobLocation);

            detailBookmarkIcon = (ImageView) rootView.findViewById(R.id.detailb);
            detailShareIcon = (ImageView) rootView.findViewById(R.id.detailS);

            LinearLayout llEnd = (LinearLayout) rootView.findViewById(R.id.foote);
            AppSession.getInstance().setupArticleFooter(activity, llEnd);

            // Hides three of the detail rows; the text is still set below, only the containers are
            // gone.
            if (AppSession.getInstance().shouldHideJobDetails()) {
                rootView.findViewById(R.id.lljobO).setVisibility(View.GONE);
                rootView.findViewById(R.id.lljobCD).setVisibility(View.GONE);
                rootView.findViewById(R.id.lljobL).setVisibility(View.GONE);
            }

            // Each field except the published date gets a ":  " prefix, which reads as a label
            // separator in the layout.
            if (Build.VERSION.SDK_INT >= 24) {
                tvjobOrganization.setText(":  " + Html.fromHtml(articles.get(position).getOrganization(), Html.FROM_HTML_MODE_LEGACY));
                tvjobQualification.setText(":  " + Html.fromHtml(articles.get(position).getQualification(), Html.FROM_HTML_MODE_LEGACY));
                tvjobPublishedDate.setText(Html.fromHtml(articles.get(position).getPublishedDate(), Html.FROM_HTML_MODE_LEGACY));
                tvjobClosingDate.setText(":  " + Html.fromHtml(articles.get(position).getClosingDate(), Html.FROM_HTML_MODE_LEGACY));
                tvJobLocation.setText(":  " + Html.fromHtml(articles.get(position).getLocation(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvjobOrganization.setText(":  " + Html.fromHtml(articles.get(position).getOrganization()));
                tvjobQualification.setText(":  " + Html.fromHtml(articles.get(position).getQualification()));
                tvjobPublishedDate.setText(Html.fromHtml(articles.get(position).getPublishedDate()));
                tvjobClosingDate.setText(":  " + Html.fromHtml(articles.get(position).getClosingDate()));
                tvJobLocation.setText(":  " + Html.fromHtml(articles.get(position).getLocation()));
            }

            detailBookmarkIcon.setOnClickListener(new DetailBookmarkClickListener(this));
            detailShareIcon.setOnClickListener(new DetailShareClickListener(this));

            // Runs right after detailBookmarkIcon was set to this page's icon, so the icon updated
            // is this page's own.
            updateBookmarkIcon(articles.get(position));

            Spanned detailedNewsHeading = null;

            if (Build.VERSION.SDK_INT >= 24) {
                detailedNewsHeading = Html.fromHtml("<b>"
                        + articles.get(position).getTitle() + "</b>", Html.FROM_HTML_MODE_LEGACY);
            } else {
                detailedNewsHeading = Html.fromHtml("<b>"
                        + articles.get(position).getTitle() + "</b>");
            }

            articleTitleView.setText(detailedNewsHeading);
            Spanned detailedNewsContent = null;

            if (Build.VERSION.SDK_INT >= 24) {
                detailedNewsContent = Html.fromHtml(
                        articles.get(position).getContent(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                detailedNewsContent = Html.fromHtml(articles.get(position).getContent());
            }

            articleContentView.setText(detailedNewsContent);
            // LinkMovementMethod makes links in the parsed HTML clickable inside the TextView.
            articleContentView.setMovementMethod(LinkMovementMethod
                    .getInstance());
            // The title is always drawn 2 larger than the body, e.g. 17 when textSize is 15.
            articleContentView.setTextSize(textSize);
            articleTitleView.setTextSize(textSize + 2);

            return rootView;
        }

    }

    /**
     * One page per article. getCount() reads the list size live, so the list must not be null when the
     * pager asks for it.
     */
    public class ArticlePagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

        public ArticlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // The article index is passed as an argument, not a field, so
            // FragmentStatePagerAdapter can rebuild the fragment from its saved arguments.
            Fragment fragment = new ArticleFragment().newInstance();
            Bundle args = new Bundle();
            // the fragment reads its article index from this argument
            args.putInt("position1", i);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    /**
     * Titles are keyed with each apostrophe turned into a space, as in every bookmark call here:
     * "Clerk's post" is looked up as "Clerk s post". A check result of 0 gives the hollow icon
     * pair, any other result the filled pair; night mode picks the white icons, day mode the pink
     * ones. Any exception, such as a null icon after onDestroy, leaves the icon as it was.
     */
    static void updateBookmarkIcon(Artical artical) {
        try {
            if (!nightMode.equals("off")) {
                if (BookmarkStore.checkBookmark(context, artical
                        .getTitle().replace("'", " ")) == 0) {
                    detailBookmarkIcon.setImageResource(R.drawable.star_icon);
                } else {
                    detailBookmarkIcon
                            .setImageResource(R.drawable.white_star_icon);
                }
            } else {
                if (BookmarkStore.checkBookmark(context, artical
                        .getTitle().replace("'", " ")) == 0) {
                    detailBookmarkIcon.setImageResource(R.drawable.star_pink);
                } else {
                    detailBookmarkIcon
                            .setImageResource(R.drawable.starfilled_pink);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same title key and check as updateBookmarkIcon, but sets the toolbar star of this activity;
     * exceptions are swallowed so a missing article leaves the star unchanged.
     */
    void updateBookmarkState(Artical a) {
        try {
            if (BookmarkStore.checkBookmark(this,
                    a.getTitle().replace("'", " ")) == 0) {
                bookmarkButton.setImageResource(R.drawable.star_icon);
            } else {
                bookmarkButton.setImageResource(R.drawable.white_star_icon);
            }
        } catch (Exception e) {
        }
    }

    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the statics if they still point to this instance, so a newer ArticleDetail
        // that has already replaced them is not wiped by an older one's destroy.
        if (activity == this) {
            context = null;
            activity = null;
            titleView = null;
            articleTitleView = null;
            articleContentView = null;
            detailBookmarkIcon = null;
            detailShareIcon = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the toolbar star each time the screen comes back to the front; comScore is
        // told when the app enters and leaves the foreground.
        updateBookmarkState(ArticleDetail.articles.get(currentPosition));
        comScore.onEnterForeground();
    }

    @Override
    public void onPause() {
        super.onPause();
        comScore.onExitForeground();
    }

    @Override
    public void onDialogButton(String pButtonName) {
        // Button names are compared without case; "Rate Now" saves rateApp as "yes", "Remind Me
        // later" saves "no", and any other name changes nothing.
        if (pButtonName.equalsIgnoreCase("Rate Now")) {
            SharedPreferences.Editor editorG = prefs.edit();
            editorG.putString("rateApp", "yes");
            editorG.apply();
            try {
                // The market: scheme needs a store app; if none handles it,
                // ActivityNotFoundException falls through to the web page of the same listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.landevia.jagran.android.activity.snaukri")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri")));
            }
        } else if (pButtonName.equalsIgnoreCase("Remind Me later")) {
            SharedPreferences.Editor editorG = prefs.edit();
            editorG.putString("rateApp", "no");
            editorG.apply();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a fresh request for each load; the listener passed here handles this ad's later
     * events.
     */
    final void loadInterstitialOne() {
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        interstitialAdOne.loadAd(adRequest);
        interstitialAdOne
                .setAdListener(new InterstitialOneListener(ArticleDetail.this));
    }

    final void loadInterstitialTwo() {
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        interstitialAdTwo.loadAd(adRequest);
        interstitialAdTwo
                .setAdListener(new InterstitialTwoListener(ArticleDetail.this));
    }

    /**
     * Each init creates its ad, sets its unit ID and starts the first load at once from onCreate.
     */
    private void initInterstitialOne() {
        interstitialAdOne = new PublisherInterstitialAd(this);
        interstitialAdOne
                .setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        loadInterstitialOne();
    }

    private void initInterstitialTwo() {
        interstitialAdTwo = new PublisherInterstitialAd(this);
        interstitialAdTwo
                .setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        loadInterstitialTwo();
    }

}
