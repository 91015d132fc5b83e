/*
 * Shows one group of gymnastics elements as a single-column scrolling list, chosen by the
 * "main_title" and "group" intent extras, inside a navigation drawer and toolbar. onCreate first
 * applies the language stored in prefs to the base resources, then inflates the layout and starts
 * the Qonversion restore and permission check. Unless the stored subscription flag is set or the
 * extras name the first vault group, it hides the list behind a subscription offer. It then picks
 * the title, logo and item list per apparatus and group; each list is built from a fixed array of
 * codes turned into resource ids by name lookup. setLanguage stores a new language index and
 * recreates the activity so that onCreate applies it, and tapping an item opens ActivityPopUp with
 * that item's values as string extras.
 */
package com.elsalor.figjudgingsymbols.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import actions.GroupToolbarClickListener
import adapter.DataPresenter
import app.listeners.GridPurchaseListener
import app.listeners.PriceLoadCallback
import app.listeners.RestorePermissionsCallback
import app.listeners.SubscriptionStatusCallback
import databinding.ActivityGridBinding
import listener.OnGridItemClickListener
import model.DataItem
import app.reporting.CallbackAdapter
import preferences.AddFreeListener
import ui.VaultTitleClickListener

import com.qonversion.android.sdk.Qonversion
import com.elsalor.figjudgingsymbols.R

import setup.ActivitySetup

import java.util.Locale

/**
 * Implements OnGridItemClickListener itself and is passed to DataPresenter as that adapter's third
 * argument, so item taps from the list come back to onItemClick below.
 */
class ActivityGrid : AppCompatActivity(), OnGridItemClickListener {

    companion object {
        const val ZERO = 0
    }

    /**
     * View binding for the whole screen, assigned in onCreate before any view access; because it
     * is lateinit, reading it earlier (for example from onBackPressed before onCreate finished)
     * throws instead of returning null.
     */
    lateinit var binding: ActivityGridBinding
    @JvmField var prefs: AddFreeListener? = null
    /**
     * Filled once in onCreate from the stored boolean; it decides whether the list or the
     * subscription offer is shown when the screen is built.
     */
    var isSubscribed = false

    /**
     * Language code handed to Locale when the resources are updated; set from the stored index in
     * onCreate and from the argument in setLanguage.
     */
    var language = "en"
    /**
     * Created in onCreate after the support action bar is set; onOptionsItemSelected forwards to
     * it, so it has to exist before the action bar can deliver item clicks.
     */
    lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Looked up by id after setContentView, so the lookup finds the view from the inflated
     * binding; the calls below use ?. on it.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Filled by exactly one branch of the apparatus and group switch in onCreate and then handed
     * to the adapter.
     */
    var gridItems: ArrayList<DataItem>? = null

    /**
     * Default apparatus key, replaced only when the "main_title" extra is present, so a launch
     * without that extra ends up in the vault branch of the switch.
     */
    var mainTitle = "vault"
    /**
     * Default group key, replaced only when the "group" extra is present. The inner group switches
     * in onCreate test the raw extra rather than this field, so a missing extra reaches their else
     * branches, which load the first group.
     */
    var group = "group_1"
    /**
     * Placeholder text; every branch in onCreate overwrites it with a localized string before the
     * toolbar shows it.
     */
    var groupTitle = "Group 1"
    /**
     * Balance-beam defaults; each of the four branches of the outer switch in onCreate assigns
     * titleRes, logoRes and targetActivity, so these starting values are replaced before they are
     * used.
     */
    var titleRes = R.string.title_balance_beam
    var logoRes = R.drawable.ic_toolbar_logo_balance_beam
    var targetActivity: Class<*> = ActivityBalanceBeam::class.java

    /**
     * Sends the tapped item's image, title, number and score to ActivityPopUp as strings made with
     * toString under four fixed keys; an id therefore travels as its decimal text, and the
     * receiver has to use the same keys to read the values back.
     */
    override fun onItemClick(dataItem: DataItem) {
        val intent = Intent(this, ActivityPopUp::class.java)

        intent.putExtra("image_popup", dataItem.image.toString())
        intent.putExtra("title_popup", dataItem.title.toString())
        intent.putExtra("number_popup", dataItem.number.toString())
        intent.putExtra("score_popup", dataItem.score.toString())

        // startActivity keeps this screen on the back stack, so leaving the popup returns to this
        // list.
        startActivity(intent)
    }


