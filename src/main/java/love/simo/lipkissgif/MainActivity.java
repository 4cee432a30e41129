/*
 * Builds the launcher screen: the sticker names come from a string-array resource, and both grids
 * get the same names, cell size and layout, so they differ only in which adapter binds them.
 */
package love.simo.lipkissgif;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.util.Arrays;
import java.util.List;

import love.simo.lipkissgif.adapter.SimpleStickerAdapter;
import love.simo.lipkissgif.adapter.StickerAdapter;

/**
 * Launcher activity: the stickers as animated GIFs in one grid and as still bitmaps in the other,
 * three square cells to a row.
 */
public class MainActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    List names = Arrays.asList(getResources().getStringArray(R.array.stickers));
    // Integer division drops the remainder, so a 1080-pixel-wide screen gives 360-pixel cells,
    // used as both width and height.
    int size = getResources().getDisplayMetrics().widthPixels / 3;

    ((GridView) findViewById(R.id.stickers)).setAdapter(
        new StickerAdapter(this, R.layout.love_indiv_sticker, names, size, size, 0));
    ((GridView) findViewById(R.id.simple_stickers)).setAdapter(
        new SimpleStickerAdapter(this, R.layout.love_indiv_sticker, names, size, size, 0));
  }
}
