package com.landevia.jagran.android.activity.snaukri.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Semi-bold text in Poppins: only the regular face ships, so it is drawn bold.
 */
class PopinsSemiBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setTypeface(poppins(context) ?: typeface, Typeface.BOLD)
    }
}
