// Stand-in for io.flutter.embedding.android.FlutterActivity (Flutter engine): no engine runs here, so the activity shows nothing.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {}
