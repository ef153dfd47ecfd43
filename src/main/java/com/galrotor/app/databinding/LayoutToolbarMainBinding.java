/*
 * Binds the shared toolbar layout: a LinearLayout root with a back image and a title text. Besides
 * the inflate path, the two activity bindings call bind directly on their included toolbar view,
 * so the checks here run inside their own bind calls.
 */
package com.galrotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotor.app.R;

public final class LayoutToolbarMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtToolbarTitle;

    private LayoutToolbarMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull TextView txtToolbarTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.txtToolbarTitle = txtToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater; attaching happens below only if
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The back image is checked before the title, so when both are absent the message names
        // imgBack.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txtToolbarTitle;
            TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtToolbarTitle == null) {
                break missingId;
            }

            // An included view passed in by another binding must itself be a LinearLayout, or this
            // cast throws ClassCastException.
            return new LayoutToolbarMainBinding((LinearLayout) rootView, imgBack, txtToolbarTitle);
        }
        // getResourceName yields the full resource name for id, which is appended to the fixed
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
