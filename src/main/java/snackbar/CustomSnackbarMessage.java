/*
 * Immutable value holding one snackbar's message, icon resource, optional subtitle and action
 * label, duration and dismiss-action flag, exposed through SnackbarMessageInfo so the snackbar
 * content can read the icon and subtitle alongside the standard visuals. Equality, hashing and
 * toString all cover all six fields.
 */
package snackbar;

import androidx.compose.material3.SnackbarDuration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomSnackbarMessage implements SnackbarMessageInfo {
    private final String message;
    private final int iconResource;

    private final String subTitle;
    private final String actionLabel;
    private final SnackbarDuration duration;
    private final boolean withDismissAction;

    /**
     * message and duration must be non-null and fail the Intrinsics check otherwise; subTitle and
     * actionLabel may be null.
     */
    public CustomSnackbarMessage(String message, int iconResource, String subTitle, String actionLabel, SnackbarDuration duration, boolean withDismissAction) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.message = message;
        this.iconResource = iconResource;
        this.subTitle = subTitle;
        this.actionLabel = actionLabel;
        this.duration = duration;
        this.withDismissAction = withDismissAction;
    }

    @Override
    public String getActionLabel() {
        return this.actionLabel;
    }

    /**
     * Boxes the primitive field, so this class never returns null here even though the interface
     * type allows it; every CustomSnackbarMessage therefore reaches the icon branch of the
     * snackbar content.
     */
    @Override
    public Integer getIconResource() {
        return Integer.valueOf(this.iconResource);
    }

    @Override
    public String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public SnackbarDuration getDuration() {
        return this.duration;
    }

    @Override
    public boolean getWithDismissAction() {
        return this.withDismissAction;
    }

    public String toString() {
        return "CustomSnackbarMessage(message=" + this.message + ", iconResource=" + this.iconResource + ", subTitle=" + this.subTitle + ", actionLabel=" + this.actionLabel + ", duration=" + this.duration + ", withDismissAction=" + this.withDismissAction + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. A null subTitle or
        // actionLabel adds 0, and withDismissAction adds 1 or 0, so two objects that equals treats
        // as equal give the same hash.
        int iHashCode = ((this.message.hashCode() * 31) + Integer.hashCode(this.iconResource)) * 31;
        String subTitle = this.subTitle;
        int iHashCode2 = (iHashCode + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        String actionLabel = this.actionLabel;
        int iHashCode3 = (((iHashCode2 + (actionLabel != null ? actionLabel.hashCode() : 0)) * 31) + this.duration.hashCode()) * 31;
        boolean withDismissAction = this.withDismissAction;
        int dismissHash = withDismissAction ? 1 : 0;
        if (dismissHash != 0) {
            dismissHash = 1;
        }
        return iHashCode3 + dismissHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomSnackbarMessage)) {
            return false;
        }
        CustomSnackbarMessage customSnackbarMessage = (CustomSnackbarMessage) obj;
        // Compares every field; the string checks accept nulls on either side, and duration is
        // compared by identity because SnackbarDuration is an enum.
        return Intrinsics.areEqual(this.message, customSnackbarMessage.message) && this.iconResource == customSnackbarMessage.iconResource && Intrinsics.areEqual(this.subTitle, customSnackbarMessage.subTitle) && Intrinsics.areEqual(this.actionLabel, customSnackbarMessage.actionLabel) && this.duration == customSnackbarMessage.duration && this.withDismissAction == customSnackbarMessage.withDismissAction;
    }

    // Default-arguments constructor: bits in mask select defaults for the optional parameters.
    public CustomSnackbarMessage(String message, int iconResource, String subTitle, String actionLabel, SnackbarDuration duration, boolean withDismissAction, int mask, DefaultConstructorMarker marker) {
        // message and iconResource have no default bit. Bits 4, 8, 16 and 32 default the third to
        // sixth parameters; for example, mask 20 (16 + 4) gives a null subTitle and
        // SnackbarDuration.Short while keeping the passed actionLabel and dismiss flag.
        this(message, iconResource, (mask & 4) != 0 ? null : subTitle, (mask & 8) != 0 ? null : actionLabel, (mask & 16) != 0 ? SnackbarDuration.Short : duration, (mask & 32) != 0 ? false : withDismissAction);
    }
}
