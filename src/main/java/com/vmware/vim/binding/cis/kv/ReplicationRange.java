package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Represents the replication range for the provider
 */
@versionClass(version1.class)
@wsdlName("KVReplicationRange")
@data
@propertyOrder("scope")
public interface ReplicationRange extends DynamicData {

   /**
    * @return the value of the property
    */

   @versionClass(version1.class)
   Scope getScope(
   );


   /**
    * @param _val the value to assign to the property
    */

   @versionClass(version1.class)
   void setScope(
      Scope _val
   );


   /**
    * Replication reach of a provider. Manager.getGlobalProviders returns the providers whose scope
    * is GLOBAL.
    */
   @versionClass(version1.class)
   @wsdlName("KVReplicationRangeScope")
   public enum Scope {
      LOCAL, 
      SITE, 
      GLOBAL, 
   }
}
