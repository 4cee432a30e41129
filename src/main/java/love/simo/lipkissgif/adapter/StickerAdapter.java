/*
 * Supplies cells that each play an animated GIF sticker, looked up by drawable name in the app
 * resources. getView builds a cell only when no recycled view is passed in. When it builds one, it
 * fixes the cell size, hides the progress bar, marks a StickerViewHolder as loading and stores
 * that holder as the view's tag. Each call then resolves the name at the position to a drawable id
 * and has Glide decode it as a GIF into the cached ImageView. The remaining overrides only
 * delegate to ArrayAdapter.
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
import love.simo.lipkissgif.holder.StickerViewHolder;

public class StickerAdapter
    extends ArrayAdapter {
  Activity activity;
  List stickers;
  int itemWidth;
  int itemHeight;
  private int extraInt;

  /**
   * The context is cast to Activity for its inflater and resources and as Glide's lifecycle owner,
   * so passing any other kind of Context fails here; width and height become each cell's pixel
   * size.
   */
  public StickerAdapter(Context context, int textViewResourceId, List objects,
      int width, int height, int pos) {
    super(context, textViewResourceId, objects);
    this.activity = (Activity) context;
    this.stickers = objects;
    this.itemWidth = width;
    this.itemHeight = height;
    this.extraInt = pos;
  }

  @Override public void addAll(Collection collection) {
    super.addAll(collection);
  }

  @Override public boolean areAllItemsEnabled() {
    return super.areAllItemsEnabled();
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
    StickerViewHolder holder = null;

    // Everything set in this branch survives recycling, so a reused cell keeps its size, scale
    // type, hidden progress bar and loading flag, and only the image name, id and picture are
    // replaced below.
    if (rowView == null) {

      LayoutInflater inflater = activity.getLayoutInflater();
      rowView = inflater.inflate(R.layout.love_indiv_sticker, null);
      // configure view holder
      RelativeLayout stickerRow = rowView.findViewById(R.id.sticker_row);

      // For example, a width and height of 200 give every cell a fixed 200 by 200 pixel box.
      AbsListView.LayoutParams param = new AbsListView.LayoutParams(itemWidth, itemHeight);

      stickerRow.setLayoutParams(param);
      holder = new StickerViewHolder();

      holder.imageView = rowView.findViewById(R.id.img);

      holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

      holder.progressBar = rowView.findViewById(R.id.progressBar1);

      // The progress bar starts hidden and the holder starts flagged as loading, and this adapter
      // changes neither afterwards.
      holder.progressBar.setVisibility(View.GONE);

      holder.setLoading(true);

      Animation appearingAnimation =
          AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.apearing_animation);
      holder.imageView.setAnimation(appearingAnimation);
      holder.imageView.startAnimation(appearingAnimation);
      rowView.setTag(holder);
    } else {

      holder = (StickerViewHolder) rowView.getTag();
    }

    String imageFileName = (String) stickers.get(position);
    holder.setImageName(imageFileName);

    // getIdentifier returns 0 when no drawable has this name, so list entries must be resource
    // names without their extension.
    final int loveStickerResourceID = activity.getResources()
        .getIdentifier(imageFileName, "drawable", activity.getPackageName());

    holder.setImageId(loveStickerResourceID);

    // asGif makes Glide decode the resource as an animated GIF, and centerCrop fills the cell box
    // by cropping the overflow.
    Glide.with(activity).asGif().load(loveStickerResourceID).centerCrop().
        transition(GenericTransitionOptions.with(R.anim.apearing_animation)).into(holder.imageView);

    return rowView;
  }

  @Override public void insert(Object o, int index) {
    super.insert(o, index);
  }

  @Override public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
  }

  @Override public void remove(Object o) {
    super.remove(o);
  }

  @Override public void setDropDownViewResource(int resource) {
    super.setDropDownViewResource(resource);
  }

  @Override public void setNotifyOnChange(boolean notifyOnChange) {
    super.setNotifyOnChange(notifyOnChange);
  }

  @Override public void addAll(Object... items) {
    super.addAll(items);
  }
}
