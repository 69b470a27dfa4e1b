/*
 * Declares the accessor pairs through which Realm reads and writes each persisted column of the
 * title entity. A model class implements it, and on a managed object every field access goes
 * through a realmGet$/realmSet$ pair instead of a plain field. The columns are plain strings,
 * boxed numbers and flags, dates, lists of strings, lists of linked entities, and single linked
 * entities such as schedule and monetization configs. The accessors do not depend on one another,
 * so there is no call order beyond Realm's own rules for managed objects.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterScheduledMonetizationConfig;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterUpdates;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmComingSoonChapterStats;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmRelatedTitle;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmScheduleDisplay;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmTitleCreator;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmTitleScheduleAutoConfig;
import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmTitleScheduledMonetizationConfig;

import java.util.Date;

/**
 * On a managed object the getters read from the open Realm, and the setters must run inside a
 * write transaction on that Realm's thread; on an unmanaged object they act on ordinary fields.
 */
public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTitleRealmProxyInterface {
   public String realmGet$oid();
   public void realmSet$oid(String value);
   public String realmGet$name();
   public void realmSet$name(String value);
   public String realmGet$releaseStatus();
   public void realmSet$releaseStatus(String value);
   /**
    * RealmList<String> columns hold lists of primitive strings, not links to other objects;
    * summary, alias, chapterList and the other string lists below have the same shape.
    */
   public RealmList<String> realmGet$keyGenreList();
   public void realmSet$keyGenreList(RealmList<String> value);
   public String realmGet$originMedia();
   public void realmSet$originMedia(String value);
   public RealmList<String> realmGet$summary();
   public void realmSet$summary(RealmList<String> value);
   public RealmList<String> realmGet$audienceList();
   public void realmSet$audienceList(RealmList<String> value);
   public RealmList<String> realmGet$alias();
   public void realmSet$alias(RealmList<String> value);
   public RealmList<String> realmGet$chapterList();
   public void realmSet$chapterList(RealmList<String> value);
   public RealmList<String> realmGet$scheduleChapterList();
   public void realmSet$scheduleChapterList(RealmList<String> value);
   public String realmGet$thumbnailImage();
   public void realmSet$thumbnailImage(String value);
   public String realmGet$squareThumbnailImage();
   public void realmSet$squareThumbnailImage(String value);
   /**
    * Integer, Long and Boolean columns are boxed, so Realm stores them as nullable and a getter
    * may return null; unboxing the result straight into int, long or boolean throws
    * NullPointerException when the column is empty.
    */
   public Integer realmGet$totalPublishedChapters();
   public void realmSet$totalPublishedChapters(Integer value);
   public Integer realmGet$totalSubscriptionChapters();
   public void realmSet$totalSubscriptionChapters(Integer value);
   public Integer realmGet$totalCoinOnlyChapters();
   public void realmSet$totalCoinOnlyChapters(Integer value);
   public String realmGet$monetizationType();
   public void realmSet$monetizationType(String value);
   public String realmGet$scheduleType();
   public void realmSet$scheduleType(String value);
   public Integer realmGet$coinPerChapter();
   public void realmSet$coinPerChapter(Integer value);
   public Boolean realmGet$isINKRLocalized();
   public void realmSet$isINKRLocalized(Boolean value);
   public Boolean realmGet$isSimulpub();
   public void realmSet$isSimulpub(Boolean value);
   public Boolean realmGet$isRemovedFromSale();
   public void realmSet$isRemovedFromSale(Boolean value);
   public Boolean realmGet$isExplicit();
   public void realmSet$isExplicit(Boolean value);
   /**
    * Lists of RealmTitleCreator and RealmRelatedTitle are links to rows of those entity types, so
    * each element is a Realm object in its own table rather than a copy embedded in the title.
    */
   public RealmList<RealmTitleCreator> realmGet$titleCreators();
   public void realmSet$titleCreators(RealmList<RealmTitleCreator> value);
   public RealmList<RealmRelatedTitle> realmGet$relatedTitles();
   public void realmSet$relatedTitles(RealmList<RealmRelatedTitle> value);
   public String realmGet$originalLanguage();
   public void realmSet$originalLanguage(String value);
   public RealmList<String> realmGet$artworkBookCovers();
   public void realmSet$artworkBookCovers(RealmList<String> value);
   public String realmGet$defaultBookCover();
   public void realmSet$defaultBookCover(String value);
   public String realmGet$readingStyle();
   public void realmSet$readingStyle(String value);
   public String realmGet$readingDirection();
   public void realmSet$readingDirection(String value);
   public String realmGet$ageRating();
   public void realmSet$ageRating(String value);
   public String realmGet$styleOrigin();
   public void realmSet$styleOrigin(String value);
   /**
    * Date columns hold an instant with no time zone attached and may be null, so turning one into
    * a local calendar day is up to the caller.
    */
   public Date realmGet$latestChapterFirstPublishedDate();
   public void realmSet$latestChapterFirstPublishedDate(Date value);
   public Date realmGet$firstChapterFirstPublishedDate();
   public void realmSet$firstChapterFirstPublishedDate(Date value);
   /**
    * Single-entity columns such as comingSoonChapterStats are to-one links; the getter returns
    * null when nothing is linked, and setting null clears the link.
    */
   public RealmComingSoonChapterStats realmGet$comingSoonChapterStats();
   public void realmSet$comingSoonChapterStats(RealmComingSoonChapterStats value);
   public Integer realmGet$pagesReadBeforeFullscreenAds();
   public void realmSet$pagesReadBeforeFullscreenAds(Integer value);
   public Boolean realmGet$subscriberBundleEnabled();
   public void realmSet$subscriberBundleEnabled(Boolean value);
   /**
    * Counts and ranks use Long, so they can hold values above Integer.MAX_VALUE (2147483647); like
    * the other boxed columns they may be null.
    */
   public Long realmGet$subscribedCount();
   public void realmSet$subscribedCount(Long value);
   public Long realmGet$likeCount();
   public void realmSet$likeCount(Long value);
   public RealmTitleScheduledMonetizationConfig realmGet$titleScheduledMonetizationConfig();
   public void realmSet$titleScheduledMonetizationConfig(RealmTitleScheduledMonetizationConfig value);
   public RealmChapterScheduledMonetizationConfig realmGet$chapterScheduledMonetizationConfig();
   public void realmSet$chapterScheduledMonetizationConfig(RealmChapterScheduledMonetizationConfig value);
   public Long realmGet$pageReadCount();
   public void realmSet$pageReadCount(Long value);
   public Long realmGet$subscriberAccessTimeInSecs();
   public void realmSet$subscriberAccessTimeInSecs(Long value);
   public Long realmGet$realTimeReadCount();
   public void realmSet$realTimeReadCount(Long value);
   public Long realmGet$dailyReadCount();
   public void realmSet$dailyReadCount(Long value);
   public Long realmGet$allTimeRank();
   public void realmSet$allTimeRank(Long value);
   public Long realmGet$dailyRank();
   public void realmSet$dailyRank(Long value);
   public Integer realmGet$listedCoinPrice();
   public void realmSet$listedCoinPrice(Integer value);
   public Integer realmGet$coinOnlyListedCoinPrice();
   public void realmSet$coinOnlyListedCoinPrice(Integer value);
   public RealmScheduleDisplay realmGet$scheduleDisplay();
   public void realmSet$scheduleDisplay(RealmScheduleDisplay value);
   public RealmTitleScheduleAutoConfig realmGet$scheduleAutoConfiguration();
   public void realmSet$scheduleAutoConfiguration(RealmTitleScheduleAutoConfig value);
   public Long realmGet$chapterReadCount();
   public void realmSet$chapterReadCount(Long value);
   /**
    * Unlike the string lists above, chapterDailyUpdates links to RealmChapterUpdates rows.
    */
   public RealmList<RealmChapterUpdates> realmGet$chapterDailyUpdates();
   public void realmSet$chapterDailyUpdates(RealmList<RealmChapterUpdates> value);
   public String realmGet$color();
   public void realmSet$color(String value);
   public String realmGet$logotypeLogotypeImage();
   public void realmSet$logotypeLogotypeImage(String value);
   public String realmGet$logotypeCharacterImage();
   public void realmSet$logotypeCharacterImage(String value);
   public String realmGet$logotypeBgColor();
   public void realmSet$logotypeBgColor(String value);
   public String realmGet$logotypeTextColor();
   public void realmSet$logotypeTextColor(String value);
   public Boolean realmGet$enableSmartZoom();
   public void realmSet$enableSmartZoom(Boolean value);
   public Boolean realmGet$enableSafeArea();
   public void realmSet$enableSafeArea(Boolean value);
   public String realmGet$commentThread();
   public void realmSet$commentThread(String value);
   public Integer realmGet$commentTotalCount();
   public void realmSet$commentTotalCount(Integer value);
   public RealmList<String> realmGet$similarTitles();
   public void realmSet$similarTitles(RealmList<String> value);
   public Date realmGet$updatedAt();
   public void realmSet$updatedAt(Date value);
   public Date realmGet$nearestSchedulePublishChapterDate();
   public void realmSet$nearestSchedulePublishChapterDate(Date value);
   public Integer realmGet$noOfPublishedChaptersLast7Days();
   public void realmSet$noOfPublishedChaptersLast7Days(Integer value);
   public Integer realmGet$noOfPublishedChaptersLast14Days();
   public void realmSet$noOfPublishedChaptersLast14Days(Integer value);
   /**
    * extras is one String column, so any structured content in it has to be encoded and decoded by
    * callers.
    */
   public String realmGet$extras();
   public void realmSet$extras(String value);
}
