/*
 * Declares getter and setter pairs that a Realm proxy of an image entity implements. They cover
 * String id, url and colour fields, boxed Integer dimensions, and links to RealmEdgeInset objects,
 * both single and as a list.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmEdgeInset;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmImageRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * Width and height are boxed Integer rather than int, so either can be null.
     */
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public String realmGet$avgColor();
    public void realmSet$avgColor(String value);
    public String realmGet$textColor();
    public void realmSet$textColor(String value);
    public String realmGet$textBgColor();
    public void realmSet$textBgColor(String value);
    public String realmGet$bgColor();
    public void realmSet$bgColor(String value);
    /**
     * safeArea and squareArea each hold one link to a RealmEdgeInset object rather than inline
     * numbers.
     */
    public RealmEdgeInset realmGet$safeArea();
    public void realmSet$safeArea(RealmEdgeInset value);
    public RealmEdgeInset realmGet$squareArea();
    public void realmSet$squareArea(RealmEdgeInset value);
    /**
     * faces is a to-many link, a RealmList of RealmEdgeInset, so one image can carry zero or more
     * face insets.
     */
    public RealmList<RealmEdgeInset> realmGet$faces();
    public void realmSet$faces(RealmList<RealmEdgeInset> value);
}
