/*
 * RecyclerView adapter that shows one image per drawable resource id in the shapes array and
 * reports taps to the hosting context through ShapeSelectListener. The constructor requires the
 * context to implement that interface. Each bind sets the image and attaches a ShapeClickListener
 * carrying the row position, which is all the receiver gets, so it must index the same array.
 */
package app.solririo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavo.solririo.R;

public class ShapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public ShapeSelectListener callback;

    public int[] shapes;

    public ShapeAdapter(Context context, int[] shapes) {
        this.inflater = LayoutInflater.from(context);
        this.shapes = shapes;
        try {
            // A context that does not implement ShapeSelectListener fails here at construction
            // with a replaced message.
            this.callback = (ShapeSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so shapes must not be null.
        return this.shapes.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        ShapeViewHolder shapeViewHolder = (ShapeViewHolder) mHolder;
        shapeViewHolder.image.setImageResource(this.shapes[position]);
        // A fresh listener per bind keeps the position correct when the view is recycled for
        // another row.
        shapeViewHolder.image.setOnClickListener(new ShapeClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShapeViewHolder(this.inflater.inflate(R.layout.item_shapet_list, parent, false),  null);
    }

    public interface ShapeSelectListener {
        void onShapeSelected(int position);
    }

    public class ShapeViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ShapeViewHolder(View itemView, ShapeClickListener sticker) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.imgShape);
        }
    }
}
