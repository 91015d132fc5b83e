/*
 * Applies a star pick in a feedback form. Each click shows the text input and its label, paints
 * the three star images gold or plain, and writes the chosen count into a RatingState. The submit
 * listeners in this package send a RatingState's value along with the typed message. The action
 * code decides which stars turn gold and what count is stored.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;

import kotlin.jvm.internal.Intrinsics;
import app.refs.RatingState;

public final class StarRatingListener implements View.OnClickListener {

    /**
     * Mapping traced through onClick: 0 and any code above 3 or below 0 give one gold star and
     * value 1. Code 3 gives two gold stars and value 2. Codes 1 and 2 both give three gold stars
     * and value 3.
     */
    public final int action;
    /**
     * Together with label, made VISIBLE by every branch, so both appear once any star is tapped
     * and stay visible on later taps.
     */
    public final EditText input;
    public final TextView label;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    /**
     * Each click overwrites value, so the last star tapped decides what is stored.
     */
    public final RatingState starState;

    public StarRatingListener(EditText input, TextView label, ImageView star1, ImageView star2, ImageView star3, RatingState starState, int action) {
        this.action = action;
        this.input = input;
        this.label = label;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.starState = starState;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final View view2 = this.input;
                final View view3 = this.label;
                final ImageView imageView = this.star1;
                final ImageView imageView2 = this.star2;
                final ImageView imageView3 = this.star3;
                final RatingState ratingState = this.starState;
                // Only the rating holder is null-checked. A null view would fail at its first
                // setVisibility or setImageResource call.
                Intrinsics.checkNotNullParameter(ratingState, "$stars");
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                // Stars are painted from star1 onward, so the gold ones always come first. Here
                // that is one gold star followed by two plain ones.
                imageView.setImageResource(R.drawable.ic_star_rate_24px_gold);
                imageView2.setImageResource(R.drawable.ic_star_rate_24px);
                imageView3.setImageResource(R.drawable.ic_star_rate_24px);
                // Stores 1, matching the single gold star.
                ratingState.value = 1;
                return;
            case 1:
                final View view4 = this.input;
                final View view5 = this.label;
                final ImageView imageView4 = this.star1;
                final ImageView imageView5 = this.star2;
                final ImageView imageView6 = this.star3;
                final RatingState ratingState2 = this.starState;
                Intrinsics.checkNotNullParameter(ratingState2, "$stars");
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.VISIBLE);
                imageView4.setImageResource(R.drawable.ic_star_rate_24px_gold);
                imageView5.setImageResource(R.drawable.ic_star_rate_24px_gold);
                imageView6.setImageResource(R.drawable.ic_star_rate_24px_gold);
                // All three stars are gold, so the stored count is 3.
                ratingState2.value = 3;
                return;
            case 2:
                final View view6 = this.input;
                final View view7 = this.label;
                final ImageView imageView7 = this.star1;
                final ImageView imageView8 = this.star2;
                final ImageView imageView9 = this.star3;
                final RatingState ratingState3 = this.starState;
                Intrinsics.checkNotNullParameter(ratingState3, "$stars");
                view6.setVisibility(View.VISIBLE);
                view7.setVisibility(View.VISIBLE);
                imageView7.setImageResource(R.drawable.ic_star_rate_24px_gold);
                imageView8.setImageResource(R.drawable.ic_star_rate_24px_gold);
                imageView9.setImageResource(R.drawable.ic_star_rate_24px_gold);
                // Same outcome as code 1: all three stars gold and value 3.
                ratingState3.value = 3;
                return;
            case 3:
                final View view8 = this.input;
                final View view9 = this.label;
                final ImageView imageView10 = this.star1;
                final ImageView imageView11 = this.star2;
                final ImageView imageView12 = this.star3;
                final RatingState ratingState4 = this.starState;
                Intrinsics.checkNotNullParameter(ratingState4, "$stars");
                view8.setVisibility(View.VISIBLE);
                view9.setVisibility(View.VISIBLE);
                imageView10.setImageResource(R.drawable.ic_star_rate_24px_gold);
                imageView11.setImageResource(R.drawable.ic_star_rate_24px_gold);
                // Two gold stars and a plain third, matching the value 2 stored next.
                imageView12.setImageResource(R.drawable.ic_star_rate_24px);
                ratingState4.value = 2;
                return;
            // Catches every code other than 1, 2 and 3, including negatives, and behaves exactly
            // like code 0.
            default:
                final View view10 = this.input;
                final View view11 = this.label;
                final ImageView imageView13 = this.star1;
                final ImageView imageView14 = this.star2;
                final ImageView imageView15 = this.star3;
                final RatingState ratingState5 = this.starState;
                Intrinsics.checkNotNullParameter(ratingState5, "$stars");
                view10.setVisibility(View.VISIBLE);
                view11.setVisibility(View.VISIBLE);
                imageView13.setImageResource(R.drawable.ic_star_rate_24px_gold);
                imageView14.setImageResource(R.drawable.ic_star_rate_24px);
                imageView15.setImageResource(R.drawable.ic_star_rate_24px);
                ratingState5.value = 1;
                return;
        }
    }
}
