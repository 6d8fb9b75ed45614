/*
 * Static fields that carry state between screens for the whole life of the process, with no
 * methods and no reset. Screens write picks here before finishing and read them elsewhere.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.dragtextview.DragTextView;

import java.util.ArrayList;

public class Utils {

	public static boolean add_text = false;

	/**
	 * Set to true when a quote is picked in Quote_SubCategoryActivity.
	 */
	public static boolean qut = false;

	public static boolean txt1 = false;

	public static boolean isFlagSet = false;


	public static Typeface tf11;


	public static int textColorPosition, position, pos;

	public static Bitmap bitmap;

	/**
	 * Grows by one entry each time a quote is picked; entries are never removed here.
	 */
	public static ArrayList<String> text_List = new ArrayList<String>();

	public static ArrayList<DragTextView> dList = new ArrayList<DragTextView>();
	public static ArrayList<DragTextView> dList_text = new ArrayList<DragTextView>();

	/**
	 * selectedCategory is set by Quotes_Activity, title gets the category name, and
	 * selected_stiker gets the prefixed asset path from Stiker_Activity.
	 */
	public static String text2,txt_status, select_card, title, selected_frame, selected_stiker,selectedCategory;
	public static boolean date = false;

	public static boolean is_card = false;

	public static boolean is_frame = false;

	/**
	 * Index of the picked quote within statuslist.
	 */
	public static int selectedPosition;

	public static int shadowColorPosition;

	public static boolean time = false;

	/**
	 * Points at Quote_SubCategoryActivity's own list object, not a copy.
	 */
	public static ArrayList<String> statuslist;
	public static ArrayList<String> statusidlist;
}
