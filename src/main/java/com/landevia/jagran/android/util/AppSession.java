package com.landevia.jagran.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.landevia.jagran.android.activity.snaukri.BookMark;
import com.landevia.jagran.android.activity.snaukri.BookmarkArticle;
import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.SearchActivity;
import com.landevia.jagran.android.activity.snaukri.SearchListActivity;
import com.landevia.jagran.android.pojo.Artical;

import java.util.ArrayList;
import java.util.List;

/**
 * State the older screens share while the process lives: the language, the list being paged, the
 * articles a detail pager shows, and the footers.
 */
public class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    /** The articles ArticleDetail and NotifySDetail page through. */
    private static List<Artical> articleList = new ArrayList<Artical>();
    /** The saved articles BookmarkArticle pages through. */
    private static List<Artical> articles = new ArrayList<Artical>();
    /** Offset of the next page of the job list. */
    private static int start;
    /** 0 once the home screen found no categories, until categories are read again. */
    private static int categoryStatus = 1;
    private static int selectedTab;

    /** 0 English, 2 Hindi. */
    private int languageId;
    private int configNumber;
    private String configText = "";
    private String headerTitle;
    private String resultCount = "0";
    private boolean loading;
    private boolean examResult;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /** Reads the language saved by the home screen ("Language" in myCustomSharedPrefs). */
    public void initialize(Context context) {
        String language = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE)
                .getString("Language", "");
        languageId = language.equals("hi") ? 2 : 0;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getLanguage() {
        return languageId;
    }

    /** The mode the lists run in: 2 in Hindi, where the search form has no keyword. */
    public int getMode() {
        return languageId;
    }

    public void setConfigNumber(int configNumber) {
        this.configNumber = configNumber;
    }

    public void setConfigText(String configText) {
        this.configText = configText;
    }

    public static void setCategoryStatus(int status) {
        categoryStatus = status;
    }

    public static int getCategoryStatus() {
        return categoryStatus;
    }

    public static void setSelectedTab(int tab) {
        selectedTab = tab;
    }

    public static List<Artical> getArticleList() {
        return articleList;
    }

    public static void setArticleList(List<Artical> list) {
        articleList = list;
    }

    public static List<Artical> getArticles() {
        return articles;
    }

    public static void setArticles(List<Artical> list) {
        articles = list;
    }

    public static int getStart() {
        return start;
    }

    public static void setStart(int offset) {
        start = offset;
    }

    public void setCategoryTitle(String title) {
        headerTitle = title;
    }

    /** The title of the list shown last (setCategoryTitle). */
    public String getHeaderTitle() {
        return headerTitle;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getResultCount() {
        return resultCount;
    }

    public void setResultCount(String count) {
        resultCount = count;
    }

    /** Set while the job list shows exam results, which have no organisation, closing date or place. */
    public void setExamResult(boolean examResult) {
        this.examResult = examResult;
    }

    public boolean shouldHideJobDetails() {
        return examResult;
    }

    public boolean isJobInfoHidden() {
        return shouldHideJobDetails();
    }

    /** Marks the footer button of the screen shown (Search, Saved Jobs) as the selected one. */
    public void setupFooter(Activity activity, LinearLayout footer) {
        int current = 0;
        if (activity instanceof SearchActivity || activity instanceof SearchListActivity) {
            current = R.id.imgFooterSearch;
        } else if (activity instanceof BookMark || activity instanceof BookmarkArticle) {
            current = R.id.imgFooterSavedJob;
        }
        View button = current == 0 ? null : footer.findViewById(current);
        if (button != null) {
            button.setSelected(true);
            button.setBackgroundColor(Color.parseColor("#5E2A4B"));
        }
    }

    public void loadFooter(Activity activity, LinearLayout footer) {
        setupFooter(activity, footer);
    }

    /** Colours an article page's footer for the reading mode ("nightmode" in myCustomSharedPrefs). */
    public void setupArticleFooter(Activity activity, LinearLayout footer) {
        String nightMode = activity.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE)
                .getString("nightmode", "off");
        footer.setBackgroundColor(nightMode.equals("off") ? Color.parseColor("#EEEEEE") : Color.parseColor("#222222"));
    }

    public void loadArticleFooter(Activity activity, LinearLayout footer) {
        setupArticleFooter(activity, footer);
    }
}
