/*
 * Identifies a capability provider by one string property, uniqueId, read and written through a
 * single getter/setter pair; nothing here checks the id's format or uniqueness.
 */
package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Identifies a capability provider.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityProviderInfo")
@data
@propertyOrder("uniqueId")
public interface CapabilityProviderInfo extends DynamicData {
   @versionClass(version1.class)
   String getUniqueId();
   @versionClass(version1.class)
   void setUniqueId(String uniqueId);
}
