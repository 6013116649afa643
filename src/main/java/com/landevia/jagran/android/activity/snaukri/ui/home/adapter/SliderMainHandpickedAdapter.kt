package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.LruCache
import android.view.View
import android.widget.LinearLayout

import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic

fun getScreenshotFromRecyclerView(sharecontent: LinearLayout): Bitmap {
    val paint = Paint()
    val bigBitmap: Bitmap
    var iHeight = 0
    val maxMemory: Int = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    // Use 1/8th of the available memory for this memory cache.
    val cacheSize = maxMemory / 8
    val bitmaCache: LruCache<String, Bitmap> = LruCache<String, Bitmap>(cacheSize)

    sharecontent.visibility= View.VISIBLE
    val specWidth:Int = View.MeasureSpec.makeMeasureSpec(sharecontent.width, View.MeasureSpec.EXACTLY)
    // An UNSPECIFIED height lets the layout report its full content height rather than a height
    // capped by the screen, so nothing below the fold is cut off.
    val specHeight:Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    sharecontent.measure(specWidth, specHeight);
    sharecontent.layout(0, 0, sharecontent.measuredWidth, sharecontent.measuredHeight);
    iHeight+= sharecontent.measuredHeight

    sharecontent.isDrawingCacheEnabled = true;
    sharecontent.buildDrawingCache();
    bitmaCache.put("sharecontent", sharecontent.drawingCache);

    // The bitmap matches the measured content, at 4 bytes per pixel with ARGB_8888, so 1080 x 3000
    // takes about 13 MB. A zero width here throws.
    bigBitmap= Bitmap.createBitmap(sharecontent.measuredWidth, iHeight,
        Bitmap.Config.ARGB_8888);
    val bigCanvas = Canvas(bigBitmap);
    bigCanvas.drawColor(Color.WHITE);
    var iheight1 = 0
    try {
        var bitmap: Bitmap
        bitmap = bitmaCache.get("sharecontent")
        bigCanvas.drawBitmap(bitmap, 0f, iheight1.toFloat(), paint);
        iheight1 += bitmap.height
        // The drawing-cache copy is no longer needed once it is painted onto bigBitmap.
        bitmap.recycle()

    }
    catch (e:Exception){
        e.printStackTrace()
    }

    return bigBitmap;


}


private fun sendGA4Event(context: Context,cta_text:String) {
    val param = Bundle()
    param.putString("cta_text",cta_text)
    EventAndScreenAnalytic.sendGA4ScreenEvent(context,param, "job_icon_click")
}

fun sendGA4Event1(context: Context,cta_text:String) {
    val param = Bundle()
    param.putString("cta_text",cta_text)
    param.putString("screen_Type","home")
    param.putString("section_name","Handpicked Jobs")
    EventAndScreenAnalytic.sendGA4ScreenEvent(context,param, "job_icon_click")
}

fun sendGA4Event2(context: Context,heading:String?) {
    val param = Bundle()
    param.putString("cta_text", "share")
    param.putString("publish_date", "na")
    param.putString("update_date", "na")
    param.putString("author", "na")
    param.putString("category",  "Today's Thought")
    param.putString("story_id",  "na")
    param.putString("sub_category", "na")

    try {
        // A null or empty heading is sent as "na".
        if (heading!=null&&heading.isNotEmpty()) {
            // Titles keep at most 99 characters, so a 150-character heading sends only its first
            // 99.
            if (heading.length>99){
                param.putString("content_title", heading.substring(0, 99))
            }else{
                param.putString("content_title", heading)
            }
        }
        else{
            param.putString("content_title", "na")
        }
    } catch (e: Exception) {
    }

    param.putString("screen_Type", "detail")
    param.putString("location_value", "na")
    param.putString("job_type", "na")
    param.putString("select_type", "Today's Thought")
    param.putString("qualification","na")
    param.putString("qualification", "na")
    EventAndScreenAnalytic.sendGA4ScreenEvent(context,param, "content_icon_interaction")
}
