/*
 * RecyclerView adapter for the grid rows. It inflates one row view per holder and fills its image
 * and three text views from the DataItem at the bound position. Each row gets a click listener
 * built from the adapter, a kind number and that item. It keeps the caller's list itself rather
 * than a copy, so the caller must notify the adapter after changing that list. The public
 * Repository starts empty and grows only through save.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalor.figjudgingsymbols.R;

import java.util.ArrayList;

import app.listeners.FloorGridVaultStoreListener;
import listener.OnGridItemClickListener;
import model.DataItem;

/**
 * Shows the grid's rows (layout grid_item), one per DataItem in list order. A row click goes
 * through FloorGridVaultStoreListener (kind 3) to itemClickListener.
 */
public final class DataPresenter extends RecyclerView.Adapter<DataPresenter.RowHolder> {
    private final Context context;
    private final ArrayList<DataItem> items;
    public final OnGridItemClickListener itemClickListener;
    public final Repository repository = new Repository();

    public DataPresenter(final Context context, final ArrayList<DataItem> items,
                         final OnGridItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RowHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout parameters.
        final View view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, final int position) {
        final DataItem item = items.get(position);
        holder.image.setImageResource(item.image);
        holder.title.setText(item.title);
        holder.number.setText(item.number);
        holder.score.setText(item.score);
        // A fresh listener on every bind means a recycled row view never carries the item of the
        // position it showed before.
        holder.itemView.setOnClickListener(new FloorGridVaultStoreListener(this, 3, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The views of one row. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView number;
        public final TextView score;

        public RowHolder(final View view) {
            // The four lookups run once per inflated row view, and later binds reuse these
            // references instead of searching the view hierarchy again.
            super(view);
            image = view.findViewById(R.id.grid_item_image);
            title = view.findViewById(R.id.grid_item_title);
            number = view.findViewById(R.id.grid_item_number);
            score = view.findViewById(R.id.grid_item_score);
        }
    }

    /** Keeps the items saved from a row's dialog. */
    public static final class Repository {
        public final ArrayList<DataItem> saved = new ArrayList<>();

        public void save(final DataItem item) {
            // Plain append with no duplicate check: saving one item twice stores two entries, kept
            // in save order.
            saved.add(item);
        }
    }
}
