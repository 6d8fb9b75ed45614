/*
 * Builds a shared, ordered list of text-placement presets. The constructor puts a fresh list in
 * the static field models and appends forty My_Dimention_Model entries one by one, so index 0 is
 * the first preset added and index 39 the last. Because the field is static and reassigned on
 * every construction, each new TextDimensions replaces the list earlier readers saw, and the field
 * is null until an instance exists. Every entry uses frame number 1 and the literal string
 * "Typeface.NORMAL" as its style.
 */
package com.evlevel;

import java.util.ArrayList;

public class TextDimensions {

	 /**
	  * Shared by all instances and read through the class; it stays null until the first
	  * constructor call, and each later call swaps in a new list rather than adding to the old
	  * one.
	  */
	 public  static ArrayList<My_Dimention_Model> models;
	 
	 
	 public TextDimensions() {
		 
		 // Creating a new list rather than appending to the old one keeps repeated constructions
		 // from piling up duplicates: after any number of calls the list holds exactly forty
		 // entries.
		 models = new  ArrayList<My_Dimention_Model>();
		 
		 // Index 0 is red size-36 text at (250, 250) with angle 0, and the second slot is empty at
		 // (350, 370). Arguments are positional and angle2 follows font2, so the final 0 before
		 // the style string is angle2.
		 My_Dimention_Model  model = new My_Dimention_Model(1, "Party Name", 36, "#ff0000", 250, 250, "fonts/AvenirLTStd-Black_0.ttf", 0, "", 48, "#000000", 350, 370, "fonts/Royal_Acidbath.ttf", 0,"Typeface.NORMAL");
		 // The local variable model is reused for every preset; add keeps the reference already
		 // built, so pointing model at a new object afterwards leaves the stored entry unchanged.
		 models.add(model);

	
		 
		 // Angles are stored exactly as given with no wrapping: angle2 of 380 here lies past a
		 // full turn, as do later values of 390 and 395.
		 model = new My_Dimention_Model(1, "Party Name", 36, "#ff0000", 700, 200, "fonts/belligerent_0.ttf", 340, "", 48, "#ff0000", 570, 410, "fonts/MTCORSVA.ttf", 380,"Typeface.NORMAL");
		 models.add(model);

		 
		 model = new My_Dimention_Model(1, "Party Name", 36, "#000000", 100, 900, "fonts/COASBL_0.ttf", 340, "", 30, "#f4f4f4", 420, 250, "fonts/Exquisite Corpse.ttf", 335,"Typeface.NORMAL");
		 models.add(model);


		 model = new My_Dimention_Model(1, "Party Name", 36, "#000000", 400, 500, "fonts/CarterOne_0.ttf", 305, "", 36, "#000000", 320, 720, "fonts/Kingthings_Calligraphica.ttf", 345,"Typeface.NORMAL");
		 models.add(model);

		 
		 // Size 72 in the first slot is the largest text size among the presets; every other size,
		 // in either slot, lies between 24 and 60.
		 model = new My_Dimention_Model(1, "Party Name", 72, "#3f2307", 220, 260, "fonts/MTCORSVA.ttf", 0, "", 30, "#3f2307", 490, 260, "fonts/Exquisite Corpse.ttf", 0,"Typeface.NORMAL");
		 models.add(model);

		 
		 model = new My_Dimention_Model(1, "Party Name", 48, "#000000", 480, 400, "fonts/MTCORSVA.ttf", 0, "", 48, "#dec8ca", 150, 480, "fonts/MeriendaOne-Regular.ttf", 350,"Typeface.NORMAL");
		 models.add(model);


		 // Index 6 is the only preset that puts its text in the second slot: name1 is empty and
		 // name2 holds "Party Name". Both slots use the same font and angle 350.
		 model = new My_Dimention_Model(1, "", 36, "#000000", 110, 270, "fonts/Days_0.ttf", 350, "Party Name", 48, "#000000", 200, 415, "fonts/Days_0.ttf", 350,"Typeface.NORMAL");
		 models.add(model);

		 
		 // Colours are six-digit hex strings with a leading #, here red for the first slot and a
		 // brown for the second.
		 model = new My_Dimention_Model(1, "Party Name", 36, "#ff0000", 215, 610, "fonts/creatvibes_0.ttf", 352, "", 30, "#65483e", 370, 650, "fonts/SWZ721KC.ttf", 0 ,"Typeface.NORMAL");
		 models.add(model);

		 
		 model = new My_Dimention_Model(1, "Party Name", 48, "#ff0000", 370, 450, "fonts/HelveticaInserat-Roman.ttf", 0, "", 36, "#000000", 420, 220, "fonts/tt0007m.ttf", 380,"Typeface.NORMAL");
		 models.add(model);

		 
		 model = new My_Dimention_Model(1, "Party Name", 48, "#000000", 450, 370, "fonts/Helvetica Rounded LT Bold.ttf", 340, "", 36, "#9e1f3a", 420, 250, "fonts/SubwayNovellaDEMO.ttf", 335,"Typeface.NORMAL");
		 models.add(model);


		 // The embedded newline characters split this text into three lines, Your, Name and Here,
		 // at size 28.
		 model = new My_Dimention_Model(1, "Your\nName\nHere", 28, "#c5d845", 420, 260, "fonts/Captain_Howdy_0.ttf", 330, "", 36, "#000000", 490, 490, "fonts/SHOWG.ttf", 0,"Typeface.NORMAL");
		 models.add(model);
 
		 model = new My_Dimention_Model(1, "Write Your Name", 40, "#ff0000", 470, 375, "fonts/font195.ttf", 335, "", 36, "#000000", 250, 480, "fonts/sancreek_0.ttf", 335,"Typeface.NORMAL");
		 models.add(model);

		 model = new My_Dimention_Model(1, "Your\nName\nHere", 60, "#000000", 340, 520, "fonts/HelveticaRoundedLTStd-Bd.ttf", 0, "", 60, "#ff0000", 400, 570, "fonts/PRISTINA.ttf", 0,"Typeface.NORMAL");
		 models.add(model);	 

		 model = new My_Dimention_Model(1, "His\nName", 60, "#000000", 220, 390, "fonts/JOKEWOOD.ttf", 0, "", 48, "#000000", 570, 390, "fonts/JOKEWOOD.ttf", 0,"Typeface.NORMAL");
		 models.add(model);	

		 model = new My_Dimention_Model(1, "His Name", 48, "#000000", 210, 150, "fonts/Kavoon-Regular.ttf", 345, "", 48, "#000000", 580, 60, "fonts/Kavoon-Regular.ttf", 0,"Typeface.NORMAL");
		 models.add(model);	

		 model = new My_Dimention_Model(1, "Your\nName\nHere", 60, "#000000", 400, 380, "fonts/LeckerliOne-Regular.ttf", 0, "", 48, "#000000", 330, 570, "fonts/BLOODY_0.ttf", 0 ,"Typeface.NORMAL");
		 models.add(model);	 

		 // Both slots share the same font and colour, and the second slot's size of 24 is the
		 // smallest in the list.
		 model = new My_Dimention_Model(1, "His\nName", 60, "#ff0000", 370, 360, "fonts/Magical_Mystery_Tour_Outline_Shadow.ttf", 330, "", 24, "#ff0000", 550, 295, "fonts/Magical_Mystery_Tour_Outline_Shadow.ttf", 320,"Typeface.NORMAL");
		 models.add(model);	 

		 model = new My_Dimention_Model(1, "Your\nName\nHere", 30, "#000000", 350, 450, "fonts/Matiz_0.ttf", 0, "", 30, "#dff3fe", 330, 350, "fonts/HelveticaRounded-Black.ttf", 330,"Typeface.NORMAL");
		 models.add(model);	 

		 model = new My_Dimention_Model(1, "Party Name", 60, "#ff0000", 490, 240, "fonts/MyGirlIsRetroDEMO.ttf", 0, "", 36, "#b40c6b", 360, 600, "fonts/KOMIKAX_0.ttf", 0 ,"Typeface.NORMAL");
		 models.add(model);	 

		 model = new My_Dimention_Model(1, "Party Name", 40, "#000000", 590, 390, "fonts/Philosopher-Bold.ttf", 0, "", 48, "#000000", 370, 650, "fonts/Mathematics_Boredom.ttf", 0 ,"Typeface.NORMAL");
		 models.add(model);

		 model = new My_Dimention_Model(1, "His\nName", 36, "#000000", 230, 260, "fonts/ROCKEB.ttf", 0, "", 48, "#000000", 500, 150, "fonts/ROCKEB.ttf", 0,"Typeface.NORMAL");
		 models.add(model);
 
		 model = new My_Dimention_Model(1, "His Name", 48, "#000000", 250, 410, "fonts/SHOWG.ttf", 0, "", 36, "#000000", 520, 410, "fonts/SHOWG.ttf", 0,"Typeface.NORMAL");
		 models.add(model);

		 model = new My_Dimention_Model(1, "His\nName", 60, "#000000", 245, 410, "fonts/Exquisite Corpse.ttf", 0, "", 30, "#000000", 520, 410, "fonts/Exquisite Corpse.ttf", 0 ,"Typeface.NORMAL");
		 models.add(model); 

		 // Two presets may use identical fonts in both slots or different ones; nothing in the
		 // constructor checks font paths, so a path is stored whether or not the file exists.
		 model = new My_Dimention_Model(1, "Party Name", 60, "#cefc3c", 200, 560, "fonts/CANDY_0.ttf", 350, "", 48, "#be0060", 400, 580, "fonts/Luna.ttf", 330 , "Typeface.NORMAL");
		 models.add(model); 

		 model = new My_Dimention_Model(1, "His\nName", 60, "#000000", 240, 310, "fonts/CHOCD TRIAL_0.ttf", 0, "", 48, "#000000", 540, 310, "fonts/CHOCD TRIAL_0.ttf", 0,"Typeface.NORMAL");
		 models.add(model); 

		 model = new My_Dimention_Model(1, "Your Name Here", 48, "#000000", 280, 370, "fonts/Hillock_(BRK).ttf", 330, "", 36, "#c90204", 400, 200, "fonts/KaushanScript-Regular.ttf", 0,"Typeface.NORMAL");
		 models.add(model); 

		 model = new My_Dimention_Model(1, "Your\nName\nHere", 28, "#000000", 400, 440, "fonts/MeriendaOne-Regular.ttf", 325, "", 36, "#0caf9c", 200, 450, "fonts/HelveticaRounded-Black.ttf", 0,"Typeface.NORMAL");
		 models.add(model);
 
		 // The first slot's angle of 390 also exceeds 360 and is kept as written.
		 model = new My_Dimention_Model(1, "Write Your Name", 60, "#000000", 320, 440, "fonts/ClearLine_0.ttf", 390, "", 48, "#ff0000", 250, 470, "fonts/Gibberish.ttf", 345,"Typeface.NORMAL");
		 models.add(model);
 
		 model = new My_Dimention_Model(1, "His\nName", 60, "#ff0000", 160, 200, "fonts/KrinkesDecorPERSONAL.ttf", 0, "", 48, "#ff0000", 580, 110, "fonts/KrinkesDecorPERSONAL.ttf", 0,"Typeface.NORMAL"); 
		 models.add(model);

		 model = new My_Dimention_Model(1, "Your\nName\nHere", 60, "#000000", 560, 260, "fonts/BrannbollFS_PERSONAL.ttf", 0, "", 36, "#fcfaf3", 420, 250, "fonts/Vanilla.ttf", 335,"Typeface.NORMAL");
		 models.add(model);
 
		 model = new My_Dimention_Model(1, "His\nName", 48, "#ff0000", 250, 360, "fonts/CooperBlackStd-Italic_0.ttf", 0, "", 40, "#ff0000", 500, 290, "fonts/CooperBlackStd-Italic_0.ttf", 0, "Typeface.NORMAL");
		 models.add(model);    	

		 // Index 31 is one of two "Her Name" presets; the other is the final entry.
		 model = new My_Dimention_Model(1, "Her Name", 48, "#ff0000", 270, 485, "fonts/edo_0.ttf", 0, "", 28, "#ff0000", 520, 230, "fonts/edo_0.ttf", 0,"Typeface.NORMAL");
		 models.add(model);

		 model = new My_Dimention_Model(1, "Party Name", 48, "#ff0000", 360, 170, "fonts/FORTE.ttf", 0, "", 36, "#000000", 420, 250, "fonts/Kavoon-Regular.ttf", 335,"Typeface.NORMAL");
		 models.add(model); 

		 model = new My_Dimention_Model(1, "Your\nName\nHere", 36, "#000000", 500, 390, "fonts/Gibberish.ttf", 0, "", 30, "#000000", 420, 250, "fonts/HOMINIS.ttf", 335,"Typeface.NORMAL"); 
		 models.add(model);
 
		 model = new My_Dimention_Model(1, "His Name", 36, "#ff0000", 250, 340, "fonts/JandaHappyDay_0.ttf", 350, "", 48, "#ff0000", 580, 395, "fonts/JandaHappyDay_0.ttf", 350,"Typeface.NORMAL"); 
		 models.add(model);

		 model = new My_Dimention_Model(1, "Your\nName\nHere", 60, "#000000", 390, 380, "fonts/SketchRockwell-Bold.ttf", 0, "", 60, "#ff0000", 420, 350, "fonts/BALLW_0.ttf", 0,"Typeface.NORMAL");
		 models.add(model);

		 // Here angle2 is 395, the largest angle value in the list.
		 model = new My_Dimention_Model(1, "His Name", 30, "#ff0000", 230, 290, "fonts/SketchRockwell-Bold.ttf", 335, "", 48, "#ff0000", 460, 320, "fonts/SketchRockwell-Bold.ttf", 395, "Typeface.NORMAL"); 
		 models.add(model);

		 model = new My_Dimention_Model(1, "His Name", 36, "#000000", 120, 240, "fonts/monbaiti_0.ttf", 300, "", 48, "#000000", 350, 160, "fonts/monbaiti_0.ttf", 390,"Typeface.NORMAL"); 
		 models.add(model);

		 // Index 38 sets both angles to 0, so neither slot is rotated from its stored value.
		 model = new My_Dimention_Model(1, "Party Name", 36, "#000000", 375, 370, "fonts/Kavoon-Regular.ttf", 0, "", 48, "#000000", 420, 250, "fonts/BOYCOTT_.ttf", 0,"Typeface.NORMAL");
		 models.add(model);

		 // Index 39, the last preset. Adding an entry after it gives that entry index 40, while
		 // inserting one earlier shifts the index of every preset that follows.
		 model = new My_Dimention_Model(1, "Her Name", 48, "#000000", 240, 400, "fonts/Kingthings_Calligraphica_Italic.ttf", 340, "", 48, "#000000", 450, 270, "fonts/CharlemagneStd-Bold_0.ttf", 340,"Typeface.NORMAL");
		 models.add(model); 	

	}
}
