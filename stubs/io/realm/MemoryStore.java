// Part of the in-memory stand-in for Realm Java 10: the rows of one Realm file, shared by every Realm
// instance opened on it. One write transaction at a time holds the lock; a cancelled one puts back
// what it changed.
package io.realm;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MemoryStore {
  private static final Map<String, MemoryStore> STORES = new HashMap<>();
  private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/");

  private static final class Table {
    List<RealmObject> rows = new ArrayList<>();
    final Map<Object, RealmObject> byKey = new HashMap<>();
  }

  final ReentrantLock lock = new ReentrantLock();
  final List<Realm> realms = new CopyOnWriteArrayList<>();
  private final Map<Class<?>, Table> tables = new HashMap<>();
  private long schemaVersion = -1;
  private RealmConfiguration openConfiguration;
  private IdentityHashMap<RealmObject, Object[]> backups;
  private IdentityHashMap<Table, List<RealmObject>> rowBackups;

  static synchronized MemoryStore open(RealmConfiguration configuration, Realm realm) {
    MemoryStore store = STORES.get(configuration.realmFileName);
    if (store == null) {
      store = new MemoryStore();
      STORES.put(configuration.realmFileName, store);
    }
    if (!store.realms.isEmpty() && !store.openConfiguration.equals(configuration)) {
      throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
          + "\nCached configuration: \n" + store.openConfiguration + "\n\nNew configuration: \n" + configuration);
    }
    if (configuration.schemaVersion < store.schemaVersion) {
      throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
          configuration.schemaVersion, store.schemaVersion));
    }
    store.schemaVersion = configuration.schemaVersion;
    store.openConfiguration = configuration;
    store.realms.add(realm);
    return store;
  }

  static synchronized void release(MemoryStore store, Realm realm) {
    store.realms.remove(realm);
  }

  private Table table(Class<?> type) {
    Table table = tables.get(type);
    if (table == null) {
      table = new Table();
      tables.put(type, table);
    }
    return table;
  }

  /** Rows of a class in table order; the caller holds the lock. */
  List<RealmObject> rows(Class<?> type) {
    Table table = tables.get(type);
    return table == null ? Collections.emptyList() : table.rows;
  }

  void begin() {
    lock.lock();
    backups = new IdentityHashMap<>();
    rowBackups = new IdentityHashMap<>();
  }

  void commit() {
    backups = null;
    rowBackups = null;
    lock.unlock();
    for (Realm realm : realms) {
      realm.postRefresh();
    }
  }

  void cancel() {
    for (Map.Entry<RealmObject, Object[]> entry : backups.entrySet()) {
      ModelSchema.restore(entry.getKey(), entry.getValue());
    }
    for (Map.Entry<Table, List<RealmObject>> entry : rowBackups.entrySet()) {
      Table table = entry.getKey();
      for (RealmObject row : table.rows) {
        row.valid = false;
      }
      table.rows = entry.getValue();
      table.byKey.clear();
      for (RealmObject row : table.rows) {
        row.valid = true;
        Field key = ModelSchema.of(row.getClass()).primaryKey;
        if (key != null) {
          table.byKey.put(ModelSchema.get(key, row), row);
        }
      }
    }
    backups = null;
    rowBackups = null;
    lock.unlock();
  }

  /** Keeps a row's values so that a cancel can put them back; called before the row is handed out. */
  void touch(RealmObject row) {
    if (backups != null && !backups.containsKey(row)) {
      backups.put(row, ModelSchema.backup(row));
    }
  }

  private void changingRows(Table table) {
    if (!rowBackups.containsKey(table)) {
      rowBackups.put(table, new ArrayList<>(table.rows));
    }
  }

  private void insert(ModelSchema schema, RealmObject row) {
    Table table = table(schema.type);
    changingRows(table);
    table.rows.add(row);
    if (schema.primaryKey != null) {
      table.byKey.put(ModelSchema.get(schema.primaryKey, row), row);
    }
    row.store = this;
    row.valid = true;
  }

  void delete(List<RealmObject> rows) {
    Set<RealmObject> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
    doomed.addAll(rows);
    Set<Table> changed = Collections.newSetFromMap(new IdentityHashMap<>());
    for (RealmObject row : rows) {
      Table table = table(row.getClass());
      if (changed.add(table)) {
        changingRows(table);
      }
      Field key = ModelSchema.of(row.getClass()).primaryKey;
      if (key != null) {
        table.byKey.remove(ModelSchema.get(key, row));
      }
      row.valid = false;
    }
    for (Table table : changed) {
      table.rows.removeIf(doomed::contains);
    }
  }

  /** copyToRealm / copyToRealmOrUpdate: the stored row for an object, inserted or updated. */
  RealmObject importObject(RealmObject obj, boolean update, boolean checkSame, IdentityHashMap<Object, Object> done) {
    if (obj.store == this) {
      return obj;
    }
    if (obj.realm != null && obj.source != null && obj.source.store == this) {
      return obj.source;
    }
    Object copied = done.get(obj);
    if (copied != null) {
      return (RealmObject) copied;
    }
    ModelSchema schema = ModelSchema.of(obj.getClass());
    Table table = table(schema.type);
    Object key = schema.primaryKey == null ? null : ModelSchema.get(schema.primaryKey, obj);
    RealmObject row = schema.primaryKey == null ? null : table.byKey.get(key);
    boolean fresh = row == null;
    if (fresh) {
      row = schema.newInstance();
    } else if (!update) {
      throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
    } else {
      touch(row);
    }
    done.put(obj, row);
    for (Field field : schema.fields) {
      Object value = importValue(ModelSchema.get(field, obj), update, checkSame, done);
      if (fresh || !checkSame || !ModelSchema.same(ModelSchema.get(field, row), value, 0)) {
        ModelSchema.set(field, row, value);
      }
    }
    if (fresh) {
      insert(schema, row);
    }
    return row;
  }

  private Object importValue(Object value, boolean update, boolean checkSame, IdentityHashMap<Object, Object> done) {
    if (value instanceof RealmObject) {
      ModelSchema schema = ModelSchema.of(value.getClass());
      if (!schema.embedded) {
        return importObject((RealmObject) value, update, checkSame, done);
      }
      RealmObject copy = schema.newInstance();
      for (Field field : schema.fields) {
        ModelSchema.set(field, copy, importValue(ModelSchema.get(field, value), update, checkSame, done));
      }
      return copy;
    }
    if (value instanceof List) {
      RealmList<Object> list = new RealmList<>();
      for (Object item : (List<?>) value) {
        list.add(importValue(item, update, checkSame, done));
      }
      return list;
    }
    return value instanceof Date ? new Date(((Date) value).getTime()) : value;
  }

  /** createOrUpdateAllFromJson: a new row takes the class defaults, a stored one keeps the fields the JSON leaves out. */
  RealmObject fromJson(ModelSchema schema, JSONObject json) throws JSONException {
    RealmObject row = null;
    if (schema.primaryKey != null) {
      String name = schema.primaryKey.getName();
      if (!json.has(name)) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + name + "'.");
      }
      row = table(schema.type).byKey.get(fromJsonValue(schema.primaryKey, json.get(name)));
    }
    boolean fresh = row == null;
    if (fresh) {
      row = schema.newInstance();
    } else {
      touch(row);
    }
    for (Field field : schema.fields) {
      if (json.has(field.getName())) {
        ModelSchema.set(field, row, fromJsonValue(field, json.get(field.getName())));
      }
    }
    if (fresh && !schema.embedded) {
      insert(schema, row);
    }
    return row;
  }

  private Object fromJsonValue(Field field, Object raw) throws JSONException {
    Class<?> type = field.getType();
    if (raw == null || raw == JSONObject.NULL) {
      if (type.isPrimitive()) {
        throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
      }
      return null;
    }
    if (RealmObject.class.isAssignableFrom(type)) {
      return fromJson(ModelSchema.of(type), asObject(raw, field));
    }
    if (List.class.isAssignableFrom(type)) {
      if (!(raw instanceof JSONArray)) {
        throw new JSONException("Value for '" + field.getName() + "' is not an array: " + raw);
      }
      JSONArray array = (JSONArray) raw;
      Class<?> element = ModelSchema.elementType(field);
      RealmList<Object> list = new RealmList<>();
      for (int i = 0; i < array.length(); i++) {
        Object item = array.get(i);
        list.add(RealmObject.class.isAssignableFrom(element)
            ? fromJson(ModelSchema.of(element), asObject(item, field))
            : scalar(element, item == JSONObject.NULL ? null : item));
      }
      return list;
    }
    return scalar(type, raw);
  }

  private static JSONObject asObject(Object raw, Field field) throws JSONException {
    if (!(raw instanceof JSONObject)) {
      throw new JSONException("Value for '" + field.getName() + "' is not an object: " + raw);
    }
    return (JSONObject) raw;
  }

  private static Object scalar(Class<?> type, Object raw) throws JSONException {
    if (raw == null) {
      return null;
    }
    if (type == String.class) {
      return raw.toString();
    }
    if (type == Boolean.class || type == boolean.class) {
      if (raw instanceof Boolean) {
        return raw;
      }
      if ("true".equalsIgnoreCase(raw.toString()) || "false".equalsIgnoreCase(raw.toString())) {
        return Boolean.valueOf(raw.toString());
      }
      throw new JSONException("Value " + raw + " is not a boolean.");
    }
    if (type == Date.class) {
      return raw instanceof Number ? new Date(((Number) raw).longValue()) : date(raw.toString());
    }
    if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
      Number number;
      try {
        number = raw instanceof Number ? (Number) raw : new BigDecimal(raw.toString());
      } catch (NumberFormatException e) {
        throw new JSONException("Value " + raw + " is not a number.");
      }
      if (type == Integer.class || type == int.class) {
        return number.intValue();
      }
      if (type == Long.class || type == long.class) {
        return number.longValue();
      }
      if (type == Double.class || type == double.class) {
        return number.doubleValue();
      }
      if (type == Float.class || type == float.class) {
        return number.floatValue();
      }
      if (type == Short.class || type == short.class) {
        return number.shortValue();
      }
      if (type == Byte.class || type == byte.class) {
        return number.byteValue();
      }
    }
    return raw;
  }

  private static Date date(String text) {
    if (text.isEmpty()) {
      return null;
    }
    Matcher matcher = JSON_DATE.matcher(text);
    if (matcher.find()) {
      return new Date(Long.parseLong(matcher.group(1)));
    }
    if (text.matches("-?\\d+")) {
      return new Date(Long.parseLong(text));
    }
    try {
      return Date.from(OffsetDateTime.parse(text).toInstant());
    } catch (DateTimeParseException e) {
      // not an offset date-time; try the other ISO 8601 forms
    }
    try {
      return Date.from(Instant.parse(text));
    } catch (DateTimeParseException e) {
      // no zone given
    }
    try {
      return Date.from(LocalDateTime.parse(text).toInstant(ZoneOffset.UTC));
    } catch (DateTimeParseException e) {
      return Date.from(LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC));
    }
  }
}
