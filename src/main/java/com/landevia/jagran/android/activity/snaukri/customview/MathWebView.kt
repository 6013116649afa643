package com.landevia.jagran.android.activity.snaukri.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView the detail layouts use for HTML content (fragment_detail_*, inflate_profile_*).
 */
class MathWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
