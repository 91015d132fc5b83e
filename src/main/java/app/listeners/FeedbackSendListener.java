/*
 * Handles the send button of a rating-and-message dialog. Either mode writes the current star
 * value and typed message to an Analytics node keyed by a timestamp with seconds precision. It
 * then swaps the form for the confirmation text by hiding the input, the second title and the five
 * star images. Last, it schedules a DialogDismissRunnable on the main looper one second later. The
 * two modes differ only in the mode number passed to that runnable. The views, rating state and
 * dialog are held for the listener's lifetime and read at click time.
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

public final class FeedbackSendListener implements View.OnClickListener {

   // Selects which screen's send handler runs.
   public final int mode;

   public final EditText input;
   /**
    * Only its value field is read, at click time, and it becomes the prefix of the stored message.
    */
   public final RatingState stars;
   public final TextView confirmView;
   public final TextView headerView;
   public final ImageView imageOne;
   public final ImageView imageTwo;
   public final ImageView imageThree;
   public final ImageView imageFour;
   public final ImageView imageFive;
   public final Dialog dialog;

   public FeedbackSendListener(EditText input, RatingState stars, TextView confirmView, TextView headerView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, Dialog dialog, int mode) {
      this.mode = mode;
      this.input = input;
      this.stars = stars;
      this.confirmView = confirmView;
      this.headerView = headerView;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.imageFive = imageFive;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      // Mode 0 posts the runnable with 0; every other value posts it with 1.
      switch (this.mode) {
         case 0:
            FeedbackSendListener.onFeedbackActivity$lambda$2(this.input, this.stars, this.confirmView, this.headerView, this.imageOne, this.imageTwo, this.imageThree, this.imageFour, this.imageFive, this.dialog, it);
            break;
         default:
            FeedbackSendListener.onFeedbackActivity$lambda$3(this.input, this.stars, this.confirmView, this.headerView, this.imageOne, this.imageTwo, this.imageThree, this.imageFour, this.imageFive, this.dialog, it);
            break;
      }
   }

   /**
    * The input's text is read before the views are hidden. With stars.value = 2 and the text
    * "Great", the stored value is "2, Great"; an empty message gives "2, ".
    */
   private static final void onFeedbackActivity$lambda$3(EditText $messageInput, RatingState $stars, final TextView $confirmation, final TextView $secondTitle, final ImageView $firstStarImage, final ImageView $secondStarImage, final ImageView $thirdStarImage, final ImageView $fourthStarImage, final ImageView $fifthStarImage, final Dialog $dialog, View it) {
      String labelControl = "yyyy-MM-dd HH:mm:ss";
      // Locale.US keeps the digits fixed whatever the device language, and with this zero-padded
      // pattern the string order of keys matches time order.
      SimpleDateFormat formatter = new SimpleDateFormat(labelControl, Locale.US);
      // Two sends within the same second produce the same key.
      String text = formatter.format(new Date()).toString();
      // Stores the rating and message under the current timestamp.
      Analytics.getInstance().getRoot().child(text).child("message").setValue($stars.value + ", " + $messageInput.getText().toString());
      $confirmation.setVisibility(View.VISIBLE);
      $messageInput.setVisibility(View.GONE);
      $secondTitle.setVisibility(View.GONE);
      $firstStarImage.setVisibility(View.GONE);
      $secondStarImage.setVisibility(View.GONE);
      $thirdStarImage.setVisibility(View.GONE);
      $fourthStarImage.setVisibility(View.GONE);
      $fifthStarImage.setVisibility(View.GONE);
      // Posting on the main looper runs the runnable on the UI thread after 1000 ms, so the
      // confirmation stays visible for about a second first.
      new Handler(Looper.getMainLooper()).postDelayed(
      new DialogDismissRunnable($dialog, 1), 1000);
   }

   private static final void onFeedbackActivity$lambda$2(EditText $messageInput, RatingState $stars, final TextView $confirmation, final TextView $secondTitle, final ImageView $firstStarImage, final ImageView $secondStarImage, final ImageView $thirdStarImage, final ImageView $fourthStarImage, final ImageView $fifthStarImage, final Dialog $dialog, View it) {
      String labelControl = "yyyy-MM-dd HH:mm:ss";
      SimpleDateFormat formatter = new SimpleDateFormat(labelControl, Locale.US);
      // These are the same steps as the mode 1 handler; only the number handed to the runnable
      // differs.
      String text = formatter.format(new Date()).toString();
      // Stores the rating and message under the current timestamp.
      Analytics.getInstance().getRoot().child(text).child("message").setValue($stars.value + ", " + $messageInput.getText().toString());
      $confirmation.setVisibility(View.VISIBLE);
      $messageInput.setVisibility(View.GONE);
      $secondTitle.setVisibility(View.GONE);
      $firstStarImage.setVisibility(View.GONE);
      $secondStarImage.setVisibility(View.GONE);
      $thirdStarImage.setVisibility(View.GONE);
      $fourthStarImage.setVisibility(View.GONE);
      $fifthStarImage.setVisibility(View.GONE);
      new Handler(Looper.getMainLooper()).postDelayed(
      new DialogDismissRunnable($dialog, 0), 1000);
   }
}
