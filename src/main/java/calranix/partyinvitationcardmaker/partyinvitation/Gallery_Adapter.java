/*
 * Feeds a grid with image file paths, showing each as a 110 by 110 pixel thumbnail built from the
 * full file whenever a cell is bound. The two-argument constructor also stores its list in the
 * static allImagePaths. A later one-argument instance, such as the one DisplayImage creates,
 * therefore sees the same paths and count without being given them again. Item ids are simply
 * positions.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

public class Gallery_Adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * The list of the latest two-argument construction, which the one-argument constructor takes.
     */
    static ArrayList<String> allImagePaths = new ArrayList<String>();
    /**
     * Edge length in pixels of the square thumbnails.
     */
    final int THUMBSIZE = 110;
    File[] listFile;
    ArrayList<String> imagePaths = new ArrayList<String>();
    String applicationname;

    /**
     * This constructor takes the latest list and leaves inflater null, so an instance built this
     * way can give a count and items; getView would throw.
     */
    public Gallery_Adapter(Context context) {
        super();
        this.context = context;
        this.imagePaths = allImagePaths;
    }

    public Gallery_Adapter(Context context, ArrayList<String> items) {
        super();

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.imagePaths = items;
        // The static field points at the same list object, so later changes to items show up in
        // every adapter sharing it.
        allImagePaths = items;

    }

    @Override
    public int getCount() {


        return imagePaths.size();
    }

    @Override
    public String getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused: a new view is inflated only when none is recycled, and its holder is
        // kept in the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.custom_gallery_grid_item, null);
            holder.imageview = convertView.findViewById(R.id.grid_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        // The whole file is decoded on each call, then scaled and center-cropped to a square
        // thumbnail.
        Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(imagePaths.get(position)), THUMBSIZE, THUMBSIZE);
        holder.imageview.setImageBitmap(ThumbImage);



        return convertView;
    }

    class ViewHolder {
        ImageView imageview;
    }
}
