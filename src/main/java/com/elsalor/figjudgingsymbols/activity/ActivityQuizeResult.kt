package com.elsalor.figjudgingsymbols.activity

import android.content.Intent
import android.os.Bundle
import com.elsalor.figjudgingsymbols.R
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import setup.ActivitySetup
import databinding.ActivityQuizeResultBinding

/**
 * Activity for displaying quiz results with score, slogan, and apparatus-specific navigation.
 * It shows the score, a badge image and a slogan based on performance, along with toolbars
 * for the apparatus (Vault, Balance Beam, Floor Exercise, Uneven Bars) and the quiz group.
 */
class ActivityQuizeResult : AppCompatActivity() {

    lateinit var binding: ActivityQuizeResultBinding

    @JvmField var category: String = "vault"                   // Current gymnastics apparatus category
    @JvmField var group: String = "group_1"                    // Current group identifier
    var groupTitle: String = "Group 1"                   // Current group display title
    var scorePercent: Int = 100                          // Quiz score percentage
    var titleResId: Int = R.string.title_balance_beam    // Current theme title resource ID
    var iconResId: Int = R.drawable.ic_toolbar_logo_balance_beam // Current theme icon resource ID
    var targetActivity: Class<*> = ActivityBalanceBeam::class.java  // Target activity for try again button
    /**
     * Not reassigned here, so the group toolbar title always opens this grid.
     */
    var gridActivity: Class<*> = ActivityGrid::class.java // Grid activity reference

