// Stands in for com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout (WheelPicker library, not served here).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of options: five rows with the selected item in the middle between two indicator
 * lines. Dragging up or down turns the wheel one item per row height; tapping a row turns it to
 * that item; setDefaultPosition selects an item directly. Sizes are in px.
 */
public class OptionWheelLayout extends LinearLayout {

    /**
     * Five rows are fixed here, whereas the library's wheel lets the number of visible items be
     * set.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final int MIDDLE = VISIBLE_ROWS / 2;

    private final List<Object> data = new ArrayList<>();
    private final TextView[] rows = new TextView[VISIBLE_ROWS];
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private int selectedPosition;
    private boolean cyclicEnabled;
    private float indicatorSize = 1;
    private int selectedTextColor = Color.BLACK;
    private float selectedTextSize = 42;
    private boolean selectedTextBold;
    private int textColor = Color.GRAY;
    private float textSize = 36;
    private int itemSpace = 30;
    private boolean atmosphericEnabled;
    private float downY;
    private int dragStartPosition;
    private boolean dragging;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicatorPaint.setColor(0xFFDDDDDD);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int i = 0; i < VISIBLE_ROWS; i++) {
            final int offset = i - MIDDLE;
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setOnClickListener(v -> select(positionAt(offset)));
            rows[i] = row;
            addView(row);
        }
        refresh();
    }

    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        selectedPosition = 0;
        refresh();
    }

    /** Turns the wheel to the item at position. */
    public void setDefaultPosition(int position) {
        select(position);
    }

    public int getCurrentPosition() {
        return selectedPosition;
    }

    @Nullable
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        refresh();
    }

    public void setIndicatorColor(int indicatorColor) {
        indicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    public void setIndicatorSize(float indicatorSize) {
        this.indicatorSize = indicatorSize;
        invalidate();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        refresh();
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        refresh();
    }

    public void setSelectedTextBold(boolean selectedTextBold) {
        this.selectedTextBold = selectedTextBold;
        refresh();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        refresh();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        refresh();
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        refresh();
    }

    public void setAtmosphericEnabled(boolean atmosphericEnabled) {
        this.atmosphericEnabled = atmosphericEnabled;
        refresh();
    }

    /** The position shown offset rows from the middle; -1 when none (ends of a non-cyclic wheel). */
    private int positionAt(int offset) {
        int n = data.size();
        if (n == 0) {
            return -1;
        }
        int p = selectedPosition + offset;
        if (cyclicEnabled) {
            return ((p % n) + n) % n;
        }
        return p >= 0 && p < n ? p : -1;
    }

    private void select(int position) {
        int n = data.size();
        if (position < 0 || n == 0) {
            return;
        }
        selectedPosition = cyclicEnabled ? ((position % n) + n) % n : Math.min(position, n - 1);
        refresh();
    }

    private int rowHeight() {
        return (int) Math.max(textSize, selectedTextSize) + itemSpace;
    }

    private void refresh() {
        int height = rowHeight();
        for (int i = 0; i < VISIBLE_ROWS; i++) {
            int offset = i - MIDDLE;
            int position = positionAt(offset);
            TextView row = rows[i];
            boolean middle = offset == 0;
            // Each item is shown as String.valueOf(item) here, whereas the library's wheel first
            // uses a set formatter, or the text given by an item that implements its TextProvider.
            row.setText(position < 0 ? "" : String.valueOf(data.get(position)));
            row.setEnabled(position >= 0);
            row.setTextColor(middle ? selectedTextColor : textColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, middle ? selectedTextSize : textSize);
            row.setTypeface(middle && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            row.setAlpha(atmosphericEnabled ? 1f - 0.35f * Math.abs(offset) : 1f);
            LayoutParams params = (LayoutParams) row.getLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            params.height = height;
            row.setLayoutParams(params);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        TextView middle = rows[MIDDLE];
        canvas.drawRect(0, middle.getTop(), getWidth(), middle.getTop() + indicatorSize, indicatorPaint);
        canvas.drawRect(0, middle.getBottom() - indicatorSize, getWidth(), middle.getBottom(), indicatorPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragStartPosition = selectedPosition;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragStartPosition = selectedPosition;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag moves the selection in whole-row steps, with no scroll animation and no
                // fling after release, unlike the library's wheel, which scrolls smoothly and
                // keeps turning after a fling.
                int steps = (int) ((downY - event.getY()) / rowHeight());
                int target = dragStartPosition + steps;
                select(cyclicEnabled ? target : Math.max(0, Math.min(target, data.size() - 1)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
