/*
 * Paints a three-star rating row and records the chosen count in a shared RatingState when a star
 * is clicked. onClick picks one of four static handlers by mode. Each handler reveals the input
 * and its label, overwrites all three star images, and writes the count last. Several listeners
 * can hold the same views and RatingState, so the most recent click on any of them sets the value
 * the rest of the dialog sees.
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
 * Mode 0 serves the floor exercise screen, 1 the grid, 2 uneven bars, and any other vault.
 */
public final class FloorGridBarsVaultStarListener implements View.OnClickListener {

   // Selects which screen's star handler runs.
   public final int mode;

   /**
    * Revealed by every handler; NavigationListener passes the rate dialog's comment field here.
    */
   public final EditText input;
   /**
    * Also revealed on every click; the rate dialog passes its submit button in this slot, so a
    * star click is what makes submit visible if it started hidden.
    */
   public final TextView label;
   /**
    * Star images in row order; gold fills from the first one.
    */
   public final ImageView firstStar;
   public final ImageView secondStar;
   public final ImageView thirdStar;
   /**
    * Overwritten, not incremented, on each click.
    */
   public final RatingState stars;

   /**
    * Keeps the references as given; mode is not range-checked, so an unexpected value such as -1
    * or 7 falls to vaultOneStar.
    */
   public FloorGridBarsVaultStarListener(EditText input, TextView label, ImageView firstStar, ImageView secondStar, ImageView thirdStar, RatingState stars, int mode) {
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
      // Modes 0 and 1 give two gold stars and value = 2. Mode 2 gives three and value = 3. Any
      // other value gives one and value = 1.
      switch (this.mode) {
         case 0:
            FloorGridBarsVaultStarListener.floorTwoStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         case 1:
            FloorGridBarsVaultStarListener.gridTwoStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         case 2:
            // In the uneven bars rate dialog this is the third star's listener (mode 2), so
            // clicking the third star fills all three and sets value 3.
            FloorGridBarsVaultStarListener.barsThreeStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         default:
            FloorGridBarsVaultStarListener.vaultOneStar(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
      }
   }

   /**
    * Each handler shows the message field and its title, then sets all three star images. A lower
    * rating therefore clears stars left gold by an earlier click.
    */
   private static final void vaultOneStar(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      // One gold icon and value 1; this is also what any negative or out-of-range mode produces.
      $stars.value = 1;
   }

   /**
    * All three stars are gold. The number written (3) equals the count of gold icons.
    */
   private static final void barsThreeStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $stars.value = 3;
   }

   /**
    * Gives the same two-gold result and value 2 as floorTwoStars.
    */
   private static final void gridTwoStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $stars.value = 2;
   }

   /**
    * The third star is reset to plain, so dropping from three stars to two clears it.
    */
   private static final void floorTwoStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $stars.value = 2;
   }
}
