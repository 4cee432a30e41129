/*
 * Caches the ImageView and ProgressBar of one cell built by StickerAdapter, along with the current
 * sticker's name, its drawable id and a loading flag.
 */
package love.simo.lipkissgif.holder;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class StickerViewHolder {

  public ProgressBar progressBar;
  public ImageView imageView;
  public boolean loading;
  public String imageName;
  public int imageId;

  public int getImageId() {
    return imageId;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  public void setImageId(int imageId) {
    this.imageId = imageId;
  }

  public void setImageName(String imageName) {
    this.imageName = imageName;
  }

  /**
   * This keeps Object's identity comparison, so two holders are equal only if they are the same
   * instance.
   */
  @Override
  public boolean equals(Object o) {
    return super.equals(o);
  }
}
