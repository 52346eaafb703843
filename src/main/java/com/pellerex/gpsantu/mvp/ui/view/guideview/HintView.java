/*
 * Builds a full-window guide overlay: the Builder writes straight into one HintView's fields, and
 * show() attaches the view to the activity's decor view, adds the custom view and positions it.
 * onDraw paints the dim layer and then cuts holes in it with a CLEAR paint. placeGuideView and
 * onDraw both get the target's position from targetRect, so the target offsets move the hole and
 * the custom view together. The target's size and window location are read when show() runs and on
 * each draw. A tap goes to the listener set in the constructor, which removes the overlay through
 * hide().
 */
package com.pellerex.gpsantu.mvp.ui.view.guideview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A guide step: a dimmed layer over the whole window with a clear hole around the target view and
 * a custom view placed beside it. A tap anywhere closes it and calls the listener. With no target
 * the custom view is centred and nothing is cut out.
 */
public class HintView extends FrameLayout {
    /**
     * Where placeGuideView puts the custom view against the target rectangle. TOP puts it under
     * the target's bottom edge and is also the fallback. ABOVE puts it over the top edge. LEFT and
     * RIGHT put it beside the target, lined up with its top. RIGHT_TOP puts it past the right edge
     * and above the top.
     */
    public enum Direction {LEFT, RIGHT, TOP, ABOVE, RIGHT_TOP}

    /**
     * CIRCULAR cuts a circle around the padded target, and RECTANGULAR cuts a rounded rectangle
     * with corner radius radius.
     */
    public enum MyShape {CIRCULAR, RECTANGULAR}

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    /**
     * When null, nothing is cut out for a target and the custom view is centred.
     */
    private View targetView;
    private View customGuideView;
    /**
     * Shifts only the custom view, after it has been placed against the target.
     */
    private int offsetX, offsetY;
    /**
     * Shifts the target rectangle itself, so the hole and the custom view's anchor both move.
     */
    private int targetOffsetX, targetOffsetY;
    private int outsideSpace;
    /**
     * For CIRCULAR, a value above 0 is used as the circle radius and 0 lets the size come from the
     * target. For RECTANGULAR, it is the corner radius.
     */
    private int radius;
    private boolean dotted = true;
    private boolean cancelable = true;
    private Direction direction = Direction.TOP;
    private MyShape shape = MyShape.CIRCULAR;
    /**
     * Extra holes: each key is a view to uncover and its value is the corner radius. These holes
     * get no target offset and no outsideSpace.
     */
    private Map<View, Integer> moreTransparentViews = new HashMap<>();
    private OnClickCallback onClickCallback;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private HintView(Context context) {
        super(context);
        // FrameLayout skips onDraw unless this flag is cleared, and without onDraw no dim layer or
        // holes would appear.
        setWillNotDraw(false);
        // A software layer lets the CLEAR paint erase this view's own pixels to transparent, so
        // the content underneath shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        // Taps on the overlay, and on children that do not take clicks themselves, land here. With
        // cancelable false the overlay stays and the callback is not run.
        setOnClickListener(v -> {
            if (!cancelable) return;
            hide();
            if (onClickCallback != null) onClickCallback.onClickedGuideView();
        });
    }

    public View getTargetView() {
        return targetView;
    }

    /**
     * The decor view spans the whole window, so the overlay covers everything in the activity.
     * Without an activity in the context chain nothing is shown.
     */
    public void show() {
        Activity activity = activity(getContext());
        if (activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (customGuideView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(customGuideView, lp);
            // Must run after addView, because it casts the LayoutParams that addView stored to
            // FrameLayout.LayoutParams.
            placeGuideView();
        }
    }

    /**
     * Does nothing when the overlay is not attached.
     */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Unwraps nested ContextWrappers, such as a theme wrapper around an activity, until it reaches
     * an Activity. An application context ends the loop and gives null.
     */
    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Window coordinates match overlay coordinates, because the overlay fills the decor view.
     * Example: a 50×40 view at (100,200) with dx=10, dy=0 gives (110,200,160,240).
     */
    private RectF targetRect(View view, int dx, int dy) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new RectF(location[0] + dx, location[1] + dy,
                location[0] + dx + view.getWidth(), location[1] + dy + view.getHeight());
    }

