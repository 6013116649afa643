/*
 * Holds fixed placement settings as string constants. classicFeedProperties returns a new
 * ClassicFeedProperties, whose placementName override repeats the base value, so all its values
 * match Properties.
 */
package com.landevia.jagran.android.activity.snaukri

class PlacementInfo {
    companion object {
        fun classicFeedProperties(): ClassicFeedProperties {
            return ClassicFeedProperties()
        }
    }

    abstract class Properties {
        /**
         * Only the two open names can be overridden by subclasses.
         */
        open val placementName: String = "Below Article Thumbnails"
        open val mid_home_placementName: String = "Mid Home Thumbnails"
        val page_type_home: String = "home"
        val pageType: String = "article"
        val targetType: String = "mix"
        val mode: String = "alternating-thumbnails-a"
        val mid_article_mode: String = "thumbs-feed-stream"
    }


    class ClassicFeedProperties : Properties() {
        override val placementName: String = "Below Article Thumbnails"
    }



}
