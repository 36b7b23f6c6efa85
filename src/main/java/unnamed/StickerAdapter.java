/*
 * Adapts a list of drawable ids to square ImageViews for a sticker grid. getItem and getItemId
 * both return the drawable id itself, so a click listener's id argument is already the sticker to
 * place.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Cells of the sticker grid: each sticker's image, from its drawable id. */
public class StickerAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Integer> stickerIds;

    public StickerAdapter(Context context, ArrayList<Integer> stickerIds) {
        this.context = context;
        this.stickerIds = stickerIds;
    }

    @Override
    public int getCount() {
        return stickerIds.size();
    }

    @Override
    public Object getItem(int position) {
        return stickerIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return stickerIds.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // A square of 56 density-independent pixels, 112 px at density 2; AbsListView params
            // are used because the cells sit in an adapter-backed grid.
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            // FIT_CENTER keeps each sticker's aspect ratio inside the square.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Set on every bind, so recycled cells show their new sticker.
        imageView.setImageResource(stickerIds.get(position));
        return imageView;
    }
}
