// Stand-in for moe.feng.common.stepperview.VerticalStepperItemView (MaterialStepperView, not served
// by any registry here): one step of a vertical stepper. It draws a circle coloured by its state
// (grey normal, blue selected with a dot, green done with a tick) and a line down to the next step;
// child views sit to the right of the circle.
package moe.feng.common.stepperview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VerticalStepperItemView extends FrameLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_DONE = 2;

    private static final int[] STATE_COLORS = {0xFF9E9E9E, 0xFF1E88E5, 0xFF43A047};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int state = STATE_NORMAL;

    public VerticalStepperItemView(Context context) {
        this(context, null);
    }

    public VerticalStepperItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepperItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setMinimumHeight(Math.round(40 * density));
        if (getPaddingLeft() == 0) {
            // Leaves room for the circle on the left.
            setPadding(Math.round(40 * density), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = 12 * density;
        float cx = 4 * density + r;
        float cy = 4 * density + r;
        int color = STATE_COLORS[state >= 0 && state < STATE_COLORS.length ? state : STATE_NORMAL];
        // Connector line to the next step.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(cx, cy + r, cx, getHeight(), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(0xFFFFFFFF);
        if (state == STATE_SELECTED) {
            canvas.drawCircle(cx, cy, r / 3, paint);
        } else if (state == STATE_DONE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        }
    }
}
