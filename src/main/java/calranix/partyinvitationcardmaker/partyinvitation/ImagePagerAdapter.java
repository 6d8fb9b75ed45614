package calranix.partyinvitationcardmaker.partyinvitation;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page for each saved card's ImageView, whose tag is the card's path: the card is decoded when
 * its page is built and let go when the page is destroyed.
 */
public class ImagePagerAdapter extends PagerAdapter {

    List<ImageView> images;

    public ImagePagerAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key is its ImageView, which instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = images.get(position);
        // The tag must be a file path. ViewPager builds only the shown page and its neighbours, so
        // only those are decoded.
        imageView.setImageBitmap(BitmapFactory.decodeFile((String) imageView.getTag()));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing the image after removal lets the bitmap go, so pages far off hold no decoded
        // card.
        container.removeView((View) object);
        ((ImageView) object).setImageDrawable(null);
    }
}