    companion object {
        /** Score used when no answer was correct */
        const val NO_SCORE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup (the call picks the API 31+ or older path itself)
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityQuizeResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize startup components
        ActivitySetup.run()

        // Get extras from intent
        val mainTitle = intent.getStringExtra("main_title")
        val groupName = intent.getStringExtra("group")
        // Missing counts default to 0, which gives NO_SCORE and the lowest band.
        val correctAnswers = intent.getIntExtra("correct_answers", 0)
        val totalQuestions = intent.getIntExtra("total_questions", 0)

        // Score slogan
        val slogan = getString(R.string.well_done)
        // Integer division truncates, so 2 of 3 correct gives 66 and lands in the middle band,
        // while 7 of 10 gives 70. Zero correct answers skip the division and always score
        // NO_SCORE.
        scorePercent = if (correctAnswers > 0) {
            (correctAnswers * 100) / totalQuestions
        } else {
            NO_SCORE
        }

        // Set text score and image badge
        if (scorePercent >= 67) {
            // At 67 or above only the slogan is set; the banner keeps whatever the layout
            // supplies.
            binding.tvResultSlogan.text = slogan
        } else if (scorePercent in 50..66) {
            binding.tvResultSlogan.text = getString(R.string.good_job)
            binding.ivBanner.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.medal_50_good_job)
            )
        } else {
            // The slogan text size is changed only in this band (below 50, including 0) and is not
            // reset elsewhere.
            binding.tvResultSlogan.textSize = 40F
            binding.ivBanner.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.medal_50_try_again)
            )
            binding.tvResultSlogan.text = getString(R.string.you_are_on_the_right_track)
        }
        // Set text score
        binding.tvResultScore.text = correctAnswers.toString() + "/" + totalQuestions

        // Update local variables if extras are provided
        if (mainTitle != null) {
            // category keeps its "vault" default when main_title is absent, so a missing or
            // unrecognised value falls into the final vault branch.
            this.category = mainTitle
        }

        if (groupName != null) {
            this.group = groupName
        }

        // Set theme-specific properties based on category and group
        if (category == "balance_beam") {
            titleResId = R.string.title_balance_beam
            iconResId = R.drawable.ic_toolbar_logo_balance_beam
            targetActivity = ActivityBalanceBeam::class.java

            // The title is chosen from the raw groupName extra, not from group, so a missing or
            // unknown group shows this apparatus's first-group title.
            groupTitle = when (groupName) {
                "group_1" -> resources.getString(R.string.ttl_mounts)
                "group_2" -> resources.getString(R.string.ttl_leaps_jumps_hops)
                "group_3" -> resources.getString(R.string.ttl_turns)
                "group_4" -> resources.getString(R.string.ttl_holds_acrobatics)
                "group_5" -> resources.getString(R.string.ttl_acrobatic_flight)
                "group_6" -> resources.getString(R.string.ttl_dismounts)
                else -> resources.getString(R.string.ttl_mounts)
            }
        } else if (category == "floor_exercise") {
            titleResId = R.string.title_flore_exercise
            iconResId = R.drawable.ic_toolbar_logo_flore_exercise
            targetActivity = ActivityFloorExercise::class.java

            // Floor exercise maps only five groups; any other value, including "group_6", shows
            // the first-group title.
            groupTitle = when (groupName) {
                "group_1" -> resources.getString(R.string.ttl_leaps_jumps_hops)
                "group_2" -> resources.getString(R.string.ttl_turns)
                "group_3" -> resources.getString(R.string.ttl_hand_support)
                "group_4" -> resources.getString(R.string.ttl_saltos_forward_sideward)
                "group_5" -> resources.getString(R.string.ttl_saltos_backward)
                else -> resources.getString(R.string.ttl_leaps_jumps_hops)
            }

        } else if (category == "uneven_bars") {
            titleResId = R.string.title_bars
            iconResId = R.drawable.ic_toolbar_logo_uneven_bar
            targetActivity = ActivityUnevenBars::class.java

            groupTitle = when (groupName) {
                "group_1" -> resources.getString(R.string.ttl_mounts)
                "group_2" -> resources.getString(R.string.ttl_casts_clear_hip)
                "group_3" -> resources.getString(R.string.ttl_giant_circles)
                "group_4" -> resources.getString(R.string.ttl_stalder_circles)
                "group_5" -> resources.getString(R.string.ttl_pike_circles)
                "group_6" -> resources.getString(R.string.ttl_dismounts)
                else -> resources.getString(R.string.ttl_mounts)
            }
        } else {
            titleResId = R.string.title_vault
            iconResId = R.drawable.ic_toolbar_logo_vault
            targetActivity = ActivityVaultMain::class.java
            groupTitle = when (groupName) {
                "group_1" -> resources.getString(R.string.btn_group_1)
                "group_2" -> resources.getString(R.string.btn_group_2)
                "group_3" -> resources.getString(R.string.btn_group_3)
                "group_4" -> resources.getString(R.string.btn_group_4)
                "group_5" -> resources.getString(R.string.btn_group_5)
                else -> resources.getString(R.string.btn_group_1)
            }
        }

        // Set up UI with theme-specific elements
        binding.toolbarGroup.titleView.setOnClickListener {
            // Navigate back to grid to select new group
            startActivity(Intent(this@ActivityQuizeResult, gridActivity))
            // The result screen is finished, so pressing back on the grid skips past it.
            finish()
        }

        binding.toolbarGroup.titleView.setText(titleResId)
        binding.toolbarGroup.iconView.setImageResource(iconResId)
        binding.toolbar.titleText.setText(groupTitle)
        binding.toolbar.titleText.setOnClickListener {
            // Navigate back to group selection
            startActivity(Intent(this@ActivityQuizeResult, targetActivity))
            // As with the grid link, finishing keeps the result screen off the back stack.
            finish()
        }

        // Back button returns to main menu
        binding.toolbar.backButton.setOnClickListener {
            // Navigate back to main menu
            finish()
        }

        // "Try Again" button returns to the appropriate theme
        binding.btnTryAgain.setOnClickListener {
            // Navigate to the same theme where the quiz was taken
            startActivity(Intent(this@ActivityQuizeResult, targetActivity).apply {
                // CLEAR_TOP removes activities above an existing instance of the target in the
                // task, so repeated retries do not keep stacking quiz and result screens.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            finish()  // Finish this result activity
        }
    }
}
