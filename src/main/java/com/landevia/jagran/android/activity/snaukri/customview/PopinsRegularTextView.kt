package com.landevia.jagran.android.activity.snaukri.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in Poppins (assets/fonts/Poppins-Regular.ttf), the app's text face.
 */
class PopinsRegularTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        poppins(context)?.let { typeface = it }
    }
}

private var poppinsFace: Typeface? = null
private var poppinsLoaded = false

/**
 * The Poppins face, loaded once from the app's assets; null (the default face stays) when the
 * asset cannot be read.
 */
internal fun poppins(context: Context): Typeface? {
    if (!poppinsLoaded) {
        poppinsLoaded = true
        poppinsFace = try {
            Typeface.createFromAsset(context.applicationContext.assets, "fonts/Poppins-Regular.ttf")
        } catch (e: RuntimeException) {
            null
        }
    }
    return poppinsFace
}
