/*
 * Shows a single item in a popup activity. The title, image, number and score arrive as intent
 * extras holding resource ids in string form; each is parsed to an integer and loaded as a
 * resource into a hand-built binding. Touching outside the window finishes the activity, while a
 * tap on the layout itself is handled by SubscribeBinding.
 */
package com.elsalor.figjudgingsymbols.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.elsalor.figjudgingsymbols.R
import databinding.PopUpBinding
import handlers.SubscribeBinding
import setup.ActivitySetup
import ui.DialogUtils

class ActivityPopUp : AppCompatActivity() {
    private lateinit var binding: PopUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        // Each required view is looked up, and a missing one throws through missingView with its
        // resource name.
        val view = layoutInflater.inflate(R.layout.activity_pop_up, null, false)
        val itemImage = DialogUtils.findChildViewById(view, R.id.item_image) as ImageView?
            ?: missingView(view, R.id.item_image)
        val itemNumber = DialogUtils.findChildViewById(view, R.id.item_number) as TextView?
            ?: missingView(view, R.id.item_number)
        val itemScore = DialogUtils.findChildViewById(view, R.id.item_score) as TextView?
            ?: missingView(view, R.id.item_score)
        val itemTitle = DialogUtils.findChildViewById(view, R.id.item_title) as TextView?
            ?: missingView(view, R.id.item_title)
        val layout = view as ConstraintLayout
        // The root ConstraintLayout fills both the root slot and the popupLayout slot, so the
        // click listener below covers the whole window content.
        binding = PopUpBinding(layout, itemImage, itemNumber, itemScore, itemTitle, layout)
        setContentView(layout)
        ActivitySetup.run()

        // In order to make the pop window finish when touched outside its area.
        this.setFinishOnTouchOutside(true)

        binding.popupLayout.setOnClickListener(SubscribeBinding(1, this))

        // All four extras are required. A missing one throws NullPointerException at !!, and a
        // value that is not a decimal integer throws NumberFormatException.
        val title: String = intent.getStringExtra("title_popup")!!
        val mTitle = Integer.parseInt(title)

        val image: String = intent.getStringExtra("image_popup")!!
        val mImage = Integer.parseInt(image)

        val number: String = intent.getStringExtra("number_popup")!!
        val mNumber = Integer.parseInt(number)

        val score: String = intent.getStringExtra("score_popup")!!
        val mScore = Integer.parseInt(score)

        // Number, title and score are treated as string resource ids, and the image as a drawable
        // id. A string lookup with an unknown id throws Resources.NotFoundException.
        binding.itemNumber.text = this.resources.getString(mNumber)
        binding.itemImage.setImageResource(mImage)
        binding.itemTitle.text = this.resources.getString(mTitle)
        binding.itemScore.text = this.resources.getString(mScore)
    }

    // Reports a view that the layout is required to contain.
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
