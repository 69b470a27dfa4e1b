// Stand-in for io.realm.RealmModel (Realm Java 10): marker of the model classes.
package io.realm;

public interface RealmModel {
}
