/*
 * Adapts an array of font asset paths to TextViews that all show the same sample text, each drawn
 * in the font loaded from its path. getItem returns the path itself, so a click can hand that path
 * to whatever applies the font.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Cells of the font grid: a sample text in each font of fontFiles, loaded from the assets. */
public class FontAdapter extends BaseAdapter {

    private final Context context;
    private final String[] fontFiles;

    public FontAdapter(Context context, String[] fontFiles) {
        this.context = context;
        this.fontFiles = fontFiles;
    }

    @Override
    public int getCount() {
        return fontFiles.length;
    }

    @Override
    public Object getItem(int position) {
        return fontFiles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only TextViews are created here, so a recycled view can be cast back.
        TextView sample = (TextView) convertView;
        if (sample == null) {
            // Style and text are set once, when a cell is created, and recycled cells keep them.
            sample = new TextView(context);
            sample.setGravity(Gravity.CENTER);
            sample.setPadding(8, 24, 8, 24);
            sample.setTextSize(20);
            sample.setTextColor(Color.WHITE);
            sample.setText("Abc");
        }
        // The typeface is loaded from the assets on every bind, recycled cells included, so a cell
        // always shows the font of its current position.
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFiles[position]));
        return sample;
    }
}
