// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore): a small in-memory document store;
// the fields the app's backend writes come from the server replacement (Backend).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
  private static FirebaseFirestore instance;

  private final Map<String, Map<String, Object>> documents = new HashMap<>();
  private final Map<String, List<Listener>> listeners = new HashMap<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
  private Thread poller;

  private static final class Listener implements ListenerRegistration {
    final FirebaseFirestore firestore;
    final String path;
    final EventListener<DocumentSnapshot> eventListener;
    volatile boolean active = true;

    Listener(FirebaseFirestore firestore, String path, EventListener<DocumentSnapshot> eventListener) {
      this.firestore = firestore;
      this.path = path;
      this.eventListener = eventListener;
    }

    @Override
    public void remove() {
      active = false;
      firestore.unlisten(this);
    }
  }

  public static synchronized FirebaseFirestore getInstance() {
    if (instance == null) {
      instance = new FirebaseFirestore();
    }
    return instance;
  }

  public synchronized FirebaseFirestoreSettings getFirestoreSettings() {
    return settings;
  }

  public synchronized void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    this.settings = settings;
  }

  public CollectionReference collection(String collectionPath) {
    if (collectionPath == null || collectionPath.isEmpty()) {
      throw new IllegalArgumentException("Provided collection path must not be empty.");
    }
    return new CollectionReference(this, collectionPath);
  }

  /** Runs the function once under the store's lock; its writes land together, or none do. */
  public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
    Transaction transaction = new Transaction(this);
    TResult result;
    synchronized (this) {
      try {
        result = updateFunction.apply(transaction);
      } catch (Exception e) {
        return Tasks.forException(e);
      }
      Task<Void> commit = commit(transaction.writes);
      if (!commit.isSuccessful()) {
        return Tasks.forException(commit.getException());
      }
    }
    return Tasks.forResult(result);
  }

  synchronized DocumentSnapshot read(DocumentReference ref) {
    refresh(ref.getPath());
    return new DocumentSnapshot(ref, documents.get(ref.getPath()));
  }

  /** Takes the backend's field of the document anew, telling its listeners when it changed. */
  private synchronized void refresh(String path) {
    String field = Backend.field(path);
    Map<String, Object> remote = field == null ? null : Backend.pull(path);
    if (remote == null || !remote.containsKey(field)) return;
    Map<String, Object> current = documents.get(path);
    if (current != null && Objects.equals(current.get(field), remote.get(field))) return;
    Map<String, Object> next = current == null ? new LinkedHashMap<>() : new LinkedHashMap<>(current);
    next.put(field, remote.get(field));
    documents.put(path, next);
    List<Listener> list = listeners.get(path);
    if (list != null) {
      for (Listener listener : list) deliver(listener, next);
    }
  }

  /** While a backend document is listened to, its backend field is taken anew each second. */
  private synchronized void poll() {
    if (poller != null) return;
    poller = new Thread(() -> {
      while (true) {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          return;
        }
        List<String> paths;
        synchronized (this) {
          paths = new java.util.ArrayList<>();
          for (Map.Entry<String, List<Listener>> entry : listeners.entrySet()) {
            if (!entry.getValue().isEmpty() && Backend.field(entry.getKey()) != null) paths.add(entry.getKey());
          }
        }
        for (String path : paths) refresh(path);
      }
    }, "firestore-backend");
    poller.setDaemon(true);
    poller.start();
  }

  synchronized Task<Void> commit(List<Documents.Write> writes) {
    Map<String, Map<String, Object>> changed = new LinkedHashMap<>();
    try {
      for (Documents.Write write : writes) {
        Map<String, Object> current =
            changed.containsKey(write.path) ? changed.get(write.path) : documents.get(write.path);
        changed.put(write.path, Documents.apply(current, write));
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    for (Map.Entry<String, Map<String, Object>> entry : changed.entrySet()) {
      Map<String, Object> previous = documents.get(entry.getKey());
      if (entry.getValue().equals(previous)) continue;
      documents.put(entry.getKey(), entry.getValue());
      String field = Backend.field(entry.getKey());
      if (field != null && !Objects.equals(previous == null ? null : previous.get(field), entry.getValue().get(field))) {
        Backend.push(entry.getKey(), field, entry.getValue().get(field));
      }
      List<Listener> list = listeners.get(entry.getKey());
      if (list != null) {
        for (Listener listener : list) deliver(listener, entry.getValue());
      }
    }
    return Tasks.forResult(null);
  }

  synchronized ListenerRegistration listen(DocumentReference ref, EventListener<DocumentSnapshot> eventListener) {
    Listener listener = new Listener(this, ref.getPath(), eventListener);
    List<Listener> list = listeners.get(ref.getPath());
    if (list == null) {
      list = new CopyOnWriteArrayList<>();
      listeners.put(ref.getPath(), list);
    }
    list.add(listener);
    if (Backend.field(ref.getPath()) != null) {
      refresh(ref.getPath());
      poll();
    }
    deliver(listener, documents.get(ref.getPath()));
    return listener;
  }

  private synchronized void unlisten(Listener listener) {
    List<Listener> list = listeners.get(listener.path);
    if (list != null) list.remove(listener);
  }

  private void deliver(Listener listener, Map<String, Object> data) {
    DocumentSnapshot snapshot = new DocumentSnapshot(new DocumentReference(this, listener.path), data);
    mainHandler.post(() -> {
      if (listener.active) listener.eventListener.onEvent(snapshot, null);
    });
  }
}
