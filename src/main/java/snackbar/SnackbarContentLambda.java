/*
 * Supplies the content of the themed Snackbar drawn for one SnackbarData. It reads the data's
 * visuals, takes the subtitle and icon only when the visuals implement SnackbarMessageInfo, and
 * forwards them with the message and the host's test tags to BaseSnackBarContentPublic.
 */
package snackbar;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarVisuals;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SnackbarContentLambda extends Lambda implements Function2 {
    final SnackbarData data;
    final String iconTestTag;
    final String titleTestTag;
    final String subTitleTestTag;
    /**
     * FdSnackBar's dirty mask; only its three tag slots are read.
     */
    final int hostDirty;

    SnackbarContentLambda(SnackbarData data, String iconTestTag, String titleTestTag, String subTitleTestTag, int hostDirty) {
        super(2);
        this.data = data;
        this.iconTestTag = iconTestTag;
        this.titleTestTag = titleTestTag;
        this.subTitleTestTag = subTitleTestTag;
        this.hostDirty = hostDirty;
    }

    public final void invoke(Composer composer, int changed) {
        // 11 checks bit 0 and the first slot; a result of 2 means nothing was forced or changed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2069606563, changed, -1,
                    "sg.bravetor.designsystem.component.snackbar.FdSnackBar.<anonymous>.<anonymous> (FdSnackbar.kt:53)");
        }
        SnackbarVisuals visuals = data.getVisuals();
        Integer iconResource;
        String subTitle;
        // Other visuals carry no subtitle or icon, so the content falls back to a single title
        // line with no icon.
        if (visuals instanceof SnackbarMessageInfo) {
            SnackbarMessageInfo messageInfo = (SnackbarMessageInfo) visuals;
            subTitle = messageInfo.getSubTitle();
            iconResource = messageInfo.getIconResource();
        } else {
            subTitle = null;
            iconResource = null;
        }
        String message = visuals.getMessage();
        String iconTag = iconTestTag;
        String titleTag = titleTestTag;
        String subTitleTag = subTitleTestTag;
        int flags = hostDirty;
        // Shifting by 6 moves the three tag slots from FdSnackBar's third to fifth positions to
        // BaseSnackBarContent's fifth to seventh, so an unchanged title tag's 1024 becomes 65536.
        // The other slots stay 0 so the callee checks them, and defaults 4 omits only the
        // modifier.
        FdSnackbarKt.BaseSnackBarContentPublic(message, subTitle, null, iconResource, iconTag, titleTag, subTitleTag, composer, flags << 6 & 0xe000 | flags << 6 & 0x70000 | flags << 6 & 0x380000, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
