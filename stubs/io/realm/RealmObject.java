// Stand-in for io.realm.RealmObject (Realm Java 10). An object handed out by a query is a copy of the
// stored row, managed by its Realm: it keeps the row it shows and its change listeners.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject implements RealmModel {
  /** Realm of a managed copy; null while unmanaged. */
  transient Realm realm;
  /** Stored row a managed copy shows. */
  transient RealmObject source;
  /** Store that holds this object as a row. */
  transient MemoryStore store;
  transient boolean valid = true;
  transient boolean loaded = true;
  /** Query of a findFirstAsync result that has not run yet. */
  transient RealmQuery<?> pending;
  transient List<RealmChangeListener<RealmModel>> listeners;

  /** False once a findFirstAsync result found no match, or its row was deleted. */
  public final boolean isValid() {
    return valid;
  }

  public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
    addListener(this, listener);
  }

  public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
    if (object == null) {
      throw new IllegalArgumentException("Object should not be null");
    }
    addListener(object, listener);
  }

  public final void removeAllChangeListeners() {
    removeListeners(this);
  }

  public static <E extends RealmModel> void removeAllChangeListeners(E object) {
    removeListeners(object);
  }

  @SuppressWarnings("unchecked")
  private static void addListener(RealmModel object, RealmChangeListener<?> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("Listener should not be null");
    }
    RealmObject obj = managed(object, "Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
    obj.realm.checkIfValid();
    obj.realm.checkCanDeliverNotification("Listeners cannot be used on current thread.");
    if (obj.listeners == null) {
      obj.listeners = new ArrayList<>();
    }
    if (!obj.listeners.contains(listener)) {
      obj.listeners.add((RealmChangeListener<RealmModel>) listener);
    }
    obj.realm.observe(obj);
  }

  private static void removeListeners(RealmModel object) {
    RealmObject obj = managed(object, "Cannot remove listeners from this unmanaged RealmObject (created outside of Realm)");
    obj.realm.checkIfValid();
    if (obj.listeners != null) {
      obj.listeners.clear();
    }
    obj.realm.unobserve(obj);
  }

  private static RealmObject managed(RealmModel object, String message) {
    if (!(object instanceof RealmObject) || ((RealmObject) object).realm == null) {
      throw new IllegalArgumentException(message);
    }
    return (RealmObject) object;
  }

  /** Brings a findFirstAsync result in: the first match is copied into it, or it turns invalid. */
  void load() {
    RealmQuery<?> query = pending;
    pending = null;
    if (query == null || realm.isClosed()) {
      return;
    }
    realm.store.lock.lock();
    try {
      List<RealmObject> rows = query.rows();
      if (rows.isEmpty()) {
        valid = false;
      } else {
        ModelSchema.fill(this, rows.get(0), realm);
      }
    } finally {
      realm.store.lock.unlock();
    }
    loaded = true;
    notifyListeners();
  }

  /** Catches up with the stored row after a commit; listeners hear of a change or a deletion. */
  void refresh() {
    if (source == null || pending != null) {
      return;
    }
    boolean changed;
    realm.store.lock.lock();
    try {
      if (!source.valid) {
        source = null;
        valid = false;
        changed = true;
      } else {
        changed = !ModelSchema.same(this, source, 0);
        if (changed) {
          ModelSchema.fill(this, source, realm);
        }
      }
    } finally {
      realm.store.lock.unlock();
    }
    if (changed) {
      notifyListeners();
    }
  }

  private void notifyListeners() {
    if (listeners == null) {
      return;
    }
    for (RealmChangeListener<RealmModel> listener : new ArrayList<>(listeners)) {
      if (listeners.contains(listener)) {
        listener.onChange(this);
      }
    }
  }

  boolean hasListeners() {
    return listeners != null && !listeners.isEmpty();
  }
}
