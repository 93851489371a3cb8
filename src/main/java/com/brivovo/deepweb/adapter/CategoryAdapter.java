/*
 * Lists categories in a RecyclerView, each row a card with the category name, a round thumbnail
 * loaded with Picasso, and a background from a ten-colour cycle. The constructor keeps the full
 * list and shows it unfiltered. The filter matches names by case-insensitive substring, publishes
 * the matches into filteredList and redraws. Row clicks pass the adapter position to the fragment,
 * which acts as the OnItemClickListener, so that position indexes filteredList, not the full list.
 */
package com.brivovo.deepweb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brivovo.deepweb.Core.Latest;
import com.brivovo.deepweb.Core.OnItemClickListener;
import com.brivovo.deepweb.R;
import com.brivovo.deepweb.fragments.CategoryFragment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * Full set of categories; every filter pass searches this, never the filtered result.
     */
    private ArrayList<Latest> list;
    /**
     * Rows shown now. It starts as the very same list object as list, and a blank filter makes it
     * that object again.
     */
    public ArrayList<Latest> filteredList;
    private MyFilter myFilter;
    OnItemClickListener onItemClickListener;

    /**
     * Ten colours filled in the constructor and picked by row position.
     */
    private ArrayList<Integer> color = new ArrayList<>();

    public CategoryAdapter(ArrayList<Latest> list, Context c, CategoryFragment mOnItemClick) {

        this.list = list;
        // The fragment is stored as the click listener, so it must implement OnItemClickListener.
        this.onItemClickListener = mOnItemClick;
        this.context = c;
        this.filteredList = list;

        color.add(context.getResources().getColor(R.color.color1));
        color.add(context.getResources().getColor(R.color.color2));
        color.add(context.getResources().getColor(R.color.color3));
        color.add(context.getResources().getColor(R.color.color4));
        color.add(context.getResources().getColor(R.color.color5));
        color.add(context.getResources().getColor(R.color.color6));
        color.add(context.getResources().getColor(R.color.color7));
        color.add(context.getResources().getColor(R.color.color8));
        color.add(context.getResources().getColor(R.color.color9));
        color.add(context.getResources().getColor(R.color.color10));
        // Creates the filter up front; the returned object is not kept.
        getFilter();

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        holder.tvCat.setText(filteredList.get(i).getCategory_name());

        // Only null takes the fallback branch; any other value is handed to Picasso.
        if (!(filteredList.get(i).getCategory_image_thumb() == null))
        {
            Picasso.get()
                    .load(filteredList.get(i).getCategory_image_thumb())
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
                    .into(holder.cv);
        }
        else
        {
            // A recycled row may still show, or be loading, the previous category's picture.
            Picasso.get().cancelRequest(holder.cv);
            holder.cv.setImageResource(R.mipmap.ic_launcher_round);
        }

        // Position modulo ten picks the colour, so row 12 gets color3 (index 2). Colours follow
        // the filtered position, so a category can change colour when a filter is applied.
        holder.card.setCardBackgroundColor(color.get(i % color.size()));
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {

        // Built once and reused by every later call.
        if(myFilter == null){

            myFilter=new MyFilter();
        }

        return myFilter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_category,viewGroup,false);

        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvCat;
        CircleImageView cv;
        CardView card;

        public MyViewHolder(View v) {
            super(v);

            tvCat= v.findViewById(R.id.tvCat);
            cv= v.findViewById(R.id.ivCat);
            card = v.findViewById(R.id.card);

            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while a layout change is pending; such a
            // click is dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }

    private class MyFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            Filter.FilterResults results = new Filter.FilterResults();

            // A null or empty query restores the full list.
            if(constraint!=null && constraint.length() > 0){

                ArrayList<Latest> filteredCategories = new ArrayList<>();

                for (Latest category : list) {

                    // Both sides are lower-cased, so the query "tor" matches a name "Tor Links".
                    if(category.getCategory_name().toLowerCase().contains(constraint.toString().toLowerCase())){

                        filteredCategories.add(category);
                    }
                }
                results.count = filteredCategories.size();
                results.values = filteredCategories;

            }
            else
            {
                // Returns list itself, not a copy, so filteredList becomes list again.
                results.count = list.size();
                results.values = list;
            }

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Filter calls this on the main thread after performFiltering finishes in the
            // background. The whole list is redrawn because no per-item change is computed.
            filteredList = (ArrayList<Latest>) results.values;
            notifyDataSetChanged();
        }
    }

}
