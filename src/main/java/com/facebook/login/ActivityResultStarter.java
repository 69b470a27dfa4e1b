/*
 * Abstraction for a host that supplies the Activity and launches intents for results.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

interface ActivityResultStarter {

    Activity getActivityContext();

    void startActivityForResult(Intent intent, int requestCode);
}
