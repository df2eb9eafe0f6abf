package com.vmware.vcloud.valc;

/**
 * Provides storage information for a VdcStorageProfile. This class is NOT 
 * a cell model class as it is NOT intended for persistence in the cell 
 * database. This class is used internally in the dispatcher as part of the 
 * dispatcher to cell-upload-handler communication mechanism. 
 */
public interface StorageInfo
{
   /**
    * @return The VDC storage profile containing the ID.
   */
   public VdcStorageProfile getVdcStorageProfile();
   
   /**
   * @returns The size of the disk in bytes.
   */
   public long getSizeInBytes();
   
   /**
   * @returns The availability of the disk backing.
   */
   public boolean isAvailable();
}
