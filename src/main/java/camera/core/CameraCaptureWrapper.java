/*
 * Implements CameraController by passing config reads, listener registration and timestamp reads
 * straight to the CameraDelegate given at construction. getDelegate also exposes that delegate.
 * The wrapper keeps no state of its own beyond that reference.
 */
package camera.core;

import camerabase.CameraResult;
import camerabase.CameraDelegate;

import camerautil.CameraCallbacks;

import cameraapi.CameraController;

public final class CameraCaptureWrapper implements CameraController {
    private final CameraDelegate delegate;

    public CameraCaptureWrapper(CameraDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public CameraResult getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public void addListener(CameraCallbacks.CaptureListener listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public long getTimestampNanos() {
        return this.delegate.getTimestampNanos();
    }

    /**
     * Returns the constant 0 and never consults the delegate.
     */
    @Override
    public int getMaxCount() {
        return 0;
    }

    public CameraDelegate getDelegate() {
        return this.delegate;
    }
}
