/*
 * Sets the normal sans-serif typeface after construction, replacing any typeface the layout
 * attributes chose. Only the inflation constructor exists, so it cannot be built in code from a
 * Context alone.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * EditText in Android's Roboto ("sans-serif").
 */
public class RobotoEditText extends AppCompatEditText {
    public RobotoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
