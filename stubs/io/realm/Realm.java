// Stand-in for io.realm.Realm (Realm Java 10) without its native core: an in-memory Realm. Instances are
// counted per thread and configuration like Realm's; queries and listeners on a Looper thread are
// delivered there; async transactions run one at a time on a background thread.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONException;

public class Realm implements Closeable {
  static volatile Context applicationContext;
  private static RealmConfiguration defaultConfiguration;
  private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<>();
  private static final ExecutorService TRANSACTIONS = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "RealmAsyncTransaction");
    thread.setDaemon(true);
    return thread;
  });

  final RealmConfiguration configuration;
  final MemoryStore store;
  final Handler handler;
  private final Thread thread;
  private int references = 1;
  private volatile boolean closed;
  boolean inTransaction;
  private final AtomicBoolean refreshPosted = new AtomicBoolean();
  private final List<WeakReference<RealmResults<?>>> results = new ArrayList<>();
  private final Set<Object> observed = Collections.newSetFromMap(new IdentityHashMap<>());

  public interface Transaction {
    void execute(Realm realm);

    interface OnSuccess {
      void onSuccess();
    }

    interface OnError {
      void onError(Throwable error);
    }
  }

  private Realm(RealmConfiguration configuration) {
    this.configuration = configuration;
    this.thread = Thread.currentThread();
    Looper looper = Looper.myLooper();
    this.handler = looper == null ? null : new Handler(looper);
    this.store = MemoryStore.open(configuration, this);
  }

  public static synchronized void init(Context context) {
    if (applicationContext == null) {
      if (context == null) {
        throw new IllegalArgumentException("Non-null context required.");
      }
      Context app = context.getApplicationContext();
      applicationContext = app == null ? context : app;
      setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }
  }

  public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
    if (configuration == null) {
      throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
    }
    defaultConfiguration = configuration;
  }

  public static Realm getDefaultInstance() {
    RealmConfiguration configuration;
    synchronized (Realm.class) {
      configuration = defaultConfiguration;
    }
    if (configuration == null) {
      if (applicationContext == null) {
        throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
      }
      throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
    }
    return getInstance(configuration);
  }

  public static Realm getInstance(RealmConfiguration configuration) {
    if (configuration == null) {
      throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
    }
    Map<String, Realm> open = INSTANCES.get();
    if (open == null) {
      open = new HashMap<>();
      INSTANCES.set(open);
    }
    Realm realm = open.get(configuration.realmFileName);
    if (realm != null) {
      if (!realm.configuration.equals(configuration)) {
        throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
            + "\nCached configuration: \n" + realm.configuration + "\n\nNew configuration: \n" + configuration);
      }
      realm.references++;
      return realm;
    }
    realm = new Realm(configuration);
    open.put(configuration.realmFileName, realm);
    return realm;
  }

  public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
    checkIfValid();
    return new RealmQuery<>(this, clazz);
  }

  public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
      final Transaction.OnError onError) {
    checkIfValid();
    if (transaction == null) {
      throw new IllegalArgumentException("Transaction should not be null");
    }
    if (onSuccess != null || onError != null) {
      checkCanDeliverNotification("Callback cannot be delivered on current thread.");
    }
    final RealmConfiguration config = configuration;
    final Handler caller = handler;
    TRANSACTIONS.execute(() -> {
      Throwable failure = null;
      Realm background = getInstance(config);
      try {
        background.beginTransaction();
        transaction.execute(background);
        background.commitTransaction();
      } catch (Throwable e) {
        failure = e;
      } finally {
        if (background.inTransaction) {
          background.cancelTransaction();
        }
        background.close();
      }
      final Throwable error = failure;
      if (error == null) {
        if (onSuccess != null) {
          caller.post(onSuccess::onSuccess);
        }
      } else if (onError != null) {
        caller.post(() -> onError.onError(error));
      } else if (caller != null) {
        caller.post(() -> {
          throw new RuntimeException("Async transaction failed", error);
        });
      }
    });
  }

  public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
    return copy(object, false, flags);
  }

  public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
    if (object != null && ModelSchema.of(object.getClass()).primaryKey == null) {
      throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
    }
    return copy(object, true, flags);
  }

  @SuppressWarnings("unchecked")
  private <E extends RealmModel> E copy(E object, boolean update, ImportFlag[] flags) {
    checkIfValid();
    checkInTransaction("Changing Realm data can only be done from inside a transaction.");
    if (object == null) {
      throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }
    if (ModelSchema.of(object.getClass()).embedded) {
      throw new IllegalArgumentException(
          "Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
    }
    boolean checkSame = false;
    for (ImportFlag flag : flags) {
      checkSame |= flag == ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    }
    return (E) store.importObject((RealmObject) object, update, checkSame, new IdentityHashMap<>());
  }

  public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
    if (clazz == null || json == null) {
      return;
    }
    checkIfValid();
    checkInTransaction("Changing Realm data can only be done from inside a transaction.");
    ModelSchema schema = ModelSchema.of(clazz);
    if (schema.primaryKey == null) {
      throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }
    try {
      for (int i = 0; i < json.length(); i++) {
        store.fromJson(schema, json.getJSONObject(i));
      }
    } catch (JSONException e) {
      throw new RuntimeException("Could not map Json", e);
    }
  }

  @Override
  public void close() {
    if (Thread.currentThread() != thread) {
      throw new IllegalStateException(
          "Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
    }
    if (closed || --references > 0) {
      return;
    }
    if (inTransaction) {
      cancelTransaction();
    }
    closed = true;
    INSTANCES.get().remove(configuration.realmFileName);
    MemoryStore.release(store, this);
    results.clear();
    observed.clear();
  }

  boolean isClosed() {
    return closed;
  }

  void beginTransaction() {
    checkIfValid();
    if (inTransaction) {
      throw new IllegalStateException("The Realm is already in a write-transaction in " + configuration.realmFileName);
    }
    if (onUiThread() && !configuration.allowWritesOnUiThread) {
      throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled "
          + "by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
    }
    store.begin();
    inTransaction = true;
  }

  void commitTransaction() {
    checkIfValid();
    inTransaction = false;
    store.commit();
  }

  void cancelTransaction() {
    inTransaction = false;
    store.cancel();
  }

  void checkIfValid() {
    if (closed) {
      throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
    if (Thread.currentThread() != thread) {
      throw new IllegalStateException(
          "Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
    }
  }

  void checkInTransaction(String message) {
    if (!inTransaction) {
      throw new IllegalStateException(message);
    }
  }

  void checkAllowQueriesOnUiThread() {
    if (onUiThread() && !configuration.allowQueriesOnUiThread) {
      throw new IllegalStateException("Queries on the UI thread have been disabled. They can be enabled by setting "
          + "'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
    }
  }

  void checkCanDeliverNotification(String message) {
    if (handler == null) {
      throw new IllegalStateException(message + " Realm cannot be automatically updated on a thread without a looper.");
    }
  }

  private static boolean onUiThread() {
    Looper main = Looper.getMainLooper();
    return main != null && main.getThread() == Thread.currentThread();
  }

  /** Results kept up to date on this thread while they are in use. */
  void track(RealmResults<?> result) {
    if (results.size() >= 64) {
      results.removeIf(ref -> ref.get() == null);
    }
    results.add(new WeakReference<>(result));
  }

  /** Results and objects with listeners are held until their listeners are removed. */
  void observe(Object target) {
    observed.add(target);
  }

  void unobserve(Object target) {
    observed.remove(target);
  }

  void postRefresh() {
    if (handler != null && !closed && refreshPosted.compareAndSet(false, true)) {
      handler.post(this::refresh);
    }
  }

  private void refresh() {
    refreshPosted.set(false);
    if (closed) {
      return;
    }
    List<RealmResults<?>> live = new ArrayList<>();
    for (Iterator<WeakReference<RealmResults<?>>> it = results.iterator(); it.hasNext(); ) {
      RealmResults<?> result = it.next().get();
      if (result == null) {
        it.remove();
      } else {
        live.add(result);
      }
    }
    for (RealmResults<?> result : live) {
      result.refresh();
    }
    for (Object target : new ArrayList<>(observed)) {
      if (target instanceof RealmObject && observed.contains(target)) {
        ((RealmObject) target).refresh();
      }
    }
  }
}
