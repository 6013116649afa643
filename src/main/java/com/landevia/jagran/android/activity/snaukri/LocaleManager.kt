package com.landevia.jagran.android.activity.snaukri

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import java.util.Locale

/**
 * Keeps the app language ("en" or "hi") in the app preferences and applies it to a context's
 * resources. English is used until a language is chosen.
 */
class LocaleManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(Constant.appPref, Context.MODE_PRIVATE)

    /** Same value as getLanguage(); both forms are used by the callers. */
    val language: String
        @JvmName("language") get() = getLanguage()

    fun getLanguage(): String = prefs.getString(LANGUAGE_KEY, LANGUAGE_ENGLISH) ?: LANGUAGE_ENGLISH

    /**
     * Returns a context whose resources use the stored language.
     */
    fun setLocale(c: Context): Context = updateResources(c, getLanguage())

    /**
     * Stores the language, then applies it like setLocale.
     */
    fun setNewLocale(c: Context, language: String): Context {
        prefs.edit().putString(LANGUAGE_KEY, language).commit()
        return updateResources(c, language)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val res = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        // The context's own resources are updated too, so screens that keep it (and the
        // application) read strings in the new language.
        res.updateConfiguration(config, res.displayMetrics)
        return context.createConfigurationContext(config)
    }

    companion object {
        const val LANGUAGE_ENGLISH = "en"
        private const val LANGUAGE_KEY = "language_key"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getLocale(res: Resources): Locale {
            val config = res.configuration
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0] else config.locale
        }
    }
}
