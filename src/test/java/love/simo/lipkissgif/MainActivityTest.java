/*
 * Boots MainActivity through Robolectric and checks that both grids hold one cell per sticker. It
 * also checks that each cell's holder carries the right name and that the first image loads as the
 * expected drawable type.
 */
package love.simo.lipkissgif;

import static love.simo.lipkissgif.adapter.StickerAdaptersTest.landed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import love.simo.lipkissgif.holder.StickerItemHolder;
import love.simo.lipkissgif.holder.StickerViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its manifest, as the launcher does, and looks at both sticker grids. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Glide keeps a process-wide instance, so it is reset after each test to stop loads and caches
   * carrying over into the next one.
   */
  @After public void tearDown() {
    Glide.tearDown();
  }

  @Test public void launcherShowsEveryStickerInBothGrids() throws Exception {
    // setup() drives the activity through create, start and resume, so onCreate has attached both
    // adapters before the grids are read.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    GridView gifs = activity.findViewById(R.id.stickers);
    GridView stills = activity.findViewById(R.id.simple_stickers);

    // Expects the stickers array to hold three names, all laid out at once in a single
    // three-column row.
    assertEquals(3, gifs.getChildCount());
    assertEquals(3, stills.getChildCount());
    assertEquals("sticker_3", ((StickerViewHolder) gifs.getChildAt(2).getTag()).imageName);
    assertEquals("sticker_3", ((StickerItemHolder) stills.getChildAt(2).getTag()).imageName);
    // landed waits for Glide's asynchronous load, since the image is not set when getView returns.
    assertTrue(landed(((StickerViewHolder) gifs.getChildAt(0).getTag()).imageView)
        instanceof GifDrawable);
    assertTrue(landed(((StickerItemHolder) stills.getChildAt(0).getTag()).imageView)
        instanceof BitmapDrawable);
  }
}
