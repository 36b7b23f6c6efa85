/*
 * Binds each path in the list to an ImageView cell inflated from image_item. Each bind decodes the
 * file twice: once for its size only, then at a sample size that brings its longer side near
 * CELL_SIZE. Decoding runs on the calling thread at every bind, with nothing cached between binds.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import digi.photoeditor.Mynamephotoeditor.R;

import java.util.ArrayList;

/** Cells of the My Creation grid: each saved picture, decoded at a reduced size. */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    // Cells are about this many pixels wide, so pictures are decoded no larger than needed.
    private static final int CELL_SIZE = 256;

    private final Context context;
    private final ArrayList<String> paths;

    public ImageListAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = paths.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Divides the longer side by CELL_SIZE, with a minimum of 1: 1024 × 768 gives 4 (decoded
        // as 256 × 192) and 300 × 200 gives 1; the decoder rounds other values down to a power of
        // two, so 3000 wide gives 11, which is used as 8.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / CELL_SIZE);
        // Has to be reset, since with bounds-only decoding still on the second decode would return
        // no bitmap either.
        options.inJustDecodeBounds = false;
        // An unreadable file decodes to null, which clears any image left in a recycled cell.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
