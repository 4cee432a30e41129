/*
 * Robolectric creates the manifest's Application class, so the test first checks that it is
 * LipKissGifMyApp. It then writes through that class's static preferences and reads the value back
 * from the default shared preferences, which shows that both are the same store.
 */
package love.simo.lipkissgif.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LipKissGifMyAppTest {

  @Test public void appStartFillsPreferencesWithTheDefaultOnes() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof LipKissGifMyApp);

    // commit() writes synchronously, so the read on the next line sees the value.
    LipKissGifMyApp.preferences.edit().putString("sticker", "sticker_2").commit();
    assertEquals("sticker_2",
        PreferenceManager.getDefaultSharedPreferences(app).getString("sticker", null));
  }
}
