/*
 * Immutable record pairing a VDC storage profile with a byte size and an availability flag.
 * Equality compares all three fields against any StorageInfo, and toString prints the profile
 * followed by the size and the flag.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.vcloud.valc.StorageInfo;
import com.vmware.vcloud.valc.VdcStorageProfile;

public class StorageInfoImpl implements StorageInfo {

    private final VdcStorageProfile _vdcStorageProfile;

    private final long _sizeInBytes;

    private final boolean _isAvailable;

    public StorageInfoImpl(VdcStorageProfile vdcStorageProfile, long sizeInBytes, boolean isAvailable) {
        this._vdcStorageProfile = vdcStorageProfile;
        this._sizeInBytes = sizeInBytes;
        this._isAvailable = isAvailable;
    }

    @Override
    public VdcStorageProfile getVdcStorageProfile() {
        return _vdcStorageProfile;
    }

    @Override
    public long getSizeInBytes() {
        return _sizeInBytes;
    }

    @Override
    public boolean isAvailable() {
        return _isAvailable;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits of the size, so 4294967297 bytes hashes like 1.
        // Availability is left out, which stays consistent with equals because equal objects still
        // share the same profile and size.
        return _vdcStorageProfile.hashCode() + (int) _sizeInBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StorageInfo)) {
            return false;
        }
        StorageInfo other = (StorageInfo) obj;
        // Sizes are compared as primitives with ==, so the byte counts must match exactly.
        return _vdcStorageProfile.equals(other.getVdcStorageProfile()) && _sizeInBytes == other.getSizeInBytes()
                && _isAvailable == other.isAvailable();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(_vdcStorageProfile.toString()).append('\n');
        sb.append("Size in Bytes: ").append(_sizeInBytes).append('\n');
        sb.append("Is Available: ").append(_isAvailable).append('\n');
        return sb.toString();
    }
}
