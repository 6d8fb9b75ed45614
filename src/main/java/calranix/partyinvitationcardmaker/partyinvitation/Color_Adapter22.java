/*
 * Builds one cell per int colour as a 70-pixel tinted circle. It shows the selection arrow on the
 * cell whose position equals Utils.shadowColorPosition.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Same as Color_Adapter but the selected position comes from Utils.shadowColorPosition, letting
 * two pickers keep separate selections.
 */
public class Color_Adapter22 extends BaseAdapter {

	int[] dialogColors;
	Context mContext;
	RelativeLayout rowLayout;
	ImageView icon, icon1;
	int colorSize;
	static int sharedCounter;
	static ArrayList<ImageView> image = new ArrayList<ImageView>();

	GradientDrawable circleDrawable;

	public Color_Adapter22(Context c, int[] clrs) {
		mContext = c;
		dialogColors = clrs;
	}

	@Override
	public int getCount() {
		return dialogColors.length;
	}

	@Override
	public Object getItem(int position) {
		return dialogColors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint({ "InlinedApi", "NewApi" })
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A fresh row is built on every call, with no reuse of convertView. Each redraw therefore
		// reads shadowColorPosition again.
		rowLayout = new RelativeLayout(mContext);
		rowLayout.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		rowLayout.setPadding(10, 10, 10, 10);
		icon = new ImageView(mContext);
		icon1 = new ImageView(mContext);

		// Mutated, so setColor tints this row's circle and not the state that other uses of
		// circle_shape share.
		circleDrawable = (GradientDrawable) mContext.getResources()
				.getDrawable(R.drawable.circle_shape).mutate();

		 // Only an exact match shows the arrow. If shadowColorPosition is 0 in a five-colour list,
		 // cell 0 has the arrow and cells 1 to 4 set icon1 to GONE, so it takes no space.
		 if(Utils.shadowColorPosition==position)
 		{
			 icon1.setBackgroundResource(R.drawable.select_arrow);
		 }
		 else
			 icon1.setVisibility(View.GONE);

		circleDrawable.setColor((Integer) getItem(position));

		if (Build.VERSION.SDK_INT >= 16) {
			icon.setBackgroundDrawable(circleDrawable);
		} else {
			icon.setBackgroundDrawable(circleDrawable);
		}

		// Circle and arrow share one centred 70 by 70 pixel rule. Because icon1 is added second,
		// the arrow is drawn over the circle.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(70, 70);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);

		icon1.setLayoutParams(params);
		icon.setLayoutParams(params);
		rowLayout.addView(icon);
		rowLayout.addView(icon1);

		return rowLayout;
	}
}
