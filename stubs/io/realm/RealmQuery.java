// Stand-in for io.realm.RealmQuery (Realm Java 10): conditions on the fields of a model class, run
// over the in-memory store. Conditions are joined by AND unless or() stands between them; not()
// negates the next one.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class RealmQuery<E> {
  interface Condition {
    boolean test(Object row);
  }

  private static final class Term {
    final Condition condition;
    final boolean or;
    final boolean not;

    Term(Condition condition, boolean or, boolean not) {
      this.condition = condition;
      this.or = or;
      this.not = not;
    }
  }

  final Realm realm;
  final Class<E> clazz;
  final ModelSchema schema;
  private final List<Term> terms = new ArrayList<>();
  private final List<Field[]> sortPaths = new ArrayList<>();
  private final List<Sort> sortOrders = new ArrayList<>();
  private boolean nextOr;
  private boolean nextNot;

  RealmQuery(Realm realm, Class<E> clazz) {
    this.realm = realm;
    this.clazz = clazz;
    this.schema = ModelSchema.of(clazz);
  }

  public RealmQuery<E> equalTo(String fieldName, String value) {
    return add(QueryParser.comparison(schema.path(fieldName), "==", value, false));
  }

  public RealmQuery<E> equalTo(String fieldName, Boolean value) {
    return add(QueryParser.comparison(schema.path(fieldName), "==", value, false));
  }

  public RealmQuery<E> in(String fieldName, String[] values) {
    if (values == null || values.length == 0) {
      return add(row -> false);
    }
    Field[] path = schema.path(fieldName);
    Set<String> set = new HashSet<>(Arrays.asList(values));
    return add(row -> {
      for (Object value : QueryParser.values(row, path)) {
        if (set.contains(value)) {
          return true;
        }
      }
      return false;
    });
  }

  public RealmQuery<E> contains(String fieldName, String value) {
    return contains(fieldName, value, Case.SENSITIVE);
  }

  public RealmQuery<E> contains(String fieldName, String value, Case casing) {
    return add(QueryParser.comparison(schema.path(fieldName), "CONTAINS", value, casing == Case.INSENSITIVE));
  }

  public RealmQuery<E> rawPredicate(String predicate, Object... arguments) {
    return add(QueryParser.parse(schema, predicate, arguments));
  }

  public RealmQuery<E> and() {
    realm.checkIfValid();
    return this;
  }

  public RealmQuery<E> or() {
    realm.checkIfValid();
    nextOr = true;
    return this;
  }

  public RealmQuery<E> not() {
    realm.checkIfValid();
    nextNot = !nextNot;
    return this;
  }

  public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
    realm.checkIfValid();
    sortPaths.add(schema.path(fieldName));
    sortOrders.add(sortOrder);
    return this;
  }

  public RealmResults<E> findAll() {
    realm.checkIfValid();
    realm.checkAllowQueriesOnUiThread();
    RealmResults<E> results = new RealmResults<>(realm, copy());
    results.items = realm.inTransaction ? live() : snapshot();
    results.loaded = true;
    if (!realm.inTransaction) {
      realm.track(results);
    }
    return results;
  }

  public RealmResults<E> findAllAsync() {
    realm.checkIfValid();
    realm.checkCanDeliverNotification("Async query cannot be created on current thread.");
    RealmResults<E> results = new RealmResults<>(realm, copy());
    realm.track(results);
    realm.handler.post(results::load);
    return results;
  }

  public E findFirstAsync() {
    realm.checkIfValid();
    realm.checkCanDeliverNotification("Async query cannot be created on current thread.");
    RealmObject placeholder = schema.newInstance();
    placeholder.realm = realm;
    placeholder.loaded = false;
    placeholder.pending = copy();
    realm.handler.post(placeholder::load);
    return clazz.cast(placeholder);
  }

  private RealmQuery<E> add(Condition condition) {
    realm.checkIfValid();
    terms.add(new Term(condition, nextOr, nextNot));
    nextOr = false;
    nextNot = false;
    return this;
  }

  private RealmQuery<E> copy() {
    RealmQuery<E> copy = new RealmQuery<>(realm, clazz);
    copy.terms.addAll(terms);
    copy.sortPaths.addAll(sortPaths);
    copy.sortOrders.addAll(sortOrders);
    return copy;
  }

  private boolean matches(Object row) {
    boolean result = false;
    boolean group = true;
    for (Term term : terms) {
      if (term.or) {
        result |= group;
        group = true;
      }
      if (group) {
        group = term.condition.test(row) != term.not;
      }
    }
    return result || group;
  }

  /** Matching rows in table order, then sorted; the caller holds the store's lock. */
  List<RealmObject> rows() {
    List<RealmObject> out = new ArrayList<>();
    for (RealmObject row : realm.store.rows(clazz)) {
      if (matches(row)) {
        out.add(row);
      }
    }
    if (!sortPaths.isEmpty()) {
      Collections.sort(out, (a, b) -> {
        for (int i = 0; i < sortPaths.size(); i++) {
          int c = QueryParser.order(first(a, sortPaths.get(i)), first(b, sortPaths.get(i)));
          if (c != 0) {
            return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
          }
        }
        return 0;
      });
    }
    return out;
  }

  private static Object first(Object row, Field[] path) {
    List<Object> values = QueryParser.values(row, path);
    return values.isEmpty() ? null : values.get(0);
  }

  /** Stored rows, for use inside the running transaction. */
  private List<E> live() {
    List<E> out = new ArrayList<>();
    for (RealmObject row : rows()) {
      realm.store.touch(row);
      out.add(clazz.cast(row));
    }
    return out;
  }

  /** Copies of the matching rows, managed by this query's Realm. */
  List<E> snapshot() {
    realm.store.lock.lock();
    try {
      IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
      List<E> out = new ArrayList<>();
      for (RealmObject row : rows()) {
        out.add(clazz.cast(ModelSchema.snapshot(row, realm, done)));
      }
      return out;
    } finally {
      realm.store.lock.unlock();
    }
  }
}
