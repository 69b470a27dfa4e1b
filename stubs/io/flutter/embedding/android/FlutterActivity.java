// Stand-in for io.flutter.embedding.android.FlutterActivity (Flutter engine): no engine runs here, so the activity shows an empty view.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterActivity extends Activity {
  private FlutterEngine flutterEngine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String cachedEngineId = getCachedEngineId();
    if (cachedEngineId != null) {
      flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
      if (flutterEngine == null) {
        throw new IllegalStateException(
            "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                + cachedEngineId
                + "'");
      }
    } else {
      flutterEngine = new FlutterEngine(this);
      flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
    }
    configureFlutterEngine(flutterEngine);
    setContentView(new FrameLayout(this));
  }

  @Override
  protected void onDestroy() {
    if (flutterEngine != null) {
      cleanUpFlutterEngine(flutterEngine);
      flutterEngine = null;
    }
    super.onDestroy();
  }

  public String getCachedEngineId() {
    return null;
  }

  public String getInitialRoute() {
    return "/";
  }

  public void configureFlutterEngine(FlutterEngine flutterEngine) {}

  public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {}
}
