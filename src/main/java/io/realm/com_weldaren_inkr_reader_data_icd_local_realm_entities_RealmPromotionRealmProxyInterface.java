/*
 * Declares getter and setter pairs for a promotion: a string id, name, type, sub text and status,
 * plus start and end dates.
 */
package io.realm;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPromotionRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Both the start and end dates use the imported java.util.Date type.
     */
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$subText();
    public void realmSet$subText(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
