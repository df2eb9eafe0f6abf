package com.vmware.vcloud.valc;

import java.net.URI;

/**
 * Provides information for a VDC storage profile. This class is NOT 
 * a cell model class as it is NOT intended for persistence in the cell 
 * database. This class is used internally in the dispatcher as part 
 * of the dispatcher to cell-upload handler communication mechanism.
 */
public interface VdcStorageProfile
{
   /**
    * @return The owner vdc's ID.
    */
   public URI getVdcId();
   
   /**
    * @return The storage profile's ID.
   */
   public URI getStorageProfileId();  
}
