package com.vmware.vcloud.cassandra.cache;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.cassandra.VmmCacheEntry;

/**
 * VM cache manager
 */

public interface VmCacheManager {
  /**
   * Get <code>VmmCacheEntry</code> from vm cache for a given vcdVmId
   * if not present in the cache, <code>VmMonitoringCacheDao#loadFromDb()</code>
   * will be used to load the entry from vm monitoring db
   *
   * @param vcdVmId Vcloud vm id
   * @return <code>VmmCacheEntry</code> if it exists, orherwise null
   */
  public VmmCacheEntry get(BaseObjectId vcdVmId);

  /**
   * Remove <code>VmmCacheEntry</code> from vm cache for a given vcdVmId
   *
   * @param vcdVmId Vcloud vm id
   * @return true if an entry is removed, otherwise false
   */
  public boolean remove(BaseObjectId vcdVmId);

}
