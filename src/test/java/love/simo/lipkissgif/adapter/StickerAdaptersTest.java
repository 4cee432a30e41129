/*
 * Drives StickerAdapter and SimpleStickerAdapter through a real three-column GridView in a bare
 * activity. Each test sets the adapter, lets the looper lay out the rows, and checks row size, the
 * image id and the loaded drawable type. It then hands a laid-out row back to getView for another
 * position to check that the row and its holder are reused and rebound.
 */
package love.simo.lipkissgif.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import love.simo.lipkissgif.R;
import love.simo.lipkissgif.holder.StickerItemHolder;
import love.simo.lipkissgif.holder.StickerViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerAdaptersTest {
  /**
   * The last name has no drawable behind it, so its holder is expected to report an image id of 0.
   */
  private static final List<String> NAMES = Arrays.asList("sticker_1", "sticker_2", "no_such");

  private Activity activity;
  private GridView grid;

  /**
   * The grid is the activity's whole content view, so it is measured and laid out and creates
   * child rows.
   */
  @Before public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    grid = new GridView(activity);
    grid.setNumColumns(3);
    activity.setContentView(grid);
  }

  @After public void tearDown() {
    Glide.tearDown();
  }

  /** Idles the main looper until Glide has set the view's image, for at most ten seconds. */
  public static Drawable landed(ImageView view) throws InterruptedException {
    // At most 500 rounds of 20 ms give the ten-second limit. idleFor advances Robolectric's clock
    // and runs queued main-thread work, while the real sleep gives Glide's background threads time
    // to decode. Returns null if no image is set in time.
    for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    return view.getDrawable();
  }

  private View[] showRows(ListAdapter adapter) {
    grid.setAdapter(adapter);
    // Layout is posted to the main looper, so without idling the grid would have no children yet.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    // Three names in three columns fit in one grid row, so all three rows exist as children.
    assertEquals(NAMES.size(), grid.getChildCount());
    return new View[] {grid.getChildAt(0), grid.getChildAt(1), grid.getChildAt(2)};
  }

  /**
   * Matches the 120 by 90 passed to the adapters. The measured height shows the grid kept the
   * fixed layout height rather than wrapping the image.
   */
  private static void assertFixedSize(View row) {
    assertEquals(120, row.getLayoutParams().width);
    assertEquals(90, row.getLayoutParams().height);
    assertEquals(90, row.getHeight());
  }

  @Test public void gifGridShowsFixedRowsAndRebindsRecycledOnes() throws Exception {
    StickerAdapter adapter = new StickerAdapter(activity, R.layout.love_indiv_sticker, NAMES,
        120, 90, 0);
    View[] rows = showRows(adapter);
    StickerViewHolder first = (StickerViewHolder) rows[0].getTag();

    assertFixedSize(rows[0]);
    assertEquals(View.GONE, first.progressBar.getVisibility());
    assertEquals(R.drawable.sticker_1, first.getImageId());
    assertTrue(landed(first.imageView) instanceof GifDrawable);
    assertEquals(0, ((StickerViewHolder) rows[2].getTag()).getImageId());

    // Passing row 0 as the convertView for position 1 must return that same view, not inflate a
    // new one.
    assertSame(rows[0], adapter.getView(1, rows[0], grid));
    // The same holder object stays as the tag but now points at the second sticker.
    assertSame(first, rows[0].getTag());
    assertEquals("sticker_2", first.imageName);
    assertEquals(R.drawable.sticker_2, first.getImageId());
  }

  @Test public void stillGridShowsFixedRowsAndRebindsRecycledOnes() throws Exception {
    SimpleStickerAdapter adapter = new SimpleStickerAdapter(activity,
        R.layout.love_indiv_sticker, NAMES, 120, 90, 0);
    View[] rows = showRows(adapter);
    StickerItemHolder first = (StickerItemHolder) rows[0].getTag();

    assertFixedSize(rows[0]);
    assertEquals(R.drawable.sticker_1, first.getImageId());
    assertTrue(landed(first.imageView) instanceof BitmapDrawable);
    assertEquals(0, ((StickerItemHolder) rows[2].getTag()).getImageId());

    assertSame(rows[0], adapter.getView(1, rows[0], grid));
    assertSame(first, rows[0].getTag());
    assertEquals("sticker_2", first.imageName);
    assertEquals(R.drawable.sticker_2, first.getImageId());
  }
}
