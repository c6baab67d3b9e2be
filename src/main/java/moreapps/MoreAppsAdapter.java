/*
 * Supplies the cells of the more-apps grid from a list the caller owns, building each cell in code
 * and loading its icon through Volley. Because items is the list object passed in, changes made to
 * it elsewhere appear after notifyDataSetChanged. All cells share one ImageLoader, which has its
 * own request queue and a small in-memory bitmap cache.
 */
package moreapps;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.pelrivex.Extras.CustomNetworkImageView;

import java.util.ArrayList;

/**
 * Grid cells for the more-apps list, built in code: the icon over the name.
 */
public class MoreAppsAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<MoreAppItem> items;
    public final ImageLoader imageLoader;

    public MoreAppsAdapter(Context context, ArrayList<MoreAppItem> items) {
        this.context = context;
        this.items = items;
        // sizeOf is not overridden, so the LruCache counts entries rather than bytes and keeps at
        // most 20 bitmaps, keyed by URL.
        final LruCache<String, Bitmap> cache = new LruCache<>(20);
        imageLoader = new ImageLoader(Volley.newRequestQueue(context), new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        CustomNetworkImageView icon;
        TextView name;
        // A recycled cell is reused only when it is a LinearLayout. Its children are read back by
        // index, icon at 0 and name at 1, which depends on the order in which they are added
        // below.
        if (convertView instanceof LinearLayout) {
            cell = (LinearLayout) convertView;
            icon = (CustomNetworkImageView) cell.getChildAt(0);
            name = (TextView) cell.getChildAt(1);
        } else {
            // 64 dp is converted to pixels, so at density 2.0 the icon is 128 by 128 px.
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            icon = new CustomNetworkImageView(context, null);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            cell.addView(name, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        MoreAppItem item = items.get(position);
        // Both the icon URL and the name are set on every call, whether the cell is new or reused,
        // so a recycled cell shows this item.
        icon.setImageUrl(item.icon, imageLoader);
        name.setText(item.name);
        return cell;
    }
}
