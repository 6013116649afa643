/*
 * Runs the home screen. It applies the saved language before inflating the layout, wires the
 * navigation drawer and three home tabs, and turns taps on drawer rows and tiles into launches of
 * search lists, saved jobs, settings, the store and other screens. On every creation the stored
 * configuration is checked. When locations, categories or the employment news URL are missing,
 * fetchRemoteConfig requests the config URL, and its success callback runs setupData, which
 * rebuilds the drawer menu. A background task compares the installed version code with the latest
 * one and may offer an update. Back presses pass through a daily rate prompt and a two-press exit,
 * and the language picker restarts the activity so resources reload in the new locale.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.comscore.analytics.comScore;
import com.landevia.jagran.android.adapter.NavigationAdapter;
import com.landevia.jagran.android.api.VersionChecker;
import com.landevia.jagran.android.data.CategoryLoader;
import com.landevia.jagran.android.data.LocationRepository;
import com.landevia.jagran.android.data.QualificationRepository;
import com.landevia.jagran.android.data.UrlBuilder;
import com.landevia.jagran.android.gcm.RegistrationIntentService;
import com.landevia.jagran.android.network.HttpRequestTask;
import com.landevia.jagran.android.network.NetworkUtils;
import com.landevia.jagran.android.pojo.LookupItem;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.AppSession;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import seventynine.sdk.DisplayAds;
import seventynine.sdk.bm;
import seventynine.sdk.bu;

/**
 * Registered as the drawer listener only to satisfy the interface, since all four drawer callbacks
 * are empty. Acts as the single click handler for the view ids listed in onClick, and receives
 * RateDialog button actions through onRateDialogAction.
 */