    override fun onBackPressed() {
        // With the navigation drawer open, Back only closes the drawer and returns, leaving this
        // screen and its list in place.
        if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.close()
            return
        } else {
            super.onBackPressed()
        }
        // This runs only when the drawer was closed: MainActivity is started and this activity
        // finished.
        val mainIntent = Intent(this, MainActivity::class.java)
        startActivity(mainIntent)
        finish()

    }

    /**
     * The order in this method matters: the locale is applied before the layout is inflated and
     * before any getString call, so the views and the group titles resolve in the chosen language.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the androidx splash screen
        // library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Preferences wrapper for the language index and the subscription flag; it is created
        // before anything reads either value.
        prefs = AddFreeListener(this)

        // Stored language index: 1 en, 2 de, 3 fr, 4 es, 5 ru
        when (prefs!!.languageIndex()) {
            // Example: a stored index of 3 gives "fr". An index outside 1 to 5 takes the else
            // branch.
            1 -> language = "en"
            2 -> language = "de"
            3 -> language = "fr"
            4 -> language = "es"
            5 -> language = "ru"
            else -> language = ""
        }

        // Starts from a default Configuration rather than a copy of the current one, and then
        // carries over only the font scale and the locale.
        val config = Configuration()
        config.setToDefaults()
        // The user's font scale is copied from the current base configuration; for example, a
        // scale of 1.3 is still 1.3 after the locale switch instead of falling back to the
        // default.
        config.fontScale = baseContext.getResources().getConfiguration().fontScale
        // Example: language "de" gives a Locale with the language code de and no country.
        val locale = Locale(language)
        config.setLocale(locale)
        // Writes the new configuration into the base context's resources with the current display
        // metrics. This runs before inflation so that the strings in the layout come out in the
        // new language.
        baseContext.getResources().updateConfiguration(
            config,
            baseContext.getResources().getDisplayMetrics()
        )

        // Inflates the layout through view binding; binding must be assigned here, before any
        // binding access below or in onBackPressed.
        binding = ActivityGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar with id toolBarIdGr becomes the support action bar, which
        // supportActionBar?.show() and the drawer toggle further down depend on.
        setSupportActionBar(findViewById(R.id.toolBarIdGr))

        ActivitySetup.run()

        // Both requests receive this activity through their callback objects, and their results
        // are delivered through those callbacks rather than returned here, so the flag read a few
        // lines below does not wait for them.
        Qonversion.restore(RestorePermissionsCallback(this))
        Qonversion.checkPermissions(SubscriptionStatusCallback(this))

        // Reads the stored flag under prefs.key with false as the default, so a missing entry
        // counts as not subscribed.
        isSubscribed = prefs!!.sharedPreferences.getBoolean(prefs!!.key, false)

        // These local copies of the extras shadow the fields of the same name, and either can be
        // null when its extra is absent; the subscription check and the inner group switches read
        // these locals.
        val mainTitle = intent.getStringExtra("main_title")
        val group = intent.getStringExtra("group")
        loadVaultGroup1()

        // Without a subscription everything except the first vault group shows the subscription offer
        if (isSubscribed) {
            // Subscribed: the offer and its button are hidden, and the list with the
            // linerContainerSub view is shown.
            binding.subscribtionContainer.visibility = View.GONE
            binding.subscribeLayout.subscribeTextBtn.visibility = View.GONE
            binding.listContainer.visibility = View.VISIBLE
            binding.linerContainerSub.visibility = View.VISIBLE
        } else {
            // Compares the raw extras, so this free branch needs both extras present and equal to
            // "vault" and "group_1".
            if (mainTitle == "vault" && group == "group_1") {
                binding.subscribtionContainer.visibility = View.GONE
            } else {
                // The offer is shown while the list and its container are hidden below.
                binding.subscribtionContainer.visibility = View.VISIBLE
                // Product data is requested only in this branch, where the offer is visible;
                // PriceLoadCallback receives this activity.
                Qonversion.products(PriceLoadCallback(this))

                binding.subscribeLayout.subscribeTextBtn.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden list and its container taking up
                // their layout space behind the offer.
                binding.linerContainerSub.visibility = View.INVISIBLE
                binding.listContainer.visibility = View.INVISIBLE
            }
        }
        // This listener is attached in every case, even when the button was hidden above; it is
        // built with 0 here, while the toolbar menu icon at the end of onCreate gets the same
        // listener class built with 1.
        binding.subscribeLayout.subscribeTextBtn.setOnClickListener(GridPurchaseListener(this, 0))

        // Only non-null extras replace the defaults, so this.mainTitle and this.group hold a
        // non-null key from here on.
        if (mainTitle != null) {
            this.mainTitle = mainTitle
        }
        if (group != null) {
            this.group = group
        }

        // Sets the title, logo, target activity, group title and item list. Any value other than
        // the three named apparatus, including "vault", goes to the last branch. The inner
        // switches test the local group, so an unknown or null group falls back to group 1 of that
        // apparatus.
        when (this.mainTitle) {
            "balance_beam" -> {
                titleRes = R.string.title_balance_beam
                logoRes = R.drawable.ic_toolbar_logo_balance_beam
                targetActivity = ActivityBalanceBeam::class.java
                // Group 1 comes from loadBalanceBeamGroup1, which the else branch reuses for
                // unknown or null groups; groups 2 to 6 build their lists inline.
                when (group) {
                    "group_1" -> {
                        groupTitle = resources.getString(R.string.ttl_mounts)
                        gridItems = loadBalanceBeamGroup1()
                    }
                    "group_2" -> {
                        // Each inline group repeats the pattern of the load functions below: a
                        // fixed array of codes, each joined with the group's resource prefix and
                        // turned into four resource ids.
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_leaps_jumps_hops)
                        // Array order is display order. Suffixed codes such as "110_1" and "110_2"
                        // are separate entries, each with its own set of resources.
                        val category = arrayOf(
                            "101",
                            "105",
                            "107",
                            "108",
                            "110_1",
                            "110_2",
                            "112",
                            "202",
                            "203",
                            "204",
                            "206",
                            "207",
                            "208",
                            "209_1",
                            "209_2",
                            "210",
                            "211",
                            "212",
                            "301",
                            "302",
                            "303",
                            "305",
                            "306",
                            "308",
                            "310",
                            "311",
                            "402",
                            "403",
                            "404",
                            "405",
                            "407",
                            "408_1",
                            "408_2",
                            "408_3",
                            "409",
                            "411",
                            "412",
                            "504",
                            "505",
                            "506",
                            "512"
                        )
                        for (position in category) {
                            // For prefix "bb_2_" and code "110_1" the four lookups use the names
                            // bb_2_110_1 as a drawable, bb_2_110_1 as a string, then
                            // bb_2_110_1_file and bb_2_110_1_10. A name with no matching resource
                            // yields the id 0 rather than an exception.
                            val image = findDrawableRes("bb_2_", position)
                            val title = findStringRes("bb_2_", position)
                            val file = findStringResFile("bb_2_", position)
                            val number = findStringRes10("bb_2_", position)
                            // The four ids go positionally into DataItem, one entry per code, so
                            // this group ends up with 41 entries in the order of the array.
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_3" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_turns)
                        val category = arrayOf(
                            "101",
                            "201",
                            "206",
                            "207",
                            "208",
                            "302",
                            "304",
                            "305",
                            "307",
                            "401",
                            "402",
                            "403",
                            "404",
                            "405",
                            "406",
                            "407",
                            "408",
                            "501",
                            "504",
                            "505",
                            "507"
                        )
                        for (position in category) {
                            val image = findDrawableRes("bb_3_", position)
                            val title = findStringRes("bb_3_", position)
                            val file = findStringResFile("bb_3_", position)
                            val number = findStringRes10("bb_3_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_4" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_holds_acrobatics)
                        val category = arrayOf(
                            "101",
                            "102_1",
                            "102_2",
                            "103",
                            "105",
                            "107",
                            "108_1",
                            "108_2",
                            "109",
                            "202",
                            "203",
                            "204_1",
                            "204_2",
                            "206",
                            "208",
                            "209",
                            "210",
                            "304",
                            "305",
                            "306",
                            "307",
                            "308_1",
                            "308_2",
                            "309_1",
                            "309_2",
                            "309_3",
                            "310_1",
                            "310_2",
                        )
                        for (position in category) {
                            val image = findDrawableRes("bb_4_", position)
                            val title = findStringRes("bb_4_", position)
                            val file = findStringResFile("bb_4_", position)
                            val number = findStringRes10("bb_4_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_5" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_acrobatic_flight)
                        val category = arrayOf(
                            "201",
                            "202",
                            "204",
                            "206",
                            "207",
                            "208",
                            "301",
                            "302",
                            "303",
                            "304",
                            "306",
                            "307",
                            "310",
                            "312",
                            "313",
                            "401",
                            "402",
                            "403",
                            "404",
                            "405_1",
                            "405_2",
                            "406",
                            "407",
                            "408",
                            "409",
                            "410",
                            "411",
                            "501",
                            "505",
                            "508_1",
                            "508_2",
                            "510",
                            "511",
                            "512",
                            "611",
                            "612",
                            "613",
                            "712"
                        )
                        for (position in category) {
                            val image = findDrawableRes("bb_5_", position)
                            val title = findStringRes("bb_5_", position)
                            val file = findStringResFile("bb_5_", position)
                            val number = findStringRes10("bb_5_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_6" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_dismounts)
                        val category = arrayOf(
                            "101",
                            "102",
                            "104",
                            "106",
                            "201_1",
                            "201_2",
                            "202_1",
                            "202_2",
                            "203",
                            "204",
                            "206",
                            "207",
                            "301",
                            "302",
                            "303",
                            "304_1",
                            "304_2",
                            "306",
                            "307_1",
                            "307_2",
                            "402",
                            "403",
                            "404",
                            "405",
                            "406",
                            "407_1",
                            "407_2",
                            "501",
                            "505",
                            "507",
                            "602",
                            "604",
                            "606",
                            "703",
                            "705",
                            "805"
                        )
                        for (position in category) {
                            val image = findDrawableRes("bb_6_", position)
                            val title = findStringRes("bb_6_", position)
                            val file = findStringResFile("bb_6_", position)
                            val number = findStringRes10("bb_6_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    else -> {
                        // An unknown or missing group falls back to the first balance-beam group
                        // and its title.
                        groupTitle = resources.getString(R.string.ttl_mounts)
                        gridItems = loadBalanceBeamGroup1()
                    }
                }
            }
            "floor_exercise" -> {
                titleRes = R.string.title_flore_exercise
                logoRes = R.drawable.ic_toolbar_logo_flore_exercise
                targetActivity = ActivityFloorExercise::class.java
                // Floor exercise has five groups: group 1 and unknown groups use
                // loadFloorExerciseGroup1, and groups 2 to 5 are built inline with the fx_2_ to
                // fx_5_ prefixes.
                when (group) {
                    "group_1" -> {
                        groupTitle = resources.getString(R.string.ttl_leaps_jumps_hops)
                        gridItems = loadFloorExerciseGroup1()
                    }
                    "group_2" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_turns)
                        val category = arrayOf(
                            "101",
                            "201",
                            "202",
                            "203",
                            "204",
                            "205",
                            "206",
                            "207",
                            "208",
                            "301",
                            "307",
                            "402",
                            "403",
                            "404_1",
                            "404_2",
                            "407",
                            "501",
                            "503",
                            "507"
                        )
                        for (position in category) {
                            val image = findDrawableRes("fx_2_", position)
                            val title = findStringRes("fx_2_", position)
                            val file = findStringResFile("fx_2_", position)
                            val number = findStringRes10("fx_2_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_3" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_hand_support)
                        val category = arrayOf(
                            "101",
                            "102",
                            "103",
                            "104",
                            "105_1",
                            "105_2",
                            "106",
                            "107_1",
                            "107_2",
                            "201",
                            "203",
                            "207",
                            "305"
                        )
                        for (position in category) {
                            val image = findDrawableRes("fx_3_", position)
                            val title = findStringRes("fx_3_", position)
                            val file = findStringResFile("fx_3_", position)
                            val number = findStringRes10("fx_3_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_4" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_saltos_forward_sideward)
                        val category = arrayOf(
                            "101",
                            "103",
                            "104",
                            "105",
                            "201",
                            "202",
                            "205",
                            "302",
                            "402",
                            "501",
                            "502",
                            "505_1",
                            "505_2",
                            "601_1",
                            "601_2",
                            "602",
                            "605",
                            "805"
                        )
                        for (position in category) {
                            val image = findDrawableRes("fx_4_", position)
                            val title = findStringRes("fx_4_", position)
                            val file = findStringResFile("fx_4_", position)
                            val number = findStringRes10("fx_4_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_5" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_saltos_backward)
                        val category = arrayOf(
                            "101",
                            "104",
                            "201",
                            "204",
                            "301",
                            "304",
                            "401",
                            "402_1",
                            "402_2",
                            "501",
                            "502",
                            "601",
                            "603",
                            "703",
                            "802",
                            "803",
                            "903",
                            "1002"
                        )
                        for (position in category) {
                            val image = findDrawableRes("fx_5_", position)
                            val title = findStringRes("fx_5_", position)
                            val file = findStringResFile("fx_5_", position)
                            val number = findStringRes10("fx_5_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    else -> {
                        // An unknown or missing group falls back to floor group 1.
                        groupTitle = resources.getString(R.string.ttl_leaps_jumps_hops)
                        gridItems = loadFloorExerciseGroup1()
                    }
                }
            }
            "uneven_bars" -> {
                titleRes = R.string.title_bars
                logoRes = R.drawable.ic_toolbar_logo_uneven_bar
                targetActivity = ActivityUnevenBars::class.java
                // For uneven bars only group 2 is built inline; groups 1 and 3 to 6 come from the
                // load functions further down.
                when (group) {
                    "group_1" -> {
                        groupTitle = resources.getString(R.string.ttl_mounts)
                        gridItems = loadUnevenBarsGroup1()
                    }
                    "group_2" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.ttl_casts_clear_hip)
                        val category = arrayOf(
                            "101",
                            "104",
                            "105_1",
                            "105_2",
                            "201",
                            "202",
                            "206",
                            "301",
                            "302",
                            "303",
                            "305",
                            "307",
                            "401",
                            "403",
                            "404",
                            "405",
                            "406",
                            "407",
                            "503",
                            "505",
                            "506_1",
                            "506_2",
                            "606_1",
                            "606_2"
                        )
                        for (position in category) {
                            val image = findDrawableRes("ub_2_", position)
                            val title = findStringRes("ub_2_", position)
                            val file = findStringResFile("ub_2_", position)
                            val number = findStringRes10("ub_2_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_3" -> {
                        // Groups 3 to 6 each have their own load function, and each is called only
                        // from its matching case.
                        groupTitle = resources.getString(R.string.ttl_giant_circles)
                        gridItems = loadUnevenBarsGroup3()
                    }
                    "group_4" -> {
                        groupTitle = resources.getString(R.string.ttl_stalder_circles)
                        gridItems = loadUnevenBarsGroup4()
                    }
                    "group_5" -> {
                        groupTitle = resources.getString(R.string.ttl_pike_circles)
                        gridItems = loadUnevenBarsGroup5()
                    }
                    "group_6" -> {
                        groupTitle = resources.getString(R.string.ttl_dismounts)
                        gridItems = loadUnevenBarsGroup6()
                    }
                    else -> {
                        groupTitle = resources.getString(R.string.ttl_mounts)
                        gridItems = loadUnevenBarsGroup1()

                    }
                }
            }
            else -> {
                // Also reached when the extra was absent, because this.mainTitle then still holds
                // "vault".
                titleRes = R.string.title_vault
                logoRes = R.drawable.ic_toolbar_logo_vault
                targetActivity = ActivityVaultMain::class.java
                // There is no "group_1" case here: group 1, unknown groups and a null group all
                // take the else branch and loadVaultGroup1.
                when (group) {
                    "group_2" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.btn_group_2)
                        // Vault codes are two-digit strings, so code "10" in this group gives the
                        // names v_2_10, v_2_10_file and v_2_10_10.
                        val category = arrayOf(
                            "10",
                            "11",
                            "12",
                            "13",
                            "20",
                            "21",
                            "22",
                            "30",
                            "31",
                            "32",
                            "33",
                            "34",
                            "40",
                            "41",
                            "50"
                        )
                        for (position in category) {
                            val image = findDrawableRes("v_2_", position)
                            val title = findStringRes("v_2_", position)
                            val file = findStringResFile("v_2_", position)
                            val number = findStringRes10("v_2_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_3" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.btn_group_3)
                        val category = arrayOf(
                            "10",
                            "11",
                            "12",
                            "13",
                            "14",
                            "20",
                            "30",
                            "31",
                            "32",
                            "33",
                            "34",
                            "35"
                        )
                        for (position in category) {
                            val image = findDrawableRes("v_3_", position)
                            val title = findStringRes("v_3_", position)
                            val file = findStringResFile("v_3_", position)
                            val number = findStringRes10("v_3_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_4" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.btn_group_4)
                        val category = arrayOf(
                            "10",
                            "11",
                            "12",
                            "13",
                            "14",
                            "20",
                            "30",
                            "31",
                            "32",
                            "33",
                            "34",
                            "35",
                            "40",
                            "41",
                            "42",
                            "50",
                            "51",
                            "52",
                            "53"
                        )
                        for (position in category) {
                            val image = findDrawableRes("v_4_", position)
                            val title = findStringRes("v_4_", position)
                            val file = findStringResFile("v_4_", position)
                            val number = findStringRes10("v_4_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    "group_5" -> {
                        var arrayList: ArrayList<DataItem> = arrayListOf()
                        groupTitle = resources.getString(R.string.btn_group_5)
                        val category = arrayOf(
                            "10",
                            "11",
                            "12",
                            "13",
                            "20",
                            "21",
                            "22",
                            "30",
                            "31",
                            "32",
                            "33",
                            "34"
                        )
                        for (position in category) {
                            val image = findDrawableRes("v_5_", position)
                            val title = findStringRes("v_5_", position)
                            val file = findStringResFile("v_5_", position)
                            val number = findStringRes10("v_5_", position)
                            arrayList.add(DataItem(image, title, file, number))
                        }
                        gridItems = arrayList
                    }
                    else -> {
                        // Vault group 1, which is also the fallback for unknown or missing groups.
                        groupTitle = resources.getString(R.string.btn_group_1)
                        gridItems = loadVaultGroup1()
                    }
                }
            }
        }

        // The apparatus title gets a click listener built with the number 3 and this activity,
        // then shows the titleRes and logoRes chosen in the switch.
        binding.toolBarIdGr.tvToolbarTitleVault.setOnClickListener(VaultTitleClickListener(3, this))
        binding.toolBarIdGr.tvToolbarTitleVault.setText(titleRes)
        binding.toolBarIdGr.ivToolbarVaultLogo.setImageResource(logoRes)
        // groupTitle is already a resolved string, so it is assigned as text, whereas titleRes
        // above is a resource id passed to setText(Int).
        binding.toolBarId.tvToolbarTitleVaultGroup.text = groupTitle

        binding.toolBarId.tvToolbarTitleVaultQuize.setOnClickListener(GroupToolbarClickListener(this, 2))

        recyclerView = findViewById<RecyclerView>(R.id.rv_grid_recycler_view)
        // A span count of 1 gives a single column, so the items are laid out as a vertical list.
        recyclerView?.layoutManager = GridLayoutManager(applicationContext, 1)
        // setHasFixedSize(true) tells the RecyclerView that changes in adapter content do not
        // change its own size, so it can skip a relayout on item changes.
        recyclerView?.setHasFixedSize(true)

        // Every branch of the when above assigns gridItems, so the non-null assertion holds
        // here.
        recyclerView?.adapter = DataPresenter(applicationContext, gridItems!!, this)

        // Links the drawer to the action bar's home button, using the open and close strings for
        // accessibility; it depends on the support action bar set earlier.
        drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open, R.string.close)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // syncState matches the toggle's indicator to the drawer's current open or closed state
        // and is run once the toggle has been registered as a listener.
        drawerToggle.syncState()
        supportActionBar?.show()
        // Drawer menu selections go to a CallbackAdapter built with the number 9 and this
        // activity.
        binding.navView.setNavigationItemSelectedListener(CallbackAdapter(9, this))

        binding.toolBarIdGr.ivMenuMainVault.setOnClickListener(GridPurchaseListener(this, 1))

    }

    /**
     * The drawer toggle gets the first chance at the home button click; any item it does not
     * consume goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Web form of the store page, used only as the fallback in openStorePage with the package name
     * appended.
     */
    @JvmField val storeUrl = "http://play.google.com/store/apps/details?id="
    /**
     * Tries the market: scheme first. When no installed app handles it, startActivity throws
     * ActivityNotFoundException, and the catch opens the web form instead. Any other exception
     * takes the same path, and an exception from the second startActivity is not caught here.
     */
    fun openStorePage() {
        try {
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (exception: Exception) {
            val uri: Uri = Uri.parse(storeUrl + packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Looks a resource up by name with getIdentifier, scoped to this app's package, and returns 0
     * when no resource of that type and name exists. Every DataItem in this class is built from
     * these four lookups, which differ only in resource type and name suffix.
     */
    fun findDrawableRes(prefix: String, position: String): Int {
        return resources.getIdentifier(prefix + position, "drawable", packageName)
    }

    fun findStringRes(prefix: String, position: String): Int {
        return resources.getIdentifier(prefix + position, "string", packageName)
    }

    /**
     * Adds the "_file" suffix: prefix "ub_2_" with code "105_1" looks up the string
     * ub_2_105_1_file.
     */
    fun findStringResFile(prefix: String, position: String): Int {
        return resources.getIdentifier(prefix + position + "_file", "string", packageName)
    }

    /**
     * Adds the "_10" suffix: prefix "fx_3_" with code "105_1" looks up the string fx_3_105_1_10.
     */
    fun findStringRes10(prefix: String, position: String): Int {
        return resources.getIdentifier(prefix + position + "_10", "string", packageName)
    }

    /**
     * Builds the first balance-beam group from the codes below, in array order, with the bb_1_
     * prefix. onCreate uses it for "group_1" and for any unrecognised or missing group, and each
     * call returns a new list.
     */
    fun loadBalanceBeamGroup1(): ArrayList<DataItem> {
        var arrayList: ArrayList<DataItem> = arrayListOf()
        val category = arrayOf(
            "101",
            "102",
            "103_1",
            "103_2",
            "105_1",
            "105_2",
            "106",
            "108_1",
            "108_2",
            "111",
            "114",
            "201",
            "204",
            "207_1",
            "207_2",
            "208",
            "210",
            "211",
            "213",
            "214",
            "215_1",
            "215_2",
            "302",
            "303",
            "304",
            "305_1",
            "305_2",
            "308",
            "309_1",
            "309_2",
            "309_3",
            "310",
            "311_1",
            "311_2",
            "311_3",
            "311_4",
            "312_1",
            "312_2",
            "313",
            "314_1",
            "314_2",
            "314_3",
            "315",
            "317",
            "401",
            "402",
            "403_1",
            "403_2",
            "405",
            "411_1",
            "411_2",
            "412",
            "413",
            "414",
            "416",
            "417_1",
            "417_2",
            "514",
            "516",
            "517",
            "518",
            "609",
            "615",
            "616",
            "618_1",
            "618_2",
            "619",
            "716",
            "718",
        )
        for (position in category) {
            val image = findDrawableRes("bb_1_", position)
            val title = findStringRes("bb_1_", position)
            val file = findStringResFile("bb_1_", position)
            val number = findStringRes10("bb_1_", position)
            arrayList.add(DataItem(image, title, file, number))
        }
        return arrayList
    }

    /**
     * Builds floor-exercise group 1 with the fx_1_ prefix, in array order; it is also the fallback
     * for unknown floor groups.
     */
    fun loadFloorExerciseGroup1(): ArrayList<DataItem> {
        var arrayList: ArrayList<DataItem> = arrayListOf()
        val category = arrayOf(
            "101",
            "103",
            "104",
            "105",
            "106",
            "107",
            "108_1",
            "108_2",
            "109_1",
            "109_2",
            "109_3",
            "109_4",
            "110",
            "111",
            "112",
            "114",
            "201",
            "202",
            "203_1",
            "203_2",
            "204",
            "205",
            "206",
            "207_1",
            "207_2",
            "208_1",
            "208_2",
            "209_1",
            "209_2",
            "209_3",
            "209_4",
            "211",
            "212",
            "213",
            "214_1",
            "214_2",
            "301",
            "302_1",
            "302_2",
            "304_1",
            "304_2",
            "305",
            "306",
            "307_1",
            "307_2",
            "309",
            "310",
            "311",
            "312",
            "313",
            "402",
            "404_1",
            "404_2",
            "405",
            "407_1",
            "407_2",
            "409_1",
            "409_2",
            "409_3",
            "514"
        )
        for (position in category) {
            val image = findDrawableRes("fx_1_", position)
            val title = findStringRes("fx_1_", position)
            val file = findStringResFile("fx_1_", position)
            val number = findStringRes10("fx_1_", position)
            arrayList.add(DataItem(image, title, file, number))
        }
        return arrayList
    }

    /**
     * Builds uneven-bars group 1 with the ub_1_ prefix; it is also the fallback for unknown
     * uneven-bars groups.
     */
    fun loadUnevenBarsGroup1(): ArrayList<DataItem> {
        var arrayList: ArrayList<DataItem> = arrayListOf()
        val category = arrayOf(
            "101",
            "102_1",
            "102_2",
            "103",
            "104",
            "105",
            "106",
            "202",
            "203",
            "204_1",
            "204_2",
            "206_1",
            "206_2",
            "207",
            "208",
            "210",
            "304",
            "306",
            "307_1",
            "307_2",
            "308",
            "310_1",
            "310_2",
            "406",
            "407",
            "408",
            "409_1",
            "409_2",
            "410",
            "411",
            "509",
            "609",
            "709",
        )
        for (position in category) {
            val image = findDrawableRes("ub_1_", position)
            val title = findStringRes("ub_1_", position)
            val file = findStringResFile("ub_1_", position)
            val number = findStringRes10("ub_1_", position)
            arrayList.add(DataItem(image, title, file, number))
        }
        return arrayList
    }

    /**
     * Builds uneven-bars group 3 with the ub_3_ prefix, in the order of the array below.
     */
    fun loadUnevenBarsGroup3(): ArrayList<DataItem> {
        var arrayList: ArrayList<DataItem> = arrayListOf()
        val category = arrayOf(
            "201",
            "206",
            "301",
            "304",
            "306",
            "307",
            "308",
            "309",
            "310",
            "401",
            "402",
            "403_1",
            "403_2",
            "404",
            "405",
            "407",
            "408_1",
            "408_2",
            "409",
            "410",
            "502",
            "503_1",
            "503_2",
            "503_3",
            "504",
            "505",
            "506",
            "508",
            "510",
            "604",
            "608",
            "705",
            "708"
        )
        for (position in category) {
            val image = findDrawableRes("ub_3_", position)
            val title = findStringRes("ub_3_", position)
            val file = findStringResFile("ub_3_", position)
            val number = findStringRes10("ub_3_", position)
            arrayList.add(DataItem(image, title, file, number))
        }
        return arrayList
    }

    /**
     * Builds uneven-bars group 4 with the ub_4_ prefix; for example, code "508_1" resolves to
     * ub_4_508_1 and the matching _file and _10 strings.
     */
    fun loadUnevenBarsGroup4(): ArrayList<DataItem> {
        var arrayList: ArrayList<DataItem> = arrayListOf()
        val category = arrayOf(
            "101",
            "103",
            "104",
            "106",
            "107",
            "201",
            "205",
            "208",
            "301",
            "302",
            "304",
            "305",
            "308",
            "401",
            "402",
            "403",
            "404",
            "405",
            "406",
            "407",
            "502",
            "503",
            "504",
            "505",
            "506",
            "507",
            "508_1",
            "508_2",
            "602_1",
            "602_2",
            "608"
        )
        for (position in category) {
            val image = findDrawableRes("ub_4_", position)
            val title = findStringRes("ub_4_", position)
            val file = findStringResFile("ub_4_", position)
            val number = findStringRes10("ub_4_", position)
            arrayList.add(DataItem(image, title, file, number))
        }
        return arrayList
    }

    /**
     * Builds uneven-bars group 5 with the ub_5_ prefix, one DataItem per code.
     */
    fun loadUnevenBarsGroup5(): ArrayList<DataItem> {
        var arrayList: ArrayList<DataItem> = arrayListOf()
        val category = arrayOf(
            "101",
            "104",
            "105",
            "106",
            "108",
            "202",
            "207",
            "301_1",
            "301_2",
            "302",
            "303",
            "304_1",
            "304_2",
            "305",
            "306",
            "307",
            "308",
            "402_1",
            "402_2",
            "403",
            "404",
            "405",
            "406",
            "408",
            "409",
            "410",
            "501",
            "502",
            "508",
            "509",
            "510_1",
            "510_2",
            "607",
            "610",
            "710"
        )
        for (position in category) {
            val image = findDrawableRes("ub_5_", position)
            val title = findStringRes("ub_5_", position)
            val file = findStringResFile("ub_5_", position)
            val number = findStringRes10("ub_5_", position)
            arrayList.add(DataItem(image, title, file, number))
        }
        return arrayList
    }

    /**
     * Builds uneven-bars group 6 with the ub_6_ prefix, one DataItem per code.
     */
    fun loadUnevenBarsGroup6(): ArrayList<DataItem> {
        var arrayList: ArrayList<DataItem> = arrayListOf()
        val category = arrayOf(
            "101",
            "102",
            "104",
            "108",
            "201",
            "204",
            "205",
            "208",
            "209",
            "210",
            "301",
            "302_1",
            "302_2",
            "303",
            "304",
            "305",
            "308_1",
            "308_2",
            "309",
            "310",
            "401_1",
            "401_2",
            "402_1",
            "402_2",
            "402_3",
            "403_1",
            "403_2",
            "403_3",
            "404",
            "405",
            "406",
            "407_1",
            "407_2",
            "408",
            "409",
            "502",
            "504",
            "505",
            "506",
            "507_1",
            "507_2",
            "508",
            "509",
            "605",
            "608",
            "609",
            "706",
            "707"
        )
        for (position in category) {
            val image = findDrawableRes("ub_6_", position)
            val title = findStringRes("ub_6_", position)
            val file = findStringResFile("ub_6_", position)
            val number = findStringRes10("ub_6_", position)
            arrayList.add(DataItem(image, title, file, number))
        }
        return arrayList
    }

    /**
     * Builds vault group 1 with the v_1_ prefix; onCreate uses it for the vault else branch, which
     * also covers group 1.
     */
    fun loadVaultGroup1(): ArrayList<DataItem> {
        var arrayList: ArrayList<DataItem> = arrayListOf()
        // The codes start at "00", so the first entry uses the names v_1_00, v_1_00_file and
        // v_1_00_10.
        val category = arrayOf(
            "00",
            "01",
            "02",
            "03",
            "04",
            "05",
            "10",
            "11",
            "12",
            "20",
            "21",
            "22",
            "23",
            "24",
            "30",
            "31",
            "40",
            "50",
            "51",
            "52",
            "53",
            "60",
            "61",
            "62"
        )
        for (position in category) {
            val image = findDrawableRes("v_1_", position)
            val title = findStringRes("v_1_", position)
            val file = findStringResFile("v_1_", position)
            val number = findStringRes10("v_1_", position)
            arrayList.add(DataItem(image, title, file, number))
        }
        return arrayList
    }

    /**
     * Maps 2 to 5 to de, fr, es and ru and stores the same index. Any other value, including 1,
     * becomes English with index 1 stored; for example, setLanguage(7) stores 1. It then applies
     * the locale and recreates the activity. Requires prefs, which onCreate creates.
     */
    fun setLanguage(lang: Int) {
        when (lang) {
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
        // The same locale update as in onCreate. Only the locale and the user's font scale are set;
        // the other Configuration fields hold their defaults.
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = baseContext.getResources().getConfiguration().fontScale
        val locale = Locale(language)
        config.setLocale(locale)
        baseContext.getResources().updateConfiguration(
            config,
            baseContext.getResources().getDisplayMetrics()
        )
        // recreate runs onCreate again with the same intent, so the stored index is read back and
        // the same apparatus and group are rebuilt with every string in the new language.
        recreate()
    }

    /**
     * Repeats the two Qonversion requests each time the screen returns to the foreground. On first
     * launch onResume follows onCreate, so both requests are made twice then.
     */
    override fun onResume() {
        super.onResume()
        Qonversion.restore(RestorePermissionsCallback(this))
        Qonversion.checkPermissions(SubscriptionStatusCallback(this))
    }
}
