// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): defaults plus values it is given; with the
// system property inkr.server set, a fetch brings the values of that server's Remote Config fetch (the server replacement).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;
  public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

  public static final int VALUE_SOURCE_STATIC = 0;
  public static final int VALUE_SOURCE_DEFAULT = 1;
  public static final int VALUE_SOURCE_REMOTE = 2;

  private static FirebaseRemoteConfig instance;
  private static final Executor NETWORK = Executors.newCachedThreadPool(r -> {
    Thread thread = new Thread(r, "remote-config-fetch");
    thread.setDaemon(true);
    return thread;
  });

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> fetched = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private boolean fetchedPending;
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public Task<Boolean> fetchAndActivate() {
    return fetch().onSuccessTask(Runnable::run, unused -> {
      synchronized (this) {
        fetchedPending = true;
      }
      return activate();
    });
  }

  /**
   * Without inkr.server there is no server: a fetch succeeds and brings the values fetched before,
   * nothing new. With it, the fetch asks that server.
   */
  public Task<Void> fetch() {
    return fetch(settings.getMinimumFetchIntervalInSeconds());
  }

  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    String server = System.getProperty("inkr.server");
    if (server == null) {
      synchronized (this) {
        fetchedPending = !fetched.isEmpty();
      }
      return Tasks.forResult(null);
    }
    return Tasks.call(NETWORK, () -> {
      Map<String, String> values = download(server);
      synchronized (this) {
        fetched.putAll(values);
        fetchedPending = !fetched.isEmpty();
      }
      return null;
    });
  }

  /** Remote Config's REST fetch: POST /v1/projects/<project>/namespaces/firebase:fetch answers {"entries": {key: value}}. */
  private static Map<String, String> download(String server) throws IOException {
    String project = FirebaseApp.getInstance().getOptions().getProjectId();
    HttpURLConnection connection =
        (HttpURLConnection) new URL(server + "/v1/projects/" + project + "/namespaces/firebase:fetch").openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setDoOutput(true);
      connection.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
      if (connection.getResponseCode() != 200) {
        throw new IOException("Remote Config fetch answered " + connection.getResponseCode());
      }
      JsonObject answer = JsonParser.parseReader(
          new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
      Map<String, String> values = new HashMap<>();
      JsonObject entries = answer.getAsJsonObject("entries");
      if (entries != null) {
        for (Map.Entry<String, JsonElement> entry : entries.entrySet()) {
          values.put(entry.getKey(), entry.getValue().getAsString());
        }
      }
      return values;
    } finally {
      connection.disconnect();
    }
  }

  public synchronized Task<Boolean> activate() {
    if (!fetchedPending || fetched.equals(active)) {
      fetchedPending = false;
      return Tasks.forResult(false);
    }
    active.clear();
    active.putAll(fetched);
    fetchedPending = false;
    return Tasks.forResult(true);
  }

  public synchronized Task<Void> reset() {
    defaults.clear();
    fetched.clear();
    active.clear();
    fetchedPending = false;
    settings = new FirebaseRemoteConfigSettings.Builder().build();
    return Tasks.forResult(null);
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> map = new HashMap<>();
    try (XmlResourceParser xml =
        FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = xml.getName();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(xml.getName())) {
            if (key != null && value != null) {
              map.put(key, value);
            }
            key = null;
            value = null;
          }
          tag = null;
        } else if (event == XmlPullParser.TEXT && tag != null) {
          if ("key".equals(tag)) {
            key = xml.getText();
          } else if ("value".equals(tag)) {
            value = xml.getText();
          }
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(map);
    }
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
    synchronized (this) {
      defaults.clear();
      for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
        Object value = entry.getValue();
        defaults.put(
            entry.getKey(),
            value instanceof byte[]
                ? new String((byte[]) value, StandardCharsets.UTF_8)
                : String.valueOf(value));
      }
    }
    return Tasks.forResult(null);
  }

  /** Values a test or a local setting hands in, as if fetched from the server; they count once activated. */
  public synchronized void setFetchedValues(Map<String, String> values) {
    fetched.clear();
    fetched.putAll(values);
    fetchedPending = true;
  }

  public boolean getBoolean(String key) {
    FirebaseRemoteConfigValue value = getValue(key);
    return value.getSource() != VALUE_SOURCE_STATIC
        && FirebaseRemoteConfigValue.TRUE.matcher(value.asString()).matches();
  }

  public double getDouble(String key) {
    try {
      return Double.parseDouble(getValue(key).asString());
    } catch (NumberFormatException e) {
      return DEFAULT_VALUE_FOR_DOUBLE;
    }
  }

  public long getLong(String key) {
    try {
      return Long.parseLong(getValue(key).asString());
    } catch (NumberFormatException e) {
      return DEFAULT_VALUE_FOR_LONG;
    }
  }

  public String getString(String key) {
    return getValue(key).asString();
  }

  public synchronized Set<String> getKeysByPrefix(String prefix) {
    Set<String> keys = new TreeSet<>();
    for (String key : active.keySet()) {
      if (prefix == null || key.startsWith(prefix)) keys.add(key);
    }
    for (String key : defaults.keySet()) {
      if (prefix == null || key.startsWith(prefix)) keys.add(key);
    }
    return keys;
  }

  public synchronized FirebaseRemoteConfigValue getValue(String key) {
    if (active.containsKey(key)) {
      return new FirebaseRemoteConfigValue(active.get(key), VALUE_SOURCE_REMOTE);
    }
    if (defaults.containsKey(key)) {
      return new FirebaseRemoteConfigValue(defaults.get(key), VALUE_SOURCE_DEFAULT);
    }
    return new FirebaseRemoteConfigValue(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
  }
}
