/*
 * Binds the notifications-list layout: its RelativeLayout root, the included toolbar and a
 * RecyclerView. inflate builds the layout and hands the root to bind, which checks the toolbar
 * first and then the list, throwing for the first one absent. The container field is the root
 * itself, so it needs no lookup and can never be the missing view.
 */
package com.galrotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotor.app.R;

public final class ActivityNotificationsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object that getRoot returns, set from the cast root in bind.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LayoutToolbarMainBinding layoutToolbar;

    @NonNull
    public final RecyclerView notificationsView;

    private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull LayoutToolbarMainBinding layoutToolbar,
            @NonNull RecyclerView notificationsView) {
        this.rootView = rootView;
        this.container = container;
        this.layoutToolbar = layoutToolbar;
        this.notificationsView = notificationsView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; a true attachToParent needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before id is assigned.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // A toolbar missing either of its own children throws from this nested call, so
            // notificationsView is not searched.
            LayoutToolbarMainBinding binding_layoutToolbar = LayoutToolbarMainBinding.bind(layoutToolbar);

            id = R.id.notificationsView;
            RecyclerView notificationsView = ViewBindings.findChildViewById(rootView, id);
            if (notificationsView == null) {
                break missingId;
            }

            return new ActivityNotificationsBinding((RelativeLayout) rootView, container,
                    binding_layoutToolbar, notificationsView);
        }
        // If only notificationsView is absent, id still holds R.id.notificationsView from its
        // lookup, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
