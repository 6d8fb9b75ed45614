/*
 * Stores, on ACTION_DOWN, the gap between the view's position and the raw touch point. Each
 * ACTION_MOVE places the view at the new touch point plus that gap, so it keeps its grip instead
 * of jumping.
 */
package com.dragtextview;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A text on the card that follows the finger while it is dragged.
 */
public class DragTextView extends TextView {

    private float offsetX, offsetY;

    public DragTextView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // For example, with X at 250 and a touch at raw 300, the offset is -50, so a move
                // to 350 puts X at 300.
                offsetX = getX() - event.getRawX();
                offsetY = getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() + offsetX);
                setY(event.getRawY() + offsetY);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
