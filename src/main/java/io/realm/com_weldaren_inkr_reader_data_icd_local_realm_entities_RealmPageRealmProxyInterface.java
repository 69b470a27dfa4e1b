/*
 * Declares getter and setter pairs for a page record. It covers a string id, int width, height and
 * order, four color strings, two timestamps, two edge-inset areas and a type string, plus fields
 * used for ads.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmEdgeInset;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPageRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    /**
     * Ad break positions are held as a RealmList of plain Double values, not as a list of objects.
     */
    public RealmList<Double> realmGet$adsBreak();
    public void realmSet$adsBreak(RealmList<Double> value);
    /**
     * This flag is a boxed Boolean, unlike the primitive int fields, so it can also hold null.
     */
    public Boolean realmGet$canShowAdsAfter();
    public void realmSet$canShowAdsAfter(Boolean value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$pageBgColor();
    public void realmSet$pageBgColor(String value);
    public String realmGet$pageTextColor();
    public void realmSet$pageTextColor(String value);
    public String realmGet$pageAvgColor();
    public void realmSet$pageAvgColor(String value);
    public String realmGet$pageTextBgColor();
    public void realmSet$pageTextBgColor(String value);
    public java.util.Date realmGet$createdAt();
    public void realmSet$createdAt(java.util.Date value);
    public java.util.Date realmGet$updatedAt();
    public void realmSet$updatedAt(java.util.Date value);
    public RealmEdgeInset realmGet$safeArea();
    public void realmSet$safeArea(RealmEdgeInset value);
    public RealmEdgeInset realmGet$focusArea();
    public void realmSet$focusArea(RealmEdgeInset value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
