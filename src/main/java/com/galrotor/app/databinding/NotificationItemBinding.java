/*
 * Binds one notification entry layout, rooted at a CardView, to its inner LinearLayout, date and
 * title text views and image. inflate creates the entry and passes its root to bind, which looks
 * up the four children in order and throws a NullPointerException naming the first one absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotor.app.R;

public final class NotificationItemBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the supplied root to it; the children are kept as
     * separate fields.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView notifyDate;

    @NonNull
    public final ImageView notifyImg;

    @NonNull
    public final TextView notifyTitle;

    private NotificationItemBinding(@NonNull CardView rootView, @NonNull LinearLayout mainLayout,
            @NonNull TextView notifyDate, @NonNull ImageView notifyImg,
            @NonNull TextView notifyTitle) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.notifyDate = notifyDate;
        this.notifyImg = notifyImg;
        this.notifyTitle = notifyTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the inflater can take layout params for the root from it while still
        // leaving it unattached; attachToParent true without a parent fails at addView.
        View root = inflater.inflate(R.layout.notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run mainLayout, notifyDate, notifyImg, notifyTitle; if notifyDate and
        // notifyTitle are both missing, the break after notifyDate ends the block and the message
        // names notifyDate.
        missingId: {
            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.notifyDate;
            TextView notifyDate = ViewBindings.findChildViewById(rootView, id);
            if (notifyDate == null) {
                break missingId;
            }

            id = R.id.notifyImg;
            ImageView notifyImg = ViewBindings.findChildViewById(rootView, id);
            if (notifyImg == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor below means all four children were found
            // non-null.
            id = R.id.notifyTitle;
            TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifyTitle == null) {
                break missingId;
            }

            return new NotificationItemBinding((CardView) rootView, mainLayout, notifyDate,
                    notifyImg, notifyTitle);
        }
        // Only a break reaches here, so id is always the view that was searched and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
