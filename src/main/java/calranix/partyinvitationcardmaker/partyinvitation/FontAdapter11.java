/*
 * Lists font file names as sample text, each showing the word "Hello" in its own typeface loaded
 * from the fonts_neon asset folder. Each row is drawn selected or unselected by comparing its
 * position with row_index. A tap on the text reports that row's position to the FontClickListener
 * given at construction, which decides what to do with it.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class FontAdapter11 extends RecyclerView.Adapter<FontAdapter11.MyHolder> {


    private ArrayList<String> list;
    private Context context;
    int colorRes = 0;
    /**
     * Position drawn with the selected background; it starts at 0, so the first row is
     * highlighted, and a change shows only on rows bound afterwards.
     */
    int row_index = 0;
    private int pendingIndex = 0;

    FontClickListener click11;

    public FontAdapter11(Context context, ArrayList<String> fontList, FontClickListener listener) {
        this.list = fontList;
        this.context = context;
        this.click11 = listener;

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.font_item_text, parent, false);
        MyHolder holder = new MyHolder(v, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        // Each list entry is a file name inside the fonts_neon asset folder.
        final String fontName = list.get(position);

        if (row_index == position) {
            holder.rootLayout.setBackgroundResource(R.drawable.rectangle_selected);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.rectangle_unselected);
        }
        // The typeface is created from assets again on every bind, including when a recycled
        // holder is reused.
        holder.type = Typeface.createFromAsset(context.getAssets(), "fonts_neon/" + list.get(position));
        holder.txt.setTypeface(holder.type);
        holder.txt.setText("Hello");

        holder.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; this adapter does not change
                // row_index itself.
                click11.onFontClicked(position);


            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView txt;
        RelativeLayout rootLayout;
        Typeface type;

        /**
         * The view type is passed in but not used; every row uses the same layout.
         */
        public MyHolder(View v, int ViewType) {
            super(v);
            rootLayout = v.findViewById(R.id.parentLayout);
            txt = v.findViewById(R.id.txtFont);


        }

    }


    //Interface
    public interface FontClickListener {
        void onFontClicked(int pos);

    }


}
