/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.splash

class SplashModel {

}
