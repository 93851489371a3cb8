package com.brivovo.deepweb.Core;

import android.view.View;

/**
 * Told which row of a list was tapped; the position refers to the adapter's filteredList.
 */
public interface OnItemClickListener {

    void onItemClick(int position, View v);
}
