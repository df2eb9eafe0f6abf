package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes one put. The key and value are always sent. The optional fields are compare-and-set
 * criteria: when expectedGeneration or expectedLastWriter is set, every criterion given must match
 * the stored entry, or the put fails with KVOptimisticLockingFault. The caller must then refetch
 * and retry. For example, a client reads an entry at generation 9 and sends expectedGeneration 9.
 * If another writer has since moved it to 10, the put is rejected rather than overwriting that
 * change. The generation and timestamp are always assigned by the store, so no field here sets
 * them. The checkForCreate flag is reachable through both isCheckForCreate and getCheckForCreate,
 * and the former is deprecated.
 */
@versionClass(version1.class)
@wsdlName("KVPutSpec")
@data
@propertyOrder({"key", "value", "operationID", "expectedGeneration", "expectedLastWriter", "checkForCreate"})
public interface PutSpec extends DynamicData {

   /**
    * Each key should be unique across all records. If someone tries
    * to change the key to an already existing key, it will fail and
    * return an error.
    * @return the value of the property
    */

   @versionClass(version1.class)
   String getKey(
   );


   /**
    * Each key should be unique across all records. If someone tries
    * to change the key to an already existing key, it will fail and
    * return an error.
    * @param _val the value to assign to the property
    */

   @versionClass(version1.class)
   void setKey(
      String _val
   );


   /**
    * @return the value of the property
    */

   @versionClass(version1.class)
   String getValue(
   );


   /**
    * @param _val the value to assign to the property
    */

   @versionClass(version1.class)
   void setValue(
      String _val
   );


   /**
    * This represents the operation Identifier that the client
    * can use to identify the set of changes that got generated
    * by this operation. Changesets happens when more than one key changes
    * from the initial to the final state. In a mundane world when
    * only one key is involved, this will be the key being changed
    *
    * During a changeSet, any listeners requesting a watch on changes
    * matching the operation Identifier id will return all the keys that is
    * change as a result of this operation.
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   String getOperationID(
   );


   /**
    * This represents the operation Identifier that the client
    * can use to identify the set of changes that got generated
    * by this operation. Changesets happens when more than one key changes
    * from the initial to the final state. In a mundane world when
    * only one key is involved, this will be the key being changed
    *
    * During a changeSet, any listeners requesting a watch on changes
    * matching the operation Identifier id will return all the keys that is
    * change as a result of this operation.
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setOperationID(
      String _val
   );


   /**
    * If user is using generatio count as a way to determine atomic
    * update semantics check, then the entry for the key must be at 
    * the generation count. Note that the system always updates the 
    * generation to a new value, hence its not possible to set the
    * gen value
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   Long getExpectedGeneration(
   );


   /**
    * If user is using generatio count as a way to determine atomic
    * update semantics check, then the entry for the key must be at 
    * the generation count. Note that the system always updates the 
    * generation to a new value, hence its not possible to set the
    * gen value
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setExpectedGeneration(
      Long _val
   );


   /**
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   String getExpectedLastWriter(
   );


   /**
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setExpectedLastWriter(
      String _val
   );


   /**
    * If set to true, then the Put will only succeed if
    * the key is both new and has not been watched in the
    * future. This is done even for the case where the new
    * value is same as existing value.
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   @Deprecated
   Boolean isCheckForCreate(
   );


   /**
    * If set to true, then the Put will only succeed if
    * the key is both new and has not been watched in the
    * future. This is done even for the case where the new
    * value is same as existing value.
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   Boolean getCheckForCreate(
   );


   /**
    * If set to true, then the Put will only succeed if
    * the key is both new and has not been watched in the
    * future. This is done even for the case where the new
    * value is same as existing value.
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setCheckForCreate(
      Boolean _val
   );

}
