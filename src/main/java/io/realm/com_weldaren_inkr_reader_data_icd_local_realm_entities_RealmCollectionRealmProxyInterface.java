/*
 * Declares realmGet$/realmSet$ pairs for six fields. oid, name, status and subText are Strings,
 * and startDate and endDate are Date values, all of which may be null.
 */
package io.realm;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCollectionRealmProxyInterface {
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$subText();
    public void realmSet$subText(String value);
}
