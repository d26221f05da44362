/*
 * Binds plain sheep code strings into list rows, each with an EarTagView and a delete button,
 * inflated from item_core_lib_sheep. onBindViewHolder parses the code into an EarTag for display.
 * It wires two separate handlers: a tap on the row goes to OnItemClickedListener, and a tap on the
 * delete button goes to OnItemDelClickedListener. Both listeners receive the raw code string, not
 * the parsed tag. Each listener is optional and is read at click time.
 */
package com.synero.zhongsheng.ui.corelib.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class CoreSheepViewBinder extends ItemViewBinder<String, CoreSheepViewBinder.ViewHolder> {
    private OnItemClickedListener itemClickListener;
    private OnItemDelClickedListener itemDelClickListener;

    @Override
    protected void onBindViewHolder(ViewHolder holder, final String code) {
        // The code is parsed again on every bind. The listeners below still receive the original
        // code string that was bound.
        EarTag sheepTag = EarTag.fromString(code);
        holder.earTagView.setEarTag(sheepTag);
        // The tag is made non-clickable so it serves as a display in this row, while clicks are
        // handled by the row and delete listeners.
        holder.earTagView.setClickable(false);
        // Row and delete handlers are reattached on every bind, so a recycled row always reports
        // its current code.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClicked(code);
                }
            }
        });

        // The delete button has its own handler, independent of the row click, and passes the same
        // code.
        holder.delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemDelClickListener) {
                    itemDelClickListener.onItemDelClicked(code);
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_core_lib_sheep, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Holds the two views a row needs; they are looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        EarTagView earTagView;
        Button delButton;

        ViewHolder(View itemView) {
            super(itemView);
            earTagView = itemView.findViewById(R.id.item_core_ear_tag);
            delButton = itemView.findViewById(R.id.item_core_btn_del);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(String sheepCode);
    }

    public interface OnItemDelClickedListener {
        void onItemDelClicked(String sheepCode);
    }

    /**
     * Replaces any earlier row-click listener; passing null makes row taps no-ops because of the
     * null check at click time.
     */
    public void setItemClickListener(OnItemClickedListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Sets only the delete-button listener.
     */
    public void setItemDelClickListener(OnItemDelClickedListener listener) {
        this.itemDelClickListener = listener;
    }

}
