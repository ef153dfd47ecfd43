/*
 * Binds the web-view screen layout: a FrameLayout root and three descendants found by id, a
 * full-screen FrameLayout, a main LinearLayout and a WebView. inflate creates the layout and
 * passes its root to bind, which resolves the three in that order and throws a
 * NullPointerException naming the first one absent. There is no nested binding, so every failure
 * is raised by this class.
 */
package com.galrotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotor.app.R;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fullscreenContainer;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fullscreenContainer, @NonNull LinearLayout mainContainer,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.fullscreenContainer = fullscreenContainer;
        this.mainContainer = mainContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; passing parent lets the inflater derive layout params for the root,
        // and attachment happens below only when asked.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed check breaks to the throw with id set to the view just searched; for
        // example, a layout lacking only webView reaches it with id equal to R.id.webView.
        missingId: {
            id = R.id.fullscreenContainer;
            FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenContainer == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.webView;
            // The type comes from the assignment, so a view with this id that is not a WebView
            // throws ClassCastException rather than yielding null.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebViewBinding((FrameLayout) rootView, fullscreenContainer,
                    mainContainer, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
