package com.vmware.vcloud.cassandra.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.cassandra.VmmCacheEntry;

/**
 * Defines the interface for caching database data access object.
 */
public interface VmMonitoringCacheDao {

   /**
    * Retrieves VAPP, VDC and ORG Ids from database for VM
    *
    * @param vmId unique identifier of an object.
    * @return {@link VmmCacheEntry} if VAPP, VDC and ORG Ids are present in database otherwise null
    */
   VmmCacheEntry loadFromDb(BaseObjectId vmId);

}
