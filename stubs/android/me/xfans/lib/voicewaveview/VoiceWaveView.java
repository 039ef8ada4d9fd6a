// Stands in for me.xfans.lib.voicewaveview.VoiceWaveView (VoiceWaveView library, not served here).
package me.xfans.lib.voicewaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A voice wave: one bar per addBody(percent of the view height), centred on the view's middle
 * line. Between start() and stop() the bars swing, a wave running out from the middle
 * (LEFT_RIGHT), while the view is shown; stopped, they stand at their given heights.
 */
public class VoiceWaveView extends View {

    private static final long FRAME_MS = 50;

    private final List<Integer> bodies = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lineSpace = 10f;
    private float lineWidth = 10f;
    private WaveMode waveMode = WaveMode.LEFT_RIGHT;
    private LineType lineType = LineType.BAR_CHART;
    private boolean running;
    private float phase;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Runs only while the view can be seen; onVisibilityAggregated starts it again.
            if (!running || !isShown()) {
                return;
            }
            phase += 0.35f;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a bar whose height is percent (0-100) of the view height. */
    public void addBody(int percent) {
        bodies.add(Math.max(0, Math.min(100, percent)));
        invalidate();
    }

    public void setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setWaveMode(WaveMode waveMode) {
        this.waveMode = waveMode;
        invalidate();
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
        invalidate();
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        removeCallbacks(frame);
        post(frame);
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(frame);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        removeCallbacks(frame);
        if (running && isVisible) {
            post(frame);
        }
    }

    /** Height of bar i now, in px. */
    private float barHeight(int i, int count, float maxHeight) {
        float height = maxHeight * bodies.get(i) / 100f;
        if (!running) {
            return height;
        }
        float distance = waveMode == WaveMode.LEFT_RIGHT ? Math.abs(i - (count - 1) / 2f) : i;
        float swing = 0.6f + 0.4f * (float) Math.sin(phase - distance);
        return Math.max(lineWidth, height * swing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bodies.size();
        if (count == 0) {
            return;
        }
        float maxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float totalWidth = count * lineWidth + (count - 1) * lineSpace;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2f;
        float centerY = getPaddingTop() + maxHeight / 2f;
        paint.setStrokeWidth(lineWidth);
        if (lineType == LineType.BAR_CHART) {
            paint.setStyle(Paint.Style.FILL);
            float radius = lineWidth / 2f;
            for (int i = 0; i < count; i++) {
                float half = barHeight(i, count, maxHeight) / 2f;
                float x = left + i * (lineWidth + lineSpace);
                canvas.drawRoundRect(x, centerY - half, x + lineWidth, centerY + half, radius, radius, paint);
            }
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth / 2f);
            path.reset();
            for (int i = 0; i < count; i++) {
                float x = left + i * (lineWidth + lineSpace) + lineWidth / 2f;
                float y = centerY - barHeight(i, count, maxHeight) / 2f;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            for (int i = count - 1; i >= 0; i--) {
                float x = left + i * (lineWidth + lineSpace) + lineWidth / 2f;
                path.lineTo(x, centerY + barHeight(i, count, maxHeight) / 2f);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
