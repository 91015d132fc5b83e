/*
 * Turns a click on a rating star into a repainted three-star row and a number stored in a shared
 * RatingState. onClick dispatches on mode to one static handler. Every handler makes the message
 * input and its label visible, sets all three star images, and then writes the count. The views
 * and the RatingState are shared with the other listeners built for the same dialog, so the last
 * click decides both what the row shows and what value holds.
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
 * Mode 0 serves the balance beam screen, 1 floor exercise, 2 the grid, 3 uneven bars, and any other
 * the main screen.
 */
public final class BeamFloorGridBarsMainStarListener implements View.OnClickListener {

   // Selects which screen's star handler runs.
   public final int mode;

   /**
    * Made visible by every handler; NavigationListener passes the rate dialog's comment field
    * here.
    */
   public final EditText input;
   /**
    * Revealed together with the input. The rate dialog passes its submit button in this slot, so a
    * star click is what makes submit visible if it started hidden.
    */
   public final TextView label;
   /**
    * The three star images in row order; gold always fills from the first one onward.
    */
   public final ImageView firstStar;
   public final ImageView secondStar;
   public final ImageView thirdStar;
   /**
    * Holder shared with the dialog's other listeners; each click overwrites value rather than
    * adding to it, so only the latest choice survives.
    */
   public final RatingState stars;

   /**
    * Only stores references; mode is not range-checked, so any int is accepted and out-of-range
    * values fall to mainThreeStars on click.
    */
   public BeamFloorGridBarsMainStarListener(EditText input, TextView label, ImageView firstStar, ImageView secondStar, ImageView thirdStar, RatingState stars, int mode) {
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
      // Mode 0 and any value outside 0–3 give three gold stars and value = 3. Modes 1 and 2 give
      // one and value = 1. Mode 3 gives two and value = 2. Two cases sharing a result is expected,
      // since each mode belongs to a different screen.
      switch (this.mode) {
         case 0:
            BeamFloorGridBarsMainStarListener.beamThreeStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         case 1:
            BeamFloorGridBarsMainStarListener.floorOneStar(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         case 2:
            BeamFloorGridBarsMainStarListener.gridOneStar(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         case 3:
            BeamFloorGridBarsMainStarListener.barsTwoStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
         default:
            BeamFloorGridBarsMainStarListener.mainThreeStars(this.input, this.label, this.firstStar, this.secondStar, this.thirdStar, this.stars, it);
            break;
      }
   }

   /**
    * Each handler shows the message field and its title before repainting. All three stars are
    * always set, so the star row never keeps gold from an earlier click.
    */
   private static final void mainThreeStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      // Visibility is set before the images on every path; setting VISIBLE on views that are
      // already visible leaves them as they are, so repeated clicks change nothing here.
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      // Written after all three images are set; the submit side reads this number, not the icons,
      // so it must stay equal to the gold count (three here).
      $stars.value = 3;
   }

   /**
    * The first star is gold and the other two are reset. The number written (1) matches the count
    * of gold icons.
    */
   private static final void gridOneStar(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $stars.value = 1;
   }

   /**
    * Same body as gridOneStar line for line: first star gold, second and third plain, value 1.
    */
   private static final void floorOneStar(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $stars.value = 1;
   }

   /**
    * The third star is reset to plain, so lowering from three stars to two clears it.
    */
   private static final void barsTwoStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      // Unlike the one-star handlers, the second star is gold here, giving gold, gold, plain and
      // value 2. NavigationListener uses mode 3 for the uneven bars dialog's second star.
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px);
      $stars.value = 2;
   }

   /**
    * Same result as mainThreeStars, so mode 0 and every unmatched mode look the same on screen and
    * in stars.value.
    */
   private static final void beamThreeStars(EditText $messageInput, TextView $secondTitle, ImageView $firstStarImage, ImageView $secondStarImage, ImageView $thirdStarImage, RatingState $stars, View it) {
      $messageInput.setVisibility(View.VISIBLE);
      $secondTitle.setVisibility(View.VISIBLE);
      $firstStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $secondStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $thirdStarImage.setImageResource(R.drawable.ic_star_rate_24px_gold);
      $stars.value = 3;
   }
}