    private void placeGuideView() {
        LayoutParams lp = (LayoutParams) customGuideView.getLayoutParams();
        if (targetView == null) {
            lp.gravity = android.view.Gravity.CENTER;
            customGuideView.setLayoutParams(lp);
            return;
        }
        RectF rect = targetRect(targetView, targetOffsetX, targetOffsetY);
        // Measuring before layout gives the width and height that LEFT, ABOVE and RIGHT_TOP
        // subtract from the target's edges.
        customGuideView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int w = customGuideView.getMeasuredWidth();
        int h = customGuideView.getMeasuredHeight();
        int left;
        int top;
        switch (direction) {
            case LEFT:
                left = (int) rect.left - w;
                top = (int) rect.top;
                break;
            case RIGHT:
                left = (int) rect.right;
                top = (int) rect.top;
                break;
            case RIGHT_TOP:
                left = (int) rect.right;
                top = (int) rect.top - h;
                break;
            case ABOVE:
                left = (int) rect.left;
                top = (int) rect.top - h;
                break;
            case TOP:
            default:
                left = (int) rect.left;
                top = (int) rect.bottom;
                break;
        }
        // Only the left and top edges are clamped. Example: LEFT with rect.left=30, w=100 and
        // offsetX=0 gives -70, so the margin becomes 0 and the view overlaps the target.
        lp.leftMargin = Math.max(0, left + offsetX);
        lp.topMargin = Math.max(0, top + offsetY);
        customGuideView.setLayoutParams(lp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dim fill must be drawn first, because the holes below are cleared out of it.
        canvas.drawColor(0xB3000000);
        if (targetView != null) {
            RectF rect = targetRect(targetView, targetOffsetX, targetOffsetY);
            // A negative inset grows the rectangle by outsideSpace on every side.
            rect.inset(-outsideSpace, -outsideSpace);
            if (shape == MyShape.CIRCULAR) {
                // Example: a padded rectangle of 120×80 with radius 0 gives r=60, so the circle
                // covers the rectangle's full width.
                float r = radius > 0 ? radius : Math.max(rect.width(), rect.height()) / 2;
                canvas.drawCircle(rect.centerX(), rect.centerY(), r, clearPaint);
                if (dotted) {
                    // Dashes of 10 px drawn, 8 px gap, on a ring 6 px outside the hole. The ring
                    // is only drawn for circles.
                    linePaint.setPathEffect(new DashPathEffect(new float[]{10, 8}, 0));
                    canvas.drawCircle(rect.centerX(), rect.centerY(), r + 6, linePaint);
                }
            } else {
                canvas.drawRoundRect(rect, radius, radius, clearPaint);
            }
        }
        // Values must be non-null, because each one is unboxed into the corner radius.
        for (Map.Entry<View, Integer> entry : moreTransparentViews.entrySet()) {
            if (entry.getKey() == null) continue;
            RectF rect = targetRect(entry.getKey(), 0, 0);
            canvas.drawRoundRect(rect, entry.getValue(), entry.getValue(), clearPaint);
        }
    }

    /**
     * Every setter writes into the single HintView made in the constructor, so build() returns
     * that same instance each time. The custom view is only positioned in show(), so settings
     * changed afterwards do not move it.
     */
    public static class Builder {
        private final HintView hintView;

        private Builder(Context context) {
            hintView = new HintView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            hintView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            hintView.customGuideView = view;
            return this;
        }

        public Builder setOffset(int x, int y) {
            hintView.offsetX = x;
            hintView.offsetY = y;
            return this;
        }

        public Builder setTargetViewOffset(int x, int y) {
            hintView.targetOffsetX = x;
            hintView.targetOffsetY = y;
            return this;
        }

        public Builder setOutsideSpace(int space) {
            hintView.outsideSpace = space;
            return this;
        }

        public Builder setDirection(Direction direction) {
            hintView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            hintView.shape = shape;
            return this;
        }

        public Builder setOutsideShape(MyShape shape) {
            return this;
        }

        public Builder setRadius(int radius) {
            hintView.radius = radius;
            return this;
        }

        public Builder setDotted(boolean dotted) {
            hintView.dotted = dotted;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            hintView.cancelable = cancelable;
            return this;
        }

        /**
         * The map is kept by reference and read again on every draw.
         */
        public Builder setMoreTransparentView(Map<View, Integer> views) {
            hintView.moreTransparentViews = views;
            return this;
        }

        public Builder setOnClickListener(OnClickCallback callback) {
            hintView.onClickCallback = callback;
            return this;
        }

        public HintView build() {
            return hintView;
        }
    }
}
