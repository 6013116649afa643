/*
 * Holds mutable login details for one user.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

class LoginModel {

    var userName = ""
    /**
     * Read and written only through getmEmail and setmEmail, not as a public property.
     */
    private var EMAIL = ""
    var mobile = ""
    var age = 0
    var city = ""

    fun getmEmail(): String {
        return EMAIL
    }

    fun setmEmail(mEmail: String) {
        EMAIL = mEmail
    }
}
