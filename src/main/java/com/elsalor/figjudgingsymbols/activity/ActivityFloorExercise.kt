/*
 * Shows the floor-exercise screen. It applies the saved language to the base context's resources,
 * inflates the layout, checks that every required view exists, and wraps the views in a hand-built
 * binding that the rest of the class reads. A navigation drawer with a toggle sits under the
 * toolbar. The menu icon and the five group rows each get a listener that is given this activity
 * and an index. setLanguage saves a new language index and recreates the activity, so onCreate
 * runs again and applies that index. A back press closes an open drawer first; otherwise it
 * returns to MainActivity.
 */
package com.elsalor.figjudgingsymbols.activity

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
import actions.ActivityClickListener
import app.nav.MainMenuListener
import databinding.ActivityFloorExerciseBinding
import handlers.ClickListener
import java.util.Locale
import app.listeners.FloorExerciseGroupListener
import app.listeners.FloorExerciseNavListener
import preferences.AddFreeListener
import setup.ActivitySetup
import ui.DialogUtils
import databinding.ToolbarBinding

class ActivityFloorExercise : AppCompatActivity() {

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFloorExerciseBinding
    private lateinit var toggleNav: ActionBarDrawerToggle
    @JvmField val playStoreUrl = "http://play.google.com/store/apps/details?id="
    private var language = "en"
    /**
     * Created in onCreate and dereferenced with !! in setLanguage, so setLanguage must not run
     * before onCreate.
     */
    private var languagePrefs: AddFreeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)

        languagePrefs = AddFreeListener(this)

        // Load the saved language from Shared Preferences.
        when (languagePrefs!!.languageIndex()) {
            // Stored indices 1 to 5 select a language code. Any other stored value leaves language
            // without a code, whereas setLanguage never saves an index outside that range.
            1 -> language = "en"
            2 -> language = "de"
            3 -> language = "fr"
            4 -> language = "es"
            5 -> language = "ru"
            else -> language = ""
        }

        // Starts from default values and copies back only the current font scale, so the user's
        // text size survives while the locale is replaced. This has to happen before the layout is
        // inflated so that its strings resolve in the chosen language.
        val configuration = Configuration()
        configuration.setToDefaults()
        configuration.fontScale = baseContext.resources.configuration.fontScale
        configuration.setLocale(Locale(language))
        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)

        // The binding is built by hand: each required view is looked up, and a missing one throws
        // through missingView, which names the resource. Lookups whose result is discarded only
        // check that the view exists.
        val view = layoutInflater.inflate(R.layout.activity_floor_exercise, null, false)
        val drawerLayout = view as DrawerLayout
        val frGroup1 = DialogUtils.findChildViewById(view, R.id.fr_group_1) as LinearLayout?
            ?: missingView(view, R.id.fr_group_1)
        val frGroup2 = DialogUtils.findChildViewById(view, R.id.fr_group_2) as LinearLayout?
            ?: missingView(view, R.id.fr_group_2)
        val frGroup3 = DialogUtils.findChildViewById(view, R.id.fr_group_3) as LinearLayout?
            ?: missingView(view, R.id.fr_group_3)
        val frGroup4 = DialogUtils.findChildViewById(view, R.id.fr_group_4) as LinearLayout?
            ?: missingView(view, R.id.fr_group_4)
        val frGroup5 = DialogUtils.findChildViewById(view, R.id.fr_group_5) as LinearLayout?
            ?: missingView(view, R.id.fr_group_5)
        DialogUtils.findChildViewById(view, R.id.linerContainer) as LinearLayout?
            ?: missingView(view, R.id.linerContainer)
        val navView = DialogUtils.findChildViewById(view, R.id.nav_view) as NavigationView?
            ?: missingView(view, R.id.nav_view)
        DialogUtils.findChildViewById(view, R.id.sv_container_groups) as ScrollView?
            ?: missingView(view, R.id.sv_container_groups)
        val toolBarIdGr = DialogUtils.findChildViewById(view, R.id.toolBarIdGr)
            ?: missingView(view, R.id.toolBarIdGr)
        // The toolbar's own children are searched under toolBarIdGr, not under the root.
        val ivMenuMainVault = DialogUtils.findChildViewById(toolBarIdGr, R.id.iv_menu_main_vault) as ImageView?
            ?: missingView(toolBarIdGr, R.id.iv_menu_main_vault)
        val ivToolbarVaultLogo = DialogUtils.findChildViewById(toolBarIdGr, R.id.iv_toolbar_vault_logo) as ImageView?
            ?: missingView(toolBarIdGr, R.id.iv_toolbar_vault_logo)
        val tvToolbarTitleVault = DialogUtils.findChildViewById(toolBarIdGr, R.id.tv_toolbar_title_vault) as TextView?
            ?: missingView(toolBarIdGr, R.id.tv_toolbar_title_vault)
        val toolbar = toolBarIdGr as Toolbar
        val toolbarBinding = ToolbarBinding(toolbar, ivMenuMainVault, ivToolbarVaultLogo, tvToolbarTitleVault)
        DialogUtils.findChildViewById(view, R.id.tv_group_1) as TextView?
            ?: missingView(view, R.id.tv_group_1)
        DialogUtils.findChildViewById(view, R.id.tv_group_1_digit) as TextView?
            ?: missingView(view, R.id.tv_group_1_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_2) as TextView?
            ?: missingView(view, R.id.tv_group_2)
        DialogUtils.findChildViewById(view, R.id.tv_group_2_digit) as TextView?
            ?: missingView(view, R.id.tv_group_2_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_3) as TextView?
            ?: missingView(view, R.id.tv_group_3)
        DialogUtils.findChildViewById(view, R.id.tv_group_3_digit) as TextView?
            ?: missingView(view, R.id.tv_group_3_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_4) as TextView?
            ?: missingView(view, R.id.tv_group_4)
        DialogUtils.findChildViewById(view, R.id.tv_group_4_digit) as TextView?
            ?: missingView(view, R.id.tv_group_4_digit)
        DialogUtils.findChildViewById(view, R.id.tv_group_5) as TextView?
            ?: missingView(view, R.id.tv_group_5)
        DialogUtils.findChildViewById(view, R.id.tv_group_5_digit) as TextView?
            ?: missingView(view, R.id.tv_group_5_digit)

        // The root DrawerLayout fills both the root slot and the drawerLayout slot, so
        // binding.drawerLayout is the same view passed to setContentView.
        binding = ActivityFloorExerciseBinding(
            drawerLayout, drawerLayout, frGroup1, frGroup2, frGroup3, frGroup4, frGroup5, navView, toolbarBinding
        )
        setContentView(drawerLayout)

        // findViewById can only find the toolbar after setContentView has attached the layout.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBarIdGr))
        ActivitySetup.run()

        // No toolbar is passed to the toggle, so the drawer is driven from the action bar's home
        // button through onOptionsItemSelected. syncState matches the indicator to whether the
        // drawer is currently open or closed.
        toggleNav = ActionBarDrawerToggle(this, this.binding.drawerLayout, R.string.open, R.string.close)
        this.binding.drawerLayout.addDrawerListener(toggleNav)
        toggleNav.syncState()
        supportActionBar?.show()
        binding.navView.setNavigationItemSelectedListener(MainMenuListener(this))

        // Each listener receives this activity and an index. What an index selects is decided
        // inside the listener classes, so the same class given 0 and 1 may act differently.
        binding.toolBarIdGr.ivMenuMainVault.setOnClickListener(FloorExerciseNavListener(this, 0))
        binding.frGroup1.setOnClickListener(FloorExerciseGroupListener(this, 0))

        binding.frGroup2.setOnClickListener(ClickListener(2, this))
        binding.frGroup3.setOnClickListener(ActivityClickListener(this, 1))
        binding.frGroup4.setOnClickListener(FloorExerciseNavListener(this, 1))
        binding.frGroup5.setOnClickListener(FloorExerciseGroupListener(this, 1))
    }

    // Reports a view that the layout is required to contain.
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * A press that closes an open drawer does only that. Otherwise MainActivity is started and this
     * activity finishes.
     */
    override fun onBackPressed() {
        if (this.binding.drawerLayout.isOpen) {
            this.binding.drawerLayout.close()
            return
        } else {
            super.onBackPressed()
        }
        val resultIntent = Intent(this, MainActivity::class.java)
        startActivity(resultIntent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Lets the drawer toggle consume the home-button press that opens or closes the drawer;
        // any other item falls through to the default handling.
        if (toggleNav.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun openPlayStore() {
        try {
            val uri = Uri.parse("market://details?id=" + this.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
        } catch (e: Exception) {
            val uri = Uri.parse(playStoreUrl + this.packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun setLanguage(item: Int) {
        var savedItem = item
        // Items 2 to 5 map to their codes. Every other value, including 1, falls back to English
        // and is saved as 1, so the stored index always stays within 1..5. For example,
        // setLanguage(9) saves 1 and sets "en".
        when (item) {
            2 -> language = "de"
            3 -> language = "fr"
            4 -> language = "es"
            5 -> language = "ru"
            else -> {
                language = "en"
                savedItem = 1
            }
        }

        // Saved before recreate so that the new onCreate reads this index and applies the same
        // locale again.
        languagePrefs!!.setLanguageIndex(savedItem)

        // Applies the locale immediately, keeping the font scale as onCreate does; recreate then
        // rebuilds the views so they pick up the new strings.
        val configuration = Configuration()
        configuration.setToDefaults()
        configuration.fontScale = baseContext.resources.configuration.fontScale
        configuration.setLocale(Locale(language))
        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
        this.recreate()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
