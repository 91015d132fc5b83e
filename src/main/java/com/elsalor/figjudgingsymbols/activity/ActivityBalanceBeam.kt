/*
 * Shows the balance beam screen with a navigation drawer, in a language chosen by a stored index.
 * onCreate reads that index from AddFreeListener and applies the matching locale, keeping the
 * current font scale, before the layout is inflated. The toolbar menu icon and six group views
 * each get a listener built with this activity and an index of 0 or 1. setLanguage saves a new
 * index, applies its locale the same way and recreates the activity, so onCreate reads the saved
 * value back.
 */
package com.elsalor.figjudgingsymbols.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.elsalor.figjudgingsymbols.R

import preferences.AddFreeListener
import setup.ActivitySetup

import app.listeners.ActivityNavigationListener
import app.listeners.BalanceBeamGroupAltListener
import app.listeners.BalanceBeamGroupListener
import app.listeners.BalanceBeamNavListener

import databinding.BalanceBeamBinding

import app.reporting.CallbackAdapter

import java.util.Locale

class ActivityBalanceBeam : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Set in onCreate and read by onBackPressed, so back handling needs onCreate to have run.
     */
    lateinit var binding: BalanceBeamBinding
    /**
     * Created in onCreate and used by onOptionsItemSelected to handle the drawer toggle.
     */
    lateinit var toggle_nav: ActionBarDrawerToggle
    /**
     * Stays null until onCreate runs, and setLanguage dereferences it with !!.
     */
    var languageStore: AddFreeListener? = null
    var currentLanguage = "en"

    @JvmField val playStoreUrl = "http://play.google.com/store/apps/details?id="

    override fun onBackPressed() {
        // When the drawer is open, back only closes it and leaves this screen in place.
        if (binding.drawer.isOpen) {
            binding.drawer.close()
            return
        } else {
            super.onBackPressed()
        }
        // A back press that does not only close the drawer opens MainActivity and finishes this
        // screen.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Saved index 1..5 selects en, de, fr, es or ru
        languageStore = AddFreeListener(this)
        val savedIndex = languageStore!!.languageIndex()
        currentLanguage = when (savedIndex) {
            1 -> "en"
            2 -> "de"
            3 -> "fr"
            4 -> "es"
            5 -> "ru"
            else -> ""
        }
        val config = Configuration()
        config.setToDefaults()
        // setToDefaults resets the font scale, so the user's value is copied back (for example,
        // 1.3 stays 1.3).
        config.fontScale = baseContext.resources.configuration.fontScale
        val locale = Locale(currentLanguage)
        config.setLocale(locale)
        // The locale is applied before inflation so the layout resolves strings for it.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        binding = BalanceBeamBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBarIdGr))
        ActivitySetup.run()

        toggle_nav = ActionBarDrawerToggle(this, binding.drawer, R.string.open, R.string.close)
        binding.drawer.addDrawerListener(toggle_nav)

        // Aligns the drawer indicator with the drawer's current open or closed state.
        toggle_nav.syncState()
        supportActionBar?.show()

        binding.navView.setNavigationItemSelectedListener(CallbackAdapter(8, this))

        binding.toolbar.ivMenuMainVault.setOnClickListener(BalanceBeamNavListener(this, 0))
        binding.group1.setOnClickListener(BalanceBeamGroupListener(this, 0))
        binding.group2.setOnClickListener(BalanceBeamGroupAltListener(this, 0))
        binding.group3.setOnClickListener(ActivityNavigationListener(this, 0))
        binding.group4.setOnClickListener(BalanceBeamNavListener(this, 1))
        binding.group5.setOnClickListener(BalanceBeamGroupListener(this, 1))
        binding.group6.setOnClickListener(BalanceBeamGroupAltListener(this, 1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes taps on the home button to open or close the drawer.
        return if (toggle_nav.onOptionsItemSelected(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun openPlayStore() {
        try {
            // Tries the store app first. If no app handles the market URI, startActivity throws
            // and the catch opens the web page.
            val uri = Uri.parse("market://details?id=$packageName")
            val i = Intent(Intent.ACTION_VIEW, uri)
            startActivity(i)
        } catch (e: Exception) {
            val uri =
                Uri.parse("$playStoreUrl$packageName")
            val i = Intent(Intent.ACTION_VIEW, uri)
            startActivity(i)
        }
    }

    fun setLanguage(index: Int) {
        // Any index outside 2..5 falls back to English (index 1)
        currentLanguage = when (index) {
            2 -> "de"
            3 -> "fr"
            4 -> "es"
            5 -> "ru"
            else -> "en"
        }
        // Index 3 stores 3 and selects "fr". Index 7 stores 1 and selects "en", so the stored
        // index always matches the applied language.
        languageStore!!.setLanguageIndex(if (index in 2..5) index else 1)

        val config = Configuration()
        config.setToDefaults()
        config.fontScale = baseContext.resources.configuration.fontScale
        val locale = Locale(currentLanguage)
        config.setLocale(locale)
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        // Recreating reruns onCreate, which rereads the stored index and re-inflates the layout,
        // so the index must be saved first.
        recreate()
    }
}
