/*
 * One click handler serves two screens and chooses its action from kind. Kind 1 only finishes the
 * pop-up and starts nothing. Any other kind starts the uneven bars grid with two string extras and
 * then finishes the bars screen. Only the branch being taken casts host, so a host is cast only to
 * the screen its own branch needs.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityPopUp;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;

/**
 * The host is cast to the screen its kind names, so kind and host must match. Kind 1 closes the
 * pop-up; every other kind (3, from the uneven bars screen) opens the uneven bars grid for group_3.
 */
public final class SubscribeBinding implements View.OnClickListener {
    // selects which of the merged click handlers runs
    public final int kind;
    public final AppCompatActivity host;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 1: {
                // Nothing new is started here, so finishing the pop-up uncovers whatever screen
                // lies beneath it.
                final ActivityPopUp activityPopUp = (ActivityPopUp) host;
                activityPopUp.finish();
                break;
            }
            default: {
                final ActivityUnevenBars activityUnevenBars = (ActivityUnevenBars) host;
                final Intent intent = new Intent(activityUnevenBars, ActivityGrid.class);
                // NavigationTest expects these values from the third uneven bars group button:
                // main_title "uneven_bars" and group "group_3".
                intent.putExtra("main_title", "uneven_bars");
                intent.putExtra("group", "group_3");
                activityUnevenBars.startActivity(intent);
                // finish follows startActivity, so this screen is closed and Back from the grid
                // skips it.
                activityUnevenBars.finish();
                break;
            }
        }
    }

    public SubscribeBinding(final int kind, final AppCompatActivity host) {
        this.kind = kind;
        this.host = host;
    }
}
