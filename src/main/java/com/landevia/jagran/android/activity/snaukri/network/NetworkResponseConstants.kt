package com.landevia.jagran.android.activity.snaukri.network

/**
 * Codes passed as mResponseCode; each must stay distinct so listeners can tell responses apart.
 */
class NetworkResponseConstants{
    companion object{
        val InspiratiuonalQuotes=1001
        val LatestJOb=1002
        val ACtiveJobCount=1003
        val jobDetails=1004
        val Homedata=1005
        val servertask=1006
        val jobsforudata=1007
        val PIANO_NEWSLETTER=1008
        val AdsData=1009
        val WebStoryCategory=1010
        val WebStoryData=1011
    }
}
