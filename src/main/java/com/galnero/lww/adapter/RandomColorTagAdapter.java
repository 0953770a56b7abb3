/*
 * Supplies views for a list of string tags to a container that takes a BaseAdapter. Each tag is a
 * RoundTextView whose text colour and 1-wide stroke share one colour, picked at random from a
 * four-colour palette. A new colour is drawn on every getView call, so a tag can change colour
 * when it is rebound. Views are reused through a tag holder.
 */
package com.galnero.lww.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

import java.util.List;
import java.util.Random;

public class RandomColorTagAdapter extends BaseAdapter {

    private Context context;

    /**
     * The caller's list is kept as given, and getCount reads its current size on each call.
     */
    private List<String> tags;

    //第一个是上下文，第二个是标签集合
    public RandomColorTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public String getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the looked-up text view so that a reused view skips findViewById.
     */
    class TagViewHolder {
        RoundTextView textView;
    }
    /**
     * These are colour resource ids, resolved through getColor at bind time.
     */
    private int[] colors = {
            R.color.blue_85dde7,
            R.color.green_9ec647,
            R.color.yellow_f0c921,
            R.color.red_f2615c
    };
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TagViewHolder holder;

        if (convertView == null) {

            // Inflating with a null parent means layout_* attributes on the item's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.tag_item_text, null);
            holder = new TagViewHolder();
            holder.textView = (RoundTextView) convertView.findViewById(R.id.tag_text);

            convertView.setTag(holder);

        } else {
            // A reused view already carries its holder from the setTag call above.
            holder = (TagViewHolder) convertView.getTag();
        }

        String item = getItem(position);
        // nextInt(4) yields 0 to 3, one index per palette entry, so the bound must change if the
        // colour array grows or shrinks.
        int cIndex=new Random().nextInt(4);

        holder.textView.setText(item);
        holder.textView.setTextColor(context.getResources().getColor(colors[cIndex]));
        holder.textView.getDelegate().setStrokeWidth(1);
        // The same index colours both text and stroke so that they always match.
        holder.textView.getDelegate().setStrokeColor(context.getResources().getColor(colors[cIndex]));

        return convertView;
    }

}
