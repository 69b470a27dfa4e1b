/*
 * Declares Realm accessor pairs for a schedule time: an Integer atDate, a single atTime string,
 * and a RealmList of atTimes strings.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeRealmProxyInterface {

    public Integer realmGet$atDate();
    public void realmSet$atDate(Integer value);
    public String realmGet$atTime();
    public void realmSet$atTime(String value);
    public RealmList<String> realmGet$atTimes();
    public void realmSet$atTimes(RealmList<String> value);
}
