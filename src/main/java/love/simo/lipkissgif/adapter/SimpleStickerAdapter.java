/*
 * Supplies cells that each show one still sticker image, looked up by drawable name. The
 * constructor keeps the name list, the cell size and the host Activity. getView builds a cell only
 * when no recycled view is passed in, caches its ImageView in a StickerItemHolder stored as the
 * view's tag, and on every call turns the name at the position into a drawable id that Glide loads
 * as a bitmap. The remaining overrides only delegate to ArrayAdapter.
 */
package love.simo.lipkissgif.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.List;

import love.simo.lipkissgif.R;
import love.simo.lipkissgif.holder.StickerItemHolder;

public class SimpleStickerAdapter
    extends ArrayAdapter {
  Activity activity;
  List stickers;
  int itemWidth;
  int itemHeight;
  private int extraInt;

  /**
   * The context must be an Activity, because it is cast here and then used for the inflater, the
   * resources and as Glide's lifecycle owner; width and height become each cell's size in pixels.
   */
  public SimpleStickerAdapter(Context context, int textViewResourceId, List objects,
      int width, int height, int pos) {
    super(context, textViewResourceId, objects);
    this.activity = (Activity) context;
    this.stickers = objects;
    this.itemWidth = width;
    this.itemHeight = height;
    this.extraInt = pos;
  }

  @Override public void add(Object object) {
    super.add(object);
  }

  @Override public void addAll(Collection collection) {
    super.addAll(collection);
  }

  @Override public void clear() {
    super.clear();
  }

  @Override public int getCount() {
    return super.getCount();
  }

  @Override public long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View rowView = convertView;

    StickerItemHolder holder = null;

    // A null convertView means no recycled cell is available, so a new one is built; a reused cell
    // keeps the size, scale type and holder set in this branch, so only its sticker changes below.
    if (rowView == null) {

      LayoutInflater inflater = activity.getLayoutInflater();
      rowView = inflater.inflate(R.layout.love_indiv_sticker, null);

      RelativeLayout stickerRow = rowView.findViewById(R.id.sticker_row);
      // For example, a width and height of 200 give every cell a fixed 200 by 200 pixel box.
      AbsListView.LayoutParams param = new AbsListView.LayoutParams(itemWidth, itemHeight);
      stickerRow.setLayoutParams(param);
      holder = new StickerItemHolder();
      holder.imageView = rowView.findViewById(R.id.img);
      holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

      // This fade-in runs only when a cell is first created, not when a recycled cell gets a new
      // sticker.
      Animation appearingAnimation =
          AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.apearing_animation);
      holder.imageView.setAnimation(appearingAnimation);
      holder.imageView.startAnimation(appearingAnimation);
      rowView.setTag(holder);
    } else {

      holder = (StickerItemHolder) rowView.getTag();
    }

    String imageFileName = (String) stickers.get(position);
    holder.setImageName(imageFileName);

    // getIdentifier returns 0 when no drawable has this name, so each list entry has to be a
    // drawable resource name without its extension.
    final int loveStickerResourceID = activity.getResources()
        .getIdentifier(imageFileName, "drawable", activity.getPackageName());

    holder.setImageId(loveStickerResourceID);

    // asBitmap decodes the resource as a single still frame, and centerCrop fills the cell box by
    // cropping whatever overflows it.
    Glide.with(activity)
        .asBitmap()
        .load(loveStickerResourceID)
        .centerCrop()
        .transition(GenericTransitionOptions.with(R.anim.apearing_animation))
        .into(holder.imageView);
    return rowView;
  }

  @Override public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
  }

  @Override public void remove(Object object) {
    super.remove(object);
  }

  @Override public void setDropDownViewResource(int resource) {
    super.setDropDownViewResource(resource);
  }

  @Override public void addAll(Object... items) {
    super.addAll(items);
  }
}
