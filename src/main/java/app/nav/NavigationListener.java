/*
 * Reacts to a drawer menu choice by starting another screen, switching language, building a rate
 * dialog, or sharing a store link, then closes the drawer. onNavigationItemSelected casts target
 * to AppCompatActivity for the common work and to the concrete screen for kind-specific calls, so
 * target must be that screen or a cast throws on the first selection. The rate dialog wires five
 * stars and a submit button to listeners that share one RatingState and the dialog's views. The
 * switch delegates screen changes to open and language changes to setLanguage.
 */
package app.nav;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;
import com.elsalor.figjudgingsymbols.activity.MainActivity;

import app.listeners.ConfirmDialogListener;
import app.listeners.DismissDialogListener;
import app.listeners.FloorGridBarsStoreListener;
import app.listeners.FeedbackSendListener;
import app.listeners.FloorGridBarsVaultStarListener;
import app.listeners.BeamFloorGridBarsMainStarListener;
import app.listeners.StarRatingListener;
import app.listeners.BeamBarsVaultMainStarListener;
import app.listeners.UnevenBarsSubmitListener;
import app.refs.RatingState;

/**
 * Handles navigation drawer selections. Kind 8 is the uneven bars screen, and any other kind the
 * main screen; they differ in the language call, the rate dialog's listeners, the store URL and the
 * drawer.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    // Selects which screen's drawer handler runs.
    public final int kind;
    /**
     * The screen that owns the drawer: an ActivityUnevenBars when kind is 8, a MainActivity
     * otherwise.
     */
    public final Object target;

    public NavigationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // This cast runs for every item, so a target that is not an AppCompatActivity fails before
        // any branch.
        AppCompatActivity activity = (AppCompatActivity) target;
        // Item ids map to language codes 1 en, 2 de, 3 fr, 4 es, 5 ru. Screen entries start the
        // chosen activity and finish this one.
        switch (item.getItemId()) {
            case R.id.nav_balance_beam:
                open(activity, ActivityBalanceBeam.class);
                break;
            case R.id.nav_flore_exercise:
                open(activity, ActivityFloorExercise.class);
                break;
            case R.id.nav_lang_de:
                setLanguage(2);
                break;
            case R.id.nav_lang_en:
                setLanguage(1);
                break;
            case R.id.nav_lang_es:
                setLanguage(4);
                break;
            case R.id.nav_lang_fr:
                setLanguage(3);
                break;
            case R.id.nav_lang_ru:
                setLanguage(5);
                break;
            case R.id.nav_rate:
                Dialog dialog = new Dialog(activity);
                // Back presses and outside taps won't close it, so closing falls to listeners that
                // call dismiss, such as the fourth star's in the uneven bars branch.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.rateme);
                // The layout must contain every id looked up here; findViewById returns null for a
                // missing one, and the setOnClickListener calls below would then throw
                // NullPointerException.
                ImageView star1 = (ImageView) dialog.findViewById(R.id.imageView);
                ImageView star2 = (ImageView) dialog.findViewById(R.id.imageView2);
                ImageView star3 = (ImageView) dialog.findViewById(R.id.imageView3);
                ImageView star4 = (ImageView) dialog.findViewById(R.id.imageView4);
                ImageView star5 = (ImageView) dialog.findViewById(R.id.imageView5);
                EditText comment = (EditText) dialog.findViewById(R.id.et_comment);
                TextView submit = (TextView) dialog.findViewById(R.id.btn_submit);
                TextView thankYou = (TextView) dialog.findViewById(R.id.tv_thankyou);
                // One holder shared by the star listeners and the submit listener, so whichever
                // star was clicked last decides the number submitted.
                RatingState rating = new RatingState();
                // The rating starts at 5 until a star listener changes it.
                rating.value = 5;
                if (kind == 8) {
                    star1.setOnClickListener(new BeamBarsVaultMainStarListener(comment, submit, star1, star2, star3, rating, 1));
                    // Mode 3 reaches barsTwoStars: two gold stars, value 2.
                    star2.setOnClickListener(new BeamFloorGridBarsMainStarListener(comment, submit, star1, star2, star3, rating, 3));
                    // Mode 2 reaches barsThreeStars: three gold stars, value 3.
                    star3.setOnClickListener(new FloorGridBarsVaultStarListener(comment, submit, star1, star2, star3, rating, 2));
                    // Mode 2 runs barsOpenStore, which casts activity to ActivityUnevenBars, opens
                    // its store and dismisses the dialog without touching the rating.
                    star4.setOnClickListener(new FloorGridBarsStoreListener(activity, 2, dialog));
                    star5.setOnClickListener(new DismissDialogListener(activity, 1, dialog));
                    submit.setOnClickListener(new UnevenBarsSubmitListener(comment, rating, thankYou, submit, star1, star2, star3, star4, star5, dialog));
                } else {
                    // 4 is past the numbered kinds of the three star listeners, so each runs its
                    // default branch, the main screen's.
                    star1.setOnClickListener(new StarRatingListener(comment, submit, star1, star2, star3, rating, 4));
                    star2.setOnClickListener(new BeamBarsVaultMainStarListener(comment, submit, star1, star2, star3, rating, 4));
                    // Mode 4 reaches mainThreeStars: three gold stars, value 3.
                    star3.setOnClickListener(new BeamFloorGridBarsMainStarListener(comment, submit, star1, star2, star3, rating, 4));
                    star4.setOnClickListener(new ConfirmDialogListener(activity, 2, dialog));
                    star5.setOnClickListener(new DismissDialogListener(activity, 2, dialog));
                    submit.setOnClickListener(new FeedbackSendListener(comment, rating, thankYou, submit, star1, star2, star3, star4, star5, dialog, 1));
                }
                dialog.show();
                break;
            case R.id.nav_share:
                // Sharing goes through a chooser, so the user picks the receiving app.
                String storeUrl = kind == 8 ? ((ActivityUnevenBars) target).getPlayStoreUrl() : ((MainActivity) target).storeUrl;
                // The store prefix and the package name are joined with no separator, so the
                // prefix must end exactly where the package name belongs.
                Uri webUrl = Uri.parse(storeUrl + activity.getPackageName());
                // The text is the app name, then the Android link and a fixed App Store link, each
                // on its own line.
                String shareText = activity.getString(R.string.app_name) + " \n Android: " + webUrl
                        + " \n Apple App Store: https://apps.apple.com/app/id0000000000";
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)));
                break;
            case R.id.nav_uneven_bars:
                open(activity, ActivityUnevenBars.class);
                break;
            case R.id.nav_vault:
                open(activity, ActivityVaultMain.class);
                break;
        }
        // The drawer closes after every selection.
        if (kind == 8) {
            ((ActivityUnevenBars) target).binding.drawer.close();
        } else {
            ((MainActivity) target).binding.drawerLayout.close();
        }
        // Returning true tells the NavigationView to show the item as selected.
        return true;
    }

    /**
     * Finishing right after starting removes this screen, so Back from the new screen does not
     * return to it.
     */
    private static void open(AppCompatActivity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }

    /**
     * kind decides both the cast and the method name: ActivityUnevenBars.setLanguage or
     * MainActivity.changeLanguage, each given the same 1–5 index.
     */
    private void setLanguage(int index) {
        if (kind == 8) {
            ((ActivityUnevenBars) target).setLanguage(index);
        } else {
            ((MainActivity) target).changeLanguage(index);
        }
    }
}
