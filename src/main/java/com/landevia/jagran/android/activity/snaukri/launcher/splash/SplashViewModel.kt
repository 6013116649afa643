package com.landevia.jagran.android.activity.snaukri.launcher.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the splash screen up for a fixed time, then posts one SplashModel for the activity to
 * route on.
 */
class SplashViewModel : ViewModel() {
    val liveData: MutableLiveData<SplashModel> = MutableLiveData()

    fun initSplashScreen() {
        viewModelScope.launch {
            delay(SPLASH_TIME_MS)
            liveData.value = SplashModel()
        }
    }

    companion object {
        private const val SPLASH_TIME_MS = 2000L
    }
}
