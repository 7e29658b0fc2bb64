/*
 * Shows greeting rows in a RecyclerView from two parallel arrays: each row's name and type come
 * from the same index. The arrays arrive through setData, which redraws the whole list. Tapping a
 * row passes that row's type, name and current position to the listener, if one has been set.
 * Until setData is called the list is empty.
 */
package com.branoro.luckymoney.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.luckymoney.R;

public class GreetListAdapter extends RecyclerView.Adapter<GreetListAdapter.ItemViewHolder> {

    public interface OnItemClickListener{
        void onItemClick(String type,String content,int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * These are parallel arrays: index i of each describes row i. Row count comes only from
     * greetNameArray, so greetTypeArray must be at least as long.
     */
    private String[] greetTypeArray;
    private String[] greetNameArray;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_lm_greet_list_item,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        holder.greetName.setText(greetNameArray[position]);
        holder.greetType.setText(greetTypeArray[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    // The position is read at click time, not taken from the bind-time parameter,
                    // so it matches where the row sits now.
                    int position = holder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(greetTypeArray[position],greetNameArray[position],position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 before setData means onBindViewHolder never indexes the still-null arrays.
        return greetNameArray == null?0:greetNameArray.length;
    }

    public void setData(@NonNull String[] greetTypeArray,@NonNull String[] greetNameArray){
        this.greetTypeArray = greetTypeArray;
        this.greetNameArray = greetNameArray;

        // Every row is rebound, because a full array swap gives no finer change information.
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView greetType;
        TextView greetName;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            greetType = itemView.findViewById(R.id.lm_greet_type);
            greetName = itemView.findViewById(R.id.lm_greet_name);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
