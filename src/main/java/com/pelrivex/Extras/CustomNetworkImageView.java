/*
 * Volley NetworkImageView built from XML attributes with default style 0. The layout override only
 * calls the parent, and setLocalImageBitmap just asks for a new layout pass.
 */
package com.pelrivex.Extras;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

public class CustomNetworkImageView extends NetworkImageView {
    public CustomNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setLocalImageBitmap(Bitmap bm) {
        requestLayout();
    }

}
