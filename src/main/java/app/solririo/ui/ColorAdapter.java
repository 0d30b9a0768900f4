/*
 * RecyclerView adapter that shows one swatch per entry of the colors array and reports taps to the
 * hosting context through ColorSelectListener. The constructor requires that context to implement
 * the interface. Each bind attaches a ColorClickListener holding the row position, which passes
 * only the index to onColorSelected, so the receiver must map it back into the same array.
 */
package app.solririo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavo.solririo.R;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public ColorSelectListener callback;

    public int[] colors;

    public ColorAdapter(Context context, int[] colors) {
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
        // The cast fails at construction if the context does not implement ColorSelectListener, so
        // an adapter never exists without a callback; the rethrown exception only replaces the
        // message.
        try {
            this.callback = (ColorSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so colors must not be null.
        return this.colors.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) mHolder;
        // Row 0 always shows the transparent image instead of colors[0]; tapping it still reports
        // index 0.
        if (position == 0) {
            colorViewHolder.swatch.setBackgroundResource(R.mipmap.transparentimg);
        } else {
            colorViewHolder.swatch.setBackgroundColor(this.colors[position]);
        }
        // A new listener is attached on every bind, so a recycled view reports its current
        // position rather than the one it was first bound with.
        colorViewHolder.swatch.setOnClickListener(new ColorClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder's second argument is not used, so null is passed.
        return new ColorViewHolder(this.inflater.inflate(R.layout.item_color_list, parent, false),  null);
    }

    public interface ColorSelectListener {
        void onColorSelected(int i);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView swatch;

        public ColorViewHolder(View itemView, ColorClickListener sticker) {
            super(itemView);
            this.swatch = (ImageView) itemView.findViewById(R.id.cardfont);
        }
    }
}
