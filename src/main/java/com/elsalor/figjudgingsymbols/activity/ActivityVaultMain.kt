/*
 * Shows the vault screen. onCreate applies the saved language to the base context's resources
 * before inflating the layout, so the views get that locale's strings. It then wires a left
 * navigation drawer and five group tiles, either to listeners or to a direct launch of
 * ActivityGrid. The saved index lives in the AddFreeListener held in prefs. changeLanguage writes
 * a new index, applies it and calls recreate(), so onCreate runs again and reads the index back.
 * Back closes an open drawer first; otherwise it returns to MainActivity.
 */
package com.elsalor.figjudgingsymbols.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.elsalor.figjudgingsymbols.R
import app.listeners.ActivityNavigationListener
import app.listeners.VaultGroupListener
import app.listeners.VaultNavListener
import app.reporting.CallbackAdapter
import databinding.ActivityVaultMainBinding
import preferences.AddFreeListener
import setup.ActivitySetup
import java.util.Locale

class ActivityVaultMain : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVaultMainBinding
    private lateinit var toggle_nav: ActionBarDrawerToggle
    /**
     * Assigned only in onCreate, and changeLanguage dereferences it with !!, so changeLanguage
     * must run after onCreate.
     */
    private var prefs: AddFreeListener? = null
    /**
     * The "en" default is always overwritten by onCreate's mapping.
     */
    private var language: String = "en"
    @JvmField val storeUrl: String = "http://play.google.com/store/apps/details?id="

    companion object {
        /**
         * No case in onCreate's mapping matches 0, so an index of 0 takes the else branch.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onBackPressed() {
        when {
            // An open drawer is closed and the press is consumed by the return.
            binding.root.isDrawerOpen(Gravity.LEFT) -> {
                binding.root.closeDrawer(Gravity.LEFT)
                return
            }
            else -> onBackPressedDispatcher.onBackPressed()
        }
        // Runs only when the drawer was closed: back then leads to MainActivity and finishes this
        // screen.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    @SuppressLint("RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        prefs = AddFreeListener(this)
        // A stored index of 1 to 5 picks en, de, fr, es or ru; any other value, such as 0, takes
        // the else branch.
        val index = prefs!!.languageIndex()
        when (index) {
            1 -> language = "en"
            2 -> language = "de"
            3 -> language = "fr"
            4 -> language = "es"
            5 -> language = "ru"
            else -> language = ""
        }
        // Starting from defaults and copying only fontScale keeps the user's text size while the
        // locale is replaced.
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = baseContext.resources.configuration.fontScale
        config.setLocale(Locale(language))
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        // Inflating only after updateConfiguration is what makes the layout's strings come from
        // the chosen locale.
        binding = ActivityVaultMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolBarIdGr))
        ActivitySetup.run()

        // Adding the toggle as a drawer listener keeps the toolbar indicator in step, and
        // syncState sets its initial open or closed state.
        toggle_nav = ActionBarDrawerToggle(this, binding.root, R.string.open, R.string.close)
        binding.root.addDrawerListener(toggle_nav)
        toggle_nav.syncState()
        supportActionBar?.show()
        // Kind 7 takes CallbackAdapter's default drawer branch, the vault's.
        binding.navView.setNavigationItemSelectedListener(CallbackAdapter(7, this))

        /**** Set Views ****/
        binding.toolbar.ivMenuMainVault.setOnClickListener {
            binding.root.openDrawer(Gravity.LEFT)
        }
        // Group 1 and group 5 share one listener type, told apart by its action (0 here, 1
        // there).
        binding.group1.setOnClickListener(VaultGroupListener(this, 0))
        // Opens ActivityGrid with main_title=vault and group=group_2, then finishes so this screen
        // leaves the back stack.
        binding.group2.setOnClickListener {
            startActivity(Intent(this, ActivityGrid::class.java).putExtra("main_title", "vault").putExtra("group", "group_2"))
            finish()
        }
        binding.group3.setOnClickListener(ActivityNavigationListener(this, 3))
        binding.group4.setOnClickListener(VaultNavListener(this, 1))
        binding.group5.setOnClickListener(VaultGroupListener(this, 1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toggle returns true for the drawer's home item, which is then consumed; all
            // other items go to the superclass.
            toggle_nav.onOptionsItemSelected(item) -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun openStore() {
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            startActivity(marketIntent)
        } catch (e: Exception) {
            val playIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(storeUrl + packageName))
            startActivity(playIntent)
        }
    }

    @Suppress("DEPRECATION")
    fun changeLanguage(i: Int) {
        // Unlike onCreate, an unknown index falls back to en and stores 1. For example,
        // changeLanguage(9) saves 1, and the next onCreate reads 1 and again picks en.
        when (i) {
            1 -> {
                language = "en"
                prefs!!.setLanguageIndex(1)
            }
            2 -> {
                language = "de"
                prefs!!.setLanguageIndex(2)
            }
            3 -> {
                language = "fr"
                prefs!!.setLanguageIndex(3)
            }
            4 -> {
                language = "es"
                prefs!!.setLanguageIndex(4)
            }
            5 -> {
                language = "ru"
                prefs!!.setLanguageIndex(5)
            }
            else -> {
                language = "en"
                prefs!!.setLanguageIndex(1)
            }
        }
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = baseContext.resources.configuration.fontScale
        config.setLocale(Locale(language))
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics

        )
        // recreate() rebuilds the activity, so onCreate reads the saved index again and inflates
        // the layout in the new locale.
        recreate()
    }
}
