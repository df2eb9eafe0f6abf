package com.vmware.vcloud.valc.impl;

import com.vmware.vcloud.valc.VdcStorageProfile;

import java.net.URI;

/**
 * Tracks which VDC has been granted access to which storage profile.
 */
public class VdcStorageProfileImpl implements VdcStorageProfile {
   // IDs of VDC and storage profile respectively.
   private final URI _vdcId;
   private final URI _storageProfileId;

   public VdcStorageProfileImpl(final URI vdcId, final URI storageProfileId) {
      _vdcId = vdcId;
      _storageProfileId = storageProfileId;
   }

   @Override
   public URI getVdcId() {
      return _vdcId;
   }

   @Override
   public URI getStorageProfileId() {
      return _storageProfileId;
   }

   @Override
   public int hashCode() {
      // Summing the two hashes gives a pair and its swapped pair the same hash. That stays
      // consistent, because equals still needs both IDs to match.
      return _vdcId.hashCode() + _storageProfileId.hashCode();
}

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof VdcStorageProfile)) {
         return false;
      }

      // Both VDC and storage profile ID need to match for this to be considered equal.
      VdcStorageProfile other = (VdcStorageProfile) obj;
      return _vdcId.equals(other.getVdcId()) && _storageProfileId.equals(other.getStorageProfileId());
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Both IDs must be non-null, or this throws NullPointerException.
      sb.append("VDC: ").append(_vdcId.toString()).append('\n');
      sb.append("Storage Profile ID: ").append(_storageProfileId.toString()).append('\n');
      return sb.toString();
   }
}
