/*
 * Resolves Android layout resource ids and view tags to the data-binding classes for 25 layouts. A
 * layout id is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * index then checks the root view's tag and constructs the matching binding. getLayoutId runs the
 * reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The static initializers fill the tables once and
 * everything after only reads them. collectDependencies names one further mapper from the androidx
 * base adapters library.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.databinding.ActivityLoginBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.ActivityMainBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.ActivityRelatedArticleDetailBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.AdmitcardlistBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.AllHomeJobLayoutBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.AppBarMainBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.BookmaarkListingBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.BottomSheetNewsletterPopupBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.ContentMainBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.CustomDialogueBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.DetailsLayoutBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.FragmentFontSizeBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.HandPickedJobsItemLayoutBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.JobsForYouListingBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.NavHeaderMainBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.NotificationJobDetailsBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.PopupMenuLayoutBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.RelatedArticleLayoutBottomBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.SearchJobsLayoutBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.SearchdatadashboardlayoutBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.SelectcategoryLayoutBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.SelectlanguagelLayoutBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.ViewAllJobBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.ViewMoreByCategoryBindingImpl;
import com.landevia.jagran.android.activity.snaukri.databinding.WebviewgcmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 25 with no gaps and none equal to 0, because a missing key in
   * INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, and the lookups use 0 to mean the layout is not
   * handled here. A new layout needs a fresh index here, an entry in the static block, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYRELATEDARTICLEDETAIL = 3;

  private static final int LAYOUT_ADMITCARDLIST = 4;

  private static final int LAYOUT_ALLHOMEJOBLAYOUT = 5;

  private static final int LAYOUT_APPBARMAIN = 6;

  private static final int LAYOUT_BOOKMAARKLISTING = 7;

  private static final int LAYOUT_BOTTOMSHEETNEWSLETTERPOPUP = 8;

  private static final int LAYOUT_CONTENTMAIN = 9;

  private static final int LAYOUT_CUSTOMDIALOGUE = 10;

  private static final int LAYOUT_DETAILSLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTFONTSIZE = 12;

  private static final int LAYOUT_HANDPICKEDJOBSITEMLAYOUT = 13;

  private static final int LAYOUT_JOBSFORYOULISTING = 14;

  private static final int LAYOUT_NAVHEADERMAIN = 15;

  private static final int LAYOUT_NOTIFICATIONJOBDETAILS = 16;

  private static final int LAYOUT_POPUPMENULAYOUT = 17;

  private static final int LAYOUT_RELATEDARTICLELAYOUTBOTTOM = 18;

  private static final int LAYOUT_SEARCHJOBSLAYOUT = 19;

  private static final int LAYOUT_SEARCHDATADASHBOARDLAYOUT = 20;

  private static final int LAYOUT_SELECTCATEGORYLAYOUT = 21;

  private static final int LAYOUT_SELECTLANGUAGELLAYOUT = 22;

  private static final int LAYOUT_VIEWALLJOB = 23;

  private static final int LAYOUT_VIEWMOREBYCATEGORY = 24;

  private static final int LAYOUT_WEBVIEWGCM = 25;

  /**
   * Keys are R.layout resource ids and values are the local indices above; it is sized for the 25
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource with its index. This block, the switch in getDataBinder
    // and InnerLayoutIdLookup must list the same 25 layouts, or a layout ends up with an index
    // that no case handles or a tag that no case accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_related_article_detail, LAYOUT_ACTIVITYRELATEDARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admitcardlist, LAYOUT_ADMITCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_home_job_layout, LAYOUT_ALLHOMEJOBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmaark_listing, LAYOUT_BOOKMAARKLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_newsletter_popup, LAYOUT_BOTTOMSHEETNEWSLETTERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialogue, LAYOUT_CUSTOMDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_layout, LAYOUT_DETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_size, LAYOUT_FRAGMENTFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_picked_jobs_item_layout, LAYOUT_HANDPICKEDJOBSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobs_for_you_listing, LAYOUT_JOBSFORYOULISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_job_details, LAYOUT_NOTIFICATIONJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_layout, LAYOUT_POPUPMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_article_layout_bottom, LAYOUT_RELATEDARTICLELAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_jobs_layout, LAYOUT_SEARCHJOBSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchdatadashboardlayout, LAYOUT_SEARCHDATADASHBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectcategory_layout, LAYOUT_SELECTCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectlanguagel_layout, LAYOUT_SELECTLANGUAGELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_job, LAYOUT_VIEWALLJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_by_category, LAYOUT_VIEWMOREBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webviewgcm, LAYOUT_WEBVIEWGCM);
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not one of the
   * 25 listed layouts, and a new binding when the root view's tag names the same layout. Every
   * other case throws, so callers can tell "not handled here" (null) from "handled but wrong view"
   * (exception).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why the indices start at 1. For
    // example, R.layout.admitcardlist reads back 4, while any unlisted resource id reads back 0
    // and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of unlisted
      // layouts never reach the null-tag check.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag cannot be checked against the expected name,
      // so it fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<layout name>_0", calling
      // equals on the constant so a non-String tag simply fails the match, then build that
      // layout's binding on success. Tracing index 4, the tag must equal "layout/admitcardlist_0",
      // and AdmitcardlistBindingImpl is built from the component and the view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a view passed with the wrong layout
          // id shows what was actually found.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATEDARTICLEDETAIL: {
          if ("layout/activity_related_article_detail_0".equals(tag)) {
            return new ActivityRelatedArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_related_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMITCARDLIST: {
          if ("layout/admitcardlist_0".equals(tag)) {
            return new AdmitcardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admitcardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLHOMEJOBLAYOUT: {
          if ("layout/all_home_job_layout_0".equals(tag)) {
            return new AllHomeJobLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_home_job_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMAARKLISTING: {
          if ("layout/bookmaark_listing_0".equals(tag)) {
            return new BookmaarkListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmaark_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNEWSLETTERPOPUP: {
          if ("layout/bottom_sheet_newsletter_popup_0".equals(tag)) {
            return new BottomSheetNewsletterPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_newsletter_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGUE: {
          if ("layout/custom_dialogue_0".equals(tag)) {
            return new CustomDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSLAYOUT: {
          if ("layout/details_layout_0".equals(tag)) {
            return new DetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTSIZE: {
          if ("layout/fragment_font_size_0".equals(tag)) {
            return new FragmentFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDPICKEDJOBSITEMLAYOUT: {
          if ("layout/hand_picked_jobs_item_layout_0".equals(tag)) {
            return new HandPickedJobsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_picked_jobs_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBSFORYOULISTING: {
          if ("layout/jobs_for_you_listing_0".equals(tag)) {
            return new JobsForYouListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jobs_for_you_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONJOBDETAILS: {
          if ("layout/notification_job_details_0".equals(tag)) {
            return new NotificationJobDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENULAYOUT: {
          if ("layout/popup_menu_layout_0".equals(tag)) {
            return new PopupMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDARTICLELAYOUTBOTTOM: {
          if ("layout/related_article_layout_bottom_0".equals(tag)) {
            return new RelatedArticleLayoutBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_article_layout_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHJOBSLAYOUT: {
          if ("layout/search_jobs_layout_0".equals(tag)) {
            return new SearchJobsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_jobs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDATADASHBOARDLAYOUT: {
          if ("layout/searchdatadashboardlayout_0".equals(tag)) {
            return new SearchdatadashboardlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searchdatadashboardlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCATEGORYLAYOUT: {
          if ("layout/selectcategory_layout_0".equals(tag)) {
            return new SelectcategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectcategory_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLANGUAGELLAYOUT: {
          if ("layout/selectlanguagel_layout_0".equals(tag)) {
            return new SelectlanguagelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectlanguagel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLJOB: {
          if ("layout/view_all_job_0".equals(tag)) {
            return new ViewAllJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_job is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOREBYCATEGORY: {
          if ("layout/view_more_by_category_0".equals(tag)) {
            return new ViewMoreByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWGCM: {
          if ("layout/webviewgcm_0".equals(tag)) {
            return new WebviewgcmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webviewgcm is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, since each case for indices 1 to 25 either returns or
    // throws.
    return null;
  }

  /**
   * Variant that takes an array of views and inspects only the tag of views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a handled layout, views[0] must carry a tag, otherwise the same RuntimeException as in
      // the single-view variant is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every call falls through to null, and no
      // listed layout gets a binding from this variant.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: it maps a tag string such as "layout/admitcardlist_0" back to
   * R.layout.admitcardlist. A null tag, or a tag not in the table, yields 0, the same "not
   * handled" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null. It is turned into 0 here rather
    // than unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for localId. Any id other than 0 gives null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The list holds exactly one, the
   * DataBinderMapperImpl from androidx.databinding.library.baseAdapters, and is created with
   * capacity 1 to match.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialized on first access to
   * sKeys, so the table is filled the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 is registered, mapped to "_all"; no other id has a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled on
   * first access to sKeys, with an initial capacity of 25, the number of entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the tag that getDataBinder accepts for the same layout, which keeps the two
      // directions in agreement. The tag accepted for index N maps back to the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to N.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_related_article_detail_0", R.layout.activity_related_article_detail);
      sKeys.put("layout/admitcardlist_0", R.layout.admitcardlist);
      sKeys.put("layout/all_home_job_layout_0", R.layout.all_home_job_layout);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/bookmaark_listing_0", R.layout.bookmaark_listing);
      sKeys.put("layout/bottom_sheet_newsletter_popup_0", R.layout.bottom_sheet_newsletter_popup);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/custom_dialogue_0", R.layout.custom_dialogue);
      sKeys.put("layout/details_layout_0", R.layout.details_layout);
      sKeys.put("layout/fragment_font_size_0", R.layout.fragment_font_size);
      sKeys.put("layout/hand_picked_jobs_item_layout_0", R.layout.hand_picked_jobs_item_layout);
      sKeys.put("layout/jobs_for_you_listing_0", R.layout.jobs_for_you_listing);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/notification_job_details_0", R.layout.notification_job_details);
      sKeys.put("layout/popup_menu_layout_0", R.layout.popup_menu_layout);
      sKeys.put("layout/related_article_layout_bottom_0", R.layout.related_article_layout_bottom);
      sKeys.put("layout/search_jobs_layout_0", R.layout.search_jobs_layout);
      sKeys.put("layout/searchdatadashboardlayout_0", R.layout.searchdatadashboardlayout);
      sKeys.put("layout/selectcategory_layout_0", R.layout.selectcategory_layout);
      sKeys.put("layout/selectlanguagel_layout_0", R.layout.selectlanguagel_layout);
      sKeys.put("layout/view_all_job_0", R.layout.view_all_job);
      sKeys.put("layout/view_more_by_category_0", R.layout.view_more_by_category);
      sKeys.put("layout/webviewgcm_0", R.layout.webviewgcm);
    }
  }
}
