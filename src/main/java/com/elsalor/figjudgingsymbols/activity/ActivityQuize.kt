/*
 * Runs a three-option picture quiz for one apparatus and group chosen through the launching
 * intent. onCreate reads the "main_title" and "group" extras, picks a Card deck plus the toolbar
 * title, logo and return screen, wires the toolbars and answer views, and then shows the first
 * card. Each tap on an option goes through onClick to selectAnswer, disableAnswers and
 * checkAnswer, which colour the options and count a correct pick. The submit button then either
 * moves currentPosition on and calls showQuestion, or on the last card hands the score to
 * ActivityQuizeResult. currentPosition, selectedAnswer and correctAnswers are the shared state,
 * and questions must hold at least one card before showQuestion runs.
 */
package com.elsalor.figjudgingsymbols.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.elsalor.figjudgingsymbols.R
import com.elsalor.figjudgingsymbols.databinding.ActivityQuizeBinding

import app.listeners.ActivityNavigationListener

import app.judging.BalanceBeamGroupOneDeck
import app.judging.BalanceBeamGroupTwoDeck.*
import app.judging.BalanceBeamGroupThreeDeck
import app.judging.BalanceBeamGroupFourDeck
import app.judging.BalanceBeamGroupFiveDeck
import app.judging.BalanceBeamGroupSixDeck
import app.judging.FxSetOneDeck
import app.judging.FxSetTwoDeck
import app.judging.FxSetThreeDeck
import app.judging.FxSetFourDeck
import app.judging.FxSetFiveDeck
import app.judging.JudgingSet1
import app.judging.JudgingSet2
import app.judging.JudgingSet3
import app.judging.JudgingSymbolsSetFour
import app.judging.JudgingSymbolsSetFive
import app.judging.UbSymbolDeck
import app.judging.VaultGroupOneDeck
import app.judging.VaultGroupTwoDeck
import app.judging.VaultGroupThreeDeck
import app.judging.VaultGroupFourDeck
import app.judging.VaultGroupFiveDeck

import model.Card

import setup.ActivitySetup

/**
 * The activity is its own View.OnClickListener, so the three option views and the submit button
 * all go through one onClick that switches on the view id.
 */
