/*
 * Adapts a list of EffectItem to views inflated from effect_item, each showing the item's drawable
 * and name. Item ids are plain positions, so a click handler can index straight into the same
 * list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import digi.photoeditor.Mynamephotoeditor.R;

import java.util.ArrayList;

/** Cells of the effect list: each effect's thumbnail with its label under it. */
public class EffectAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<EffectItem> items;

    public EffectAdapter(Context context, ArrayList<EffectItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled view is offered; passing parent with attachToRoot
            // false gives the cell parent-aware layout params and leaves attaching it to the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.effect_item, parent, false);
        }
        // The image and the text are set on every call, so a recycled cell never keeps the
        // previous effect.
        EffectItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.effect_image)).setImageResource(item.imageResource);
        ((TextView) convertView.findViewById(R.id.effect_name)).setText(item.name);
        return convertView;
    }
}
