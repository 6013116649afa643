/*
 * Defines the integer request codes, 1001 to 1011, passed to NetworkCallHandler and echoed back to
 * tell responses apart.
 */
package com.landevia.jagran.android.activity.snaukri.network

class NetworkResponseConstants{
    companion object{
        val inspiratiuonalQuotes=1001
        val latestJOb=1002
        val ACtiveJobCount=1003
        val jobDetails=1004
        val homedata=1005
        val servertask=1006
        val jobsforudata=1007
        val PIANO_NEWSLETTER=1008
        val adsData=1009
        val webStoryCategory=1010
        val webStoryData=1011
    }
}
