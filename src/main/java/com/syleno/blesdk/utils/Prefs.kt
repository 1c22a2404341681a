package com.syleno.blesdk.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Static access to one SharedPreferences file, chosen once through Builder.build().
 */
object Prefs {
    private var preferences: SharedPreferences? = null

    private fun prefs(): SharedPreferences =
        preferences ?: throw IllegalStateException("Prefs is not initialized, call Prefs.Builder().build() first")

    fun putString(key: String, value: String) {
        prefs().edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String): String {
        return prefs().getString(key, defaultValue) ?: defaultValue
    }

    fun remove(key: String) {
        prefs().edit().remove(key).apply()
    }

    class Builder {
        private var context: Context? = null
        private var mode: Int = Context.MODE_PRIVATE
        private var prefsName: String? = null
        private var useDefaultSharedPreference: Boolean = false

        fun setContext(context: Context): Builder = apply { this.context = context }

        fun setMode(mode: Int): Builder = apply { this.mode = mode }

        fun setPrefsName(prefsName: String): Builder = apply { this.prefsName = prefsName }

        /**
         * true uses the app's default preferences file ("<package>_preferences") in private mode,
         * in place of the name and mode set here.
         */
        fun setUseDefaultSharedPreference(useDefault: Boolean): Builder =
            apply { this.useDefaultSharedPreference = useDefault }

        fun build() {
            val context = context ?: throw IllegalStateException("Context not set, call Prefs.Builder().setContext()")
            val name: String
            val fileMode: Int
            if (useDefaultSharedPreference) {
                name = context.packageName + "_preferences"
                fileMode = Context.MODE_PRIVATE
            } else {
                name = prefsName ?: context.packageName
                fileMode = mode
            }
            preferences = context.getSharedPreferences(name, fileMode)
        }
    }
}
