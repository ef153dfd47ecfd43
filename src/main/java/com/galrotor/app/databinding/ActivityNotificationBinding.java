/*
 * Binds the notification-detail layout to typed fields: a button, an image, three text views, an
 * inner LinearLayout and the included toolbar. Either inflate overload builds the layout and
 * passes its root to bind, which looks up each required child in a fixed order and throws at the
 * first one absent. The toolbar is bound through LayoutToolbarMainBinding.bind, so its two
 * children are checked within the same call.
 */
package com.galrotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotor.app.R;

public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLink;

    @NonNull
    public final ImageView imgNotify;

    /**
     * A nested binding, not a view; the toolbar view itself is layoutToolbar.getRoot().
     */
    @NonNull
    public final LayoutToolbarMainBinding layoutToolbar;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnLink, @NonNull ImageView imgNotify, @NonNull LayoutToolbarMainBinding layoutToolbar, @NonNull LinearLayout mainLayout, @NonNull TextView txtDate, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnLink = btnLink;
        this.imgNotify = imgNotify;
        this.layoutToolbar = layoutToolbar;
        this.mainLayout = mainLayout;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only lets it give the root layout
        // params. Attaching is left to the next step, so attachToParent true with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every lookup sets id before searching, so a break leaves id naming the absent view. If
        // btnLink and imgNotify are found but layoutToolbar is not, the block exits with id equal
        // to R.id.layoutToolbar and the later four views are never searched.
        missingId: {
            id = R.id.btnLink;
            Button btnLink = ViewBindings.findChildViewById(rootView, id);
            if (btnLink == null) {
                break missingId;
            }

            id = R.id.imgNotify;
            ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
            if (imgNotify == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // A toolbar lacking imgBack or txtToolbarTitle throws from this nested bind, naming
            // that child, before mainLayout and the text views are checked.
            LayoutToolbarMainBinding binding_layoutToolbar = LayoutToolbarMainBinding.bind(layoutToolbar);

            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; any other root type throws ClassCastException
            // instead of the missing-view error.
            return new ActivityNotificationBinding((LinearLayout) rootView, btnLink, imgNotify,
                    binding_layoutToolbar, mainLayout, txtDate, txtDescription, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
