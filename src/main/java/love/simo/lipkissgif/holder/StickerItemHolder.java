/*
 * Caches the ImageView of one cell built by SimpleStickerAdapter, along with the name and drawable
 * id of the sticker it currently shows.
 */
package love.simo.lipkissgif.holder;

import android.widget.ImageView;

public class StickerItemHolder {
  public ImageView imageView;
  public String imageName;
  public int imageId;

  public int getImageId() {
    return imageId;
  }

  public void setImageId(int imageId) {
    this.imageId = imageId;
  }

  public void setImageName(String imageName) {
    this.imageName = imageName;
  }
}
