/*
 * Turns layout resource ids and root view tags into the binding objects of this package's
 * data-bound layouts, and answers the reverse lookups that data binding asks of a mapper.
 * getDataBinder first maps an R.layout id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then reads the root view's tag and builds the binding class whose tag string it equals exactly,
 * so one layout id can select either a default or a landscape binding. getLayoutId maps a tag
 * string back to its R.layout id, and convertBrIdToString names the bindable ids 0 to 18. All
 * three tables are static, filled once by static initializers and only read afterwards by the
 * shown methods.
 */
package com.weldaren.inkr.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.databinding.ActivityAccountBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityAddAccountBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityBulkDiscountDetailBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityCoinReduceDetailBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityExplicitInfoBottomSheetBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityIePerksDetailBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityOrderDetailBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityPurchasedListBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityStoreBrowseBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivitySuccessfullyAddAccountBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityTestBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityTitleAccessDetailSlideUpBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityVideoStoriesBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityWeeklyFreeUnlockBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentAccountDetailBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentAccountEnterEmailBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentAccountMoreBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentInboxActivityBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentInboxPromotionsBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentIntroStoryBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentLayoutStoreAutoAccessBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentMainUpdatesBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentMainUpdatesBindingLandImpl;
import com.weldaren.inkr.reader.databinding.FragmentOutroStoryBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentPricingBottomBarBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentStoreTitleInfoBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentStoreUpdateTitleBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentStoreUpdateTitleTabBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentVideoStoryBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutAllStoreChapterCellWithThumbnailV2BindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutIePerksCellBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemBrowseAllTitleBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadedDetailCellWithThumbnailBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadedDetailCellWithoutThumbnailBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadedInfoSectionBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadingTotalTitleBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemMeAccountBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemSelectUnlockedStoreChapterCellWithThumbnailBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2BindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemSelectWeeklyFreeUnlockBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemStoreCatalogDecorativeCellBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutSlideUpSurveyBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutStoreChapterCellWithThumbnailV2BindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutSurveyReadingBreakBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutTitleBrowserInfo3BindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutTitleBrowserInfo3BindingLandImpl;
import com.weldaren.inkr.reader.databinding.ViewCircleLottieBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewIePerksBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewImageBrowserBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewJumpChapterBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewStoreContextAreaBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewViewerBlurExplitBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewViewerImageErrorBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewViewerSettingSmartZoomBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewViewerSettingsBindingImpl;
import com.weldaren.inkr.reader.databinding.ActivityBrowseByBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentAccountSignInBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentAccountSignInWithEmailBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentCreatorDetailBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentMainDiscoveryBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentTitleBrowserBottomBarBindingImpl;
import com.weldaren.inkr.reader.databinding.FragmentTitleBrowserBottomBarCommentBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemSixteenSpaceBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemSyncStatusBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemSyncStatusBottomBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemSyncStatusWarningBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemTitleInfoHeaderBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemUpdateDetailChapterBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutItemUpdateDetailHeaderBindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutStoreSectionPagerItemview1BindingImpl;
import com.weldaren.inkr.reader.databinding.LayoutTitleBrowserHeaderBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewSlideUpGenreDescriptionBindingImpl;
import com.weldaren.inkr.reader.databinding.ViewSlideUpSyncStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three static tables: INTERNAL_LAYOUT_ID_LOOKUP from R.layout id to a LAYOUT_ constant,
 * InnerLayoutIdLookup from tag string to R.layout id, and InnerBrLookup from bindable id to
 * property name. The first is filled when this class is initialised, the two nested holders only
 * when getLayoutId or convertBrIdToString first reads them. A layout is fully handled only when it
 * has a LAYOUT_ constant, a put in the static block, a case in getDataBinder and its tag strings
 * in InnerLayoutIdLookup; without the put or the case getDataBinder returns null, and without the
 * tag entry getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 and run without gaps to 71. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a
   * layout of this module". A layout given the value 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  /**
   * Each LAYOUT_ value is used only as a switch label and a table value inside this class, so what
   * matters is that it is positive and differs from the other 70; two equal labels in one switch
   * would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBULKDISCOUNTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOINREDUCEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYEXPLICITINFOBOTTOMSHEET = 5;

  private static final int LAYOUT_ACTIVITYIEPERKSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPURCHASEDLIST = 8;

  private static final int LAYOUT_ACTIVITYSTOREBROWSE = 9;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYADDACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYTEST = 11;

  private static final int LAYOUT_ACTIVITYTITLEACCESSDETAILSLIDEUP = 12;

  private static final int LAYOUT_ACTIVITYVIDEOSTORIES = 13;

  private static final int LAYOUT_ACTIVITYWEEKLYFREEUNLOCK = 14;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 15;

  private static final int LAYOUT_FRAGMENTACCOUNTENTEREMAIL = 16;

  private static final int LAYOUT_FRAGMENTACCOUNTMORE = 17;

  private static final int LAYOUT_FRAGMENTINBOXACTIVITY = 18;

  private static final int LAYOUT_FRAGMENTINBOXPROMOTIONS = 19;

  private static final int LAYOUT_FRAGMENTINTROSTORY = 20;

  private static final int LAYOUT_FRAGMENTLAYOUTSTOREAUTOACCESS = 21;

  /**
   * Value 22 stands for two binding classes: getDataBinder picks FragmentMainUpdatesBindingImpl or
   * FragmentMainUpdatesBindingLandImpl from the root tag, not from this id.
   */
  private static final int LAYOUT_FRAGMENTMAINUPDATES = 22;

  private static final int LAYOUT_FRAGMENTOUTROSTORY = 23;

  private static final int LAYOUT_FRAGMENTPRICINGBOTTOMBAR = 24;

  private static final int LAYOUT_FRAGMENTSTORETITLEINFO = 25;

  private static final int LAYOUT_FRAGMENTSTOREUPDATETITLE = 26;

  private static final int LAYOUT_FRAGMENTSTOREUPDATETITLETAB = 27;

  private static final int LAYOUT_FRAGMENTVIDEOSTORY = 28;

  private static final int LAYOUT_LAYOUTALLSTORECHAPTERCELLWITHTHUMBNAILV2 = 29;

  private static final int LAYOUT_LAYOUTIEPERKSCELL = 30;

  private static final int LAYOUT_LAYOUTITEMBROWSEALLTITLE = 31;

  private static final int LAYOUT_LAYOUTITEMDOWNLOADEDDETAILCELLWITHTHUMBNAIL = 32;

  private static final int LAYOUT_LAYOUTITEMDOWNLOADEDDETAILCELLWITHOUTTHUMBNAIL = 33;

  private static final int LAYOUT_LAYOUTITEMDOWNLOADEDINFOSECTION = 34;

  private static final int LAYOUT_LAYOUTITEMDOWNLOADINGTOTALTITLE = 35;

  private static final int LAYOUT_LAYOUTITEMMEACCOUNT = 36;

  private static final int LAYOUT_LAYOUTITEMSELECTUNLOCKEDSTORECHAPTERCELLWITHTHUMBNAIL = 37;

  private static final int LAYOUT_LAYOUTITEMSELECTUNLOCKEDSTORECHAPTERCELLWITHTHUMBNAILV2 = 38;

  private static final int LAYOUT_LAYOUTITEMSELECTWEEKLYFREEUNLOCK = 39;

  private static final int LAYOUT_LAYOUTITEMSTORECATALOGDECORATIVECELL = 40;

  private static final int LAYOUT_LAYOUTSLIDEUPSURVEY = 41;

  /**
   * Value 42 belongs to a layout whose binding class takes a View[]; the single-view getDataBinder
   * wraps its one root in a one-element array, and the View[] overload passes the caller's array
   * through.
   */
  private static final int LAYOUT_LAYOUTSTORECHAPTERCELLWITHTHUMBNAILV2 = 42;

  private static final int LAYOUT_LAYOUTSURVEYREADINGBREAK = 43;

  /**
   * Value 44, like 22, covers a default and a landscape binding class, told apart only by the tag
   * string.
   */
  private static final int LAYOUT_LAYOUTTITLEBROWSERINFO3 = 44;

  private static final int LAYOUT_VIEWCIRCLELOTTIE = 45;

  private static final int LAYOUT_VIEWIEPERKS = 46;

  private static final int LAYOUT_VIEWIMAGEBROWSER = 47;

  private static final int LAYOUT_VIEWJUMPCHAPTER = 48;

  /**
   * Values 49 and 50, like 42, belong to layouts whose bindings take a View[], so these three are
   * the only layouts that have a case in both getDataBinder overloads.
   */
  private static final int LAYOUT_VIEWSTORECONTEXTAREA = 49;

  private static final int LAYOUT_VIEWVIEWERBLUREXPLIT = 50;

  private static final int LAYOUT_VIEWVIEWERIMAGEERROR = 51;

  private static final int LAYOUT_VIEWVIEWERSETTINGSMARTZOOM = 52;

  private static final int LAYOUT_VIEWVIEWERSETTINGS = 53;

  /**
   * Values 1 to 53 follow the alphabetical order of the layout names, and 54 starts a second
   * alphabetical run at activity_browse_by. No lookup depends on that order, only on each value
   * being a distinct positive int.
   */
  private static final int LAYOUT_ACTIVITYBROWSEBY = 54;

  private static final int LAYOUT_FRAGMENTACCOUNTSIGNIN = 55;

  private static final int LAYOUT_FRAGMENTACCOUNTSIGNINWITHEMAIL = 56;

  private static final int LAYOUT_FRAGMENTCREATORDETAIL = 57;

  private static final int LAYOUT_FRAGMENTMAINDISCOVERY = 58;

  private static final int LAYOUT_FRAGMENTTITLEBROWSERBOTTOMBAR = 59;

  private static final int LAYOUT_FRAGMENTTITLEBROWSERBOTTOMBARCOMMENT = 60;

  private static final int LAYOUT_LAYOUTITEMSIXTEENSPACE = 61;

  private static final int LAYOUT_LAYOUTITEMSYNCSTATUS = 62;

  private static final int LAYOUT_LAYOUTITEMSYNCSTATUSBOTTOM = 63;

  private static final int LAYOUT_LAYOUTITEMSYNCSTATUSWARNING = 64;

  private static final int LAYOUT_LAYOUTITEMTITLEINFOHEADER = 65;

  private static final int LAYOUT_LAYOUTITEMUPDATEDETAILCHAPTER = 66;

  private static final int LAYOUT_LAYOUTITEMUPDATEDETAILHEADER = 67;

  private static final int LAYOUT_LAYOUTSTORESECTIONPAGERITEMVIEW1 = 68;

  private static final int LAYOUT_LAYOUTTITLEBROWSERHEADER = 69;

  private static final int LAYOUT_VIEWSLIDEUPGENREDESCRIPTION = 70;

  /**
   * 71 is the highest value and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP; a higher
   * value would still work, since SparseIntArray grows on put.
   */
  private static final int LAYOUT_VIEWSLIDEUPSYNCSTATUS = 71;

  /**
   * Sized to the 71 layouts so the static block fills it without growing. Keys are R.layout ids
   * and values are the LAYOUT_ constants above. A landscape variant shares the key of its default
   * layout, so it needs no entry of its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once during class initialisation, which completes before any getDataBinder call can
    // read the table. SparseIntArray keeps its keys sorted, so each later get is a binary search
    // over the 71 R.layout ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulk_discount_detail, LAYOUT_ACTIVITYBULKDISCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_reduce_detail, LAYOUT_ACTIVITYCOINREDUCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explicit_info_bottom_sheet, LAYOUT_ACTIVITYEXPLICITINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ie_perks_detail, LAYOUT_ACTIVITYIEPERKSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchased_list, LAYOUT_ACTIVITYPURCHASEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_browse, LAYOUT_ACTIVITYSTOREBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_successfully_add_account, LAYOUT_ACTIVITYSUCCESSFULLYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_access_detail_slide_up, LAYOUT_ACTIVITYTITLEACCESSDETAILSLIDEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_stories, LAYOUT_ACTIVITYVIDEOSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_free_unlock, LAYOUT_ACTIVITYWEEKLYFREEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_enter_email, LAYOUT_FRAGMENTACCOUNTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_more, LAYOUT_FRAGMENTACCOUNTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_activity, LAYOUT_FRAGMENTINBOXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_promotions, LAYOUT_FRAGMENTINBOXPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_story, LAYOUT_FRAGMENTINTROSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_store_auto_access, LAYOUT_FRAGMENTLAYOUTSTOREAUTOACCESS);
    // One entry serves both the default and the landscape fragment_main_updates; only the tag test
    // inside getDataBinder separates them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_updates, LAYOUT_FRAGMENTMAINUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outro_story, LAYOUT_FRAGMENTOUTROSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pricing_bottom_bar, LAYOUT_FRAGMENTPRICINGBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_title_info, LAYOUT_FRAGMENTSTORETITLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_update_title, LAYOUT_FRAGMENTSTOREUPDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_update_title_tab, LAYOUT_FRAGMENTSTOREUPDATETITLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_story, LAYOUT_FRAGMENTVIDEOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_store_chapter_cell_with_thumbnail_v2, LAYOUT_LAYOUTALLSTORECHAPTERCELLWITHTHUMBNAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ie_perks_cell, LAYOUT_LAYOUTIEPERKSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_browse_all_title, LAYOUT_LAYOUTITEMBROWSEALLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_downloaded_detail_cell_with_thumbnail, LAYOUT_LAYOUTITEMDOWNLOADEDDETAILCELLWITHTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_downloaded_detail_cell_without_thumbnail, LAYOUT_LAYOUTITEMDOWNLOADEDDETAILCELLWITHOUTTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_downloaded_info_section, LAYOUT_LAYOUTITEMDOWNLOADEDINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_downloading_total_title, LAYOUT_LAYOUTITEMDOWNLOADINGTOTALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_me_account, LAYOUT_LAYOUTITEMMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail, LAYOUT_LAYOUTITEMSELECTUNLOCKEDSTORECHAPTERCELLWITHTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2, LAYOUT_LAYOUTITEMSELECTUNLOCKEDSTORECHAPTERCELLWITHTHUMBNAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_select_weekly_free_unlock, LAYOUT_LAYOUTITEMSELECTWEEKLYFREEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_store_catalog_decorative_cell, LAYOUT_LAYOUTITEMSTORECATALOGDECORATIVECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slide_up_survey, LAYOUT_LAYOUTSLIDEUPSURVEY);
    // Maps to 42, one of the three layouts the View[] overload of getDataBinder can also bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_chapter_cell_with_thumbnail_v2, LAYOUT_LAYOUTSTORECHAPTERCELLWITHTHUMBNAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_reading_break, LAYOUT_LAYOUTSURVEYREADINGBREAK);
    // Maps to 44, which, like fragment_main_updates, has two binding classes behind one R.layout
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_browser_info_3, LAYOUT_LAYOUTTITLEBROWSERINFO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_circle_lottie, LAYOUT_VIEWCIRCLELOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ie_perks, LAYOUT_VIEWIEPERKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_browser, LAYOUT_VIEWIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_jump_chapter, LAYOUT_VIEWJUMPCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_context_area, LAYOUT_VIEWSTORECONTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viewer_blur_explit, LAYOUT_VIEWVIEWERBLUREXPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viewer_image_error, LAYOUT_VIEWVIEWERIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viewer_setting_smart_zoom, LAYOUT_VIEWVIEWERSETTINGSMARTZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viewer_settings, LAYOUT_VIEWVIEWERSETTINGS);
    // The values restart an alphabetical run at 54 here; the order of these puts has no effect on
    // lookups, because SparseIntArray orders entries by key, that is by R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_by, LAYOUT_ACTIVITYBROWSEBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_sign_in, LAYOUT_FRAGMENTACCOUNTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_sign_in_with_email, LAYOUT_FRAGMENTACCOUNTSIGNINWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_detail, LAYOUT_FRAGMENTCREATORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_discovery, LAYOUT_FRAGMENTMAINDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_title_browser_bottom_bar, LAYOUT_FRAGMENTTITLEBROWSERBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_title_browser_bottom_bar_comment, LAYOUT_FRAGMENTTITLEBROWSERBOTTOMBARCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sixteen_space, LAYOUT_LAYOUTITEMSIXTEENSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sync_status, LAYOUT_LAYOUTITEMSYNCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sync_status_bottom, LAYOUT_LAYOUTITEMSYNCSTATUSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sync_status_warning, LAYOUT_LAYOUTITEMSYNCSTATUSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_title_info_header, LAYOUT_LAYOUTITEMTITLEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_update_detail_chapter, LAYOUT_LAYOUTITEMUPDATEDETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_update_detail_header, LAYOUT_LAYOUTITEMUPDATEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_section_pager_itemview1, LAYOUT_LAYOUTSTORESECTIONPAGERITEMVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_browser_header, LAYOUT_LAYOUTTITLEBROWSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slide_up_genre_description, LAYOUT_VIEWSLIDEUPGENREDESCRIPTION);
    // Last of the 71 puts. Any R.layout id not put here reads back as 0, and both getDataBinder
    // overloads then return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slide_up_sync_status, LAYOUT_VIEWSLIDEUPSYNCSTATUS);
  }

  /**
   * Builds the binding for one inflated root in two steps: the R.layout id picks a case, then the
   * root's tag must equal that case's tag string exactly or the method throws. Example: layoutId
   * R.layout.activity_account reads 1, a tag of "layout/activity_account_0" matches and an
   * ActivityAccountBindingImpl is returned; the same id with the tag "layout/activity_test_0"
   * throws IllegalArgumentException instead of building the wrong class. An id missing from the
   * table returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_main_updates reads 22 here, while an R.layout id that was never
    // put into the table reads 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All 71 positive values have a case in the switch below and each case returns or throws, so
    // only a lookup result of 0 reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so a root of some
      // other layout with no tag gets null rather than an exception.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException before any case runs, for every layout,
      // including the two that have landscape variants.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its string literal, so a tag of a type other than String is
      // simply unequal and ends in the IllegalArgumentException, whose message shows the tag's
      // toString.
      switch(localizedLayoutId) {
        // Tag strings follow the pattern resource folder, slash, layout name, then "_0". The same
        // strings are the keys of InnerLayoutIdLookup, so any tag accepted here is one getLayoutId
        // maps back to the same R.layout id.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          // Reached when the id belongs to this layout but the tag does not, for instance a tag
          // from another layout, or "layout-land/activity_account_0" for a layout that has no
          // landscape case.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        // Same shape as each single-tag case: the constructor runs only after the tag test passes,
        // so a mismatched tag throws before any binding object is created.
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBULKDISCOUNTDETAIL: {
          if ("layout/activity_bulk_discount_detail_0".equals(tag)) {
            return new ActivityBulkDiscountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bulk_discount_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINREDUCEDETAIL: {
          if ("layout/activity_coin_reduce_detail_0".equals(tag)) {
            return new ActivityCoinReduceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_reduce_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPLICITINFOBOTTOMSHEET: {
          if ("layout/activity_explicit_info_bottom_sheet_0".equals(tag)) {
            return new ActivityExplicitInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explicit_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIEPERKSDETAIL: {
          if ("layout/activity_ie_perks_detail_0".equals(tag)) {
            return new ActivityIePerksDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ie_perks_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEDLIST: {
          if ("layout/activity_purchased_list_0".equals(tag)) {
            return new ActivityPurchasedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchased_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREBROWSE: {
          if ("layout/activity_store_browse_0".equals(tag)) {
            return new ActivityStoreBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSFULLYADDACCOUNT: {
          if ("layout/activity_successfully_add_account_0".equals(tag)) {
            return new ActivitySuccessfullyAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_successfully_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLEACCESSDETAILSLIDEUP: {
          if ("layout/activity_title_access_detail_slide_up_0".equals(tag)) {
            return new ActivityTitleAccessDetailSlideUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_access_detail_slide_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSTORIES: {
          if ("layout/activity_video_stories_0".equals(tag)) {
            return new ActivityVideoStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKLYFREEUNLOCK: {
          if ("layout/activity_weekly_free_unlock_0".equals(tag)) {
            return new ActivityWeeklyFreeUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_free_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAIL: {
          if ("layout/fragment_account_detail_0".equals(tag)) {
            return new FragmentAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTENTEREMAIL: {
          if ("layout/fragment_account_enter_email_0".equals(tag)) {
            return new FragmentAccountEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMORE: {
          if ("layout/fragment_account_more_0".equals(tag)) {
            return new FragmentAccountMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXACTIVITY: {
          if ("layout/fragment_inbox_activity_0".equals(tag)) {
            return new FragmentInboxActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXPROMOTIONS: {
          if ("layout/fragment_inbox_promotions_0".equals(tag)) {
            return new FragmentInboxPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROSTORY: {
          if ("layout/fragment_intro_story_0".equals(tag)) {
            return new FragmentIntroStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTSTOREAUTOACCESS: {
          if ("layout/fragment_layout_store_auto_access_0".equals(tag)) {
            return new FragmentLayoutStoreAutoAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_store_auto_access is invalid. Received: " + tag);
        }
        // Accepts two tags: the "layout/" string yields the default binding and the "layout-land/"
        // string the landscape one, both reached from the same R.layout id and local id 22.
        case  LAYOUT_FRAGMENTMAINUPDATES: {
          if ("layout/fragment_main_updates_0".equals(tag)) {
            return new FragmentMainUpdatesBindingImpl(component, view);
          }
          // The order of the two tests has no effect, since a tag can equal at most one of the two
          // literals.
          if ("layout-land/fragment_main_updates_0".equals(tag)) {
            return new FragmentMainUpdatesBindingLandImpl(component, view);
          }
          // Any tag naming a folder other than these two still throws, even though the R.layout id
          // matched.
          throw new IllegalArgumentException("The tag for fragment_main_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTROSTORY: {
          if ("layout/fragment_outro_story_0".equals(tag)) {
            return new FragmentOutroStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outro_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICINGBOTTOMBAR: {
          if ("layout/fragment_pricing_bottom_bar_0".equals(tag)) {
            return new FragmentPricingBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pricing_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORETITLEINFO: {
          if ("layout/fragment_store_title_info_0".equals(tag)) {
            return new FragmentStoreTitleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_title_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREUPDATETITLE: {
          if ("layout/fragment_store_update_title_0".equals(tag)) {
            return new FragmentStoreUpdateTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_update_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREUPDATETITLETAB: {
          if ("layout/fragment_store_update_title_tab_0".equals(tag)) {
            return new FragmentStoreUpdateTitleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_update_title_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSTORY: {
          if ("layout/fragment_video_story_0".equals(tag)) {
            return new FragmentVideoStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_story is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLSTORECHAPTERCELLWITHTHUMBNAILV2: {
          if ("layout/layout_all_store_chapter_cell_with_thumbnail_v2_0".equals(tag)) {
            return new LayoutAllStoreChapterCellWithThumbnailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_store_chapter_cell_with_thumbnail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIEPERKSCELL: {
          if ("layout/layout_ie_perks_cell_0".equals(tag)) {
            return new LayoutIePerksCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ie_perks_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBROWSEALLTITLE: {
          if ("layout/layout_item_browse_all_title_0".equals(tag)) {
            return new LayoutItemBrowseAllTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_browse_all_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDOWNLOADEDDETAILCELLWITHTHUMBNAIL: {
          if ("layout/layout_item_downloaded_detail_cell_with_thumbnail_0".equals(tag)) {
            return new LayoutItemDownloadedDetailCellWithThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_downloaded_detail_cell_with_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDOWNLOADEDDETAILCELLWITHOUTTHUMBNAIL: {
          if ("layout/layout_item_downloaded_detail_cell_without_thumbnail_0".equals(tag)) {
            return new LayoutItemDownloadedDetailCellWithoutThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_downloaded_detail_cell_without_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDOWNLOADEDINFOSECTION: {
          if ("layout/layout_item_downloaded_info_section_0".equals(tag)) {
            return new LayoutItemDownloadedInfoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_downloaded_info_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDOWNLOADINGTOTALTITLE: {
          if ("layout/layout_item_downloading_total_title_0".equals(tag)) {
            return new LayoutItemDownloadingTotalTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_downloading_total_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMEACCOUNT: {
          if ("layout/layout_item_me_account_0".equals(tag)) {
            return new LayoutItemMeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_me_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSELECTUNLOCKEDSTORECHAPTERCELLWITHTHUMBNAIL: {
          if ("layout/layout_item_select_unlocked_store_chapter_cell_with_thumbnail_0".equals(tag)) {
            return new LayoutItemSelectUnlockedStoreChapterCellWithThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_select_unlocked_store_chapter_cell_with_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSELECTUNLOCKEDSTORECHAPTERCELLWITHTHUMBNAILV2: {
          if ("layout/layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2_0".equals(tag)) {
            return new LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSELECTWEEKLYFREEUNLOCK: {
          if ("layout/layout_item_select_weekly_free_unlock_0".equals(tag)) {
            return new LayoutItemSelectWeeklyFreeUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_select_weekly_free_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSTORECATALOGDECORATIVECELL: {
          if ("layout/layout_item_store_catalog_decorative_cell_0".equals(tag)) {
            return new LayoutItemStoreCatalogDecorativeCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_store_catalog_decorative_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDEUPSURVEY: {
          if ("layout/layout_slide_up_survey_0".equals(tag)) {
            return new LayoutSlideUpSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slide_up_survey is invalid. Received: " + tag);
        }
        // This binding class is constructed from a View[], so the single root is wrapped in a
        // one-element array; the View[] overload calls the same constructor with the caller's
        // array.
        case  LAYOUT_LAYOUTSTORECHAPTERCELLWITHTHUMBNAILV2: {
          if ("layout/layout_store_chapter_cell_with_thumbnail_v2_0".equals(tag)) {
            return new LayoutStoreChapterCellWithThumbnailV2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_store_chapter_cell_with_thumbnail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSURVEYREADINGBREAK: {
          if ("layout/layout_survey_reading_break_0".equals(tag)) {
            return new LayoutSurveyReadingBreakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_survey_reading_break is invalid. Received: " + tag);
        }
        // Tests "layout-land/" before "layout/", the reverse of the fragment_main_updates case;
        // the result is the same, because the two strings are exact and mutually exclusive.
        case  LAYOUT_LAYOUTTITLEBROWSERINFO3: {
          if ("layout-land/layout_title_browser_info_3_0".equals(tag)) {
            return new LayoutTitleBrowserInfo3BindingLandImpl(component, view);
          }
          if ("layout/layout_title_browser_info_3_0".equals(tag)) {
            return new LayoutTitleBrowserInfo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_browser_info_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCIRCLELOTTIE: {
          if ("layout/view_circle_lottie_0".equals(tag)) {
            return new ViewCircleLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_circle_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIEPERKS: {
          if ("layout/view_ie_perks_0".equals(tag)) {
            return new ViewIePerksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ie_perks is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEBROWSER: {
          if ("layout/view_image_browser_0".equals(tag)) {
            return new ViewImageBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJUMPCHAPTER: {
          if ("layout/view_jump_chapter_0".equals(tag)) {
            return new ViewJumpChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_jump_chapter is invalid. Received: " + tag);
        }
        // Wrapped in a one-element array as for 42; a caller holding several roots goes through
        // the View[] overload instead.
        case  LAYOUT_VIEWSTORECONTEXTAREA: {
          if ("layout/view_store_context_area_0".equals(tag)) {
            return new ViewStoreContextAreaBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_store_context_area is invalid. Received: " + tag);
        }
        // The third of the three layouts with an array constructor, again given a one-element
        // array here.
        case  LAYOUT_VIEWVIEWERBLUREXPLIT: {
          if ("layout/view_viewer_blur_explit_0".equals(tag)) {
            return new ViewViewerBlurExplitBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_viewer_blur_explit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIEWERIMAGEERROR: {
          if ("layout/view_viewer_image_error_0".equals(tag)) {
            return new ViewViewerImageErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viewer_image_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIEWERSETTINGSMARTZOOM: {
          if ("layout/view_viewer_setting_smart_zoom_0".equals(tag)) {
            return new ViewViewerSettingSmartZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viewer_setting_smart_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIEWERSETTINGS: {
          if ("layout/view_viewer_settings_0".equals(tag)) {
            return new ViewViewerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viewer_settings is invalid. Received: " + tag);
        }
        // The cases from here follow the second run of values starting at 54; their position in
        // the switch carries no meaning, since every case ends in return or throw and none falls
        // through.
        case  LAYOUT_ACTIVITYBROWSEBY: {
          if ("layout/activity_browse_by_0".equals(tag)) {
            return new ActivityBrowseByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSIGNIN: {
          if ("layout/fragment_account_sign_in_0".equals(tag)) {
            return new FragmentAccountSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSIGNINWITHEMAIL: {
          if ("layout/fragment_account_sign_in_with_email_0".equals(tag)) {
            return new FragmentAccountSignInWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_sign_in_with_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORDETAIL: {
          if ("layout/fragment_creator_detail_0".equals(tag)) {
            return new FragmentCreatorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDISCOVERY: {
          if ("layout/fragment_main_discovery_0".equals(tag)) {
            return new FragmentMainDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLEBROWSERBOTTOMBAR: {
          if ("layout/fragment_title_browser_bottom_bar_0".equals(tag)) {
            return new FragmentTitleBrowserBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title_browser_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLEBROWSERBOTTOMBARCOMMENT: {
          if ("layout/fragment_title_browser_bottom_bar_comment_0".equals(tag)) {
            return new FragmentTitleBrowserBottomBarCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title_browser_bottom_bar_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSIXTEENSPACE: {
          if ("layout/layout_item_sixteen_space_0".equals(tag)) {
            return new LayoutItemSixteenSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sixteen_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSYNCSTATUS: {
          if ("layout/layout_item_sync_status_0".equals(tag)) {
            return new LayoutItemSyncStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sync_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSYNCSTATUSBOTTOM: {
          if ("layout/layout_item_sync_status_bottom_0".equals(tag)) {
            return new LayoutItemSyncStatusBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sync_status_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSYNCSTATUSWARNING: {
          if ("layout/layout_item_sync_status_warning_0".equals(tag)) {
            return new LayoutItemSyncStatusWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sync_status_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTITLEINFOHEADER: {
          if ("layout/layout_item_title_info_header_0".equals(tag)) {
            return new LayoutItemTitleInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_title_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMUPDATEDETAILCHAPTER: {
          if ("layout/layout_item_update_detail_chapter_0".equals(tag)) {
            return new LayoutItemUpdateDetailChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_update_detail_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMUPDATEDETAILHEADER: {
          if ("layout/layout_item_update_detail_header_0".equals(tag)) {
            return new LayoutItemUpdateDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_update_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORESECTIONPAGERITEMVIEW1: {
          if ("layout/layout_store_section_pager_itemview1_0".equals(tag)) {
            return new LayoutStoreSectionPagerItemview1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_section_pager_itemview1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBROWSERHEADER: {
          if ("layout/layout_title_browser_header_0".equals(tag)) {
            return new LayoutTitleBrowserHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_browser_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDEUPGENREDESCRIPTION: {
          if ("layout/view_slide_up_genre_description_0".equals(tag)) {
            return new ViewSlideUpGenreDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slide_up_genre_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDEUPSYNCSTATUS: {
          if ("layout/view_slide_up_sync_status_0".equals(tag)) {
            return new ViewSlideUpSyncStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slide_up_sync_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table lookup gave 0. The null result tells the caller that this mapper
    // holds no binding for layoutId.
    return null;
  }

  /**
   * Builds the binding for a layout inflated as several roots. Only the three layouts with array
   * constructors (42, 49 and 50) have cases here; a positive id for any of the other 68 layouts
   * matches no case and returns null, even though the single-view overload would bind it. Example:
   * R.layout.activity_account with a one-element array returns null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the read of views[0] below: a null or empty array returns null before the table is
    // consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload; an id absent from it returns null and the array is
    // not read past this guard.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of any further roots are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a null tag on the first root throws before a case is
        // chosen, even for the 68 layouts that would otherwise just get null.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: values other than 42, 49 and 50 leave the switch and fall
      // through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSTORECHAPTERCELLWITHTHUMBNAILV2: {
          if ("layout/layout_store_chapter_cell_with_thumbnail_v2_0".equals(tag)) {
            // The caller's array goes to the constructor as given; the tag test above covered only
            // its first element.
            return new LayoutStoreChapterCellWithThumbnailV2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_store_chapter_cell_with_thumbnail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTORECONTEXTAREA: {
          if ("layout/view_store_context_area_0".equals(tag)) {
            // Same pattern as 42: the whole array is handed on once the first root's tag matches.
            return new ViewStoreContextAreaBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_context_area is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIEWERBLUREXPLIT: {
          if ("layout/view_viewer_blur_explit_0".equals(tag)) {
            return new ViewViewerBlurExplitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_viewer_blur_explit is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for ids outside the table and for known layouts that have no case in this
    // overload.
    return null;
  }

  /**
   * Maps a root's tag string back to its R.layout id through InnerLayoutIdLookup. The default and
   * landscape tags of one layout map to the same id: "layout-land/fragment_main_updates_0" and
   * "layout/fragment_main_updates_0" both give R.layout.fragment_main_updates, which getDataBinder
   * then turns into local id 22. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not initialise
    // that holder class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises the holder class and runs its static
    // block of 73 puts; later calls only do the hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer; it is turned into 0 here because unboxing null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id from InnerBrLookup; for example 16 gives
   * "readingMode" and 0 gives "_all". SparseArray.get returns null for a missing key, so any id
   * below 0 or above 18 yields null, with no fallback value as getLayoutId has.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and runs its 19 puts; the name is returned as
    // stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns five mappers of other packages: the base adapters mapper of the data binding library,
   * the Epoxy data binding mapper, and three more. Each call builds a new list holding new mapper
   * instances, in the order added here; the capacity of 5 matches the five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.briravia.ui_kit.DataBinderMapperImpl());
    result.add(new com.weldaren.inkr.android.core_viewer.DataBinderMapperImpl());
    result.add(new com.weldaren.inkr.android.masterlist.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from bindable id to property name, read only by convertBrIdToString. As a
   * nested class it is initialised on the first access to sKeys, not when DataBinderMapperImpl
   * itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the ids 0 to 18, so the static block fills it without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all"; the names under ids 1 to 18 are in alphabetical order. Keys must stay
      // distinct, since a repeated put would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "allowSafeAreaSetting");
      sKeys.put(2, "autoFocus");
      sKeys.put(3, "brightnessValue");
      sKeys.put(4, "canChangeReadingMode");
      sKeys.put(5, "emailText");
      sKeys.put(6, "enableHighlight");
      sKeys.put(7, "enableSafeArea");
      sKeys.put(8, "isDeviceBrightness");
      sKeys.put(9, "isInkrExtra");
      sKeys.put(10, "isLoading");
      sKeys.put(11, "isLoadingAvatar");
      sKeys.put(12, "isLoadingName");
      sKeys.put(13, "lockRotation");
      sKeys.put(14, "name");
      sKeys.put(15, "onReadingModelClick");
      sKeys.put(16, "readingMode");
      sKeys.put(17, "referrerCode");
      // 18 is the highest id held; convertBrIdToString returns null for 19 and above.
      sKeys.put(18, "userIdText");
    }
  }

  /**
   * Holds the table from tag string to R.layout id, read only by getLayoutId and initialised on
   * the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 73 entries: the 71 layouts plus the landscape variants of fragment_main_updates and
     * layout_title_browser_info_3. A new variant of an existing layout adds an entry here but no
     * new LAYOUT_ constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is the exact string that getDataBinder compares a root tag against, so a string
      // changed here and not in the matching case would make getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_add_account_0", R.layout.activity_add_account);
      sKeys.put("layout/activity_bulk_discount_detail_0", R.layout.activity_bulk_discount_detail);
      sKeys.put("layout/activity_coin_reduce_detail_0", R.layout.activity_coin_reduce_detail);
      sKeys.put("layout/activity_explicit_info_bottom_sheet_0", R.layout.activity_explicit_info_bottom_sheet);
      sKeys.put("layout/activity_ie_perks_detail_0", R.layout.activity_ie_perks_detail);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_purchased_list_0", R.layout.activity_purchased_list);
      sKeys.put("layout/activity_store_browse_0", R.layout.activity_store_browse);
      sKeys.put("layout/activity_successfully_add_account_0", R.layout.activity_successfully_add_account);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_title_access_detail_slide_up_0", R.layout.activity_title_access_detail_slide_up);
      sKeys.put("layout/activity_video_stories_0", R.layout.activity_video_stories);
      sKeys.put("layout/activity_weekly_free_unlock_0", R.layout.activity_weekly_free_unlock);
      sKeys.put("layout/fragment_account_detail_0", R.layout.fragment_account_detail);
      sKeys.put("layout/fragment_account_enter_email_0", R.layout.fragment_account_enter_email);
      sKeys.put("layout/fragment_account_more_0", R.layout.fragment_account_more);
      sKeys.put("layout/fragment_inbox_activity_0", R.layout.fragment_inbox_activity);
      sKeys.put("layout/fragment_inbox_promotions_0", R.layout.fragment_inbox_promotions);
      sKeys.put("layout/fragment_intro_story_0", R.layout.fragment_intro_story);
      sKeys.put("layout/fragment_layout_store_auto_access_0", R.layout.fragment_layout_store_auto_access);
      sKeys.put("layout/fragment_main_updates_0", R.layout.fragment_main_updates);
      // A second key for the same R.layout id: either folder's tag leads getLayoutId to
      // R.layout.fragment_main_updates.
      sKeys.put("layout-land/fragment_main_updates_0", R.layout.fragment_main_updates);
      sKeys.put("layout/fragment_outro_story_0", R.layout.fragment_outro_story);
      sKeys.put("layout/fragment_pricing_bottom_bar_0", R.layout.fragment_pricing_bottom_bar);
      sKeys.put("layout/fragment_store_title_info_0", R.layout.fragment_store_title_info);
      sKeys.put("layout/fragment_store_update_title_0", R.layout.fragment_store_update_title);
      sKeys.put("layout/fragment_store_update_title_tab_0", R.layout.fragment_store_update_title_tab);
      sKeys.put("layout/fragment_video_story_0", R.layout.fragment_video_story);
      sKeys.put("layout/layout_all_store_chapter_cell_with_thumbnail_v2_0", R.layout.layout_all_store_chapter_cell_with_thumbnail_v2);
      sKeys.put("layout/layout_ie_perks_cell_0", R.layout.layout_ie_perks_cell);
      sKeys.put("layout/layout_item_browse_all_title_0", R.layout.layout_item_browse_all_title);
      sKeys.put("layout/layout_item_downloaded_detail_cell_with_thumbnail_0", R.layout.layout_item_downloaded_detail_cell_with_thumbnail);
      sKeys.put("layout/layout_item_downloaded_detail_cell_without_thumbnail_0", R.layout.layout_item_downloaded_detail_cell_without_thumbnail);
      sKeys.put("layout/layout_item_downloaded_info_section_0", R.layout.layout_item_downloaded_info_section);
      sKeys.put("layout/layout_item_downloading_total_title_0", R.layout.layout_item_downloading_total_title);
      sKeys.put("layout/layout_item_me_account_0", R.layout.layout_item_me_account);
      sKeys.put("layout/layout_item_select_unlocked_store_chapter_cell_with_thumbnail_0", R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail);
      sKeys.put("layout/layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2_0", R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2);
      sKeys.put("layout/layout_item_select_weekly_free_unlock_0", R.layout.layout_item_select_weekly_free_unlock);
      sKeys.put("layout/layout_item_store_catalog_decorative_cell_0", R.layout.layout_item_store_catalog_decorative_cell);
      sKeys.put("layout/layout_slide_up_survey_0", R.layout.layout_slide_up_survey);
      sKeys.put("layout/layout_store_chapter_cell_with_thumbnail_v2_0", R.layout.layout_store_chapter_cell_with_thumbnail_v2);
      sKeys.put("layout/layout_survey_reading_break_0", R.layout.layout_survey_reading_break);
      // The landscape key is put before the default one, the same order as the tests in the
      // getDataBinder case; the order of puts has no effect on HashMap lookups.
      sKeys.put("layout-land/layout_title_browser_info_3_0", R.layout.layout_title_browser_info_3);
      sKeys.put("layout/layout_title_browser_info_3_0", R.layout.layout_title_browser_info_3);
      sKeys.put("layout/view_circle_lottie_0", R.layout.view_circle_lottie);
      sKeys.put("layout/view_ie_perks_0", R.layout.view_ie_perks);
      sKeys.put("layout/view_image_browser_0", R.layout.view_image_browser);
      sKeys.put("layout/view_jump_chapter_0", R.layout.view_jump_chapter);
      sKeys.put("layout/view_store_context_area_0", R.layout.view_store_context_area);
      sKeys.put("layout/view_viewer_blur_explit_0", R.layout.view_viewer_blur_explit);
      sKeys.put("layout/view_viewer_image_error_0", R.layout.view_viewer_image_error);
      sKeys.put("layout/view_viewer_setting_smart_zoom_0", R.layout.view_viewer_setting_smart_zoom);
      sKeys.put("layout/view_viewer_settings_0", R.layout.view_viewer_settings);
      sKeys.put("layout/activity_browse_by_0", R.layout.activity_browse_by);
      sKeys.put("layout/fragment_account_sign_in_0", R.layout.fragment_account_sign_in);
      sKeys.put("layout/fragment_account_sign_in_with_email_0", R.layout.fragment_account_sign_in_with_email);
      sKeys.put("layout/fragment_creator_detail_0", R.layout.fragment_creator_detail);
      sKeys.put("layout/fragment_main_discovery_0", R.layout.fragment_main_discovery);
      sKeys.put("layout/fragment_title_browser_bottom_bar_0", R.layout.fragment_title_browser_bottom_bar);
      sKeys.put("layout/fragment_title_browser_bottom_bar_comment_0", R.layout.fragment_title_browser_bottom_bar_comment);
      sKeys.put("layout/layout_item_sixteen_space_0", R.layout.layout_item_sixteen_space);
      sKeys.put("layout/layout_item_sync_status_0", R.layout.layout_item_sync_status);
      sKeys.put("layout/layout_item_sync_status_bottom_0", R.layout.layout_item_sync_status_bottom);
      sKeys.put("layout/layout_item_sync_status_warning_0", R.layout.layout_item_sync_status_warning);
      sKeys.put("layout/layout_item_title_info_header_0", R.layout.layout_item_title_info_header);
      sKeys.put("layout/layout_item_update_detail_chapter_0", R.layout.layout_item_update_detail_chapter);
      sKeys.put("layout/layout_item_update_detail_header_0", R.layout.layout_item_update_detail_header);
      sKeys.put("layout/layout_store_section_pager_itemview1_0", R.layout.layout_store_section_pager_itemview1);
      sKeys.put("layout/layout_title_browser_header_0", R.layout.layout_title_browser_header);
      sKeys.put("layout/view_slide_up_genre_description_0", R.layout.view_slide_up_genre_description);
      // Last of the 73 puts; a tag string not among these keys makes getLayoutId return 0.
      sKeys.put("layout/view_slide_up_sync_status_0", R.layout.view_slide_up_sync_status);
    }
  }
}
