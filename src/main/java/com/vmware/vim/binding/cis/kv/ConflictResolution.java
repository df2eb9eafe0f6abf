package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
    * A resolution for a conflict sent to the KV Store.
    */
@data()
@propertyOrder({"key", "correctedValue", "operationID", "expectedGeneration", "expectedLastWriter"})
@wsdlName("KVConflictResolution")
@versionClass(version1.class)
public interface ConflictResolution extends DynamicData {

   // Only key is required; the other four properties are optional and may be null.
   @versionClass(version1.class)
    String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   /**
      * The corrected value to be inserted into the store
      */
   @optional()
   @versionClass(version1.class)
    String getCorrectedValue();
   // correctedValue is a plain String, whereas Conflict carries its values as Value and
   // OptionalValue.
   @optional()
   @versionClass(version1.class)
   void setCorrectedValue(String correctedValue);

   /**
      * The corrected operationID that accompanies the corrected value(key,value)
      */
   @optional()
   @versionClass(version1.class)
    String getOperationID();
   // operationID, expectedGeneration and expectedLastWriter have the same names and types as in
   // DeleteSpec.
   @optional()
   @versionClass(version1.class)
   void setOperationID(String operationID);

   /**
      * expected generation value of the key
      */
   @optional()
   @versionClass(version1.class)
    Long getExpectedGeneration();
   // A boxed Long, so the expectation can be null. Compare the primitive long transactionLogGen in
   // Change.
   @optional()
   @versionClass(version1.class)
   void setExpectedGeneration(Long expectedGeneration);

   /**
      * expected last writer of the key
      */
   @optional()
   @versionClass(version1.class)
    String getExpectedLastWriter();
   @optional()
   @versionClass(version1.class)
   void setExpectedLastWriter(String expectedLastWriter);

}
