// Part of the Firestore stand-in: the fields that the app's backend writes into a reader's documents (the ink
// balance in IKUserDatas, the week's free unlock in IKUserFreeTitleData) are held by the server replacement that
// the system property inkr.server names (GET and POST /_firestore/<collection>/<id>); without it there are none.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import org.json.JSONArray;
import org.json.JSONObject;

final class Backend {
  private Backend() {}

  /** The field the backend writes in the document at path, or null. */
  static String field(String path) {
    String[] parts = path.split("/");
    if (parts.length != 2) return null;
    switch (parts[0]) {
      case "IKUserDatas":
        return "ink";
      case "IKUserFreeTitleData":
        return "weeklyFreeUnlock";
      default:
        return null;
    }
  }

  /** The backend's fields of the document as Firestore values, or null when there is no backend. */
  static Map<String, Object> pull(String path) {
    try {
      JSONObject data = call("GET", path, null);
      return data == null ? null : map(data);
    } catch (Exception e) {
      return null;
    }
  }

  /** Hands the app's own change of the backend's field to the backend. */
  static void push(String path, String field, Object value) {
    try {
      call("POST", path, new JSONObject(Collections.singletonMap(field, value)).toString());
    } catch (Exception ignored) {
    }
  }

  private static JSONObject call(String method, String path, String body) throws Exception {
    String server = System.getProperty("inkr.server");
    if (server == null) return null;
    HttpURLConnection connection = (HttpURLConnection) new URL(server + "/_firestore/" + path).openConnection();
    connection.setRequestMethod(method);
    if (body != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (InputStream in = connection.getInputStream()) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
    }
    JSONObject answer = new JSONObject(bytes.toString("UTF-8"));
    return answer.optInt("code", -1) == 0 ? answer.optJSONObject("data") : null;
  }

  private static Map<String, Object> map(JSONObject json) throws Exception {
    Map<String, Object> map = new LinkedHashMap<>();
    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
      String key = keys.next();
      map.put(key, value(json.get(key)));
    }
    return map;
  }

  /** JSON as Firestore gives it: whole numbers as Long, {"timestampValue": ISO} as a Timestamp. */
  private static Object value(Object json) throws Exception {
    if (json == JSONObject.NULL) return null;
    if (json instanceof Integer) return ((Integer) json).longValue();
    if (json instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(value(((JSONArray) json).get(i)));
      return list;
    }
    if (json instanceof JSONObject) {
      JSONObject object = (JSONObject) json;
      if (object.length() == 1 && object.has("timestampValue")) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new Timestamp(iso.parse(object.getString("timestampValue")));
      }
      return map(object);
    }
    return json;
  }
}
