/*
 * Builds the quirk list for one camera. For each known camera2 quirk, the quirk's own load check
 * says whether this camera needs it. That answer goes to the current QuirkSettings, and a new
 * quirk instance is added only when the settings agree. The settings are read once from
 * QuirkSettingsHolder at the start of each call, so a later change to them only affects quirk
 * lists built afterwards. The collected list is wrapped in a Quirks object and logged before it is
 * returned; the class keeps no state of its own.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;

/**
 * Holds only the static factory method and is never instantiated here.
 */
public abstract class CameraQuirkFactory {
    private static final String TAG = "CameraQuirks";

    /**
     * The camera characteristics are the only input to the per-quirk checks. The returned Quirks
     * lists the enabled quirks in the order the checks below run.
     */
    public static Quirks createQuirks(String str, CameraCharacteristicsCompat characteristics) {
        // Snapshot of the global quirk settings; every check in this call uses this same snapshot.
        QuirkSettings selector = QuirkSettingsHolder.instance().get();
        ArrayList arrayList = new ArrayList();
        // Each check follows one pattern: load decides from the characteristics whether this
        // camera shows the problem, and shouldEnableQuirk takes that as the default answer, which
        // the settings may override. Only a true result creates and adds an instance.
        if (selector.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class, AeFpsRangeLegacyQuirk.load(characteristics))) {
            // This quirk, like the camcorder-profile and torch quirks below, is built from the
            // characteristics; the others are built with no arguments.
            arrayList.add(new AeFpsRangeLegacyQuirk(characteristics));
        }
        if (selector.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class, AspectRatioLegacyApi21Quirk.load(characteristics))) {
            arrayList.add(new AspectRatioLegacyApi21Quirk());
        }
        if (selector.shouldEnableQuirk(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.load(characteristics))) {
            arrayList.add(new JpegHalCorruptImageQuirk());
        }
        if (selector.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class, JpegCaptureDownsizingQuirk.load(characteristics))) {
            arrayList.add(new JpegCaptureDownsizingQuirk());
        }
        if (selector.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class, CamcorderProfileResolutionQuirk.load(characteristics))) {
            arrayList.add(new CamcorderProfileResolutionQuirk(characteristics));
        }
        if (selector.shouldEnableQuirk(CaptureNoResponseQuirk.class, CaptureNoResponseQuirk.load(characteristics))) {
            arrayList.add(new CaptureNoResponseQuirk());
        }
        if (selector.shouldEnableQuirk(LegacyCameraOutputConfigNullPointerQuirk.class, LegacyCameraOutputConfigNullPointerQuirk.load(characteristics))) {
            arrayList.add(new LegacyCameraOutputConfigNullPointerQuirk());
        }
        if (selector.shouldEnableQuirk(LegacyCameraSurfaceCleanupQuirk.class, LegacyCameraSurfaceCleanupQuirk.load(characteristics))) {
            arrayList.add(new LegacyCameraSurfaceCleanupQuirk());
        }
        if (selector.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class, ImageCaptureWashedOutImageQuirk.load(characteristics))) {
            arrayList.add(new ImageCaptureWashedOutImageQuirk());
        }
        if (selector.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class, CameraNoResponseWhenEnablingFlashQuirk.load(characteristics))) {
            arrayList.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        if (selector.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class, YuvImageOnePixelShiftQuirk.load(characteristics))) {
            arrayList.add(new YuvImageOnePixelShiftQuirk());
        }
        if (selector.shouldEnableQuirk(FlashTooSlowQuirk.class, FlashTooSlowQuirk.load(characteristics))) {
            arrayList.add(new FlashTooSlowQuirk());
        }
        if (selector.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class, AfRegionFlipHorizontallyQuirk.load(characteristics))) {
            arrayList.add(new AfRegionFlipHorizontallyQuirk());
        }
        if (selector.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class, ConfigureSurfaceToSecondarySessionFailQuirk.load(characteristics))) {
            arrayList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        if (selector.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class, PreviewOrientationIncorrectQuirk.load(characteristics))) {
            arrayList.add(new PreviewOrientationIncorrectQuirk());
        }
        if (selector.shouldEnableQuirk(CaptureSessionStuckQuirk.class, CaptureSessionStuckQuirk.load(characteristics))) {
            arrayList.add(new CaptureSessionStuckQuirk());
        }
        if (selector.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class, ImageCaptureFlashNotFireQuirk.load(characteristics))) {
            arrayList.add(new ImageCaptureFlashNotFireQuirk());
        }
        if (selector.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class, ImageCaptureWithFlashUnderexposureQuirk.load(characteristics))) {
            arrayList.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        if (selector.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class, ImageCaptureFailWithAutoFlashQuirk.load(characteristics))) {
            arrayList.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        if (selector.shouldEnableQuirk(IncorrectCaptureStateQuirk.class, IncorrectCaptureStateQuirk.load(characteristics))) {
            arrayList.add(new IncorrectCaptureStateQuirk());
        }
        if (selector.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class, TorchFlashRequiredFor3aUpdateQuirk.load(characteristics))) {
            arrayList.add(new TorchFlashRequiredFor3aUpdateQuirk(characteristics));
        }
        // This check, the two video-bound checks after it and the video-snapshot check call load
        // with no arguments. Their default therefore does not depend on which camera's
        // characteristics were passed in.
        if (selector.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, PreviewStretchWhenVideoCaptureIsBoundQuirk.load())) {
            arrayList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }
        if (selector.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, PreviewDelayWhenVideoCaptureIsBoundQuirk.load())) {
            arrayList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }
        if (selector.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.load())) {
            arrayList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }
        if (selector.shouldEnableQuirk(TemporalNoiseQuirk.class, TemporalNoiseQuirk.load(characteristics))) {
            arrayList.add(new TemporalNoiseQuirk());
        }
        if (selector.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class, ImageCaptureFailedForVideoSnapshotQuirk.load())) {
            arrayList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }
        // When no check passes, the empty list is still wrapped, giving a Quirks with no entries
        // rather than null.
        Quirks quirks = new Quirks(arrayList);
        // Logs the final list under the same tag on each call, which shows which quirks a given
        // camera ended up with.
        Logger.d(TAG, "camera2 CameraQuirks = " + Quirks.toString(quirks));
        return quirks;
    }
}
