/*
 * An Application subclass that opens the app's default SharedPreferences once, when the process
 * starts, and keeps them in a static field. Every other override only delegates to Application.
 */
package love.simo.lipkissgif.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

public class LipKissGifMyApp extends Application {

  /**
   * Simple key value storage
   */
  static SharedPreferences preferences;

  @Override public ContentResolver getContentResolver() {
    return super.getContentResolver();
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Application.onCreate runs before any activity is created, so classes in this package can read
   * preferences from then on; until this method runs, the field is null.
   */
  @Override public void onCreate() {
    // The field is assigned before super.onCreate, so it is already set when the base setup runs.
    preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

    super.onCreate();
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
  }

  @Override public void onTrimMemory(int level) {
    super.onTrimMemory(level);
  }

  @Override public void registerComponentCallbacks(ComponentCallbacks callback) {
    super.registerComponentCallbacks(callback);
  }

  @Override
  public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
    super.unregisterActivityLifecycleCallbacks(callback);
  }

  @Override public void unregisterComponentCallbacks(ComponentCallbacks callback) {
    super.unregisterComponentCallbacks(callback);
  }

  @Override public void unregisterOnProvideAssistDataListener(
      OnProvideAssistDataListener callback) {
    super.unregisterOnProvideAssistDataListener(callback);
  }
}
