package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A sticker on the picture: an image that is outlined while selected and that a drag moves inside
 * its parent. It is selected when created and when touched; deselect() hides the outline.
 */
public class StickerView extends FrameLayout {

    /** The image of the newest sticker, for its creator to fill. */
    public static ImageView stickerImage;

    private final Paint outlinePaint = new Paint();
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        setWillNotDraw(false);
        setPadding(4, 4, 4, 4);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3);
        outlinePaint.setColor(Color.CYAN);
        stickerImage = new ImageView(context);
        addView(stickerImage);
        setSelected(true);
    }

    public void deselect() {
        setSelected(false);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        setSelected(true);
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setSelected(true);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                setX(Math.max(0, Math.min(getX() + event.getRawX() - lastX, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(getY() + event.getRawY() - lastY, parent.getHeight() - getHeight())));
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, outlinePaint);
        }
    }
}
