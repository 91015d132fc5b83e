/*
 * Shows the uneven-bars screen. On creation it reads a stored language index and applies the
 * matching locale to the base context's resources. It then inflates a drawer layout, checks that
 * each required child view exists, and wires the drawer, toolbar and six group buttons to click
 * listeners. setLanguage stores a new index and recreates the activity so that onCreate applies it
 * again. Back presses close an open drawer first; otherwise they lead to MainActivity.
 */
package com.elsalor.figjudgingsymbols.activity

import ui.DialogUtils
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.elsalor.figjudgingsymbols.R
import preferences.AddFreeListener
import handlers.SubscribeBinding
import java.util.Locale
import setup.ActivitySetup
import app.listeners.UnevenBarsGroupOneFiveListener
import app.listeners.UnevenBarsGroupTwoSixListener
import app.listeners.UnevenBarsNavListener
import app.nav.NavigationListener
import databinding.ActivityUnevenBarsBinding
import databinding.ToolbarBinding

class ActivityUnevenBars : AppCompatActivity() {

    companion object {
        /**
         * Base for the integer arguments passed to the click listeners; the buttons add 0, 1 or 3
         * to it.
         */
        const val  ZERO_VALUE = 0
    }

    /**
     * Locale tag applied to resources; the "en" start value is replaced in onCreate before it is
     * used.
     */
    var language = "en"
    /**
     * Holds the language index that onCreate reads and setLanguage writes; it is assigned at the
     * start of onCreate, so nothing may use it before then.
     */
    lateinit var languageStore: AddFreeListener

    /**
     * Assigned in onCreate and must be set before onOptionsItemSelected runs.
     */
    lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Prefix for the web fallback in openStore; the package name is appended to it.
     */
    val playStoreUrl = "http://play.google.com/store/apps/details?id="

    lateinit var binding: ActivityUnevenBarsBinding

