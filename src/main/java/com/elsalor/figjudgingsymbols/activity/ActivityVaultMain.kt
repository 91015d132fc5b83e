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
import com.google.android.material.navigation.NavigationView
import com.elsalor.figjudgingsymbols.R
import databinding.BindingHolderVault
import preferences.AddFreeListener
import theme.ThemeHelper
import java.util.Locale

class ActivityVaultMain : AppCompatActivity() {
    private lateinit var binding: BindingHolderVault
    private lateinit var toggle_nav: ActionBarDrawerToggle
    private var prefs: AddFreeListener? = null
    private var language: String = "en"
    private val storeUrl: String = "http://play.google.com/store/apps/details?id="

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onBackPressed() {
        when {
            binding.root.isDrawerOpen(Gravity.LEFT) -> binding.root.closeDrawer(Gravity.LEFT)
            else -> onBackPressedDispatcher.onBackPressed()
        }
        // Runs after either branch above, so back always leads to MainActivity and finishes this
        // screen, even when back only closed the drawer.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    @SuppressLint("RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        prefs = AddFreeListener(this)
        // Stored indexes 1–5 select the codes below, matching what changeLanguage writes. Any
        // other value yields an empty language code.
        val index = prefs!!.languageIndex()
        when (index) {
            1 -> language = "en"
            2 -> language = "de"
            3 -> language = "fr"
            4 -> language = "es"
            5 -> language = "ru"
            else -> language = ""
        }
        // The locale is applied before the binding is inflated, because inflation resolves strings
        // from these resources.
        val config = Configuration()
        config.setToDefaults()
        config.setLocale(Locale(language))
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        binding = BindingHolderVault.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolBarIdGr))
        ThemeHelper.initialize()

        toggle_nav = ActionBarDrawerToggle(this, binding.root, R.string.open, R.string.close)
        binding.root.addDrawerListener(toggle_nav)
        // Aligns the toolbar indicator with the drawer's current open or closed state once the
        // listener is attached.
        toggle_nav.syncState()
        supportActionBar?.show()
        binding.navView.setNavigationItemSelectedListener(
            NavigationView.OnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.main -> {
                        run {
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        }
                    }
                    R.id.settings -> {
                        startActivity(Intent(this, ActivitySettings::class.java))
                        finish()
                    }
                    R.id.moreApps -> Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                    ).apply {
                        startActivity(this)
                    }
                    R.id.rate -> openStore()
                }
                // Every item is reported as handled. The store and developer-page entries keep
                // this activity running; the others finish it.
                return@OnNavigationItemSelectedListener true
            })

        /**** Set Views ****/
        binding.toolbar.menuIcon.setOnClickListener {
            binding.root.openDrawer(Gravity.LEFT)
        }
        binding.group1.setOnClickListener {
            // Opens the same screen as group5, told apart only by the extra value (1 here, 3
            // there).
            startActivity(Intent(this, ActivityNavGroup::class.java).putExtra(KEY_FOR_INTENT, 1))
            finish()
        }
        binding.group2.setOnClickListener {
            Intent(Intent.ACTION_VIEW, Uri.parse(C_TELEGRAM_URL)).apply {
                startActivity(this)
            }
        }
        binding.group3.setOnClickListener {
            startActivity(Intent(this, ActivityPracticeAddStft::class.java))
            finish()
        }
        binding.group4.setOnClickListener {
            startActivity(Intent(this, ActivitySettings::class.java))
            finish()
        }
        binding.group5.setOnClickListener {
            startActivity(Intent(this, ActivityNavGroup::class.java).putExtra(KEY_FOR_INTENT, 3))
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toggle consumes the home-button tap that opens or closes the drawer. Other items
            // get the default handling.
            toggle_nav.onOptionsItemSelected(item) -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openStore() {
        try {
            // The market scheme needs an installed app that handles it. Without one, startActivity
            // throws and the web page is opened instead, built as storeUrl + packageName.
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
        // Out-of-range values fall back to index 1 and English, so the stored index is always 1–5
        // after this call.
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
        config.setLocale(Locale(language))
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics

        )
        // Recreating re-runs onCreate, which reads the stored index back and re-inflates the views
        // under the new locale.
        recreate()
    }
}
