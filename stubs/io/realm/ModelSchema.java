// Part of the in-memory stand-in for Realm Java 10: the persisted fields of a model class, found by
// reflection, and the copies the store makes of its objects.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelSchema {
  private static final Map<Class<?>, ModelSchema> SCHEMAS = new ConcurrentHashMap<>();

  final Class<?> type;
  final List<Field> fields = new ArrayList<>();
  final Map<String, Field> byName = new HashMap<>();
  final Field primaryKey;
  final boolean embedded;
  private final Constructor<?> constructor;

  static ModelSchema of(Class<?> type) {
    ModelSchema schema = SCHEMAS.get(type);
    if (schema == null) {
      schema = new ModelSchema(type);
      SCHEMAS.put(type, schema);
    }
    return schema;
  }

  private ModelSchema(Class<?> type) {
    if (!RealmObject.class.isAssignableFrom(type)) {
      throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm.");
    }
    this.type = type;
    Field key = null;
    for (Class<?> c = type; c != RealmObject.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
          continue;
        }
        field.setAccessible(true);
        fields.add(field);
        byName.put(field.getName(), field);
        if (field.isAnnotationPresent(PrimaryKey.class)) {
          key = field;
        }
      }
    }
    primaryKey = key;
    RealmClass realmClass = type.getAnnotation(RealmClass.class);
    embedded = realmClass != null && realmClass.embedded();
    try {
      constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments.", e);
    }
  }

  RealmObject newInstance() {
    try {
      return (RealmObject) constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Could not create " + type.getName(), e);
    }
  }

  /** Fields along a dotted key path, following object and list links. */
  Field[] path(String keyPath) {
    if (keyPath == null || keyPath.isEmpty()) {
      throw new IllegalArgumentException("Non-empty field name required.");
    }
    String[] names = keyPath.split("\\.");
    Field[] path = new Field[names.length];
    ModelSchema schema = this;
    for (int i = 0; i < names.length; i++) {
      Field field = schema == null ? null : schema.byName.get(names[i]);
      if (field == null) {
        throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '"
            + (schema == null ? names[i - 1] : schema.type.getSimpleName()) + "'.");
      }
      path[i] = field;
      Class<?> next = List.class.isAssignableFrom(field.getType()) ? elementType(field) : field.getType();
      schema = RealmObject.class.isAssignableFrom(next) ? of(next) : null;
    }
    return path;
  }

  static Class<?> elementType(Field field) {
    Type generic = field.getGenericType();
    if (generic instanceof ParameterizedType) {
      Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
      if (arg instanceof ParameterizedType) {
        arg = ((ParameterizedType) arg).getRawType();
      }
      if (arg instanceof Class) {
        return (Class<?>) arg;
      }
    }
    return Object.class;
  }

  static Object get(Field field, Object obj) {
    try {
      return field.get(obj);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  static void set(Field field, Object obj, Object value) {
    try {
      field.set(obj, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A managed copy of a stored row for the given Realm; linked and embedded objects are copied too. */
  static RealmObject snapshot(RealmObject row, Realm realm, IdentityHashMap<Object, Object> done) {
    Object copied = done.get(row);
    if (copied != null) {
      return (RealmObject) copied;
    }
    RealmObject copy = of(row.getClass()).newInstance();
    done.put(row, copy);
    fill(copy, row, realm, done);
    return copy;
  }

  static void fill(RealmObject target, RealmObject row, Realm realm) {
    fill(target, row, realm, new IdentityHashMap<>());
  }

  private static void fill(RealmObject target, RealmObject row, Realm realm, IdentityHashMap<Object, Object> done) {
    for (Field field : of(row.getClass()).fields) {
      set(field, target, snapshotValue(get(field, row), realm, done));
    }
    target.realm = realm;
    target.source = row;
    target.valid = true;
  }

  private static Object snapshotValue(Object value, Realm realm, IdentityHashMap<Object, Object> done) {
    if (value instanceof RealmObject) {
      return snapshot((RealmObject) value, realm, done);
    }
    if (value instanceof List) {
      RealmList<Object> list = new RealmList<>();
      for (Object item : (List<?>) value) {
        list.add(snapshotValue(item, realm, done));
      }
      return list;
    }
    return value instanceof Date ? new Date(((Date) value).getTime()) : value;
  }

  /** The field values of a row, to put back when its transaction is cancelled. */
  static Object[] backup(RealmObject row) {
    List<Field> fields = of(row.getClass()).fields;
    Object[] values = new Object[fields.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = backupValue(get(fields.get(i), row));
    }
    return values;
  }

  static void restore(RealmObject row, Object[] values) {
    List<Field> fields = of(row.getClass()).fields;
    for (int i = 0; i < values.length; i++) {
      set(fields.get(i), row, values[i]);
    }
  }

  private static Object backupValue(Object value) {
    if (value instanceof RealmObject && of(value.getClass()).embedded) {
      RealmObject copy = of(value.getClass()).newInstance();
      restore(copy, backup((RealmObject) value));
      return copy;
    }
    if (value instanceof List) {
      RealmList<Object> list = new RealmList<>();
      for (Object item : (List<?>) value) {
        list.add(backupValue(item));
      }
      return list;
    }
    return value instanceof Date ? new Date(((Date) value).getTime()) : value;
  }

  /** Equal field by field, following links to the depth Realm notifies about. */
  static boolean same(Object a, Object b, int depth) {
    if (a == b) {
      return true;
    }
    if (a == null || b == null) {
      return false;
    }
    if (a instanceof RealmObject && b instanceof RealmObject) {
      if (a.getClass() != b.getClass() || ((RealmObject) a).valid != ((RealmObject) b).valid) {
        return false;
      }
      if (depth > 4) {
        return true;
      }
      for (Field field : of(a.getClass()).fields) {
        if (!same(get(field, a), get(field, b), depth + 1)) {
          return false;
        }
      }
      return true;
    }
    if (a instanceof List && b instanceof List) {
      List<?> aList = (List<?>) a;
      List<?> bList = (List<?>) b;
      if (aList.size() != bList.size()) {
        return false;
      }
      for (int i = 0; i < aList.size(); i++) {
        if (!same(aList.get(i), bList.get(i), depth)) {
          return false;
        }
      }
      return true;
    }
    return a.equals(b);
  }
}
