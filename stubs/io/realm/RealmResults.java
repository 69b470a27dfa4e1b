// Stand-in for io.realm.RealmResults (Realm Java 10): the result of a query. Outside a transaction it
// holds copies of the matching rows and is brought up to date on its Realm's looper after each commit;
// inside one it holds the stored rows themselves.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
  final Realm realm;
  final RealmQuery<E> query;
  List<E> items = Collections.emptyList();
  boolean loaded;
  private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

  RealmResults(Realm realm, RealmQuery<E> query) {
    this.realm = realm;
    this.query = query;
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("Listener should not be null");
    }
    realm.checkIfValid();
    realm.checkCanDeliverNotification("Listeners cannot be used on current thread.");
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
    realm.observe(this);
  }

  public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("Listener should not be null");
    }
    realm.checkIfValid();
    listeners.remove(listener);
    if (listeners.isEmpty()) {
      realm.unobserve(this);
    }
  }

  public void removeAllChangeListeners() {
    realm.checkIfValid();
    listeners.clear();
    realm.unobserve(this);
  }

  public boolean deleteAllFromRealm() {
    realm.checkIfValid();
    realm.checkInTransaction("Cannot modify managed objects outside of a write transaction.");
    if (items.isEmpty()) {
      return false;
    }
    List<RealmObject> rows = new ArrayList<>(items.size());
    for (E item : items) {
      RealmObject obj = (RealmObject) item;
      rows.add(obj.store != null ? obj : obj.source);
    }
    realm.store.delete(rows);
    items = Collections.emptyList();
    return true;
  }

  /** First delivery of an async query: listeners always hear of it. */
  void load() {
    if (realm.isClosed()) {
      return;
    }
    items = query.snapshot();
    loaded = true;
    notifyListeners();
  }

  /** Runs the query again after a commit; listeners hear of it only when the content changed. */
  void refresh() {
    if (!loaded || realm.isClosed()) {
      return;
    }
    List<E> fresh = query.snapshot();
    if (!ModelSchema.same(items, fresh, 0)) {
      items = fresh;
      notifyListeners();
    }
  }

  boolean hasListeners() {
    return !listeners.isEmpty();
  }

  private void notifyListeners() {
    for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
      if (listeners.contains(listener)) {
        listener.onChange(this);
      }
    }
  }
}
