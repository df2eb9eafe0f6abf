package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.logicalresource.TenantNetworkLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VAppLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.valc.config.LogicalResourceConfig;

/**
 * Factory to create {@link LogicalResourceConfig} object from various logical resource models
 */
public interface LogicalResourceConfigFactory
{
   /**
    * Create {@link LogicalResourceConfig} from {@link VAppLogicalResourceModel}. 
    * @param vAlr the vApp based logical resource
    * @return the logical resource configuration
    */
   public LogicalResourceConfig fromVAppLogicalResourceModel(VAppLogicalResourceModel vAlr);

   /**
    * Create {@link LogicalResourceConfig} from {@link VdcLogicalResourceModel}. 
    * @param vdcLr the VDC based logical resource
    * @return the logical resource configuration
    */
   public <T extends LogicalResourceConfig> T fromVdcLogicalResourceModel(VdcLogicalResourceModel vdcLr);

   /**
    * Create {@link LogicalResourceConfig} from {@link TenantNetworkLogicalResourceModel}. 
    * @param tnLr the Network based logical resource
    * @return the logical resource configuration
    */
   <T extends LogicalResourceConfig> T fromTenantNetworkLogicalResourceModel(TenantNetworkLogicalResourceModel tnLr);
}
