package com.landevia.jagran.android.activity.snaukri

/**
 * Callback for login events.
 */
interface LoginListener {
    /**
     * Receives a login event.
     * @param isLogin  the login flag passed by the caller.
     */
    fun loginListener(isLogin: Boolean)
}
