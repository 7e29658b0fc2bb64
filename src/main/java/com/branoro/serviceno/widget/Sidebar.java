/*
 * Vertical index strip that draws an array of letters in evenly spaced rows across the top three
 * quarters of its height and maps touches to one of them. onDraw computes height and the row size.
 * dispatchTouchEvent reuses height to turn a touch's y into an index, reports a newly touched
 * letter to the listener and the optional dialog, and marks it for highlighting.
 */
package com.branoro.serviceno.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.branoro.serviceno.R;

public class Sidebar extends View {

	public OnTouchingChangedListener onTouchingChangedListener;
	public Paint mPaint = new Paint();
	public TextView mDialog;
	public String[] letter = {};
	/**
	 * -1 means no letter is highlighted.
	 */
	public int choose = -1;
	public int height;
	public int singleHeight;

	public Sidebar(Context context) {

		super(context);

	}

	public Sidebar(Context context, AttributeSet attrs) {

		super(context, attrs);

	}

	public Sidebar(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

	}

	public void setLetter(String[] letter) {
		this.letter = letter;
		invalidate();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (letter.length > 0) {
			int action = event.getAction();
			int oldChoose = choose;
			// Example: measured height 400 gives height 300; with 10 letters, a touch at y 95
			// gives 3.16, truncated to index 3. Touches in the lower quarter give indexes past the
			// array, which notify nobody.
			int c = (int) (event.getY() / height * letter.length);
			switch (action) {
				case MotionEvent.ACTION_UP:
					choose = -1;
					setBackgroundColor(0x00000000);
					invalidate();
					if (mDialog != null) {
						mDialog.setVisibility(View.INVISIBLE);
					}
					break;

				// Covers down, move and cancel events; the listener and dialog fire only when the
				// index changes.
				default:
					setBackgroundColor(0x00000000);
					if (oldChoose == c) {
						break;
					}
					if (c >= 0 && c < letter.length) {
						if (onTouchingChangedListener != null) {
							onTouchingChangedListener
									.onTouchingChanged(letter[c]);
						}
						if (mDialog != null) {
							mDialog.setText(letter[c]);
							mDialog.setVisibility(View.VISIBLE);
						}
					}
					choose = c;
					invalidate();
					break;
			}
		}
		// Consumes every event, even when there are no letters.
		return true;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		height = getMeasuredHeight()*3/4;
		if (letter.length > 0) {
			singleHeight = height / letter.length;
		} else {
			singleHeight = height;
		}
		int selectcolor = getResources().getColor(R.color.blue);
		float textSize = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, 12, getResources()
						.getDisplayMetrics());
		if (letter.length > 0) {
			for (int i = 0; i < letter.length; i++) {
				mPaint.setTypeface(Typeface.DEFAULT_BOLD);
				mPaint.setAntiAlias(true);
				mPaint.setColor(Color.GRAY);
				mPaint.setTextSize(textSize);
				float xPos, yPos;
				if (choose != -1 && choose == i) {
					mPaint.setColor(selectcolor);
					mPaint.setFakeBoldText(true);
				}
				xPos = (getWidth() - mPaint.measureText(letter[i])) / 2;
				// The baseline sits at the bottom of row i; for example, row 2 with 30 px rows is
				// drawn at y 90.
				yPos = singleHeight * i + singleHeight;
				canvas.drawText(letter[i], xPos, yPos, mPaint);
				// Clears the selected colour and fake bold so the next letter starts plain.
				mPaint.reset();
			}
		}
	}

	public void setOnTouchingChangedListener(
			OnTouchingChangedListener onTouchingChangedListener) {
		this.onTouchingChangedListener = onTouchingChangedListener;
	}

	public void setDialog(TextView dialog) {
		mDialog = dialog;
	}

	public interface OnTouchingChangedListener {
		void onTouchingChanged(String s);
	}

}