class ActivityQuize : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityQuizeBinding
    /**
     * Deck for the current quiz. onCreate assigns it, the apparatus switch replaces the whole
     * list, and showQuestion and checkAnswer index it with currentPosition-1.
     */
    private lateinit var questions: ArrayList<Card>
    /**
     * 1-based position of the card on screen, from 1 to questions.size. The progress text uses it
     * directly, so position 3 in a 41-card deck shows "3/41".
     */
    private var currentPosition = 1
    /**
     * Option number from 1 to 3 picked for the current card, or 0 when nothing is picked.
     * checkAnswer sets it back to 0 after grading.
     */
    private var selectedAnswer: Int = 0
    /**
     * Number of cards answered right so far. It rises by at most one per card because the options
     * are locked after the first pick, and it is sent to the result screen as "correct_answers".
     */
    private var correctAnswers : Int = 0
    @JvmField var mainTitle: String = "vault"
    /**
     * Group key taken from the "group" extra, with "group_1" as the default. It is forwarded to
     * the grid and result screens, but the deck is picked from the raw extra in onCreate, not from
     * this field.
     */
    @JvmField var group: String = "group_1"
    /**
     * Text for the group bar header. Every branch of the apparatus switch replaces this default
     * with a string resource.
     */
    @JvmField var groupTitle: String = "Group 1"
    /**
     * The toolbar title, logo and return screen below are overwritten by every apparatus branch in
     * onCreate, so these defaults only hold until that switch runs.
     */
    private var titleRes: Int = R.string.title_balance_beam
    private var iconRes: Int = R.drawable.ic_toolbar_logo_balance_beam
    private var activityClass: Class<*> = ActivityBalanceBeam::class.java
    /**
     * Screen started when the group header is tapped. It is a public var, so it can be changed
     * before that tap.
     */
    @JvmField var gridActivity: Class<*> = ActivityGrid::class.java

    companion object {
        /** Read by ActivityNavigationListener's quiz action */
        const val REQUEST_CODE = 0
    }

    /**
     * Builds the whole quiz before the user can act, in this order: binding, deck choice, toolbar
     * wiring, first card, then option listeners. A missing extra keeps the field default, and the
     * inner group switch falls to its else branch, so a launch with no extras shows vault group 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, which is the order the AndroidX
        // splashscreen API expects.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // setContentView must run before findViewById on the next lines, or the group toolbar
        // could not be found.
        binding = ActivityQuizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The group bar becomes the support action bar. The apparatus toolbar in toolBarId is only
        // used through its own title and logo views.
        setSupportActionBar(findViewById(R.id.toolBarIdGr))

        ActivitySetup.run()
        // This deck is loaded before the intent is read so the lateinit list is always set.
        questions = VaultGroupOneDeck.buildDeck()

        binding.apply {
            // The button starts with the submit label, but showQuestion replaces it at once with
            // next or finish.
            btQuizeSubmit.setText(R.string.submit)
        }

        // Either extra may be absent, and getStringExtra then returns null. The let blocks below
        // skip null values.
        val mainTitleNav = intent.getStringExtra("main_title")
        val groupNav = intent.getStringExtra("group")

        // let with an explicit null check keeps the field default when the extra is missing. The
        // same holds for groupNav just below.
        mainTitleNav.let {
            if (it != null) mainTitle = it
        }
        groupNav.let {
            if (it != null) group = it
        }

        // Apparatus switch. Each branch sets groupTitle and questions from groupNav, then the
        // toolbar title, logo and return activity. Any mainTitle other than the three named keys,
        // including the default, goes to the vault branch. For example, main_title "uneven_bars"
        // with group "group_4" loads JudgingSymbolsSetFour.createItems() and the bars title and
        // logo.
        when (mainTitle) {
            "balance_beam" -> {
                // This switch matches on groupNav, not group, so a null extra reaches else and
                // loads the first group.
                when (groupNav) {
                    "group_1" -> {
                        groupTitle = getString(R.string.ttl_mounts)

                        questions = BalanceBeamGroupOneDeck.buildSymbols()
                    }
                    "group_2" -> {
                        groupTitle = getString(R.string.ttl_leaps_jumps_hops)
                        // This group fills a fresh list inline instead of calling a deck builder.
                        questions = ArrayList()

                        // Inside this block, drawableId, stringId, firstId, secondId, count and
                        // chooseDistractors come in through the star import of
                        // BalanceBeamGroupTwoDeck. Every entry follows the same order: set
                        // drawableId and stringId, call chooseDistractors, raise count, then build
                        // the Card from firstId and secondId as they stand right after that call.
                        run {
                            // 2.101

                            drawableId = R.drawable.bb_2_101
                            stringId = R.string.bb_2_101

                            chooseDistractors()

                            // The expression continues on the next line and is the same as
                            // count+1. count goes up once per entry, 41 times in this block.
                            count = count+
                            1
                            // In every entry of this block, the last Card argument gives the
                            // option slot that holds stringId. Here and in the next five entries,
                            // stringId is the middle option and the answer number is 2.
                            questions.add(Card(
                                drawableId,
                                firstId,
                                stringId,
                                secondId,
                                2))
                            // 2.105

                            drawableId = R.drawable.bb_2_105
                            stringId = R.string.bb_2_105

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                stringId,
                                secondId,
                                2))
                            // 2.107

                            drawableId = R.drawable.bb_2_107
                            stringId = R.string.bb_2_107

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                stringId,
                                secondId,
                                2))
                            // 2.108

                            drawableId = R.drawable.bb_2_108
                            stringId = R.string.bb_2_108

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                stringId,
                                secondId,
                                2))
                            // 2.110_1

                            drawableId = R.drawable.bb_2_110_1
                            stringId = R.string.bb_2_110_1

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                stringId,
                                secondId,
                                2))
                            // 2.110_2

                            drawableId = R.drawable.bb_2_110_2
                            stringId = R.string.bb_2_110_2

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                stringId,
                                secondId,
                                2))
                            // 2.112

                            drawableId = R.drawable.bb_2_112
                            stringId = R.string.bb_2_112

                            chooseDistractors()
                            count = count+1
                            // From 2.112 through 2.310, nineteen entries, stringId is the third
                            // option and the answer number is 3.
                            questions.add(Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3))
                            // 2.202

                            drawableId = R.drawable.bb_2_202
                            stringId = R.string.bb_2_202

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3))
                            // 2.203

                            drawableId = R.drawable.bb_2_203
                            stringId = R.string.bb_2_203

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3))
                            // 2.204

                            drawableId = R.drawable.bb_2_204
                            stringId = R.string.bb_2_204

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3))
                            // 2.206

                            drawableId = R.drawable.bb_2_206
                            stringId = R.string.bb_2_206

                            chooseDistractors()
                            count = count+1
                            questions.add(Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3))
                            // 2.207

                            drawableId = R.drawable.bb_2_207
                            stringId = R.string.bb_2_207

                            chooseDistractors()
                            count = count+1
                            // From here on, each entry builds a new Card into base and adds it
                            // right away, so every list element is a separately built Card.
                            var base: Card? =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.208

                            drawableId = R.drawable.bb_2_208
                            stringId = R.string.bb_2_208

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.209_1

                            drawableId = R.drawable.bb_2_209_1
                            stringId = R.string.bb_2_209_1

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.209_2

                            drawableId = R.drawable.bb_2_209_2
                            stringId = R.string.bb_2_209_2

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.210

                            drawableId = R.drawable.bb_2_210
                            stringId = R.string.bb_2_210

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.211

                            drawableId = R.drawable.bb_2_211
                            stringId = R.string.bb_2_211

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.212

                            drawableId = R.drawable.bb_2_212
                            stringId = R.string.bb_2_212

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.301

                            drawableId = R.drawable.bb_2_301
                            stringId = R.string.bb_2_301

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.302

                            drawableId = R.drawable.bb_2_302
                            stringId = R.string.bb_2_302

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.303

                            drawableId = R.drawable.bb_2_303
                            stringId = R.string.bb_2_303

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.305

                            drawableId = R.drawable.bb_2_305
                            stringId = R.string.bb_2_305

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.306

                            drawableId = R.drawable.bb_2_306
                            stringId = R.string.bb_2_306

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.308

                            drawableId = R.drawable.bb_2_308
                            stringId = R.string.bb_2_308

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.310

                            drawableId = R.drawable.bb_2_310
                            stringId = R.string.bb_2_310

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                firstId,
                                secondId,
                                stringId,
                                3)
                            symbolIds
                            questions.add(base!!)
                            // 2.311

                            drawableId = R.drawable.bb_2_311
                            stringId = R.string.bb_2_311

                            chooseDistractors()
                            count = count+1
                            // From 2.311 to the end of the block, sixteen entries, stringId is the
                            // first option and the answer number is 1. For example, on the 2.402
                            // card a tap on answer 1 counts as correct.
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.402

                            drawableId = R.drawable.bb_2_402
                            stringId = R.string.bb_2_402

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.403

                            drawableId = R.drawable.bb_2_403
                            stringId = R.string.bb_2_403

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.404

                            drawableId = R.drawable.bb_2_404
                            stringId = R.string.bb_2_404

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.405

                            drawableId = R.drawable.bb_2_405
                            stringId = R.string.bb_2_405

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.407

                            drawableId = R.drawable.bb_2_407
                            stringId = R.string.bb_2_407

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.408_1

                            drawableId = R.drawable.bb_2_408_1
                            stringId = R.string.bb_2_408_1

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.408_2

                            drawableId = R.drawable.bb_2_408_2
                            stringId = R.string.bb_2_408_2

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.408_3

                            drawableId = R.drawable.bb_2_408_3
                            stringId = R.string.bb_2_408_3

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.409

                            drawableId = R.drawable.bb_2_409
                            stringId = R.string.bb_2_409

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.411

                            drawableId = R.drawable.bb_2_411
                            stringId = R.string.bb_2_411

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.412

                            drawableId = R.drawable.bb_2_412
                            stringId = R.string.bb_2_412

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.504

                            drawableId = R.drawable.bb_2_504
                            stringId = R.string.bb_2_504

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.505

                            drawableId = R.drawable.bb_2_505
                            stringId = R.string.bb_2_505

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.506

                            drawableId = R.drawable.bb_2_506
                            stringId = R.string.bb_2_506

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)
                            // 2.512

                            drawableId = R.drawable.bb_2_512
                            stringId = R.string.bb_2_512

                            chooseDistractors()
                            count = count+1
                            base =  Card(
                                drawableId,
                                stringId,
                                firstId,
                                secondId,
                                1)
                            symbolIds
                            questions.add(base!!)


                        }

                        // The block appends entries grouped by answer slot: 6 with slot 2, then 19
                        // with slot 3, then 16 with slot 1. The shuffle mixes that order, so cards
                        // with the same right slot do not come in a row.
                        questions.shuffle()
                    }
                    "group_3" -> {
                        groupTitle = getString(R.string.ttl_turns)
                        // Groups three to six call their own deck builders and keep the order
                        // those builders return. Only group two is shuffled here.
                        questions = BalanceBeamGroupThreeDeck.buildDeck()
                    }
                    "group_4" -> {
                        groupTitle = getString(R.string.ttl_holds_acrobatics)
                        questions = BalanceBeamGroupFourDeck.buildDeck()
                    }
                    "group_5" -> {
                        groupTitle = getString(R.string.ttl_acrobatic_flight)
                        questions = BalanceBeamGroupFiveDeck.buildDeck()
                    }
                    "group_6" -> {
                        groupTitle = getString(R.string.ttl_dismounts)
                        questions = BalanceBeamGroupSixDeck.buildDeck()
                    }
                    else -> {
                        // An unknown or missing group on the beam falls back to the mounts deck,
                        // the same as group_1.
                        groupTitle = getString(R.string.ttl_mounts)
                        questions = BalanceBeamGroupOneDeck.buildSymbols()
                    }
                }

                // These three are set after the group switch, so they apply to every beam group.
                titleRes = R.string.title_balance_beam
                iconRes = R.drawable.ic_toolbar_logo_balance_beam
                activityClass = ActivityBalanceBeam::class.java
            }
            "floor_exercise" -> {
                // Floor has five group keys. Any other key, or a missing one, falls back to the
                // group one leaps deck.
                when (groupNav) {
                    "group_1" -> {
                        groupTitle = getString(R.string.ttl_leaps_jumps_hops)

                        questions = FxSetOneDeck.buildDeck()
                    }
                    "group_2" -> {
                        groupTitle = getString(R.string.ttl_turns)
                        questions = FxSetTwoDeck.buildDeck()
                    }

                    "group_3" -> {
                        groupTitle = getString(R.string.ttl_hand_support)
                        questions = FxSetThreeDeck.buildDeck()
                    }
                    "group_4" -> {
                        groupTitle = getString(R.string.ttl_saltos_forward_sideward)
                        questions = FxSetFourDeck.buildDeck()
                    }
                    "group_5" -> {
                        groupTitle = getString(R.string.ttl_saltos_backward)
                        questions = FxSetFiveDeck.buildDeck()
                    }

                    else -> {
                        groupTitle = getString(R.string.ttl_leaps_jumps_hops)
                        questions = FxSetOneDeck.buildDeck()
                    }
                }


                titleRes = R.string.title_flore_exercise
                iconRes = R.drawable.ic_toolbar_logo_flore_exercise
                activityClass = ActivityFloorExercise::class.java
            }
            "uneven_bars" -> {
                // Bars use builders with different method names (buildTiles, createItems,
                // buildDeck). The result of each is assigned straight to questions.
                when (groupNav) {
                    "group_1" -> {
                        groupTitle = getString(R.string.ttl_mounts)
                        questions = JudgingSet1.buildTiles()
                    }
                    "group_2" -> {
                        groupTitle = getString(R.string.ttl_casts_clear_hip)

                        questions = JudgingSet2.buildTiles()
                    }

                    "group_3" -> {
                        groupTitle = getString(R.string.ttl_giant_circles)
                        questions = JudgingSet3.buildTiles()
                    }
                    "group_4" -> {
                        groupTitle = getString(R.string.ttl_stalder_circles)
                        questions = JudgingSymbolsSetFour.createItems()
                    }
                    "group_5" -> {
                        groupTitle = getString(R.string.ttl_pike_circles)
                        questions = JudgingSymbolsSetFive.createItems()
                    }

                    "group_6" -> {
                        groupTitle = getString(R.string.ttl_dismounts)
                        questions = UbSymbolDeck.buildDeck()

                    }
                    else -> {
                        groupTitle = getString(R.string.ttl_mounts)
                        questions = JudgingSet1.buildTiles()
                    }
                }

                titleRes = R.string.title_bars
                iconRes = R.drawable.ic_toolbar_logo_uneven_bar
                activityClass = ActivityUnevenBars::class.java
            }

            else -> {
                // This switch runs for "vault" and for any unmatched or missing main_title. Its
                // group titles are the plain numbered strings, not element names.
                when (groupNav) {
                    "group_1" -> {
                        groupTitle = getString(R.string.btn_group_1)
                        questions = VaultGroupOneDeck.buildDeck()
                    }
                    "group_2" -> {
                        groupTitle = getString(R.string.btn_group_2)
                        questions = VaultGroupTwoDeck.buildDeck()
                    }

                    "group_3" -> {
                        groupTitle = getString(R.string.btn_group_3)
                        questions = VaultGroupThreeDeck.buildTiles()
                    }
                    "group_4" -> {
                        groupTitle = getString(R.string.btn_group_4)
                        questions = VaultGroupFourDeck.buildTiles()
                    }
                    "group_5" -> {
                        groupTitle = getString(R.string.btn_group_5)
                        questions = VaultGroupFiveDeck.buildTiles()
                    }
                    else -> {
                        groupTitle = getString(R.string.btn_group_1)
                        questions = VaultGroupOneDeck.buildDeck()
                    }
                }
                titleRes = R.string.title_vault
                iconRes = R.drawable.ic_toolbar_logo_vault
                // The activityClass chosen here is what the toolbar title tap starts.
                activityClass = ActivityVaultMain::class.java

            }
        }

        // The toolbar title returns to the apparatus screen chosen above. The group header opens
        // the grid with the resolved apparatus and group, which is "group_1" when the extra was
        // missing.
        binding.toolBarId.tvTitleToolbar.setOnClickListener {startActivity(Intent(this, activityClass))}
        // titleRes and iconRes hold resource ids, so they go through setText(Int) and
        // setImageResource.
        binding.toolBarId.tvTitleToolbar.setText(titleRes)
        binding.toolBarId.ivLogoToolbar.setImageResource(iconRes)

        // groupTitle was already resolved to text with getString, unlike titleRes.
        binding.toolBarIdGr.navHeaderTitle.text = groupTitle

        binding.toolBarIdGr.navHeaderTitle.setOnClickListener {
            // Uses the same "main_title" and "group" keys that onCreate reads from its own intent.
            val intent = Intent(this, gridActivity).apply {
                putExtra("main_title", mainTitle)
                putExtra("group", group)
            }
            startActivity(intent)
        }
        // The menu button is handled by a separate listener object built with this activity.
        binding.toolBarIdGr.btMenu.setOnClickListener(ActivityNavigationListener(
            this,
            1
        ))


        // The first card is shown only after questions has its final value. At least one card is
        // needed, because showQuestion reads questions[0].
        showQuestion()


        // The option and submit listeners are attached last, after the first card is on screen.
        binding.apply {
            tvQuizeAnswer1.setOnClickListener(this@ActivityQuize)
            tvQuizeAnswer2.setOnClickListener(this@ActivityQuize)
            tvQuizeAnswer3.setOnClickListener(this@ActivityQuize)
            btQuizeSubmit.setOnClickListener(this@ActivityQuize)

        }
    }

    /**
     * Shows the card at currentPosition-1. It clears colour state, sets the button label, updates
     * the progress bar and counter, fills the image and three option texts, and hides submit until
     * an option is picked. For example, with 41 cards and currentPosition 41 the label is finish
     * and the counter reads "41/41". An empty deck throws IndexOutOfBoundsException on the first
     * line.
     */
    private fun showQuestion(){
        val question: Card? = questions[currentPosition-1]

        // Backgrounds left by grading the previous card are cleared before the new texts go in.
        resetAnswerBackgrounds()

        if(currentPosition == questions.size){
            binding.btQuizeSubmit.setText(R.string.finish)
        }else{
            binding.btQuizeSubmit.setText(R.string.next_q)
        }

        // max is set on every call, so a deck of any size fills the bar exactly at the last card.
        binding.quizeProgress.max = questions.size
        binding.quizeProgress.progress = currentPosition
        binding.tvProgress.setText("$currentPosition/${questions.size}")


        // image is passed to setImageResource as a drawable resource id.
        binding.ivQuestion.setImageResource(question!!.image)
        binding.tvQuizeAnswer1.setText(question.optionOne)
        binding.tvQuizeAnswer2.setText(question.optionTwo)
        binding.tvQuizeAnswer3.setText(question.optionThree)

        // Submit stays hidden until selectAnswer shows it, so the user must pick an option before
        // moving on.
        binding.btQuizeSubmit.visibility = View.INVISIBLE

    }

    /**
     * Option taps fall through the when to disableAnswers and checkAnswer, so one tap both selects
     * and grades. The submit branch and any other view return before those lines. For example,
     * tapping option 3 when correctAnswer is 2 marks option 3 wrong and option 2 correct, and
     * correctAnswers stays the same.
     */
    override fun onClick(v: View?) {
        when (v?.id){

            R.id.tv_quize_answer_1 -> {
                selectAnswer(binding.tvQuizeAnswer1, 1)
            }
            R.id.tv_quize_answer_2 -> {
                selectAnswer(binding.tvQuizeAnswer2, 2)
            }
            R.id.tv_quize_answer_3 -> {
                selectAnswer(binding.tvQuizeAnswer3, 3)
            }
            R.id.bt_quize_submit -> {
                // On the last card the button ends the quiz instead of moving on.
                if(currentPosition == questions!!.size){

                    // The result screen gets the score, the deck size and the same apparatus and
                    // group keys, for example 30 correct out of 41.
                    val intent = Intent(this, ActivityQuizeResult::class.java).apply {
                        putExtra("correct_answers", correctAnswers)
                        putExtra("total_questions" , questions.size)
                        putExtra("main_title", mainTitle)
                        putExtra("group", group)
                    }
                    startActivity(intent)
                    // finish() takes the quiz off the back stack, so Back from the result screen
                    // does not return to a completed quiz.
                    finish()

                    return
                }else{
                    // Moves on first, then re-enables the options that disableAnswers locked,
                    // before the next card is drawn.
                    currentPosition++

                    binding.apply {
                        tvQuizeAnswer1.isClickable = true
                        tvQuizeAnswer2.isClickable = true
                        tvQuizeAnswer3.isClickable = true
                    }
                    // Scrolls the answer area back to the top for the new card.
                    binding.svScrollAnsvers.fullScroll(ScrollView.FOCUS_UP)
                    showQuestion()
                    return
                }
            }
            else -> return

        }

        // Reached only after an option tap. The options are locked before grading, so a second tap
        // cannot grade the same card again.
        disableAnswers()
        checkAnswer()

    }

    /**
     * Records the choice and highlights only that option, because all three backgrounds are reset
     * first. It then scrolls the answer area to the bottom and shows the submit button.
     */
    private fun selectAnswer(answerView : TextView, answer: Int){
        resetAnswerBackgrounds()
        selectedAnswer = answer

        answerView.background = ContextCompat.getDrawable(
            this,
            R.drawable.quize_ansver_bg_selected
        )
        binding.svScrollAnsvers.fullScroll(ScrollView.FOCUS_DOWN)
        binding.btQuizeSubmit.visibility = View.VISIBLE


    }
    /**
     * Grades selectedAnswer against the current card's correctAnswer. A wrong pick gets the wrong
     * background, and the correct option is painted correct in both cases. A match adds one to
     * correctAnswers.
     */
    private fun checkAnswer(){
        val currentQuestion = questions[currentPosition-1]

        if(currentQuestion.correctAnswer != selectedAnswer){
            setAnswerBackground(selectedAnswer, R.drawable.quize_ansver_bg_wrong)
        }else{
            correctAnswers++
        }
        // Runs on both outcomes, so the right option is always shown once the card is graded.
        setAnswerBackground(currentQuestion.correctAnswer, R.drawable.quize_ansver_bg_correct)


        // Sets the label again with the same rule as showQuestion: finish on the last card, next
        // otherwise.
        if(currentPosition == questions.size){
            binding.btQuizeSubmit.setText(R.string.finish)
        }else{
            binding.btQuizeSubmit.setText(R.string.next_q)
        }

        // Cleared so a choice does not carry over to the next card. The value 0 matches no branch
        // in setAnswerBackground.
        selectedAnswer = 0
    }

    /**
     * Maps option number 1, 2 or 3 to its view and sets the given drawable. Any other number, such
     * as 0, changes nothing.
     */
    private fun setAnswerBackground(answer: Int, drawableResource: Int) {
        val background = ContextCompat.getDrawable(this, drawableResource)
        when (answer) {
            1 -> binding.tvQuizeAnswer1.background = background
            2 -> binding.tvQuizeAnswer2.background = background
            3 -> binding.tvQuizeAnswer3.background = background
        }
    }
    /**
     * Gives all three options the default background. It runs before each new card and before each
     * new selection.
     */
    private fun resetAnswerBackgrounds(){
        val answers = ArrayList<TextView>()

        answers.add(0 , binding.tvQuizeAnswer1)
        answers.add(1 , binding.tvQuizeAnswer2)
        answers.add(2 , binding.tvQuizeAnswer3)

        for (answer : TextView in answers) {
            answer.background = ContextCompat.getDrawable(
                this,
                R.drawable.quize_ansver_bg_default)
        }
    }
    /**
     * Makes the three options non-clickable until the submit branch turns them back on, so further
     * taps on them get no click. It then scrolls to the bottom of the answer area.
     */
    private fun disableAnswers(){
        binding.apply {
            tvQuizeAnswer1.isClickable = false
            tvQuizeAnswer2.isClickable = false
            tvQuizeAnswer3.isClickable = false
        }
        binding.svScrollAnsvers.fullScroll(ScrollView.FOCUS_DOWN)
    }


}
