/*
 * Shows a grid of sticker images from a list of paths, each drawn by the Universal Image Loader
 * singleton into a square cell a third of the screen wide. The constructor that takes the list
 * configures the loader and the inflater; getView depends on both. The one-argument constructor
 * sets neither, so getView would fail there on the null inflater. Cells are reused through a
 * ViewHolder kept in the view's tag.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

class Custom_Stiker_Adapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	ArrayList<String> stickerPaths = new ArrayList<String>();
	String applicationname;
	final int THUMBSIZE = 110;
	File[] listFile;
	int width;
	int height;

	public Custom_Stiker_Adapter(Context c) {
		this.context = c;
	}

	public Custom_Stiker_Adapter(Context c, ArrayList<String> s) {
		this.context = c;
		this.stickerPaths = s;
		Custom_Stiker_Adapter.initImageLoader(c);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Cell side in pixels: on a 1080-pixel-wide screen this gives 360, so three cells fill one
		// row.
		width = context.getResources().getDisplayMetrics().widthPixels / 3;
		height = width;
	}

	public int getCount() {
		return this.stickerPaths.size();
	}

	public String getItem(int position) {
		return this.stickerPaths.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new cell is inflated only when no view is passed in. A reused view already carries its
		// ViewHolder in its tag, so the image view is not looked up again.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.custom_griditem_stiker,
					null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(width, height));

			holder.imageview = convertView.findViewById(R.id.grid_item);
			holder.imageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Drawable d = null;
		// Any leading "stikers/" is removed and then added back, so both "stikers/a.png" and
		// "a.png" open "stikers/a.png". The try-with-resources closes the stream. An IOException
		// is only printed, and the cell is still handed to the loader.
		try (InputStream in = context.getAssets().open(
				"stikers/"
						+ stickerPaths.get(position)
								.replace("stikers/", ""))) {
			d = Drawable.createFromStream(in, null);

		} catch (IOException e) {
			e.printStackTrace();
		}
		// The path string is the loader's URI. The image loads in the background, and the loading
		// placeholder set in initImageLoader shows until it arrives.
		ImageLoader.getInstance().displayImage(stickerPaths.get(position),
				holder.imageview);
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so the list passes getView a recycled view only if
		// it was built for that same position.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return getCount();
	}

	class ViewHolder {
		ImageView imageview;
	}

	/**
	 * The config passes defaultOptions, so displayImage runs with these placeholder and cache
	 * settings.
	 */
	public static void initImageLoader(Context context) {
		// Images are cached in memory and on disk and decoded as RGB_565 (2 bytes per pixel). They
		// are stretched to fill the target view exactly, and Exif orientation is honoured.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.showImageOnLoading(android.R.drawable.stat_sys_download)
				.showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
				.showImageOnFail(android.R.drawable.stat_notify_error)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

		// Priority is NORM_PRIORITY - 2, that is 3. LIFO loads the most recently requested image
		// first. Disk cache files are named by an MD5 hash of the URI.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(defaultOptions).build();
		ImageLoader.getInstance().init(config);
	}
}
