/*
 * Sends feedback from a rating dialog on the vault side. On click it writes the star count and
 * typed message to the Analytics root under a key built from the current time. It then swaps the
 * input, the hint and five star images for a success text. Finally it posts a
 * DialogDismissRunnable that closes the dialog one second later on the main thread.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import android.app.Dialog;
import remote.Analytics;
import kotlin.jvm.internal.Intrinsics;
import app.refs.RatingState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class VaultSubmitListener implements View.OnClickListener {

    public final EditText messageInput;
    /**
     * Its value is read only when submit is clicked, so the star picked last before submitting is
     * the one sent.
     */
    public final RatingState starState;
    public final TextView successView;
    public final TextView hintView;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final Dialog dialog;

    public VaultSubmitListener(EditText messageInput, RatingState starState, TextView successView, TextView hintView, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog) {
        this.messageInput = messageInput;
        this.starState = starState;
        this.successView = successView;
        this.hintView = hintView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final EditText messageInput = this.messageInput;
        final RatingState starState = this.starState;
        final View successView = this.successView;
        final View hintView = this.hintView;
        final ImageView star1 = this.star1;
        final ImageView star2 = this.star2;
        final ImageView star3 = this.star3;
        final ImageView star4 = this.star4;
        final ImageView star5 = this.star5;
        final Dialog dialog = this.dialog;
        // Only the rating holder and the dialog are null-checked. They are needed for the stored
        // string and the delayed dismiss.
        Intrinsics.checkNotNullParameter(starState, "$stars");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Stores "<stars>, <message>" under a node keyed by the current timestamp
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()).toString();
        // For a rating of 3 and the message Great, the stored string is "3, Great". An empty
        // message gives "3, ". Submits within the same second build the same key and so target the
        // same child path.
        Analytics.getInstance().getRoot().child(date).child("message").setValue(starState.value + ", " + messageInput.getText().toString());
        // The success text is what the user sees during the second before the dialog closes.
        successView.setVisibility(View.VISIBLE);
        messageInput.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        star1.setVisibility(View.GONE);
        star2.setVisibility(View.GONE);
        star3.setVisibility(View.GONE);
        star4.setVisibility(View.GONE);
        star5.setVisibility(View.GONE);
        // Posting through the main looper keeps the dismiss on the UI thread. Code 8 reaches
        // DialogDismissRunnable's default branch, which dismisses just as code 0 does.
        new Handler(Looper.getMainLooper()).postDelayed(new DialogDismissRunnable(dialog, 8), 1000L);
    }
}
