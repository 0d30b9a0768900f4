/*
 * RecyclerView adapter that previews each font name by loading it as a Typeface from the assets
 * folder "fonts/" and drawing the row label in it. Taps go to the hosting context through
 * FontSelectListener, which the constructor requires that context to implement. Each bind attaches
 * a FontClickListener carrying the row position, so the receiver gets only an index into the same
 * fonts array.
 */
package app.solririo.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavo.solririo.R;

import app.text.StringHelper;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public FontSelectListener callback;
    /**
     * The context is kept so each bind can open the asset manager.
     */
    public Context mContext;

    public String[] fonts;

    public FontAdapter(Context context, String[] fonts) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.fonts = fonts;
        try {
            // A context that does not implement FontSelectListener fails here at construction
            // instead of on the first tap.
            this.callback = (FontSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        String[] strArr = this.fonts;
        // A null fonts array gives an empty list instead of an exception.
        if (strArr == null) {
            return 0;
        }
        return strArr.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) mHolder;
        // The asset path is "fonts/" plus the array entry; an entry "a.ttf" loads "fonts/a.ttf".
        // createFromAsset throws if no such asset exists, and a new Typeface is created on every
        // bind.
        StringBuilder sb = StringHelper.startBuilder("fonts/");
        sb.append(this.fonts[position]);
        fontViewHolder.label.setTypeface(Typeface.createFromAsset(this.mContext.getAssets(), sb.toString()));
        fontViewHolder.label.setVisibility(View.VISIBLE);
        // Row 1 is drawn at 13 while every other row uses 25, in scaled pixels, the unit
        // setTextSize(float) uses.
        if (position == 1) {
            fontViewHolder.label.setTextSize(13.0f);
        } else {
            fontViewHolder.label.setTextSize(25.0f);
        }
        // A fresh listener on every bind keeps the reported position current for recycled views.
        fontViewHolder.label.setOnClickListener(new FontClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(this.inflater.inflate(R.layout.item_font_list, parent, false),  null);
    }

    public interface FontSelectListener {
        void onFontSelected(int i);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        /**
         * The second constructor argument is ignored.
         */
        public FontViewHolder(View itemView, FontClickListener sticker) {
            super(itemView);
            this.label = (TextView) itemView.findViewById(R.id.app_name);
        }
    }
}
