/*
 * Describes one key whose updates disagree: the key, the store's current value if there is one,
 * and the competing values, each wrapped as an OptionalValue.
 */
package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
    * A set of differing updates sent to the KV Store.
    */
@data()
@propertyOrder({"key", "currentValue","conflictValues"})
@wsdlName("KVConflict")
@versionClass(version1.class)
public interface Conflict extends DynamicData {

   @versionClass(version1.class)
    String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   // This is optional, so a conflict can be reported for a key that has no current value.
   @optional()
   @versionClass(version1.class)
    Value getCurrentValue();
   @optional()
   @versionClass(version1.class)
   void setCurrentValue(Value currentValue);

   // Unlike currentValue, this is not optional. It is marked @list, while the set-level arrays in
   // ChangeSet and ConflictSet use @map.
   @list()
   @versionClass(version1.class)
    OptionalValue[] getConflictValues();
   @list()
   @versionClass(version1.class)
   void setConflictValues(OptionalValue[] conflictValues);

}
