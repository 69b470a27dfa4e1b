// Part of the in-memory Firestore stand-in: document values and the writes set/update make on them.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Documents {
  private Documents() {}

  /** One write of a transaction or batch: set, merge-set or update of one document. */
  static final class Write {
    enum Kind { SET, MERGE, UPDATE }

    final String path;
    final Kind kind;
    final Map<String, Object> data;

    Write(String path, Kind kind, Map<String, Object> data) {
      this.path = path;
      this.kind = kind;
      this.data = data;
    }
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> asData(Object data) {
    if (!(data instanceof Map)) {
      throw new IllegalArgumentException(
          "Invalid data. Data must be a Map<String, Object> (found " + data + ")");
    }
    return (Map<String, Object>) data;
  }

  static Map<String, Object> fieldsAndValues(String field, Object value, Object... more) {
    if (more.length % 2 != 0) {
      throw new IllegalArgumentException(
          "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put(field, value);
    for (int i = 0; i < more.length; i += 2) {
      map.put((String) more[i], more[i + 1]);
    }
    return map;
  }

  /** The document after the write, or an exception when an update finds no document. */
  static Map<String, Object> apply(Map<String, Object> current, Write write)
      throws FirebaseFirestoreException {
    switch (write.kind) {
      case SET:
        return merge(new LinkedHashMap<>(), write.data, false);
      case MERGE:
        return merge(current == null ? new LinkedHashMap<>() : copyMap(current), write.data, true);
      default:
        if (current == null) {
          throw new FirebaseFirestoreException(
              "No document to update: " + write.path, FirebaseFirestoreException.Code.NOT_FOUND);
        }
        Map<String, Object> result = copyMap(current);
        for (Map.Entry<String, Object> entry : write.data.entrySet()) {
          updatePath(result, entry.getKey().split("\\."), entry.getValue());
        }
        return result;
    }
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> merge(
      Map<String, Object> target, Map<String, Object> data, boolean merge) {
    for (Map.Entry<String, Object> entry : data.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      if (value instanceof FieldValue.DeleteFieldValue) {
        if (!merge) {
          throw new IllegalArgumentException(
              "Invalid data. FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
        }
        target.remove(key);
      } else if (value instanceof Map) {
        Object existing = target.get(key);
        Map<String, Object> nested =
            merge && existing instanceof Map ? (Map<String, Object>) existing : new LinkedHashMap<>();
        target.put(key, merge((Map<String, Object>) nested, (Map<String, Object>) value, merge));
      } else {
        target.put(key, resolve(target.get(key), value));
      }
    }
    return target;
  }

  @SuppressWarnings("unchecked")
  private static void updatePath(Map<String, Object> target, String[] path, Object value) {
    Map<String, Object> map = target;
    for (int i = 0; i < path.length - 1; i++) {
      Object next = map.get(path[i]);
      if (!(next instanceof Map)) {
        if (value instanceof FieldValue.DeleteFieldValue) return;
        next = new LinkedHashMap<String, Object>();
        map.put(path[i], next);
      }
      map = (Map<String, Object>) next;
    }
    String last = path[path.length - 1];
    if (value instanceof FieldValue.DeleteFieldValue) {
      map.remove(last);
    } else if (value instanceof Map) {
      map.put(last, merge(new LinkedHashMap<>(), (Map<String, Object>) value, false));
    } else {
      map.put(last, resolve(map.get(last), value));
    }
  }

  private static Object resolve(Object existing, Object value) {
    if (value instanceof FieldValue.ServerTimestampFieldValue) {
      return Timestamp.now();
    }
    if (value instanceof FieldValue.IncrementFieldValue) {
      Number operand = ((FieldValue.IncrementFieldValue) value).operand;
      Object base = normalize(operand);
      if (existing instanceof Long && base instanceof Long) {
        return (Long) existing + (Long) base;
      }
      if (existing instanceof Number) {
        return ((Number) existing).doubleValue() + ((Number) base).doubleValue();
      }
      return base;
    }
    return normalize(value);
  }

  /** Values as Firestore stores them: integers as Long, decimals as Double, dates as Timestamp. */
  @SuppressWarnings("unchecked")
  private static Object normalize(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean
        || value instanceof Long || value instanceof Double || value instanceof Timestamp
        || value instanceof DocumentReference) {
      return value;
    }
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return ((Number) value).longValue();
    }
    if (value instanceof Float) {
      return ((Float) value).doubleValue();
    }
    if (value instanceof Date) {
      return new Timestamp((Date) value);
    }
    if (value instanceof Map) {
      return merge(new LinkedHashMap<>(), (Map<String, Object>) value, false);
    }
    if (value instanceof List) {
      List<Object> list = new ArrayList<>();
      for (Object item : (List<Object>) value) list.add(normalize(item));
      return list;
    }
    if (value.getClass().isArray() && !(value instanceof byte[])) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < Array.getLength(value); i++) list.add(normalize(Array.get(value, i)));
      return list;
    }
    if (value instanceof FieldValue) {
      throw new IllegalArgumentException("Invalid data. " + value + " is not supported inside arrays");
    }
    throw new IllegalArgumentException(
        "Invalid data. Unsupported type: " + value.getClass().getName());
  }

  @SuppressWarnings("unchecked")
  static Object copy(Object value) {
    if (value instanceof Map) {
      return copyMap((Map<String, Object>) value);
    }
    if (value instanceof List) {
      List<Object> list = new ArrayList<>();
      for (Object item : (List<Object>) value) list.add(copy(item));
      return list;
    }
    return value;
  }

  private static Map<String, Object> copyMap(Map<String, Object> map) {
    Map<String, Object> result = new java.util.HashMap<>();
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      result.put(entry.getKey(), copy(entry.getValue()));
    }
    return result;
  }
}
