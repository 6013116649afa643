/*
 * Sets the text view's face to the shared Poppins face from poppins(), drawn with the bold style.
 */
package com.landevia.jagran.android.activity.snaukri.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Bold text in Poppins (the regular face, drawn bold).
 */
class PopinsBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        // When poppins() returns null, the view keeps its current face but is still made bold.
        setTypeface(poppins(context) ?: typeface, Typeface.BOLD)
    }
}
