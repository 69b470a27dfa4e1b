/*
 * Declares the realmGet$/realmSet$ pair for each persisted chapter field, so Realm can send every
 * read and write through one accessor per field. Scalars are boxed types, Strings or Dates, so any
 * of them can hold null. Collections use RealmList, and single links point at RealmNativeAdsBanner
 * or RealmNativeAdsBannerData objects.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterPage;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmNativeAdsBanner;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmNativeAdsBannerData;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterRealmProxyInterface {
    /**
     * Boolean rather than boolean gives three states; unboxing a null value into a boolean throws
     * NullPointerException, so check for null first.
     */
    public Boolean realmGet$allowSubscriberBundlePurchaseToReadFree();
    public void realmSet$allowSubscriberBundlePurchaseToReadFree(Boolean value);
    /**
     * chapterPages, chapterPreviewingPages and chapterRentingPages are three separate RealmList
     * fields of the same RealmChapterPage type, and each is read and replaced as a whole list
     * through its own pair.
     */
    public RealmList<RealmChapterPage> realmGet$chapterPages();
    public void realmSet$chapterPages(RealmList<RealmChapterPage> value);
    public RealmList<RealmChapterPage> realmGet$chapterPreviewingPages();
    public void realmSet$chapterPreviewingPages(RealmList<RealmChapterPage> value);
    public RealmList<RealmChapterPage> realmGet$chapterRentingPages();
    public void realmSet$chapterRentingPages(RealmList<RealmChapterPage> value);
    public String realmGet$commentThread();
    public void realmSet$commentThread(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$firstPublishedDate();
    public void realmSet$firstPublishedDate(Date value);
    /**
     * The floating ad fields link a single RealmNativeAdsBanner, whereas the inline pair below
     * links RealmNativeAdsBannerData, so a value from one setter cannot be passed to the other.
     */
    public RealmNativeAdsBanner realmGet$floatingNativeAdsWithBanner();
    public void realmSet$floatingNativeAdsWithBanner(RealmNativeAdsBanner value);
    public RealmNativeAdsBanner realmGet$floatingNativeAdsWithoutBanner();
    public void realmSet$floatingNativeAdsWithoutBanner(RealmNativeAdsBanner value);
    /**
     * Coin prices are nullable Integers, so a missing price stays distinct from a price of 0.
     */
    public Integer realmGet$inkrExtraCoinPrice();
    public void realmSet$inkrExtraCoinPrice(Integer value);
    public RealmNativeAdsBannerData realmGet$inlineNativeAdsWithBanner();
    public void realmSet$inlineNativeAdsWithBanner(RealmNativeAdsBannerData value);
    public RealmNativeAdsBannerData realmGet$inlineNativeAdsWithoutBanner();
    public void realmSet$inlineNativeAdsWithoutBanner(RealmNativeAdsBannerData value);
    public Boolean realmGet$isFirstOnINKR();
    public void realmSet$isFirstOnINKR(Boolean value);
    public Boolean realmGet$isPurchasedByCoin();
    public void realmSet$isPurchasedByCoin(Boolean value);
    public Boolean realmGet$isPurchasedBySub();
    public void realmSet$isPurchasedBySub(Boolean value);
    /**
     * language, publishStatus and revenueType are plain Strings, and these setters enforce no set
     * of allowed values.
     */
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$nonMemberCoinPrice();
    public void realmSet$nonMemberCoinPrice(Integer value);
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public Integer realmGet$originalCoinPrice();
    public void realmSet$originalCoinPrice(Integer value);
    /**
     * These two lists hold Integer values directly rather than links to other objects.
     */
    public RealmList<Integer> realmGet$pageNativeAdsWithBanner();
    public void realmSet$pageNativeAdsWithBanner(RealmList<Integer> value);
    public RealmList<Integer> realmGet$pageNativeAdsWithoutBanner();
    public void realmSet$pageNativeAdsWithoutBanner(RealmList<Integer> value);
    public String realmGet$parentTitle();
    public void realmSet$parentTitle(String value);
    public String realmGet$publishStatus();
    public void realmSet$publishStatus(String value);
    public Date realmGet$publishedDate();
    public void realmSet$publishedDate(Date value);
    public String realmGet$revenueType();
    public void realmSet$revenueType(String value);
    public Date realmGet$schedulePublishDate();
    public void realmSet$schedulePublishDate(Date value);
    public String realmGet$shareLink();
    public void realmSet$shareLink(String value);
    public Date realmGet$subscriberAccessEndedAt();
    public void realmSet$subscriberAccessEndedAt(Date value);
    /**
     * Colors are stored as Strings, so any parsing of their format happens outside these
     * accessors.
     */
    public String realmGet$thumbnailAvgColor();
    public void realmSet$thumbnailAvgColor(String value);
    public String realmGet$thumbnailTextBgColor();
    public void realmSet$thumbnailTextBgColor(String value);
    public String realmGet$thumbnailTextColor();
    public void realmSet$thumbnailTextColor(String value);
    public String realmGet$thumbnailURL();
    public void realmSet$thumbnailURL(String value);
    /**
     * totalPage is its own Integer and is not taken from the size of chapterPages here, so the two
     * values can differ.
     */
    public Integer realmGet$totalPage();
    public void realmSet$totalPage(Integer value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
}
