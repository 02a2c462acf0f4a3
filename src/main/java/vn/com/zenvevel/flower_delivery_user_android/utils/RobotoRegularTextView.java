/*
 * Applies the normal sans-serif typeface once the superclass has read the layout attributes,
 * overriding any font set there. Only the two-argument inflation constructor is defined.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView in Android's regular Roboto ("sans-serif").
 */
public class RobotoRegularTextView extends AppCompatTextView {
    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
