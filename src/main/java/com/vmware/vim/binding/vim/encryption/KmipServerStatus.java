/*
 * Reports the state of one server under a key provider: the provider id, the server name, a
 * ManagedEntity.Status value and a free-text description. Each of these is a required
 * getter/setter pair with the same version class.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@propertyOrder({"clusterId", "name", "status", "description"})
@wsdlName("KmipServerStatus")
@versionClass(version11.class)
public interface KmipServerStatus extends DynamicData {

   @versionClass(version11.class)
   KeyProviderId getClusterId();

   @versionClass(version11.class)
   void setClusterId(KeyProviderId clusterId);

   @versionClass(version11.class)
   String getName();

   @versionClass(version11.class)
   void setName(String name);

   // This reuses the ManagedEntity.Status enum instead of defining its own type, so its values are
   // the same set used for managed entities.
   @versionClass(version11.class)
   ManagedEntity.Status getStatus();

   @versionClass(version11.class)
   void setStatus(ManagedEntity.Status status);

   @versionClass(version11.class)
   String getDescription();

   @versionClass(version11.class)
   void setDescription(String description);
}
