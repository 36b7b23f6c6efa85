package digi.photoeditor.Mynamephotoeditor.Horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** A horizontal, scrollable row of adapter items; a tap on one reaches its OnItemClickListener. */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
