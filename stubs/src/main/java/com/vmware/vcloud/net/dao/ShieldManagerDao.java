/*
 * Stands in for the network manager DAO of the cloud's network layer (outside code).
 */
package com.vmware.vcloud.net.dao;

import com.vmware.ssdc.library.types.ShieldManagerSettings;
import com.vmware.ssdc.val.types.VCenterId;

public interface ShieldManagerDao {

   /**
    * The network manager registered for the hypervisor manager; null when there is none.
    */
   ShieldManagerSettings findByVc(VCenterId vcId);
}
