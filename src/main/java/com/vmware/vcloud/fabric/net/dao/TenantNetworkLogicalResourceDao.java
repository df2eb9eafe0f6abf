package com.vmware.vcloud.fabric.net.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.TenantNetworkLogicalResourceModel;

import java.util.List;

/**
 * The networks that VDCs hold.
 */
public interface TenantNetworkLogicalResourceDao {

   /**
    * The networks the VDC can use, its own and those shared with it.
    */
   List<TenantNetworkLogicalResourceModel> getNetworkLogicalResources(BaseObjectId vdcId);

   List<TenantNetworkLogicalResourceModel> getNetworkLogicalResourcesOwnedByVdc(BaseObjectId vdcId);
}
