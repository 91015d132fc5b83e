/*
 * Writes a rating through Analytics.getInstance().getRoot(), under a child named by the current
 * local time and then a "message" child. Every view and the dialog come in through the
 * constructor, so one listener serves one dialog's views. stars.value is read at click time, so it
 * holds whatever rating was set before the click. The dialog is not closed here; a
 * RatingDialogDismissRunnable is posted to the main looper for that.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.app.Dialog;
import app.refs.RatingState;
import remote.Analytics;

/**
 * Sends stars.value with the typed text, swaps the rating controls for the thanks text, then
 * closes dialog one second later. Both kinds run the same steps; kind is only passed on to
 * RatingDialogDismissRunnable.
 */
public final class RatingSubmitListener implements View.OnClickListener {
    // selects which of the merged click handlers runs
    public final int kind;
    /**
     * Its text is read at click time and the view is then hidden, so the feedback can't be edited
     * after submit.
     */
    public final EditText input;
    /**
     * Only its value field is read here.
     */
    public final RatingState stars;
    /**
     * The one view made visible on submit; the other controls are hidden around it.
     */
    public final TextView thanksView;
    public final TextView ratingLabel;
    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;
    public final ImageView starFour;
    public final ImageView starFive;
    /**
     * Passed to RatingDialogDismissRunnable rather than closed here, so it stays open through the
     * one-second delay.
     */
    public final Dialog dialog;
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final EditText editText = input;
                final RatingState ratingState = stars;
                final View view2 = thanksView;
                final View view3 = ratingLabel;
                final ImageView imageView = starOne;
                final ImageView imageView2 = starTwo;
                final ImageView imageView3 = starThree;
                final ImageView imageView4 = starFour;
                final ImageView imageView5 = starFive;
                final Dialog appDialog = dialog;
                // Fetched again on each click rather than kept in a field.
                final Analytics reference = Analytics.getInstance().getRoot();
                // the rating and the typed text are stored under a timestamp key
                final String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()).toString();
                final String text = editText.getText().toString();
                // The value is stars.value, a comma and a space, then the text. For example, 4 and
                // "Nice" give "4, Nice". Two submits within the same second share one key.
                reference.child(format).child("message").setValue(ratingState.value + ", " + text);
                // The thanks text is shown and the eight controls hidden within one click on the
                // UI thread, so they change on screen together.
                view2.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                // A Handler on the main looper runs the dismiss on the UI thread. The click
                // returns at once, and the dialog stays up for 1000 ms showing the thanks text.
                new Handler(Looper.getMainLooper()).postDelayed(new RatingDialogDismissRunnable(appDialog, 0), 1000L);
                break;
            }
            // Same steps as kind 0; only the kind handed to RatingDialogDismissRunnable differs.
            default: {
                final EditText editText2 = input;
                final RatingState ratingState2 = stars;
                final View view4 = thanksView;
                final View view5 = ratingLabel;
                final ImageView imageView6 = starOne;
                final ImageView imageView7 = starTwo;
                final ImageView imageView8 = starThree;
                final ImageView imageView9 = starFour;
                final ImageView imageView10 = starFive;
                final Dialog appDialog2 = dialog;
                final Analytics reference2 = Analytics.getInstance().getRoot();
                final String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()).toString();
                final String text2 = editText2.getText().toString();
                reference2.child(format2).child("message").setValue(ratingState2.value + ", " + text2);
                view4.setVisibility(View.VISIBLE);
                editText2.setVisibility(View.GONE);
                view5.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                imageView8.setVisibility(View.GONE);
                imageView9.setVisibility(View.GONE);
                imageView10.setVisibility(View.GONE);
                // Any non-zero kind, negatives included, lands in this branch and still passes 1.
                new Handler(Looper.getMainLooper()).postDelayed(new RatingDialogDismissRunnable(appDialog2, 1), 1000L);
                break;
            }
        }
    }

    /**
     * kind comes last. The five ImageView arguments are all treated alike, so their order does not
     * change the result.
     */
    public RatingSubmitListener(final EditText input, final RatingState stars, final TextView thanksView,
            final TextView ratingLabel, final ImageView starOne, final ImageView starTwo,
            final ImageView starThree, final ImageView starFour, final ImageView starFive,
            final Dialog dialog, final int kind) {
        this.kind = kind;
        this.input = input;
        this.stars = stars;
        this.thanksView = thanksView;
        this.ratingLabel = ratingLabel;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
        this.dialog = dialog;
    }
}
