// Part of the AppSync runtime stand-in: operation variables to JSON, and the JSON data read back through the operation's mappers.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GraphQLJson {
  private GraphQLJson() {}

  static JSONObject variables(InputFieldMarshaller marshaller) throws IOException {
    JSONObject json = new JSONObject();
    marshaller.marshal(new ObjectWriter(json));
    return json;
  }

  private static Object jsonValue(Object value) {
    if (value == null) return JSONObject.NULL;
    if (value instanceof Number || value instanceof Boolean || value instanceof String) return value;
    if (value instanceof Map) {
      JSONObject json = new JSONObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        put(json, String.valueOf(entry.getKey()), jsonValue(entry.getValue()));
      }
      return json;
    }
    if (value instanceof Iterable) {
      JSONArray json = new JSONArray();
      for (Object item : (Iterable<?>) value) json.put(jsonValue(item));
      return json;
    }
    return value.toString();
  }

  private static void put(JSONObject json, String name, Object value) {
    try {
      json.put(name, value == null ? JSONObject.NULL : value);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  private static final class ObjectWriter implements InputFieldWriter {
    private final JSONObject json;

    ObjectWriter(JSONObject json) {
      this.json = json;
    }

    @Override
    public void writeString(String fieldName, String value) {
      put(json, fieldName, value);
    }

    @Override
    public void writeInt(String fieldName, Integer value) {
      put(json, fieldName, value);
    }

    @Override
    public void writeLong(String fieldName, Long value) {
      put(json, fieldName, value);
    }

    @Override
    public void writeDouble(String fieldName, Double value) {
      put(json, fieldName, value);
    }

    @Override
    public void writeBoolean(String fieldName, Boolean value) {
      put(json, fieldName, value);
    }

    @Override
    public void writeCustom(String fieldName, ScalarType scalarType, Object value) {
      put(json, fieldName, jsonValue(value));
    }

    @Override
    public void writeObject(String fieldName, InputFieldMarshaller marshaller) throws IOException {
      put(json, fieldName, marshaller == null ? null : variables(marshaller));
    }

    @Override
    public void writeList(String fieldName, ListWriter listWriter) throws IOException {
      if (listWriter == null) {
        put(json, fieldName, null);
        return;
      }
      JSONArray array = new JSONArray();
      listWriter.write(new ItemWriter(array));
      put(json, fieldName, array);
    }
  }

  private static final class ItemWriter implements InputFieldWriter.ListItemWriter {
    private final JSONArray array;

    ItemWriter(JSONArray array) {
      this.array = array;
    }

    @Override
    public void writeString(String value) {
      array.put(jsonValue(value));
    }

    @Override
    public void writeInt(Integer value) {
      array.put(jsonValue(value));
    }

    @Override
    public void writeLong(Long value) {
      array.put(jsonValue(value));
    }

    @Override
    public void writeDouble(Double value) {
      array.put(jsonValue(value));
    }

    @Override
    public void writeBoolean(Boolean value) {
      array.put(jsonValue(value));
    }

    @Override
    public void writeCustom(ScalarType scalarType, Object value) {
      array.put(jsonValue(value));
    }

    @Override
    public void writeObject(InputFieldMarshaller marshaller) throws IOException {
      array.put(marshaller == null ? JSONObject.NULL : variables(marshaller));
    }
  }

  /** Plain Java values of a JSON value: maps, lists, strings, numbers, booleans, null. */
  static Object javaValue(Object json) {
    if (json == null || json == JSONObject.NULL) return null;
    if (json instanceof JSONObject) {
      Map<String, Object> map = new LinkedHashMap<>();
      JSONObject object = (JSONObject) json;
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, javaValue(object.opt(key)));
      }
      return map;
    }
    if (json instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      JSONArray array = (JSONArray) json;
      for (int i = 0; i < array.length(); i++) list.add(javaValue(array.opt(i)));
      return list;
    }
    return json;
  }

  private static Object scalar(Object value, Class<?> type) {
    if (value == null) return null;
    if (type == String.class) return value.toString();
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == Integer.class) return number.intValue();
      if (type == Long.class) return number.longValue();
      if (type == Double.class) return number.doubleValue();
    }
    return value;
  }

  static final class Reader implements ResponseReader {
    private final JSONObject json;

    Reader(JSONObject json) {
      this.json = json;
    }

    private Object value(ResponseField field) {
      return javaValue(json.opt(field.responseName()));
    }

    @Override
    public String readString(ResponseField field) {
      return (String) scalar(value(field), String.class);
    }

    @Override
    public Integer readInt(ResponseField field) {
      return (Integer) scalar(value(field), Integer.class);
    }

    @Override
    public Long readLong(ResponseField field) {
      return (Long) scalar(value(field), Long.class);
    }

    @Override
    public Double readDouble(ResponseField field) {
      return (Double) scalar(value(field), Double.class);
    }

    @Override
    public Boolean readBoolean(ResponseField field) {
      return (Boolean) value(field);
    }

    @Override
    public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
      Object value = json.opt(field.responseName());
      return value instanceof JSONObject ? objectReader.read(new Reader((JSONObject) value)) : null;
    }

    @Override
    public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
      Object value = json.opt(field.responseName());
      return value instanceof JSONArray ? readItems((JSONArray) value, listReader) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T readCustomType(ResponseField.CustomTypeField field) {
      return (T) scalar(value(field), field.scalarType().javaType());
    }

    @Override
    public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
      String typename = json.optString("__typename", null);
      return typename == null ? null : conditionalTypeReader.read(typename, this);
    }
  }

  private static <T> List<T> readItems(JSONArray array, ResponseReader.ListReader<T> listReader) {
    List<T> result = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      Object item = array.opt(i);
      result.add(item == null || item == JSONObject.NULL ? null : listReader.read(new ItemReader(item)));
    }
    return result;
  }

  private static final class ItemReader implements ResponseReader.ListItemReader {
    private final Object item;

    ItemReader(Object item) {
      this.item = item;
    }

    @Override
    public String readString() {
      return (String) scalar(javaValue(item), String.class);
    }

    @Override
    public Integer readInt() {
      return (Integer) scalar(javaValue(item), Integer.class);
    }

    @Override
    public Long readLong() {
      return (Long) scalar(javaValue(item), Long.class);
    }

    @Override
    public Double readDouble() {
      return (Double) scalar(javaValue(item), Double.class);
    }

    @Override
    public Boolean readBoolean() {
      return (Boolean) javaValue(item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T readCustomType(ScalarType scalarType) {
      return (T) scalar(javaValue(item), scalarType.javaType());
    }

    @Override
    public <T> T readObject(ResponseReader.ObjectReader<T> objectReader) {
      return item instanceof JSONObject ? objectReader.read(new Reader((JSONObject) item)) : null;
    }

    @Override
    public <T> List<T> readList(ResponseReader.ListReader<T> listReader) {
      return item instanceof JSONArray ? readItems((JSONArray) item, listReader) : null;
    }
  }
}
