/*
 * Builds a dialog in code from twelve fixed colours, laid out four to a row as bordered square
 * views. Tapping a swatch reports its colour to the listener and closes the dialog. A cancel
 * reaches the listener through the dialog's cancel listener instead. Because dismiss() does not
 * fire that listener, the caller hears of either a chosen colour or a cancel, not both.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A dialog of colour swatches; the initial colour has a thick border. Choosing a swatch reports
 * its colour and closes the dialog; cancelling reports that instead.
 */
public class ColorPickerDialog extends Dialog {

    public interface ColorPickerListener {
        void onColorSelected(ColorPickerDialog dialog, int color);

        void onColorPickerCancel(ColorPickerDialog dialog);
    }

    private static final int[] COLORS = {
            Color.WHITE, Color.BLACK, Color.GRAY, Color.RED,
            0xFFFF9800, Color.YELLOW, Color.GREEN, 0xFF009688,
            Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA};
    private static final int PER_ROW = 4;

    public ColorPickerDialog(Context context, int initialColor, final ColorPickerListener listener) {
        super(context);
        // Swatch side of 48 density-independent pixels, converted to real pixels; at density 2
        // this is 96 px.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < COLORS.length; i++) {
            // A new row starts at indices 0, 4 and 8, so the twelve colours fill three rows of
            // four; row is set at index 0 before it is first used.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(context);
                rows.addView(row);
            }
            // A final copy for each swatch, so each click listener reports its own colour.
            final int color = COLORS[i];
            GradientDrawable swatch = new GradientDrawable();
            swatch.setColor(color);
            // The border is size / 8 thick (12 px at density 2) only when the colour equals
            // initialColor exactly, so an initial colour that is not in the list marks no swatch.
            swatch.setStroke(color == initialColor ? size / 8 : 2, Color.DKGRAY);
            View swatchView = new View(context);
            swatchView.setBackground(swatch);
            swatchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onColorSelected(ColorPickerDialog.this, color);
                    // dismiss() closes the dialog without firing the cancel listener, so a choice
                    // is never also reported as a cancel.
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Margins are raw pixels and are not scaled by density.
            params.setMargins(8, 8, 8, 8);
            row.addView(swatchView, params);
        }
        setContentView(rows);
        // Runs when the dialog is cancelled, for example with the back button, and not when a
        // swatch dismisses it.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onColorPickerCancel(ColorPickerDialog.this);
            }
        });
    }
}
