/*
 * Gives the grid screen typed access to its drawer, navigation view, list and subscription
 * containers, and four included sub-layouts. inflate creates the detached tree and passes its root
 * to bind, which requires that root to be a DrawerLayout and resolves each id below it. The price,
 * subscribe and two toolbar includes are each bound by their own binding class, so this binding
 * nests four others that share the same view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/activity_grid.xml, the grid screen.
 */
public final class ActivityGridBinding {
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;
    public final LinearLayout linerContainerSub;
    public final LinearLayout listContainer;
    public final NavigationView navView;
    public final PriceLayoutBinding priceLayout;
    public final SubscribeLayoutBinding subscribeLayout;
    public final LinearLayout subscribtionContainer;
    public final GridGroupBarBinding toolBarId;
    public final ToolbarBinding toolBarIdGr;

    private ActivityGridBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
            LinearLayout linerContainerSub, LinearLayout listContainer, NavigationView navView,
            PriceLayoutBinding priceLayout, SubscribeLayoutBinding subscribeLayout,
            LinearLayout subscribtionContainer, GridGroupBarBinding toolBarId,
            ToolbarBinding toolBarIdGr) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.linerContainerSub = linerContainerSub;
        this.listContainer = listContainer;
        this.navView = navView;
        this.priceLayout = priceLayout;
        this.subscribeLayout = subscribeLayout;
        this.subscribtionContainer = subscribtionContainer;
        this.toolBarId = toolBarId;
        this.toolBarIdGr = toolBarIdGr;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityGridBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the caller attaches getRoot() itself, and the root's layout_*
        // attributes have no parent to resolve against.
        return bind(inflater.inflate(R.layout.activity_grid, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ActivityGridBinding bind(View rootView) {
        // Casting first makes a root of the wrong type fail with ClassCastException before any id
        // lookup; the same object later becomes both rootView and drawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        LinearLayout linerContainerSub = RequiredViews.find(rootView, R.id.liner_container_sub);
        LinearLayout listContainer = RequiredViews.find(rootView, R.id.list_container);
        NavigationView navView = RequiredViews.find(rootView, R.id.nav_view);
        // Finding the include's root and binding it in one step means a missing include and a
        // missing child inside it both throw here, in field order.
        PriceLayoutBinding priceLayout =
                PriceLayoutBinding.bind(RequiredViews.find(rootView, R.id.price_layout));
        SubscribeLayoutBinding subscribeLayout =
                SubscribeLayoutBinding.bind(RequiredViews.find(rootView, R.id.subscribe_layout));
        LinearLayout subscribtionContainer =
                RequiredViews.find(rootView, R.id.subscribtion_container);
        GridGroupBarBinding toolBarId =
                GridGroupBarBinding.bind(RequiredViews.find(rootView, R.id.toolBarId));
        // The include with id toolBarIdGr is bound as the shared ToolbarBinding, while toolBarId
        // goes through the grid's own group bar binding.
        ToolbarBinding toolBarIdGr =
                ToolbarBinding.bind(RequiredViews.find(rootView, R.id.toolBarIdGr));
        return new ActivityGridBinding((DrawerLayout) rootView, drawerLayout, linerContainerSub,
                listContainer, navView, priceLayout, subscribeLayout, subscribtionContainer,
                toolBarId, toolBarIdGr);
    }
}
