/*
 * Holds the settings for two text slots in one preset: each slot has its string, size, hex colour,
 * x/y position, font path and angle, plus a frame number and one shared style string.
 */
package com.evlevel;

public class My_Dimention_Model {

	public int no_frame;
	public String name1;
	public int textsize1;
	public String color1;
	public int x1;
	public int y1;
	public String font1;
	public int angle;
	public String name2;
	public int angle2;
	public int textsize2;
	public String color2;
	public int x2;
	public int y2;
	public String font2;
	public String fontstyle;
	
	/**
	 * Parameter order differs from the field order: angle2 comes after font2, not after name2.
	 */
	public My_Dimention_Model(int no_frame, String name1, int textsize1,
			String color1, int x1, int y1, String font1, int angle,
			String name2, int textsize2, String color2, int x2, int y2,
			String font2, int angle2,String fontstyle) {
		super();
		this.no_frame = no_frame;
		this.name1 = name1;
		this.textsize1 = textsize1;
		this.color1 = color1;
		this.x1 = x1;
		this.y1 = y1;
		this.font1 = font1;
		this.angle = angle;
		this.name2 = name2;
		this.angle2 = angle2;
		this.textsize2 = textsize2;
		this.color2 = color2;
		this.x2 = x2;
		this.y2 = y2;
		this.font2 = font2;
		this.fontstyle = fontstyle;
	}
	

}
