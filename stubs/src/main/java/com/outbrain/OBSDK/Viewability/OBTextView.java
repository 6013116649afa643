/* Stand-in for com.outbrain.OBSDK.Viewability.OBTextView (Outbrain Android SDK; not served here). A
 * stand-in, not the SDK: a plain TextView (the SDK's adds viewability tracking). */
package com.outbrain.OBSDK.Viewability;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OBTextView extends TextView {
    public OBTextView(Context context) {
        super(context);
    }

    public OBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OBTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
