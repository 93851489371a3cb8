/*
 * Lists links in a RecyclerView, where each row shows the link title and, in a separate view, the
 * title's first character upper-cased. The full list is kept in list and the shown rows in
 * filteredList. The filter matches titles by case-insensitive substring, replaces filteredList and
 * redraws. Row clicks send the adapter position, an index into filteredList, to the given
 * listener.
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

import java.util.ArrayList;

public class LatestAdapter extends RecyclerView.Adapter<LatestAdapter.MyViewHolder> implements Filterable{

    Context c;
    /**
     * Full set of links, searched by every filter pass.
     */
    ArrayList<Latest> list;
    public ArrayList<Latest> filteredList;
    private MyFilter myFilter;
    OnItemClickListener onItemClickListener;

    public LatestAdapter(ArrayList<Latest> list, Context c, OnItemClickListener mOnItemClick) {

        this.list = list;
        this.c = c;
        this.onItemClickListener = mOnItemClick;
        // Same list object as list until a non-empty filter runs.
        this.filteredList = list;

        // Creates the filter up front; the returned object is not kept.
        getFilter();

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        holder.tvLatest.setText(filteredList.get(i).getLink_title());
        // Shows the first character upper-cased, so a title "hidden wiki" shows "H".
        holder.txtInit.setText(filteredList.get(i).getLink_title().substring(0,1).toUpperCase());

    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {

        if(myFilter == null){

            myFilter=new MyFilter();
        }

        return myFilter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_latest,viewGroup,false);

        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvLatest,tvViewnow, txtInit;
        CardView card;
        public MyViewHolder(View v) {
            super(v);

            tvLatest=v.findViewById(R.id.tvLatest);
            tvViewnow=v.findViewById(R.id.tvViewnow);
            txtInit= v.findViewById(R.id.txtInit);
            card = v.findViewById(R.id.card);

            // Only the card is wired, so a click anywhere on it reports this row.
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click that lands during a pending layout change gets NO_POSITION (-1) and is dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }

    private class MyFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            Filter.FilterResults results = new Filter.FilterResults();

            // A null or empty query shows every link again.
            if(constraint!=null && constraint.length() > 0){

                ArrayList<Latest> filteredLinks = new ArrayList<>();

                for (Latest link : list) {

                    // Lower-casing both sides makes "WIKI" match "Hidden Wiki".
                    if(link.getLink_title().toLowerCase().contains(constraint.toString().toLowerCase())){

                        filteredLinks.add(link);
                    }
                }
                results.count = filteredLinks.size();
                results.values = filteredLinks;

            }
            else
            {
                results.count = list.size();
                // The original list itself, not a copy.
                results.values = list;
            }

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {

            // Runs on the main thread, and the whole list is redrawn.
            filteredList = (ArrayList<Latest>) results.values;
            notifyDataSetChanged();
        }
    }

}
