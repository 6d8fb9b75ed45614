/*
 * Static fields holding the current text sticker's settings, shared across screens for the life of
 * the process. TextActivity prefills its box from text and writes back the confirmed text and
 * typeface.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;

public class UtilsSticker {
	public static ArrayList<String> text_List = new ArrayList<String>();



	public static boolean add_text = false;

	public static boolean qut = false;

	public static boolean txt1 = false;

	public static boolean b4 = false;

	/**
	 * typeface is written by TextActivity on confirm and can be null when no font was picked.
	 */
	public static Typeface tf11,typeface,typeface22;

	public static int pos;

	public static int colopo;

	public static boolean time = false;
	public static boolean date = false;

	/**
	 * Shown the first time the text screen opens, then replaced by the last confirmed text.
	 */
	public static String text = "Hello...";
	public static String s;

	public static Bitmap bit;

	public static  int textColor = Color.BLACK;
	public static int textAlpha = 10;
	public static int textShdowOpacity = 20;
	public static int textShdowcolo = -4737097;

	public static int strovkColor = -4737097;
	public static int strocksize = 1;

	public static int textColor11 = Color.BLACK;

	public static String text2,txt_status;
	/**
	 * A font file name stored as a string, unlike the Typeface fields above.
	 */
	public static String typeface11 = "tt0142m.ttf";

	public static int textShdowOpacity11 = 20;

	public static int textShdowcolo11 = -4737097;

	public static int a;

	public static Context context;
	public static Context context1;

	public static ArrayList<String> statuslist;
	public static ArrayList<String> statusidlist;
	public static String select_card, title, selected_frame, selected_stiker;
	public static boolean is_card;
	public static boolean is_frame;
	public static boolean camera;
	public static int position;
	public static boolean photoFrame;

}
