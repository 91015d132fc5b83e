/*
 * Turns a click on a rating star into a star display and a stored rating. The constructor keeps
 * the message field, its title, the three star images, the shared RatingState and a mode. onClick
 * then passes all of them to one static handler, which reveals the field and title, sets every
 * star image to gold or plain, and writes the rating into stars.value. The listener holds no other
 * state, so repeated clicks give the same result.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;
import app.refs.RatingState;

/**
 * Click handler for one of three rating stars. The mode fixed at construction picks the handler,
 * and so how many stars turn gold and which number is written into stars.value.
 * Mode 0 serves the balance beam screen, 1 uneven bars, 2 vault, and any other the main screen.
 */
public final class BeamBarsVaultMainStarListener implements View.OnClickListener {

   // Selects which screen's star handler runs.
   public final int mode;

   /**
    * Made visible by every handler, and the listener never hides it again.
    */
   public final EditText input;
   public final TextView label;
   /**
    * Turned gold by every handler, since each rating is at least one star.
    */
   public final ImageView firstStar;
   /**
    * Gold for ratings 2 and 3, plain for 1.
    */
   public final ImageView secondStar;
   /**
    * Gold only for the three-star rating.
    */
   public final ImageView thirdStar;
   /**
    * Shared rating holder. Each click overwrites its value field rather than adding to it.
    */
   public final RatingState stars;

   /**
    * Stores the references as given. mode is not checked, so any int is accepted, and unknown
    * values fall to the default branch.
    */
   public BeamBarsVaultMainStarListener(EditText input, TextView label, ImageView firstStar, ImageView secondStar, ImageView thirdStar, RatingState stars, int mode) {
      this.mode = mode;
      this.input = input;
      this.label = label;
      this.firstStar = firstStar;
      this.secondStar = secondStar;
      this.thirdStar = thirdStar;
      this.stars = stars;
   }

   @Override
   public final void onClick(View it) {
      // Mode 0 and any value outside 0–2 both give two gold stars and value = 2. Mode 1 gives one
      // and value = 1. Mode 2 gives three and value = 3.
      switch (this.mode) {
         case 0:
            BeamBarsVaultMainStarListener.beamTwoStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         case 1:
            BeamBarsVaultMainStarListener.barsOneStar(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         case 2:
            BeamBarsVaultMainStarListener.vaultThreeStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         default:
            BeamBarsVaultMainStarListener.mainTwoStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
      }
   }

   /**
    * Each handler shows the message field and its title, then sets all three star images. This
    * way, picking a lower rating after a higher one turns the stars above it back to the plain
    * icon.
    */
   private static final void mainTwoStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      // The third star is set to the plain icon, which clears any gold left by an earlier
      // three-star click.
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      // This is a plain assignment, so clicking again gives 2 again rather than an increment.
      $stars.value = 2;
   }

   /**
    * Only the first star is gold here. The second and third are reset, so a previous three-star
    * choice does not stay painted.
    */
   private static final void barsOneStar(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $stars.value = 1;
   }

   /**
    * All three stars are gold. The value written, 3, equals the count of gold icons, as it does in
    * every handler here.
    */
   private static final void vaultThreeStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $stars.value = 3;
   }

   /**
    * Same steps and result as mainTwoStars: two gold stars and value 2. A change made to one of
    * them is not seen by the other, so mode 0 and the default mode would then behave differently.
    */
   private static final void beamTwoStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $stars.value = 2;
   }
}
