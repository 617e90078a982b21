/*
 * Supplies RecyclerView rows that each show a text label beside a colored view, taking the row's
 * label and color from two lists at the same position. onCreateViewHolder builds a fixed-height
 * row and wraps it in a ViewHolder whose fields ButterKnife fills. onBindViewHolder then sets the
 * padded text and tints the view's background.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;

public class AdapterNav extends RecyclerView.Adapter {
    /**
     * items sets the row count. colors must have at least as many entries, because bindHolder
     * reads colors at every item position.
     */
    private ArrayList<String>  items;
    private ArrayList<Integer> colors;
    
    public AdapterNav(ArrayList<String> items, ArrayList<Integer> colors) {
        this.items = items;
        this.colors = colors;
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        
        @Bind(R.id.view)
        View     view;
        
        @Bind(R.id.textView)
        TextView textView;
        
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AdapterNav.ViewHolder) holder, position);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNavHolder(parent, viewType);
    }
    
    public ViewHolder createNavHolder(ViewGroup parent, int viewType) {
        LayoutInflater f = LayoutInflater.from(parent.getContext());
        // The row is inflated without a parent, so its size comes from the layout params set
        // below: full width, 15 dp high, centered.
        LinearLayout inflate = (LinearLayout) f.inflate(R.layout.view_nav, null, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(parent.getContext(), 15.0F));
        lp.gravity = Gravity.CENTER;
        inflate.setLayoutParams(lp);
        return new ViewHolder(inflate);
    }
    
    public void bindHolder(ViewHolder holder, int position) {
        holder.textView.setText(padText(items.get(position)));
        // mutate gives this row its own drawable state, so setting the color does not change other
        // views that share the same background.
        GradientDrawable drawable = (GradientDrawable) holder.view.getBackground().mutate();
        drawable.setColor((colors.get(position)));
    }
    
    /**
     * 填充间隔数字对齐
     */
    private String padText(String s) {
        // Pads short labels with trailing spaces so they line up. For "12", which has no plus,
        // count is 5 and the loop adds a space for each i from 2 to 5, giving length 6. For "1+",
        // count is 4 and the result has length 5. Labels of 5 or more characters are returned
        // unchanged.
        if (s.length() < 5) {
            String pad = "";
            int count = s.contains("+") ? 4 : 5;
            for (int i = s.length(); i <= count; i++) {
                pad += " ";
            }
            s += pad;
        }
        return s;
    }

}