public class ActivityHome extends FragmentActivity implements
        DrawerLayout.DrawerListener, View.OnClickListener, RateDialog.DialogActionListener {

    /**
     * Filled by buildMenu. Its item click handler indexes menuItems by row position, so the
     * adapter rows and menuItems must stay in the same order.
     */
    ListView navList;
    DrawerLayout drawerLayout;
    PopupWindow languagePopup;
    /**
     * Rebuilt from scratch on each buildMenu call. With two categories the rows are 0 Menu title,
     * 1 to 4 job rows, 5 Category header, 6 and 7 the categories and 8 the Notification header, so
     * positions shift with the category count.
     */
    ArrayList<LookupItem> menuItems;
    /**
     * Static so the value survives activity recreation. It is set only in the branch of
     * onBackPressed that runs the 24-hour rate check. A press within 2000 ms after that time exits
     * the app.
     */
    private static long lastBackPressTime;
    /**
     * Static for the process lifetime: 0 until the first startInitialLoad starts the version
     * check, then 1. Restarts from the language popup therefore don't check the version again.
     */
    private static  int initialLoadDone = 0;
    private bm adManager;

    /**
     * Tab buttons for the category, location and qualification panels. onClick keeps exactly one
     * of them selected and pink-texted, and the other two grey.
     */
    private Button categoryButton,  locationButton , qualificationButton;
    /**
     * Loaded once in loadAnimations and shared by all three job tiles.
     */
    Animation pushAnimation;
    /**
     * The tile most recently pressed, kept so onPause can stop its animation.
     */
    View animatedView;
    /**
     * Display names in the order the language dialog shows them. fetchDataForLanguage maps them to
     * codes by exact string equality: the first to E and the second to H. Editing either text here
     * breaks that mapping.
     */
    final String []languages = {"English","\u0939\u093f\u0902\u0926\u0940"};
    /**
     * Set to the preselected item when the language dialog is built, and updated when the user
     * taps an item in it. Empty until the dialog has been shown.
     */
    String language ="";
    boolean active=false;
    /**
     * Becomes true after the first back press that runs the rate check or shows the warning toast.
     * Once it is true, a later press in the within-24-hours branch exits instead of warning again.
     */
    private boolean exitWarningShown= false;
    /**
     * Holds the update prompt that VersionCheckTask builds and shows.
     */
    AlertDialog updateDialog;
    /**
     * Opened in onCreate before anything reads it. loadLanguage and saveLanguage open the same
     * file name, so the run count, rating state, registration flag and language code all live in
     * one store.
     */
    SharedPreferences prefs;
    String pendingTitle = "";
    /**
     * Language code sent with the notification language request. It starts as E and keeps its last
     * value when the chosen name matches neither entry of languages.
     */
    String languageCode="E";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        // Must run before setContentView. applyLanguage updates the resource configuration, so the
        // layout inflated next picks up strings for the saved locale.
        loadLanguage();
        setContentView(R.layout.activity_home);
        // initViews runs before startInitialLoad because the load may call setupData
        // synchronously. buildMenu then needs navList and drawerLayout to be assigned already.
        initViews();
        startInitialLoad();
        loadAnimations();

        Button btnLang = (Button) findViewById(R.id.btLang);

        // languageId 0 covers both English and no saved choice, and shows the first lang label.
        // Any other id, such as the 2 set for hi, shows the second label.
        if(AppSession.getInstance().getLanguageId() == 0){
            btnLang.setText(getResources().getStringArray(R.array.lang)[0]);
        } else {
            btnLang.setText(getResources().getStringArray(R.array.lang)[1]);
        }

        countRunsAndPrompt();
    }
    /**
     * Counts creations of this activity in numRun, including restarts caused by the language
     * popup, and shows the language dialog only on the third. For example, a stored 2 becomes 3
     * and the dialog appears; a stored 3 becomes 4 and nothing is shown.
     */
    private void countRunsAndPrompt() {
        int numRun = prefs.getInt("numRun", 0);
        numRun++;
        prefs.edit().putInt("numRun", numRun).apply();

        if(prefs.getInt("numRun", 0) == 3) {
            showLanguageDialog();
        }
    }


    private void loadAnimations() {
        pushAnimation = AnimationUtils.loadAnimation(this, R.anim.push_anim);
    }

    /**
     * Checks the stored data on every creation. The version task starts only once per process,
     * guarded by the static initialLoadDone.
     */
    private void startInitialLoad() {
        ensureDataLoaded();
        if(initialLoadDone == 0) {
            new VersionCheckTask().execute();
            initialLoadDone = 1;
        }
    }

    /**
     * Finds the drawer, list and tab views, gives the three job tiles a press animation and wires
     * the menu toggle. A NullPointerException anywhere is printed and the rest of the setup is
     * skipped, which leaves any later fields null.
     */
    private void initViews()
    {

        try {
            bu.bJ = "4520";

            bu.J = this.getApplicationContext();

            this.adManager = new bm();
            this.adManager.a(this);

            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            navList = (ListView) findViewById(R.id.listViewNav);

            categoryButton = (Button) findViewById(R.id.btCategory);
            locationButton = (Button) findViewById(R.id.btLocation);
            qualificationButton = (Button) findViewById(R.id.btQualification);
            LinearLayout hotGov = (LinearLayout) findViewById(R.id.btHotJOb);
            LinearLayout jobClosing = (LinearLayout) findViewById(R.id.jobClosing);
            LinearLayout latestOffer = (LinearLayout) findViewById(R.id.btLetestJOb);
            // Starts with the category tab selected, the same selection state onClick sets for
            // btCategory.
            categoryButton.setSelected(true);

            // Each tile starts the push animation on touch down and records itself in animatedView
            // so onPause can stop it. Returning false leaves the event unconsumed, so the tile's
            // click still reaches onClick.
            latestOffer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        animatedView = v;
                        v.startAnimation(pushAnimation);
                    }
                    return false;
                }
            });
            hotGov.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        animatedView = v;
                        v.startAnimation(pushAnimation);
                    }
                    return false;
                }
            });
            jobClosing.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        animatedView = v;
                        v.startAnimation(pushAnimation);
                    }
                    return false;
                }
            });

            final ImageView toggle = (ImageView) findViewById(R.id.imgMenuToggle);
            drawerLayout.addDrawerListener(this);
            // Sends the landing screen hit once per creation.
            trackLandingPage();
           toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // 8388611 is the value of Gravity.START, so the toggle opens or closes the
                        // drawer anchored at the start edge. The same constant is used everywhere
                        // the drawer is opened or closed.
                        if(!drawerLayout.isDrawerOpen(8388611))
                            drawerLayout.openDrawer(8388611);
                        else
                            drawerLayout.closeDrawer(8388611);
                    } catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }catch(NullPointerException e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Decides whether the stored configuration is usable. No locations, or a first location
     * without a URL, triggers a fetch. Then a needed category refresh or an empty employment news
     * URL triggers another fetch. Only when that second check passes does setupData run at once.
     * Both checks can fire in one call, and every successful fetch runs setupData from its
     * callback.
     */
    private void ensureDataLoaded()
    {
        ArrayList<LookupItem>cities= LocationRepository.getLocations(this);
        if(cities.size()==0) {
            fetchRemoteConfig();
        } else if(cities.get(0).getUrl()==null){
            fetchRemoteConfig();

        }

        if(CategoryLoader.isRefreshNeeded(this)){
            fetchRemoteConfig();
        } else{
            if(UrlBuilder.getEmploymentNewsUrl(this).length()==0){
                fetchRemoteConfig();
            } else{
                setupData();
            }
        }
    }

    /**
     * Tells comScore the app is in the foreground; onPause makes the matching exit call.
     */
    protected void onResume()
    {
        super.onResume();
        comScore.onEnterForeground();


    }



    /**
     * Issues a GET to the config URL from the string resources through HttpRequestTask. The
     * response text isn't read here. On success, setupData re-reads categories and URLs through
     * CategoryLoader and UrlBuilder and rebuilds the drawer. On failure, the Volley error message
     * appears as a long toast.
     */
    final void fetchRemoteConfig() {
        HttpRequestTask request = new HttpRequestTask(this, true,getResources().getString(R.string.url), "GET", null,
                new OnResultResponse() {

                    @Override
                    public void onResult(String result) {
                        try
                        {
                            setupData();

                        }catch(NullPointerException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError result) {
                        try
                        {
                            Toast.makeText(ActivityHome.this, result.getMessage(), Toast.LENGTH_LONG).show();
                        }catch(NullPointerException e)
                        {
                            e.printStackTrace();
                        }

                    }
                });
        request.execute();
    }

    /**
     * Loads categories, copies the config number and text into AppSession and rebuilds the drawer
     * menu. It then starts RegistrationIntentService, but only when the device is online and
     * AnalyticsTracker reports no registration yet.
     */
    final void setupData()
    {
        categories =new ArrayList<LookupItem>();
        categories =CategoryLoader.getCategories(this);
        // The stored config number must parse as a decimal int. Otherwise parseInt throws
        // NumberFormatException here, before buildMenu runs, and nothing in this method catches
        // it.
        AppSession.getInstance().setConfigNumber(Integer.parseInt(UrlBuilder.getConfigNumber(this)));
        AppSession.getInstance().setConfigText(UrlBuilder.getConfigText(this));
        buildMenu();

    // Any exception from the connectivity check or from starting the service is printed and
    // ignored, because the menu is already built by this point.
    try{
        if (NetworkUtils.isConnected(this))
        {
        if(!AnalyticsTracker.isRegistered(this))
        {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    } catch (Exception e) {
        e.printStackTrace();
    }
    }

    /**
     * Written by setupData and read by buildMenu. When it is empty, buildMenu builds nothing and
     * the drawer keeps whatever adapter it had, or none.
     */
    private ArrayList<LookupItem> categories;

    /**
     * Builds the drawer rows in a fixed order. First come a Menu title and four job rows. Next are
     * a Category header with one row per category, then a Notification header with exam, interview
     * and result rows. Last are a More header and seven app actions. Headers use text size 18 and
     * #FFFFFF, entries size 14 and #994A7B. Nothing happens when categories is empty.
     */
    private void buildMenu()
    {
        if(categories.size()!=0)
        {

            menuItems = new ArrayList<LookupItem>();

            if (categories.size() > 0)
            {
                LookupItem menu = new LookupItem();
                menu.setName(getResources().getString(R.string.menu));
                menu.setUrl("Menu");
                menu.setClickable(false);
                menu.setColor("#FFFFFF");
                menu.setTextSize(18);
                menu.setShow(false);
                menuItems.add(menu);
                LookupItem menu1 = new LookupItem();
                menu1.setName(getResources().getString(R.string.hotJob));
                // URL values such as hotJobs=true are query fragments. The click handler passes
                // them to SearchListActivity as subcategory_url.
                menu1.setUrl("hotJobs=true");
                menu1.setColor("#994A7B");
                menu1.setClickable(true);
                menu1.setShow(true);
                menu1.setTextSize(14);
                menuItems.add(menu1);

                LookupItem menu2 = new LookupItem();
                menu2.setName(getResources().getString(R.string.letestJob));
                menu2.setUrl("category=en.sn.sarkarinaukrihindi");
                menu2.setColor("#994A7B");
                menu2.setClickable(true);
                menu2.setShow(true);
                menu2.setTextSize(14);
                menuItems.add(menu2);

                LookupItem menu3 = new LookupItem();
                menu3.setName(getResources().getString(R.string.jobClosing));
                menu3.setUrl("jobClosing=true");
                menu3.setColor("#994A7B");
                menu3.setClickable(true);
                menu3.setShow(true);
                menu3.setTextSize(14);
                menuItems.add(menu3);

                LookupItem menu4 = new LookupItem();
                menu4.setName(getResources().getString(R.string.jobingovnews));
                // Unlike the other job rows, this one carries the full stored employment news URL
                // rather than a query fragment.
                menu4.setUrl(UrlBuilder.getEmploymentNewsUrl(this));
                menu4.setColor("#994A7B");
                menu4.setClickable(true);
                menu4.setTextSize(14);
                menuItems.add(menu4);

                LookupItem menu5 = new LookupItem();
                menu5.setName(getResources().getString(R.string.Category));
                menu5.setUrl("");
                menu5.setColor("#FFFFFF");
                menu5.setType("Header");
                menu5.setClickable(false);
                menu5.setTextSize(18);
                menu5.setShow(false);
                menuItems.add(menu5);
                // Category rows start at index 6, after the title, the four job rows and the
                // Category header. Each row's URL is category= followed by the category's stored
                // URL.
                for(int index =0 ; index<categories.size() ; index++ )
                {
                    LookupItem menu6 = new LookupItem();
                    menu6.setName(categories.get(index).getName());
                    menu6.setUrl("category="+categories.get(index).getUrl());
                    menu6.setColor("#994A7B");
                    menu6.setClickable(true);
                    menu6.setShow(true);
                    menu6.setTextSize(14);
                    menuItems.add(menu6);

                }
            }

            LookupItem menu7 = new LookupItem();
            menu7.setName(getResources().getString(R.string.notification));
            menu7.setUrl("");
            menu7.setColor("#FFFFFF");
            menu7.setType("Header");
            menu7.setClickable(false);
            menu7.setTextSize(18);
            menu7.setShow(false);
            menuItems.add(menu7);
            {
                LookupItem menu8 = new LookupItem();
                menu8.setName(getResources().getString(R.string.exam));
                menu8.setUrl("notification=Exams");
                menu8.setColor("#994A7B");
                menu8.setClickable(true);
                menu8.setShow(true);
                menu8.setTextSize(14);
                menuItems.add(menu8);

                LookupItem menu9 = new LookupItem();
                menu9.setName(getResources().getString(R.string.interview));
                menu9.setUrl("notification=Interview");
                menu9.setColor("#994A7B");
                menu9.setClickable(true);
                // Interview and result rows pass isShow false to the search list, while the exam
                // row passes true.
                menu9.setShow(false);
                menu9.setTextSize(14);
                menuItems.add(menu9);

                LookupItem menu10 = new LookupItem();
                menu10.setName(getResources().getString(R.string.result));
                menu10.setUrl("category=en.sn.examresult");
                menu10.setColor("#994A7B");
                menu10.setClickable(true);
                menu10.setShow(false);
                menu10.setTextSize(14);
                menuItems.add(menu10);

            }

            // No URL or show flag is set on this header, so it keeps the defaults of a new
            // LookupItem.
            LookupItem menu12 = new LookupItem();
            menu12.setName(getResources().getString(R.string.More));
            menu12.setColor("#FFFFFF");
            menu12.setClickable(false);
            menu12.setTextSize(18);
            menuItems.add(menu12);

            {
                LookupItem menu13 = new LookupItem();
                menu13.setName(getResources().getString(R.string.Aboutthepp));
                menu13.setUrl("About the app");
                menu13.setColor("#994A7B");
                menu13.setClickable(true);
                menu13.setTextSize(14);
                menuItems.add(menu13);

                LookupItem menu14 = new LookupItem();
                menu14.setName(getResources().getString(R.string.Registernow));
                menu14.setColor("#994A7B");
                menu14.setUrl("Register now");
                menu14.setClickable(true);
                menu14.setTextSize(14);
                menuItems.add(menu14);

                LookupItem menu15 = new LookupItem();
                menu15.setName(getResources().getString(R.string.mySavedJob));
                menu15.setColor("#994A7B");
                menu15.setUrl("My Saved Jobs");
                menu15.setTextSize(14);
                menu15.setClickable(true);
                menuItems.add(menu15);

                LookupItem menu16 = new LookupItem();
                menu16.setColor("#994A7B");
                menu16.setName(getResources().getString(R.string.Setting));
                menu16.setUrl("Setting");
                menu16.setClickable(true);
                menu16.setTextSize(14);
                menuItems.add(menu16);

                LookupItem menu17 = new LookupItem();
                menu17.setName(getResources().getString(R.string.Sharethisapp));
                menu17.setColor("#994A7B");
                menu17.setUrl("Share this app");
                menu17.setClickable(true);
                menu17.setTextSize(14);
                menuItems.add(menu17);

                LookupItem menu18 = new LookupItem();
                menu18.setName(getResources().getString(R.string.Ratethisapp));
                menu18.setColor("#994A7B");
                menu18.setUrl("Rate this app");
                menu18.setClickable(true);
                menu18.setTextSize(14);
                menuItems.add(menu18);

                LookupItem menu19 = new LookupItem();
                menu19.setName(getResources().getString(R.string.PrivacyPolicy));
                menu19.setUrl("Privacy Policy");
                menu19.setColor("#994A7B");
                menu19.setClickable(true);
                menu19.setTextSize(14);
                menuItems.add(menu19);

            }

            // The adapter is given the same list object, so click positions index menuItems
            // directly.
            NavigationAdapter adapter = new NavigationAdapter(this,
                    menuItems);
            navList.setAdapter(adapter);
            navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?>parent, View view,
                                        int position, long id)
                {
                    try
                    {
                        LookupItem item = (LookupItem) menuItems.get(position);
                        // isSearchable on LookupItem splits the rows. Searchable rows open as
                        // search lists; the rest are handled by name in the else branch.
                        if (item.isSearchable() )
                            {
                        drawerLayout.closeDrawer(8388611);

                        // With no base URL stored, the tap only refreshes the config after closing
                        // the drawer. The user has to tap again once the config arrives.
                        if (UrlBuilder.getBaseUrl(ActivityHome.this).length() == 0)
                        {
                            fetchRemoteConfig();
                        }
                        else
                        {


                            // Analytics events are matched against the localized row names, so
                            // they follow the string resources of the current language.
                            if(item.getName().equalsIgnoreCase(getResources().getString(R.string.Aboutthepp)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"About App Page", "About The App", "About The App",
                                                "About The App"});
                            }
                            if(item.getName().equalsIgnoreCase(getResources().getString(R.string.mySavedJob)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Saved Jobs Page", "Saved Jobs ", "Saved Jobs ","Saved Jobs "});
                            }
                            if(item.getName().equalsIgnoreCase(getResources().getString(R.string.letestJob)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Latest Jobs Page", "Latest Jobs", "Latest Jobs", "Latest Jobs"});
                            }
                            if(item.getName().equalsIgnoreCase(getResources().getString(R.string.Ratethisapp)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Rate This App Page", "Rate This App", "Rate This App", "Rate This App"});
                            }

                            if(item.getName().equalsIgnoreCase(getResources().getString(R.string.hotJob)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Hot Jobs Page", "Hot Jobs", "Hot Jobs", "Hot Jobs"});
                            }
                            if(item.getName().equalsIgnoreCase(getResources().getString(R.string.PrivacyPolicy)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Privacy Policy Page", "PrivacyPolicy", "PrivacyPolicy",
                                                "PrivacyPolicy"});
                            }
                            if(item.getName().equalsIgnoreCase(getResources().getString(R.string.jobClosing)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Jobs By Closing Page", "Jobs By Closing", "Jobs By Closing",
                                                "Jobs By Closing"});
                            }


                            pendingTitle = item.getName();
                            Intent searchIntent = new Intent(ActivityHome.this,
                                    SearchListActivity.class);
                            // CLEAR_TOP reuses an existing SearchListActivity in the task and
                            // closes whatever sits above it, instead of stacking another instance.
                            searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            searchIntent.putExtra("subcategory_url", item.getUrl());
                            searchIntent.putExtra("title", item.getName());
                            searchIntent.putExtra("isShow", item.isShow());

                            startActivity(searchIntent);

                        }
                            }
                        else {
                            // Non-searchable rows are dispatched by comparing their name with each
                            // string resource. A row that matches none of them only closes the
                            // drawer.
                            if(item.getName().equalsIgnoreCase(getResources().getString(R.string.Registernow)))
                            {
                                try
                                {

                                    AnalyticsTracker.trackEvent(ActivityHome.this,
                                            new String[]{"Register Page", "Register", "Register", "Register"});
                                    // Registration needs a connection. Offline, a long toast
                                    // explains this and nothing opens.
                                    if(NetworkUtils.isConnected(ActivityHome.this))
                                    {
                                        // A stored isRegistered of true shows an
                                        // already-registered toast instead of opening sign-up.
                                        if(prefs.getBoolean("isRegistered",false))
                                        {
                                            // A duration of 1 equals Toast.LENGTH_LONG.
                                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.dRegAlready),1).show();
                                        }else
                                        {
                                            Intent register = new Intent(ActivityHome.this, ActivitySignUp.class);
                                            register.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(register);
                                        }


                                    }else
                                    {
                                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.dNetNotConnected),1).show();
                                    }

                                }catch(NullPointerException e)
                                {
                                    e.printStackTrace();
                                }

                            }
                            else if(item.getName().equalsIgnoreCase(getResources().getString(R.string.Setting)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Setting Page", "Setting", "Setting",
                                                "Setting"});
                                Intent intent = new Intent(getApplicationContext(), Settings.class);
                                startActivity(intent);
                            }

                            else if(item.getName().equalsIgnoreCase(getResources().getString(R.string.Sharethisapp)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Share This App Page", "Share This App", "Share This App", "Share This App"});
                                Intent ishareapp = new Intent(android.content.Intent.ACTION_SEND);
                                ishareapp.setType("text/plain");
                                ishareapp.putExtra(android.content.Intent.EXTRA_TEXT,"Check out this great app on Google Play - https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri to get latest government jobs alerts.");
                                // createChooser forces the app picker to appear instead of sending
                                // straight to a default sharing app.
                                startActivity(Intent.createChooser(ishareapp, "Share using"));
                            }
                            else if(item.getName().equalsIgnoreCase(getResources().getString(R.string.Ratethisapp)))
                            {
                                AnalyticsTracker.trackEvent(ActivityHome.this,
                                        new String[]{"Rate This App Page", "Rate This App", "Rate This App", "Rate This App"});
                                Intent ratethisapp = new Intent(android.content.Intent.ACTION_VIEW);
                                // The market scheme is handled by an installed store app. Unlike
                                // onRateDialogAction, there is no web fallback here if nothing
                                // handles it.
                                ratethisapp.setData(Uri.parse("market://details?id=com.landevia.jagran.android.activity.snaukri"));
                                startActivity(ratethisapp);
                            }
                            else if(item.getName().equalsIgnoreCase(getResources().getString(R.string.Aboutthepp)))
                            {
                                startActivity(new Intent(ActivityHome.this, AboutUs.class));
                            }
                            else if(item.getName().equalsIgnoreCase(getResources().getString(R.string.PrivacyPolicy)))
                            {
                                startActivity(new Intent(ActivityHome.this, PrivacyPolicy.class));
                            }
                            else if(item.getName().equalsIgnoreCase(getResources().getString(R.string.mySavedJob)))
                            {
                                startActivity(new Intent(ActivityHome.this, BookMark.class));
                            }
                            // Runs for every non-searchable row, including rows that match no
                            // name.
                            drawerLayout.closeDrawer(8388611);

                        }
                    }catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sends the landing screen hit. Any exception is swallowed so analytics can't stop the view
     * setup.
     */
    void trackLandingPage(){
         try{
             AnalyticsTracker.trackScreen(ActivityHome.this,new String[]{"Landing page","","",""});
         }catch (Exception ex){

         }

    }

    /**
     * Combines the drawer, a daily rate prompt and a two-press exit. For example, on a fresh
     * install the stored timestamp is 0, so the first press shows the rate dialog and records the
     * time. A second press within two seconds then exits.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        boolean drawerOpen = drawerLayout.isDrawerOpen(8388611);
        // Closing the drawer doesn't end the handling. The same press still goes through the exit
        // logic below.
        if (drawerOpen) {
            drawerLayout.closeDrawer(8388611);
        }

        // A press within 2000 ms of lastBackPressTime exits. A previous press at time t and this
        // one at t plus 1500 ms leaves the app; at t plus 2500 ms it falls through to the checks
        // below.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            exitApp();
            super.onBackPressed();
            return;
        }

        long smstimestamp = prefs.getLong("smstimestamp_home", 0);
        String rateApp = prefs.getString("rateApp", "no");
        // 24 * 60 * 60 * 1000 is one day in milliseconds. The rate dialog appears only when a day
        // has passed since the last prompt and rateApp is still no. Storing a date string in
        // rateApp keeps the dialog from reappearing until Remind Me later resets it to no.
        if(System.currentTimeMillis()-smstimestamp > 24 * 60 * 60 * 1000) {
            if(rateApp.equals("no")) {
                RateDialog rateDialog = new RateDialog();
                rateDialog.show(getSupportFragmentManager(), "rateit");
                DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd",
                        Locale.getDefault());
                Date date = new Date();

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("rateApp", dateFormat.format(date) + "");
                editor.putLong("smstimestamp_home",System.currentTimeMillis());
                editor.apply();
            }
            // Both are set even when no dialog is shown, so the next press within two seconds
            // exits.
            exitWarningShown=true;
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Within a day of the last rate check, the first press only shows the warning toast
            // and the next press exits. There is no time limit between those two presses.
            if(!exitWarningShown){

            Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
            exitWarningShown = true;

        } else{
            exitApp();
        }
    }

}
    /**
     * Records the back-press event, then either closes an open drawer or leaves the app. Any
     * NullPointerException is swallowed, so a failure here simply leaves the screen open.
     */
    private void exitApp() {

        try
        {
            AnalyticsTracker.trackEvent(this,
                    new String[]{"Home Page", "View", "Back Pressed", "Back Pressed"});
            // With the drawer open the app doesn't exit; this call only closes the drawer.
            DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            boolean drawerOpen = drawerLayout.isDrawerOpen(8388611);
            if (drawerOpen)
            {
                drawerLayout.closeDrawer(8388611);
            }
            else
            {
                try{
                    // When this call returns true, DisplayAds is launched in a new task with the
                    // home category. finishAffinity runs in either case and finishes this activity
                    // and those below it in the task with the same affinity.
                    if(this.adManager.a("",ActivityHome.this,"","mid"))
                    {
                        Intent startMain = new Intent("android.intent.action.MAIN");
                        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startMain.addCategory("android.intent.category.HOME");
                        startMain.setClass(ActivityHome.this, DisplayAds.class);
                        startActivity(startMain);

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                finishAffinity();
            }
        } catch (NullPointerException e)
        {
        }

    }

    /**
     * Dispatches clicks by view id. Tiles that open search lists pass their view tag as the URL,
     * so each such view must carry a tag or the toString call throws.
     */
    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.btLang:
                showLanguagePopup(view);
                break;


            case R.id.layoutSCenter:
            case R.id.tvSCenter:
            case R.id.imageView1:
            case R.id.btTQuize:

                // Four ids share one target, so every part of the study-center block opens the
                // same screen.
                Intent starLearningActivity = new Intent(ActivityHome.this, ActivitySCenter.class);
                starLearningActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(starLearningActivity);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Take Quizzes & Test Paper", "Take Quizzes & Test Paper",
                                "Take Quizzes & Test Paper", "Take Quizzes & Test Paper"});
                break;
            case R.id.btJobinGov:

                Intent hotJob =new Intent(ActivityHome.this,SearchListActivity.class);
                hotJob.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hotJob.putExtra("subcategory_url",UrlBuilder.getEmploymentNewsUrl(this));
                hotJob.putExtra("title","Employment News");
                hotJob.putExtra("isShow",false);
                hotJob.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(hotJob);

                AnalyticsTracker.trackEvent(this,
                        new String[]{"Employment News Page", "Employment News", "Employment News", "Employment News"});
                break;


            case R.id.mySaveJob:
                Intent myJob =new Intent(ActivityHome.this,BookMark.class);
                myJob.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myJob);

                AnalyticsTracker.trackEvent(this,
                        new String[]{"Saved Jobs Page", "Saved Jobs ", "Saved Jobs ","Saved Jobs "});
                break;
            case R.id.btCategory:

                // The three tab cases keep one rule: one button selected and pink, the other two
                // grey, and one panel visible. Divider vLine1 shows for the category and location
                // tabs, and vLine2 for the location and qualification tabs.
                categoryButton.setSelected(true);
                locationButton.setSelected(false);
                qualificationButton.setSelected(false);


                categoryButton.setTextColor(ContextCompat.getColor(this, R.color.pinktext));
                locationButton.setTextColor(ContextCompat.getColor(this, R.color.greyStrip));
                qualificationButton.setTextColor(ContextCompat.getColor(this, R.color.greyStrip));

                findViewById(R.id.inflateCateogry).setVisibility(View.VISIBLE);
                findViewById(R.id.inflateLocation).setVisibility(View.GONE);
                findViewById(R.id.inflateQualification).setVisibility(View.GONE);
                findViewById(R.id.vLine2).setVisibility(View.GONE);
                findViewById(R.id.vLine1).setVisibility(View.VISIBLE);
                break;

            case R.id.btLocation:


                categoryButton.setSelected(false);
                locationButton.setSelected(true);
                qualificationButton.setSelected(false);


                categoryButton.setTextColor(ContextCompat.getColor(this, R.color.greyStrip));
                locationButton.setTextColor(ContextCompat.getColor(this, R.color.pinktext));
                qualificationButton.setTextColor(ContextCompat.getColor(this, R.color.greyStrip));

                findViewById(R.id.inflateCateogry).setVisibility(View.GONE);
                findViewById(R.id.inflateLocation).setVisibility(View.VISIBLE);
                findViewById(R.id.inflateQualification).setVisibility(View.GONE);
                findViewById(R.id.vLine1).setVisibility(View.VISIBLE);
                findViewById(R.id.vLine2).setVisibility(View.VISIBLE);
                break;



            case R.id.btQualification:


                categoryButton.setSelected(false);
                locationButton.setSelected(false);
                qualificationButton.setSelected(true);


                categoryButton.setTextColor(ContextCompat.getColor(this, R.color.greyStrip));
                locationButton.setTextColor(ContextCompat.getColor(this, R.color.greyStrip));
                qualificationButton.setTextColor(ContextCompat.getColor(this, R.color.pinktext));

                findViewById(R.id.inflateCateogry).setVisibility(View.GONE);
                findViewById(R.id.inflateLocation).setVisibility(View.GONE);
                findViewById(R.id.inflateQualification).setVisibility(View.VISIBLE);
                findViewById(R.id.vLine1).setVisibility(View.GONE);
                findViewById(R.id.vLine2).setVisibility(View.VISIBLE);
                break;


            case R.id.btExam: // Open Search list

                    // The title joins two strings with a space. OpenSearchList later strips every
                    // U+2022 character from it and trims the result.
                    OpenSearchList(getResources().getString(R.string.exam)+" "+getResources().getString(R.string.notification),view.getTag().toString(),true);

                AnalyticsTracker.trackEvent(this,
                        new String[]{"Notifications Page Exam", "Exam Notifications", "Exam Notifications",
                                "Exam Notifications"});
                break;

            case R.id.btadmitCard:

                // Admit card has no screen yet, so the tap only shows a long toast and logs the
                // event.
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.ComingSoon),Toast.LENGTH_LONG).show();
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Admit Card", "Admit Card", "Admit Card", "Admit Card"});
                break;
            case R.id.btInterview: // Open Search List
                OpenSearchList(getResources().getString(R.string.interview)+" "+getResources().getString(R.string.notification),view.getTag().toString(),false);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Notifications Page Interview", "Interview Notifications",
                                "Interview Notifications", "Interview Notifications"});
                break;
            case R.id.btResult:    // Open Search List
                OpenSearchList(getResources().getString(R.string.result)+" "+getResources().getString(R.string.notification),view.getTag().toString(),false);

                AnalyticsTracker.trackEvent(this,
                        new String[]{"Notifications Page Result", "Notifications Result", "Notifications Result",
                                "Notifications Result"});
                break;
            case R.id.btSutdy:
                // Opens the study app by its package when it is installed. Otherwise, the gkUrl
                // string resource opens with ACTION_VIEW.
                if (isStudyAppInstalled())
                {
                    Intent LaunchIntent = getPackageManager()
                            .getLaunchIntentForPackage("com.landevia.jagran.android.activity");

                    ActivityHome.this.startActivity(LaunchIntent);
                }

                else
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getResources().getString(R.string.gkUrl))));
                }
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Study Current Affairs & GK", "Study Center", "Study Center", "Study Center"});
                break;

            case R.id.imgFooterHome:
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Footer_Home", "Footer_Home", "Footer_Home", "Footer_Home"});
                break;

            case R.id.imgFooterSearch:
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Footer_Search", "Footer_Search", "Footer_Search", "Footer_Search"});
                // Offline, or while a config fetch is started, the tap does nothing beyond the
                // analytics event.
                if (NetworkUtils.isConnected(this))
                {
                    if (UrlBuilder.getBaseUrl(this).length() == 0)
                    {
                        fetchRemoteConfig();
                    }
                    else
                    {

                        Intent searchIntent = new Intent(ActivityHome.this,
                                SearchActivity.class);
                        searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(searchIntent);
                    }
                }
                break;

            case R.id.imgFooterSavedJob:
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Footer_Bookmark", "Footer_Bookmark", "Footer_Bookmark", "Footer_Bookmark"});
                Intent bookmark = new Intent(ActivityHome.this,
                        BookMark.class);
                bookmark.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(bookmark);
                break;


            case R.id.imgFooterSetting:
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Footer_Settings", "Footer_Settings", "Footer_Settings", "Footer_Settings"});
                Intent settings = new Intent(ActivityHome.this,
                        Settings.class);
                settings.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(settings);
                break;
                // Category Items


            case R.id.tvBanking:
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Bank Jobs Page", "Bank Jobs", "Bank Jobs", "Bank Jobs"});
                OpenSearchList(getResources().getString(R.string.banking)+" "+getResources().getString(R.string.jobs),view.getTag().toString(),true);
                break;
            case R.id.tvSSC: // Open Search List
                OpenSearchList(getResources().getString(R.string.sSC)+" "+getResources().getString(R.string.jobs),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"SSC Jobs Page", "SSC Jobs", "SSC Jobs", "SSC Jobs"});
                break;
            case R.id.tvuPSC: // Open Search List
                OpenSearchList(getResources().getString(R.string.uPSC)+" "+getResources().getString(R.string.jobs),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"UPSC Jobs Page", "UPSC Jobs", "UPSC Jobs", "UPSC Jobs"});
                break;
            case R.id.tvRailway: // Open Search List
                OpenSearchList(getResources().getString(R.string.railway)+" "+getResources().getString(R.string.jobs),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Railway Jobs Page", "Railway Jobs", "Railway Jobs", "Railway Jobs"});
                break;
            case R.id.tvDefence:    // Open Search List
                OpenSearchList(getResources().getString(R.string.defence)+" "+getResources().getString(R.string.jobs),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Defence Jobs Page", "Defence Jobs", "Defence Jobs", "Defence Jobs"});
                break;
            case R.id.tvPSUs:   // Open Search LIst
                OpenSearchList(getResources().getString(R.string.pSUs)+" "+getResources().getString(R.string.jobs),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"PSUs Jobs Page", "PSUs Jobs", "PSUs Jobs", "PSUs Jobs"});
                break;
            case R.id.btAllCat:
            {

                // An empty category list starts a config fetch, shows a toast and sets the
                // AppSession category status to 0. The user must tap again after the data arrives.
                if (CategoryLoader.getCategories(this).size() == 0)
                {
                    fetchRemoteConfig();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.dAlCat), Toast.LENGTH_LONG)
                            .show();
                    AppSession.setCategoryStatus(0);
                }
                else
                {

                    Intent searchIntent = new Intent(ActivityHome.this,
                            ActivtiyJobs.class);
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    searchIntent.putExtra("name","Category A-Z ");
                    startActivity(searchIntent);

                }

            }
            break;
            case R.id.tvadSearch:{
                // Same guard as the footer search: online and with a base URL stored,
                // SearchActivity opens; otherwise nothing opens.
                if (NetworkUtils.isConnected(this))
                {
                    if (UrlBuilder.getBaseUrl(this).length() == 0)
                    {
                        fetchRemoteConfig();
                    }
                    else
                    {

                        Intent searchIntent = new Intent(ActivityHome.this,
                                SearchActivity.class);
                        searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(searchIntent);
                    }
                }
            }
            // Location

            break;
            case R.id.tvLdelhi: // Open Search List
                OpenSearchList(getResources().getString(R.string.delhi),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Locations Page", "Delhi", "Locations Delhi", "Locations Delhi"});
                break;
            case R.id.tvLmaharashtra:   // Open Search List
                OpenSearchList(getResources().getString(R.string.maharashtra),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Locations Page", "Maharashtra", "Maharashtra", "Maharashtra"});
                break;
            case R.id.tvLUttarPradesh:  // Open Search List
                OpenSearchList(getResources().getString(R.string.uttarPradesh), view.getTag().toString(), true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Locations Page", "Uttar Pradesh", "Uttar Pradesh", "Uttar Pradesh"});
                break;
            case R.id.tvMadhyaPradesh: // Open Search List
                OpenSearchList(getResources().getString(R.string.madhyaPradesh),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Locations Page", "Madhya Pradesh", "Madhya Pradesh", "Madhya Pradesh"});
                break;
            case R.id.tvLKarnataka: // Open Search List
                OpenSearchList(getResources().getString(R.string.karnataka),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Locations Page", "Karnatka", "Karnatka", "Karnatka"});
                break;
            case R.id.tvLWestBengal: // Open Search List
                OpenSearchList(getResources().getString(R.string.westBengal),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Locations Page", "Locations West Bengal", "West Bengal", "West Bengal"});
                break;
            case R.id.btAllLoca:
            {

                // Same pattern as the category list, driven by the stored locations, but without
                // touching AppSession.
                if (LocationRepository.getLocations(this).size() == 0)
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.dAlLoc), Toast.LENGTH_LONG)
                            .show();
                    fetchRemoteConfig();
                }
                else
                {

                    Intent searchIntent = new Intent(ActivityHome.this,
                            ActivtiyJobs.class);
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    searchIntent.putExtra("name","Locations");
                    startActivity(searchIntent);
                }
            }
            break;
            case R.id.tvQSecondary: // Open Search List
                OpenSearchList(getResources().getString(R.string.secondary),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Qualification Page", "Qualification Secondary", "Secondary", "Secondary"});
                break;
            case R.id.tvQSeniorSecondary: //Open Search List
                OpenSearchList(getResources().getString(R.string.seniorSecondary),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Qualification Page", "Qualification Senior Secondary", "Senior Secondary",
                                "Senior Secondary"});
                break;
            case R.id.tvQUnderGraduate: // Open Search List
                OpenSearchList(getResources().getString(R.string.underGraduate),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Qualification Page", "Qualification Under Graduate", "Under Graduate",
                                "Under Graduate"});
                break;
            case R.id.tvQGraduate: // Open Search List
                OpenSearchList(getResources().getString(R.string.graduate),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Qualification Page", "Qualification  Graduate", " Graduate", " Graduate"});
                break;
            case R.id.tvQPostGraduate: // Open Search List
                OpenSearchList(getResources().getString(R.string.postGraduate), view.getTag().toString(), true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Qualification Page", "Qualification Post Graduate", "Post Graduate",
                                " Post Graduate"});
                break;
            case R.id.tvQDoctorate: // Open Search List
                OpenSearchList(getResources().getString(R.string.doctorate),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Qualification Page", "Qualification Doctorate", "Doctorate", "Doctorate"});
                break;
            case R.id.btAllQualif:
            {
                // Same pattern, driven by the stored qualifications.
                if (QualificationRepository.getQualifications(this).size() == 0)
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.dAlQualif), Toast.LENGTH_LONG)
                            .show();
                    fetchRemoteConfig();
                }
                else
                {

                    Intent searchIntent = new Intent(ActivityHome.this,
                            ActivtiyJobs.class);
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    searchIntent.putExtra("name","Qualification");
                    startActivity(searchIntent);
                }
            }
            break;
            // The three job tiles also carry the touch animation set in initViews. Their tags
            // supply the search URL.
            case R.id.btHotJOb: // Hot Job
                OpenSearchList(getResources().getString(R.string.hotJob),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Hot Jobs Page", "Hot Jobs", "Hot Jobs", "Hot Jobs"});
                break;
            case R.id.jobClosing:
                OpenSearchList(getResources().getString(R.string.jobClosing),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Jobs By Closing Page", "Jobs By Closing", "Jobs By Closing", "Jobs By Closing"});
                break;
            case R.id.btLetestJOb:  // Letest Job
                OpenSearchList(getResources().getString(R.string.letestJob),view.getTag().toString(),true);
                AnalyticsTracker.trackEvent(this,
                        new String[]{"Latest Jobs Page", "Latest Jobs", "Latest Jobs", "Latest Jobs"});
                break;

            default:
                break;
        }
    }

    /**
     * Opens SearchListActivity for a URL fragment and title. Offline, nothing happens at all. With
     * no base URL stored, it fetches the config instead and opens nothing. The title loses every
     * U+2022 character and its outer spaces, so the search screen receives clean text.
     */
    final void OpenSearchList(final String title, final String url,final boolean isShow){
        if (NetworkUtils.isConnected(this))
        {
            if (UrlBuilder.getBaseUrl(this).length() == 0)
            {
                fetchRemoteConfig();
            }
            else
            {
                String titletrim = title.replaceAll("\u2022" , "").trim();
                Intent searchIntent = new Intent(ActivityHome.this,
                        SearchListActivity.class);
                searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                searchIntent.putExtra("subcategory_url", url);
                searchIntent.putExtra("title",titletrim);
                searchIntent.putExtra("isShow",isShow);
                startActivity(searchIntent);

            }
        }
    }


    /**
     * Shows the lang string array in a dropdown under the anchor button. Row 0 applies en and row
     * 1 applies hi, then the activity restarts so every view is inflated again in the new locale.
     */
    private void showLanguagePopup(View view)
    {
        // Inflate the popup layout
        View popupView = getLayoutInflater().inflate(R.layout.inflate_popupwindow, null);

        // Get a reference to the language ListView
        ListView listView = (ListView) popupView.findViewById(R.id.listVCat);
        listView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.inflate_textview, getResources().getStringArray(R.array.lang));
        listView.setAdapter(adapter);
        // Creating the PopupWindow
        languagePopup = new PopupWindow(this);
        languagePopup.setContentView(popupView);
        // The popup matches the width of the button it drops from.
        languagePopup.setWidth(view.getWidth());
        languagePopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup's list receives touches and the back key before the screen behind
        // it.
        languagePopup.setFocusable(true);
        // The background is a drawable made from a single 1×1 ARGB_8888 bitmap, whose pixels start
        // fully transparent.
        languagePopup.setBackgroundDrawable(new BitmapDrawable(getApplicationContext().getResources(),
                Bitmap.createBitmap(1,1, Bitmap.Config.ARGB_8888)));
        languagePopup.showAsDropDown(view);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l)
            {
                if(pos == 0)
                {
                    applyLanguage("en");
                    languagePopup.dismiss();
                    restartActivity();
                }
                else if(pos == 1)
                {
                    applyLanguage("hi");
                    languagePopup.dismiss();
                    restartActivity();
                }
            }
        });

    }


    /**
     * The four drawer callbacks are required by DrawerListener but need no action here.
     */
    @Override
    public void onDrawerClosed(View arg0) {

    }

    @Override
    public void onDrawerOpened(View arg0) {

    }

    @Override
    public void onDrawerSlide(View arg0, float arg1) {

    }

    @Override
    public void onDrawerStateChanged(int arg0) {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the press animation of the last touched tile so it doesn't continue while the
        // screen is in the background.
        if(animatedView != null) {
            animatedView.clearAnimation();
        }

        comScore.onExitForeground();
    }



    /**
     * Reads the saved language code. With none saved, applyLanguage receives an empty string and
     * only sets languageId 0, leaving the locale as it is.
     */
    private void loadLanguage()
    {
        SharedPreferences prefs = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        applyLanguage(prefs.getString("Language", ""));
    }

    /**
     * Stores the code under Language, which loadLanguage reads on the next creation.
     */
    private void saveLanguage(String langPref) {
        SharedPreferences prefs = getSharedPreferences("myCustomSharedPrefs", Context
                .MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", langPref);
        editor.apply();
    }

    /**
     * Saves the code, makes it the JVM default locale and updates the base context's resources, so
     * resources read afterward use it. Only en and hi change languageId, to 0 and 2. Any other
     * non-empty code still switches the locale but leaves the id unchanged.
     */
    final void applyLanguage(String langPref) {
        if (langPref.equalsIgnoreCase("")) {

            AppSession.getInstance().setLanguageId(0);

        } else {
            Locale myLocale = new Locale(langPref);
            saveLanguage(langPref);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());

            if (langPref.equals("en")) {
                AppSession.getInstance().setLanguageId(0);

            } else if (langPref.equals("hi")) {
                AppSession.getInstance().setLanguageId(2);

            }
        }
    }

    /**
     * Relaunches with the intent that started this activity. The zero transitions around finish
     * and start, together with FLAG_ACTIVITY_NO_ANIMATION, keep the swap from animating. onCreate
     * runs again, so numRun increments and the stored language is reapplied.
     */
    final void restartActivity() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package isn't installed, and that
     * exception becomes a false result.
     */
    private boolean isStudyAppInstalled() {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo("com.landevia.jagran.android.activity", PackageManager.GET_META_DATA);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
        }
        return app_installed ;
    }

    /**
     * Fetches the latest version code on a background thread, then compares it on the main thread
     * with the installed versionCode. The dialog appears only when both are nonzero and the latest
     * is higher. For example, installed 41 and latest 42 prompts; a latest of 0 or 41 shows
     * nothing.
     */
    class VersionCheckTask extends AsyncTask<Object, Object, Object> {

        int currentVersion;
        int latestVersion;
        @Override
        protected void onPostExecute(Object param) {
            super.onPostExecute(param);
            //check if app has new version
            try {
                // A missing package info sets currentVersion to 0, which suppresses the prompt.
                currentVersion = ActivityHome.this.getPackageManager()
                        .getPackageInfo(ActivityHome.this.getPackageName(), 0).versionCode;
            } catch(PackageManager.NameNotFoundException en) {
                en.printStackTrace();
                currentVersion = 0;
            }

            //check current version against the latest available version
            if(currentVersion != 0 && latestVersion != 0 && latestVersion > currentVersion) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityHome.this);
                // Not cancelable, so only the Update or Later button closes it.
                builder.setMessage("New Version of this app is available in the market")
                        .setCancelable(false)
                        .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                                startActivity(new Intent(Intent.ACTION_VIEW,
											Uri.parse("market://details?id=com.landevia.jagran.android.activity.snaukri")));
                            }
                        })
                        .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                updateDialog = builder.create();
                updateDialog.show();
            }
        }

        @Override
        protected Object doInBackground(Object... params) {
            // Runs off the main thread. AsyncTask runs onPostExecute after this method returns,
            // which is where latestVersion is read.
            latestVersion = VersionChecker.getLatestVersionCode();
            return null;
        }

    }

    private void showLanguageDialog() {

        // English is preselected unless notificationlang holds some other text. Any stored value
        // other than English preselects the second item.
        int checkedItem = "English".equals(prefs.getString("notificationlang",
                "English")) ? 0 : 1;
        language = languages[checkedItem];
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog));
        // Together with the key listener that consumes back, this leaves Save as the only way to
        // close the dialog.
        alertDialogBuilder.setCancelable(false);

                LinearLayout topLayout1 = new LinearLayout(this);
        View title1 = getLayoutInflater().inflate(R.layout.custom_alert_title, topLayout1);
        alertDialogBuilder.setCustomTitle(title1);
        alertDialogBuilder.setSingleChoiceItems(languages, checkedItem,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int item) {
                        language = languages[item];
                    }
                });

        LinearLayout topLayout = new LinearLayout(this);
        topLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
        param.setMargins(0, 30, 0, 0);

        TextView textView = new TextView(this);
        textView.setLayoutParams(param);
        textView.setText(getResources().getString(R.string.change_Lang));

        textView.setTextColor(Color.parseColor("#a0a0a0"));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        topLayout.addView(textView, param);

        alertDialogBuilder.setView(topLayout);

        alertDialogBuilder.setPositiveButton("Save",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed first, then the current selection is sent to the
                        // server.
                        fetchDataForLanguage(language);
                    }
                });

        alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event)
            {
                // Returning true for KEYCODE_BACK consumes the key, so the dialog stays open.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Looks up the platform's titleDivider id by name at run time to tint it pink. The id
        // belongs to the android package, not to this app.
        int dividerId = getResources().getIdentifier( "titleDivider", "id", "android" );
        View divider = alertDialog.findViewById(dividerId);
        divider.setBackgroundColor(ContextCompat.getColor(this, R.color.pinktext));

        Button okBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        okBtn.setTextColor(ContextCompat.getColor(this, R.color.purple_color));
        // The size is given in raw pixels, so it doesn't scale with screen density.
        okBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);

    }


    /**
     * Sends the chosen notification language to the server. The URL is the stored language URL,
     * then the device id, then &lang= and the code; choosing English ends the URL with &lang=E.
     * Both the response and any error are ignored, and an exception while building the request is
     * printed.
     */
    final void fetchDataForLanguage(String language) {
        if ("English".equals(language)) {
            languageCode = "E";
        }
        if ("\u0939\u093f\u0902\u0926\u0940".equals(language)) {
            languageCode = "H";
        }
        try {
            String url = UrlBuilder.getLanguageUrl(this) +
                    getDeviceId2() + "&lang=" + languageCode;
            HttpRequestTask httpRequestTask = new HttpRequestTask(this, true, url, "GET", null,
                    new OnResultResponse() {
                        @Override
                        public void onResult(String result) {
                        }

                        @Override
                        public void onError(VolleyError result) {
                        }
                    });
            httpRequestTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 23 and later, returns Settings.Secure.ANDROID_ID. Below that, it asks
     * TelephonyManager for the device id, which requires the phone state permission.
     */
    public String getDeviceId2() {
        return Build.VERSION.SDK_INT>=Build.VERSION_CODES.M?
                android.provider.Settings.Secure.getString(getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID): ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    /**
     * Rate Now stores yes in rateApp, so onBackPressed never shows the dialog again. It then opens
     * the market page, falling back to the web store page when no app handles the market scheme.
     * Remind Me later stores no, so the dialog returns on the first back press a day after the
     * last prompt.
     */
    @Override
    public void onRateDialogAction(String action) {
        if(action.equalsIgnoreCase("Rate Now")){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("rateApp","yes");
            editor.apply();
            try{
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.landevia.jagran.android.activity.snaukri"));
                startActivity(intent);
            }catch (android.content.ActivityNotFoundException anfe){
                Intent intent =  new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri"));
                startActivity(intent);
            }

        }
        else if(action.equalsIgnoreCase("Remind Me later")){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("rateApp","no");
            editor.apply();
        }
    }
}
