/*
 * Immutable value pairing a camera id string with a CameraConfigId, and the constructor rejects
 * null for either one. Equality accepts any CameraAdapter.CameraIdentity and compares both parts
 * through its getters, so an instance can equal a different implementation of that type.
 */
package camera.core;

import camerabase.CameraConfigId;

final class CameraIdValue extends CameraAdapter.CameraIdentity {
    private final CameraConfigId cameraConfigId;
    private final String cameraIdString;

    CameraIdValue(String cameraIdString, CameraConfigId cameraConfigId) {
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        // The id string is checked and stored first, so a null config id throws only after the
        // string has passed.
        if (cameraConfigId != null) {
            this.cameraConfigId = cameraConfigId;
            return;
        }
        throw new NullPointerException("Null cameraConfigId");
    }

    @Override
    public CameraConfigId getCameraConfigId() {
        return this.cameraConfigId;
    }

    @Override
    public String getCameraIdString() {
        return this.cameraIdString;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraAdapter.CameraIdentity)) {
            return false;
        }
        CameraAdapter.CameraIdentity otherId = (CameraAdapter.CameraIdentity) obj;
        // Both parts must match; the same string with a different config id is unequal.
        if (this.cameraIdString.equals(otherId.getCameraIdString()) && this.cameraConfigId.equals(otherId.getCameraConfigId())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Both fields feed the hash, as equals requires: the string hash is XORed with 1000003,
        // multiplied by 1000003 with int overflow wrapping, then XORed with the config id hash.
        return this.cameraConfigId.hashCode() ^ ((this.cameraIdString.hashCode() ^ 1000003) * 1000003);
    }

    public String toString() {
        return "CameraId{cameraIdString=" + this.cameraIdString + ", cameraConfigId=" + this.cameraConfigId + "}";
    }
}
