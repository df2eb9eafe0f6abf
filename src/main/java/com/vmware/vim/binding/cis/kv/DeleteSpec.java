package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
    * Specifies a key to delete
    */
@data()
@propertyOrder({"key", "operationID", "expectedGeneration", "expectedLastWriter"})
@wsdlName("KVDeleteSpec")
@versionClass(version1.class)
public interface DeleteSpec extends DynamicData {

   // Only key is required; operationID and both expectations are optional.
   @versionClass(version1.class)
    String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   /**
      * The ID of this operation, if any
      */
   @optional()
   @versionClass(version1.class)
    String getOperationID();
   @optional()
   @versionClass(version1.class)
   void setOperationID(String operationID);

   /**
      * provides the expectation of current value generation for the key
      */
   @optional()
   @versionClass(version1.class)
    Long getExpectedGeneration();
   // A boxed Long, so null gives no expected generation; a primitive long would force a value.
   @optional()
   @versionClass(version1.class)
   void setExpectedGeneration(Long expectedGeneration);

   /**
      * provides the expectation of the last writer of the key
      */
   @optional()
   @versionClass(version1.class)
    String getExpectedLastWriter();
   // Same optional fields, names and types as in ConflictResolution.
   @optional()
   @versionClass(version1.class)
   void setExpectedLastWriter(String expectedLastWriter);

}
