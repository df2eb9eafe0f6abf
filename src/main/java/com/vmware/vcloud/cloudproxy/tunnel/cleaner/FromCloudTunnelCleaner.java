/*
 * When an organization is cleaned up, deletes its from-cloud tunnel records and reports the
 * outcome as an already finished future instead of throwing.
 */
package com.vmware.vcloud.cloudproxy.tunnel.cleaner;

import com.vmware.vcloud.activity.futures.CompletedEnhancedFuture;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelDao;
import com.vmware.vcloud.common.cleaner.OrgResourceCleaner;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Called When an Organization is removed
 */
public class FromCloudTunnelCleaner implements OrgResourceCleaner {

   /** The from cloud tunnel dao. */
   @Autowired
   private FromCloudTunnelDao fromCloudTunnelDao;
   
   public FromCloudTunnelCleaner() {}
   
   @Override
   public Future<Void> clean(BaseObjectId orgId) {
      try {
         // The delete runs on the calling thread, so the future is complete before it is returned.
         fromCloudTunnelDao.deleteTunnelsForTenant(orgId);
         return new CompletedEnhancedFuture<Void>((Void) null);
      } catch (Exception e) {
         // A failure is handed back inside the completed future rather than thrown to the caller.
         return new CompletedEnhancedFuture<Void>(e);
      }
   }

}
