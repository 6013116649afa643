/*
 * Inflates the login layout through view binding and makes its root the screen content, keeping
 * the binding in a field so the login text view can take a click listener.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.landevia.jagran.android.activity.snaukri.databinding.ActivityLoginBinding

class ActivityLogin : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvLogin.setOnClickListener {

        }
    }
}
