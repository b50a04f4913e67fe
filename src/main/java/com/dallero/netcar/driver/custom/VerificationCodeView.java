/*
 * Builds the box row and a transparent, cursorless number field in the constructor. The field is
 * added after the row and fills the frame, so it lies on top and takes taps and key input while
 * the boxes show what it holds. Each text change runs refresh, which copies every typed character
 * into its box and repaints all four backgrounds. The listener then gets the full code once the
 * text reaches four characters. The square flag, the listener and the field's text are the state
 * shared by the watcher, refresh and the public setters.
 */
package com.dallero.netcar.driver.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of four digit boxes over one hidden input. Typing fills the boxes; the fourth digit hands
 * the whole code to the listener.
 */
public class VerificationCodeView extends FrameLayout {
    /**
     * One constant sets the box count, the input length cap and the length that fires the
     * listener.
     */
    private static final int LENGTH = 4;
    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnEditTextCompleteListener listener;
    private boolean square;

    public interface OnEditTextCompleteListener {
        void onComplete(String text);
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels; at density 2.0 a 48 dp box is 96 px tall and each side margin is
        // 12 px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // A width of 0 with weight 1 splits the row's width evenly among the four boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            lp.setMargins((int) (6 * density), 0, (int) (6 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background keep the typed digits from showing over the boxes, so
        // only the boxes display them.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps input at four characters, so typing or pasting more is cut off before the watcher
        // sees it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws first, so the fourth digit is already on screen when the listener runs.
                refresh();
                // Fires each time the text reaches four characters, so deleting a digit and typing
                // another calls the listener again.
                if (s.length() == LENGTH && listener != null) {
                    listener.onComplete(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Paints the empty state, with the first box marked, before any input.
        refresh();
    }

    public void setOnEditTextCompleteListener(OnEditTextCompleteListener listener) {
        this.listener = listener;
    }

    /** Draws each digit in an outlined square instead of on a grey tile. */
    public void setSquareBackGround() {
        square = true;
        // Repaints at once, so the new style shows without waiting for input.
        refresh();
    }

    /** Empties the boxes for a new try. */
    public void clear() {
        // Goes through the text watcher, which redraws the boxes empty; the listener is not called
        // because the length is 0.
        editText.setText("");
    }

    private void refresh() {
        float density = getResources().getDisplayMetrics().density;
        String text = editText.getText().toString();
        for (int i = 0; i < LENGTH; i++) {
            // Boxes past the end of the text are blanked, so a deletion clears its box.
            boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * density);
            // Marks the box for the next digit and holds the mark on the last box once full: with
            // 2 digits box 2 is marked, and with 4 digits box 3 stays marked.
            boolean current = i == Math.min(text.length(), LENGTH - 1);
            if (square) {
                bg.setColor(Color.WHITE);
                // Keeps the outline at least 1 px wide on screens with density below 1.
                bg.setStroke((int) Math.max(1, density), Color.parseColor(current ? "#01CCA1" : "#CCCCCC"));
            } else {
                bg.setColor(Color.parseColor(current ? "#D6F7F0" : "#F5F5F5"));
            }
            boxes[i].setBackground(bg);
        }
    }
}
