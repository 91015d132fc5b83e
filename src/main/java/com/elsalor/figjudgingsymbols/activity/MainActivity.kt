/*
 * Shows the app's start screen. Like ActivityVaultMain, it applies the saved language to the base
 * context's resources before inflating, wires a left drawer and sends four image tiles to other
 * screens, finishing itself on each direct launch. It passes callbacks holding this activity to
 * Qonversion.restore and Qonversion.checkPermissions, both in onCreate and again on every
 * onResume. It also hides three images when a stored boolean flag is true. changeLanguage depends
 * on prefs, which is set in onCreate, and restarts the activity through recreate().
 */
package com.elsalor.figjudgingsymbols.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.qonversion.android.sdk.Qonversion
import com.elsalor.figjudgingsymbols.R
import app.listeners.MainFreeTierCallback
import app.listeners.MainNavListener
import app.listeners.MainPermissionsCallback
import databinding.MainBinding
import preferences.AddFreeListener
import setup.ActivitySetup
import app.nav.NavigationListener
import java.util.Locale

class MainActivity : AppCompatActivity() {
    lateinit var binding: MainBinding
    private lateinit var toggleNav: ActionBarDrawerToggle
    @JvmField var prefs: AddFreeListener? = null
    private var language: String = "en"
    @JvmField val storeUrl: String = "http://play.google.com/store/apps/details?id="

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back here only closes an open drawer; otherwise the dispatcher's default handling runs,
        // with no jump to another screen.
        if (binding.root.isDrawerOpen(Gravity.LEFT))
            binding.root.closeDrawer(Gravity.LEFT)
        else onBackPressedDispatcher.onBackPressed()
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
        // Defaults plus the copied fontScale keep the user's text size while the locale is
        // replaced.
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = baseContext.resources.configuration.fontScale
        config.setLocale(Locale(language))
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        // Inflation must follow updateConfiguration for the views to load strings in the chosen
        // locale.
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolBarIdGr))
        ActivitySetup.run()

        toggleNav = ActionBarDrawerToggle(this, binding.root, R.string.open, R.string.close)
        binding.root.addDrawerListener(toggleNav)
        toggleNav.syncState()

        // What these two callbacks change on the screen is decided by MainPermissionsCallback and
        // MainFreeTierCallback, each given this activity.
        Qonversion.restore(MainPermissionsCallback(this))
        Qonversion.checkPermissions(MainFreeTierCallback(this))
        // A missing key reads as false, so the three images stay visible until the flag under
        // prefs.key is stored as true; this check runs only in onCreate, not in onResume.
        if (prefs!!.sharedPreferences
                .getBoolean(prefs!!.key, false)
        ) {
            binding.imageView6.visibility = View.GONE
            binding.imageView7.visibility = View.GONE
            binding.imageView8.visibility = View.GONE
        }

        supportActionBar?.show()
        // NavigationListener gets kind 0 here, while ActivityVaultMain gives CallbackAdapter kind
        // 7 for its drawer.
        binding.navView.setNavigationItemSelectedListener(NavigationListener(0, this))

        /**** Set Views ****/
        binding.toolbar.ivMenuMainVault.setOnClickListener {
            binding.root.openDrawer(Gravity.LEFT)
        }
        // Each direct launch finishes this activity, which is why ActivityVaultMain's back
        // handling starts a new MainActivity to come back here.
        binding.vaultImage.setOnClickListener {
            startActivity(Intent(this, ActivityVaultMain::class.java))
            finish()
        }
        binding.barsImage.setOnClickListener {
            startActivity(Intent(this, ActivityUnevenBars::class.java))
            finish()
        }
        binding.beamImage.setOnClickListener {
            startActivity(Intent(this, ActivityBalanceBeam::class.java))
            finish()
        }
        // The floor tile goes through MainNavListener with action 1 instead of an inline launch.
        binding.floorImage.setOnClickListener(MainNavListener(this, 1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            toggleNav.onOptionsItemSelected(item) -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats onCreate's two Qonversion calls each time the screen returns to the foreground;
        // on a first start both pairs run, since onResume follows onCreate.
        Qonversion.restore(MainPermissionsCallback(this))
        Qonversion.checkPermissions(MainFreeTierCallback(this))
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
        // An unknown index falls back to en and stores 1; for example, changeLanguage(0) saves 1,
        // so the next onCreate picks en instead of taking its else branch.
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
        // recreate() rebuilds the activity, so onCreate reads the new index, inflates in that
        // locale and repeats the Qonversion calls.
        recreate()
    }
}
