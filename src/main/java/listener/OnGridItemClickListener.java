/*
 * Callback that hands the tapped grid row over as its DataItem.
 */
package listener;

import model.DataItem;

/**
 * Told which row of the grid was tapped.
 */
public interface OnGridItemClickListener {
    void onItemClick(DataItem dataItem);
}
