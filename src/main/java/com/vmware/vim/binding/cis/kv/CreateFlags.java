/*
 * Holds the settings supplied when a key is created: whether it is transient, its replication
 * range, and optional read and write privilege names.
 */
package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
    * Flags to be used at creation only.
    */
@data()
@propertyOrder({"isTransient", "range", "readPrivilege", "writePrivilege"})
@wsdlName("KVCreateFlags")
@versionClass(version1.class)
public interface CreateFlags extends DynamicData {

   /**
      * Only used at creation time
      */
   @versionClass(version1.class)
    boolean isIsTransient();
   // This is a primitive boolean, so unlike the optional fields it cannot be null and always
   // carries true or false.
   @versionClass(version1.class)
   void setIsTransient(boolean isTransient);

   /**
      * Refers to replicationRange of the key
      */
   @versionClass(version1.class)
    ReplicationRange getRange();
   // The range is not marked @optional, so every creation flag set is expected to name a
   // ReplicationRange.
   @versionClass(version1.class)
   void setRange(ReplicationRange range);

   // This is an optional string, so it may be left null when no read privilege is given.
   @optional()
   @versionClass(version1.class)
    String getReadPrivilege();
   @optional()
   @versionClass(version1.class)
   void setReadPrivilege(String readPrivilege);

   // This is optional like readPrivilege and is set independently of it.
   @optional()
   @versionClass(version1.class)
    String getWritePrivilege();
   @optional()
   @versionClass(version1.class)
   void setWritePrivilege(String writePrivilege);

}
