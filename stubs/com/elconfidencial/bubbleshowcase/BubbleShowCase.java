// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCase (BubbleShowCase library, not served
// by any registry here). It dims the activity's content view except the target, and puts a bubble
// with the title, description and a close control next to the target, with an arrow toward it.
// Tapping the close control or the target's area removes the bubble and tells the listener
// (onClose / onTargetClick); the tap on the target is not passed on to the target itself. Taps
// on the dimmed area are swallowed.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleShowCase {

    public enum ArrowPosition { TOP, BOTTOM, LEFT, RIGHT }

    private final BubbleShowCaseBuilder options;
    private final float density;
    private Overlay overlay;
    private TextView closeView;
    private View targetArea;

    BubbleShowCase(BubbleShowCaseBuilder options) {
        this.options = options;
        this.density = options.activity.getResources().getDisplayMetrics().density;
    }

    BubbleShowCase show() {
        ViewGroup content = options.activity.findViewById(android.R.id.content);
        overlay = new Overlay();
        content.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** The bubble shown last in the activity and still on screen, or null. */
    public static BubbleShowCase find(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof Overlay) {
                return ((Overlay) child).owner();
            }
        }
        return null;
    }

    /** Removes the bubble without telling the listener. */
    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public String getTitle() {
        return options.title;
    }

    /** The close control; a click closes the bubble and calls onClose. */
    public View getCloseView() {
        return closeView;
    }

    /** The area over the target; a click closes the bubble and calls onTargetClick. */
    public View getTargetArea() {
        return targetArea;
    }

    private int dp(float value) {
        return Math.round(value * density);
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(options.activity);
        view.setText(value);
        view.setTextColor(options.textColor);
        view.setTextSize(sp);
        return view;
    }

    private final class Overlay extends FrameLayout {

        private final LinearLayout bubble;
        private final Rect target = new Rect();
        private final Path dim = new Path();
        private final Path arrow = new Path();
        private final Paint dimPaint = new Paint();
        private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ViewTreeObserver.OnGlobalLayoutListener follower = () -> {
            // Lays the bubble out again when the target has moved.
            Rect now = new Rect();
            targetRect(now);
            if (!now.equals(target)) {
                requestLayout();
            }
        };

        Overlay() {
            super(options.activity);
            setWillNotDraw(false);
            setClickable(true);
            dimPaint.setColor(0x99000000);
            arrowPaint.setColor(options.backgroundColor);
            dim.setFillType(Path.FillType.EVEN_ODD);

            targetArea = new View(options.activity);
            GradientDrawable ring = new GradientDrawable();
            ring.setStroke(dp(2), 0xFFFFFFFF);
            targetArea.setBackground(ring);
            targetArea.setOnClickListener(v -> {
                dismiss();
                if (options.listener != null) {
                    options.listener.onTargetClick(BubbleShowCase.this);
                }
            });
            addView(targetArea, new LayoutParams(0, 0));

            TextView title = text(options.title, options.titleTextSize);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            closeView = text("\u2715", options.titleTextSize);
            closeView.setPadding(dp(12), 0, 0, 0);
            closeView.setContentDescription("Close");
            closeView.setOnClickListener(v -> {
                dismiss();
                if (options.listener != null) {
                    options.listener.onClose(BubbleShowCase.this);
                }
            });
            LinearLayout header = new LinearLayout(options.activity);
            header.addView(title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            header.addView(closeView);

            bubble = new LinearLayout(options.activity);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setPadding(dp(12), dp(12), dp(12), dp(12));
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(options.backgroundColor);
            shape.setCornerRadius(dp(8));
            bubble.setBackground(shape);
            bubble.addView(header);
            bubble.addView(text(options.description, options.descriptionTextSize));
            LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(dp(16), dp(16), dp(16), dp(16));
            addView(bubble, params);
        }

        BubbleShowCase owner() {
            return BubbleShowCase.this;
        }

        private void targetRect(Rect out) {
            View view = options.targetView;
            if (view == null) {
                out.set(getWidth() / 2, getHeight() / 2, getWidth() / 2, getHeight() / 2);
                return;
            }
            int[] at = new int[2];
            int[] own = new int[2];
            view.getLocationInWindow(at);
            getLocationInWindow(own);
            int x = at[0] - own[0];
            int y = at[1] - own[1];
            out.set(x, y, x + view.getWidth(), y + view.getHeight());
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnGlobalLayoutListener(follower);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnGlobalLayoutListener(follower);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            int width = right - left;
            int height = bottom - top;
            targetRect(target);
            targetArea.measure(MeasureSpec.makeMeasureSpec(target.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(target.height(), MeasureSpec.EXACTLY));
            targetArea.layout(target.left, target.top, target.right, target.bottom);

            int a = dp(10);
            int bw = bubble.getMeasuredWidth();
            int bh = bubble.getMeasuredHeight();
            ArrowPosition side = options.arrowPosition == null ? ArrowPosition.TOP : options.arrowPosition;
            int bx;
            int by;
            switch (side) {
                case TOP:
                    bx = target.centerX() - bw / 2;
                    by = target.bottom + a;
                    break;
                case BOTTOM:
                    bx = target.centerX() - bw / 2;
                    by = target.top - a - bh;
                    break;
                case LEFT:
                    bx = target.right + a;
                    by = target.centerY() - bh / 2;
                    break;
                default:
                    bx = target.left - a - bw;
                    by = target.centerY() - bh / 2;
                    break;
            }
            // Keeps the bubble on screen.
            bx = Math.max(dp(8), Math.min(bx, width - dp(8) - bw));
            by = Math.max(0, Math.min(by, height - bh));
            bubble.layout(bx, by, bx + bw, by + bh);

            arrow.reset();
            if (side == ArrowPosition.TOP || side == ArrowPosition.BOTTOM) {
                int x = Math.max(bx + a, Math.min(target.centerX(), bx + bw - a));
                int y = side == ArrowPosition.TOP ? by : by + bh;
                int tip = side == ArrowPosition.TOP ? y - a : y + a;
                arrow.moveTo(x - a, y);
                arrow.lineTo(x, tip);
                arrow.lineTo(x + a, y);
            } else {
                int y = Math.max(by + a, Math.min(target.centerY(), by + bh - a));
                int x = side == ArrowPosition.LEFT ? bx : bx + bw;
                int tip = side == ArrowPosition.LEFT ? x - a : x + a;
                arrow.moveTo(x, y - a);
                arrow.lineTo(tip, y);
                arrow.lineTo(x, y + a);
            }
            arrow.close();

            dim.reset();
            dim.addRect(0, 0, width, height, Path.Direction.CW);
            dim.addRect(target.left, target.top, target.right, target.bottom, Path.Direction.CW);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(dim, dimPaint);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            canvas.drawPath(arrow, arrowPaint);
        }
    }
}