    /**
     * A back press only closes an open drawer; with the drawer closed it passes through the
     * dispatcher and then the steps below.
     */
    override fun onBackPressed() {
        if (binding.drawer.isOpen) {
            binding.drawer.close()
            return
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        // When the drawer was closed, back opens MainActivity and finishes this screen.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, the order the splash screen
        // library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        languageStore = AddFreeListener(this)
        val value = languageStore.languageIndex()
        // Indices 1 to 5 map to a tag, and any other index gives an empty tag here, whereas
        // setLanguage falls back to "en" and stores 1.
        language = when (value) {
            1 -> "en"
            2 -> "de"
            3 -> "fr"
            4 -> "es"
            5 -> "ru"
            else -> ""
        }
        // Starting from defaults and copying only fontScale keeps the user's text size while
        // replacing the locale. Updating before inflation makes the layout's strings load in the
        // chosen language.
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = baseContext.resources.configuration.fontScale
        val locale = Locale(language)
        config.setLocale(locale)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)


        // Inflated without a parent; its root is the DrawerLayout cast below.
        val view = layoutInflater.inflate(R.layout.activity_uneven_bars, null, false)

        // Error raised when a required child view is absent from the layout
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val drawer = view as DrawerLayout
        val btnGroup1 = DialogUtils.findChildViewById(view, R.id.fr_group_1) as LinearLayout?
            ?: throw missingView(view, R.id.fr_group_1)
        val btnGroup2 = DialogUtils.findChildViewById(view, R.id.fr_group_2) as LinearLayout?
            ?: throw missingView(view, R.id.fr_group_2)
        val btnGroup3 = DialogUtils.findChildViewById(view, R.id.fr_group_3) as LinearLayout?
            ?: throw missingView(view, R.id.fr_group_3)
        val btnGroup4 = DialogUtils.findChildViewById(view, R.id.fr_group_4) as LinearLayout?
            ?: throw missingView(view, R.id.fr_group_4)
        val btnGroup5 = DialogUtils.findChildViewById(view, R.id.fr_group_5) as LinearLayout?
            ?: throw missingView(view, R.id.fr_group_5)
        val btnGroup6 = DialogUtils.findChildViewById(view, R.id.fr_group_6) as LinearLayout?
            ?: throw missingView(view, R.id.fr_group_6)
        // Some lookups keep no result and only ensure the view exists, so a layout without that
        // view stops onCreate here with the error above.
        DialogUtils.findChildViewById(view, R.id.linerContainer) as LinearLayout?
            ?: throw missingView(view, R.id.linerContainer)
        val navView = DialogUtils.findChildViewById(view, R.id.nav_view) as NavigationView?
            ?: throw missingView(view, R.id.nav_view)
        DialogUtils.findChildViewById(view, R.id.sv_container_groups) as ScrollView?
            ?: throw missingView(view, R.id.sv_container_groups)
        val toolbar = DialogUtils.findChildViewById(view, R.id.toolBarIdGr)
            ?: throw missingView(view, R.id.toolBarIdGr)
        // The toolbar's children are searched within the toolbar view, not the whole layout.
        val menuIcon = DialogUtils.findChildViewById(toolbar, R.id.iv_menu_main_vault) as ImageView?
            ?: throw missingView(toolbar, R.id.iv_menu_main_vault)
        val ivLogo = DialogUtils.findChildViewById(toolbar, R.id.iv_toolbar_vault_logo) as ImageView?
            ?: throw missingView(toolbar, R.id.iv_toolbar_vault_logo)
        val title = DialogUtils.findChildViewById(toolbar, R.id.tv_toolbar_title_vault) as TextView?
            ?: throw missingView(toolbar, R.id.tv_toolbar_title_vault)
        val vaultToolbar = ToolbarBinding(toolbar as Toolbar, menuIcon, ivLogo, title)

        DialogUtils.findChildViewById(view, R.id.tv_group_1) as TextView?
            ?: throw missingView(view, R.id.tv_group_1)
        DialogUtils.findChildViewById(view, R.id.tv_group_1_digit) as TextView?
            ?: throw missingView(view, R.id.tv_group_1_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_2) as TextView?
            ?: throw missingView(view, R.id.tv_group_2)
        DialogUtils.findChildViewById(view, R.id.tv_group_2_digit) as TextView?
            ?: throw missingView(view, R.id.tv_group_2_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_3) as TextView?
            ?: throw missingView(view, R.id.tv_group_3)
        DialogUtils.findChildViewById(view, R.id.tv_group_3_digit) as TextView?
            ?: throw missingView(view, R.id.tv_group_3_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_4) as TextView?
            ?: throw missingView(view, R.id.tv_group_4)
        DialogUtils.findChildViewById(view, R.id.tv_group_4_digit) as TextView?
            ?: throw missingView(view, R.id.tv_group_4_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_5) as TextView?
            ?: throw missingView(view, R.id.tv_group_5)
        DialogUtils.findChildViewById(view, R.id.tv_group_5_digit) as TextView?
            ?: throw missingView(view, R.id.tv_group_5_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_6) as TextView?
            ?: throw missingView(view, R.id.tv_group_6)
        DialogUtils.findChildViewById(view, R.id.tv_group_6_digit) as TextView?
            ?: throw missingView(view, R.id.tv_group_6_digit)
        // The DrawerLayout fills both of the first two arguments; binding.drawer later refers to
        // it.
        binding = ActivityUnevenBarsBinding(
            drawer,
            drawer,
            btnGroup1,
            btnGroup2,
            btnGroup3,
            btnGroup4,
            btnGroup5,
            btnGroup6,
            navView,
            vaultToolbar
        )

        // Content must be set before findViewById can find the toolbar handed to
        // setSupportActionBar.
        setContentView(drawer)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBarIdGr))

        ActivitySetup.run()
        // The toggle relies on the support action bar set above. syncState matches the indicator
        // to the drawer's current open or closed state.
        drawerToggle = ActionBarDrawerToggle(this, binding.drawer, R.string.open, R.string.close)
        binding.drawer.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        supportActionBar?.show()
        binding.navView.setNavigationItemSelectedListener(NavigationListener(8, this))

        //vaultToolbar
        binding.toolbar.ivMenuMainVault.setOnClickListener(UnevenBarsNavListener(this, ZERO_VALUE))
        // Listeners are shared in pairs, with the argument 0 or 1 telling them apart. Groups 1 and
        // 5 use one class and groups 2 and 6 another, while group 4 reuses the menu icon's class
        // with 1. Group 3 alone gets SubscribeBinding with 3.
        binding.btnGroup1.setOnClickListener(UnevenBarsGroupOneFiveListener(this, ZERO_VALUE))

        binding.btnGroup2.setOnClickListener(UnevenBarsGroupTwoSixListener(this, ZERO_VALUE))

        binding.btnGroup3.setOnClickListener(SubscribeBinding(ZERO_VALUE + 3, this))

        binding.btnGroup4.setOnClickListener(UnevenBarsNavListener(this, ZERO_VALUE + 1))

        binding.btnGroup5.setOnClickListener(UnevenBarsGroupOneFiveListener(this, ZERO_VALUE + 1))

        binding.btnGroup6.setOnClickListener(UnevenBarsGroupTwoSixListener(this, ZERO_VALUE + 1))
    }

    /**
     * The drawer toggle gets the first chance at the item, so the home icon opens or closes the
     * drawer; other items fall through to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun openStore() {
        // The market scheme is tried first; if starting it throws, for example because no app
        // handles that scheme, the web form is opened instead. With package name
        // com.elsalor.figjudgingsymbols, both URIs end in id=com.elsalor.figjudgingsymbols.
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            val uri = Uri.parse(playStoreUrl + packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun setLanguage(value: Int) {

        // Each branch keeps the tag and the stored index in step. For example, 3 stores 3 and sets
        // "fr", while 9 stores 1 and sets "en".
        when (value) {
            1 -> {
                language = "en"
                languageStore.setLanguageIndex(1)
            }
            2 -> {
                language = "de"
                languageStore.setLanguageIndex(2)
            }
            3 -> {
                language = "fr"
                languageStore.setLanguageIndex(3)
            }
            4 -> {
                language = "es"
                languageStore.setLanguageIndex(4)
            }
            5 -> {
                language = "ru"
                languageStore.setLanguageIndex(5)
            }
            else -> {
                language = "en"
                languageStore.setLanguageIndex(1)
            }
        }

        // Same resource update as in onCreate, again keeping the current font scale.
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = baseContext.resources.configuration.fontScale
        val locale = Locale(language)
        config.setLocale(locale)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        // recreate reruns onCreate, which reads the index just stored and applies the locale again
        // before the views are inflated.
        recreate()
    }
}
