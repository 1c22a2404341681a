/*
 * Renders one grid cell chosen by its index. An index inside the photo list gets a preview of that
 * photo with click and delete callbacks, and any index past the end gets the camera tile from
 * photoContainer. The grid builder in VehiclePartPhotoScreenKt makes a new instance on each
 * content rebuild, capturing the list and both callbacks, so every cell of one build reads the
 * same list. Each cell remembers its callbacks and rebuilds them only when their inputs report a
 * change.
 */
package app.evnevo;

import android.net.Uri;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.job.MediaPreviewKt;
import app.support.MediaUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import sg.bravetor.getgo_oms_android.model.MediaItemModel;

final class PhotoGridItemContent implements Function4 {
    final List photos;
    final Function2 onItemClick;
    final Function1 onDeletePhoto;

    PhotoGridItemContent(List list, Function2 onItemClick, Function1 onDeletePhoto) {
        this.photos = list;
        this.onItemClick = onItemClick;
        this.onDeletePhoto = onDeletePhoto;
    }

    /**
     * Photo-cell click: passes the index together with the element at that index, so onItemClick
     * gets a non-null second argument unless the list element itself is null.
     */
    private static final Unit invokeVehiclePartGridView$lambda$24$lambda$23$lambda$21(Function2 onItemClick, int index, List list) {
        onItemClick.invoke(index, list.get(index));
        return Unit.INSTANCE;
    }

    private static final Unit invokeVehiclePartGridView$lambda$24$lambda$23$lambda$22(Function1 onDeletePhoto, int index) {
        onDeletePhoto.invoke(index);
        return Unit.INSTANCE;
    }

    /**
     * Camera-tile click: passes the index with null as the item, unlike the photo-cell click,
     * which passes the list element.
     */
    private static final Unit requestNewPhoto(Function2 onItemClick, int index) {
        onItemClick.invoke(index, null);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyGridItemScope $this$items, int index, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // When the caller gave no verdict for the index slot (bits 0x30 all zero), asks the
        // composer and records 32 for a changed index or 16 for an unchanged one.
        if (($changed & 0x30) == 0) {
            $changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked flags read 144, meaning bits 16 and 128 are set and force bit
        // 1 is clear, and the composer allows skipping.
        if (($changed & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-930530155, $changed, -1, "com.example.fleetops.issue_reporting.evnevo.VehiclePartGridView.<anonymous>.<anonymous>.<anonymous> (VehiclePartPhotoScreen.kt:211)");
        }
        // Example: with 2 photos, lastIndex is 1, so indices 0 and 1 render previews and every
        // higher index renders the camera tile. An empty list gives -1, so it shows only camera
        // tiles.
        int lastIndex = CollectionsKt.getLastIndex(this.photos);
        if (index <= lastIndex) {
            composer.startReplaceGroup(1433827206);
            MediaItemModel mediaItemModel = (MediaItemModel) this.photos.get(index);
            // A null element produces a null URL for MediaUtils.parseUri, so the element is never
            // dereferenced.
            Uri uri = MediaUtils.parseUri(mediaItemModel != null ? mediaItemModel.getUrl() : null);
            Modifier photoModifier = SizeKt.n(PaddingKt.i(Modifier.Companion, Dp.n(8)), Dp.n(160));
            composer.startReplaceGroup(1708832780);
            boolean itemClickChanged = composer.changed(this.onItemClick);
            int indexBits = $changed & 0x70;
            // The click lambda captures the callback, the index and the list. It is rebuilt when
            // any of them changed: the index counts as changed when its slot bits read 32, and the
            // list is compared by instance.
            boolean clickInputsChanged = itemClickChanged | indexBits == 32 | composer.changedInstance(this.photos);
            Function2 itemClick = this.onItemClick;
            List items = this.photos;
            Object clickCallback = composer.rememberedValue();
            if (clickInputsChanged || clickCallback == Composer.Companion.getEmpty()) {
                clickCallback = (Function0) () -> invokeVehiclePartGridView$lambda$24$lambda$23$lambda$21(itemClick, index, items);
                composer.updateRememberedValue(clickCallback);
            }
            Function0 onClick = (Function0) clickCallback;
            composer.endReplaceGroup();
            Modifier clickableModifier = ClickableKt.d(photoModifier, false, null, null, onClick, 7, null);
            composer.startReplaceGroup(1708826751);
            // The delete lambda captures only the callback and the index, so the list instance is
            // not one of its keys.
            boolean deleteInputsChanged = composer.changed(this.onDeletePhoto) | indexBits == 32;
            Function1 deletePhoto = this.onDeletePhoto;
            Object deleteCallback = composer.rememberedValue();
            if (deleteInputsChanged || deleteCallback == Composer.Companion.getEmpty()) {
                deleteCallback = (Function0) () -> invokeVehiclePartGridView$lambda$24$lambda$23$lambda$22(deletePhoto, index);
                composer.updateRememberedValue(deleteCallback);
            }
            Function0 onDelete = (Function0) deleteCallback;
            composer.endReplaceGroup();
            MediaPreviewKt.mediaPreview("photo", uri, clickableModifier, true, onDelete, 0, null, composer, 3078, 96);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1434289416);
            Modifier addModifier = PaddingKt.i(Modifier.Companion, Dp.n(8));
            composer.startReplaceGroup(1708839043);
            boolean addInputsChanged = composer.changed(this.onItemClick) | ($changed & 0x70) == 32;
            Function2 itemClick = this.onItemClick;
            Object addCallback = composer.rememberedValue();
            if (addInputsChanged || addCallback == Composer.Companion.getEmpty()) {
                addCallback = (Function0) () -> requestNewPhoto(itemClick, index);
                composer.updateRememberedValue(addCallback);
            }
            Function0 onAdd = (Function0) addCallback;
            composer.endReplaceGroup();
            VehiclePartPhotoScreenKt.photoContainer(onAdd, addModifier, composer, 48, 0);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Generic entry used by the composable-lambda wrapper: it casts the scope and composer,
     * unboxes the index and flags, and forwards them to the typed invoke.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
