package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
    * A change made to the key-value store
    */
@data()
@propertyOrder({
   "provider", "changeType", "key", "issuingNodeID", "value", "batchID", "conflictResolution",
   "transactionLogGen"
})
@wsdlName("KVChange")
@versionClass(version1.class)
public interface Change extends DynamicData {

   // Every property below is named in @propertyOrder; keep the two in step when adding one.
   // provider, changeType, key, issuingNodeID and transactionLogGen are required.
   @versionClass(version1.class)
    String getProvider();
   @versionClass(version1.class)
   void setProvider(String provider);

   /**
      * VMOMI Enum
      */
   @versionClass(version1.class)
    @wsdlName("KVChangeChangeType")
    public enum ChangeType {
      /**
       * PUT and DELETE are the only change kinds.
       */
      PUT,
      DELETE
   }

   @versionClass(version1.class)
    ChangeType getChangeType();
   @versionClass(version1.class)
   void setChangeType(ChangeType changeType);

   @versionClass(version1.class)
    String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   /**
      * The ID of the node that issued this change
      */
   @versionClass(version1.class)
    String getIssuingNodeID();
   @versionClass(version1.class)
   void setIssuingNodeID(String issuingNodeID);

   /**
      * The value involved in this change
      */
   @optional()
   @versionClass(version1.class)
    Value getValue();
   @optional()
   @versionClass(version1.class)
   void setValue(Value value);

   /**
      * The ID of the batch of updates this change belongs to, if any
      */
   @optional()
   @versionClass(version1.class)
    String getBatchID();
   @optional()
   @versionClass(version1.class)
   void setBatchID(String batchID);

   /**
      * true if the change resolves a previous conflict
      */
   @Deprecated()
   @optional()
   @versionClass(version1.class)
    Boolean isConflictResolution();
   // Reads the same conflictResolution property as the deprecated isConflictResolution above.
   // Being a Boolean, it can be null when unset.
   @optional()
   @versionClass(version1.class)
    Boolean getConflictResolution();
   @optional()
   @versionClass(version1.class)
   void setConflictResolution(Boolean conflictResolution);

   /**
      * The generation corresponding to this change in the transaction log
      */
   @versionClass(version1.class)
    long getTransactionLogGen();
   // A primitive long, so this property cannot be left unset.
   @versionClass(version1.class)
   void setTransactionLogGen(long transactionLogGen);

}
