/*
 * Gives the start screen typed access to its four apparatus images, three more images, drawer,
 * navigation view and toolbar. inflate creates a detached tree, and bind resolves every id under
 * its root, casting that root to DrawerLayout partway through and binding the toolBarIdGr include
 * as a ToolbarBinding. The private constructor leaves bind as the only way to build one, and the
 * same root is stored as both rootView and drawerLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/main.xml, the start screen.
 */
public final class MainBinding {
    private final DrawerLayout rootView;

    public final ImageView barsImage;
    public final ImageView beamImage;
    public final DrawerLayout drawerLayout;
    public final ImageView floorImage;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final NavigationView navView;
    public final ToolbarBinding toolbar;
    public final ImageView vaultImage;

    private MainBinding(DrawerLayout rootView, ImageView barsImage, ImageView beamImage,
            DrawerLayout drawerLayout, ImageView floorImage, ImageView imageView6,
            ImageView imageView7, ImageView imageView8, NavigationView navView,
            ToolbarBinding toolbar, ImageView vaultImage) {
        this.rootView = rootView;
        this.barsImage = barsImage;
        this.beamImage = beamImage;
        this.drawerLayout = drawerLayout;
        this.floorImage = floorImage;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.navView = navView;
        this.toolbar = toolbar;
        this.vaultImage = vaultImage;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // Detached inflation; the caller attaches getRoot() itself.
        return bind(inflater.inflate(R.layout.main, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static MainBinding bind(View rootView) {
        // Lookups follow field order: bars_image and beam_image are checked before the root cast,
        // so a missing one throws NullPointerException even when the root is not a DrawerLayout.
        ImageView barsImage = RequiredViews.find(rootView, R.id.bars_image);
        ImageView beamImage = RequiredViews.find(rootView, R.id.beam_image);
        // Fails with ClassCastException if the root is not a DrawerLayout, and the later lookups
        // never run in that case.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        ImageView floorImage = RequiredViews.find(rootView, R.id.floor_image);
        ImageView imageView6 = RequiredViews.find(rootView, R.id.imageView6);
        ImageView imageView7 = RequiredViews.find(rootView, R.id.imageView7);
        ImageView imageView8 = RequiredViews.find(rootView, R.id.imageView8);
        NavigationView navView = RequiredViews.find(rootView, R.id.nav_view);
        ToolbarBinding toolbar =
                ToolbarBinding.bind(RequiredViews.find(rootView, R.id.toolBarIdGr));
        // vault_image is checked last, after the toolbar include.
        ImageView vaultImage = RequiredViews.find(rootView, R.id.vault_image);
        return new MainBinding((DrawerLayout) rootView, barsImage, beamImage, drawerLayout,
                floorImage, imageView6, imageView7, imageView8, navView, toolbar, vaultImage);
    }
}
