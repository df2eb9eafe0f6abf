/*
 * Groups Conflict records into one optional array, in the same shape that ChangeSet uses for
 * changes.
 */
package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
    * A set of conflicting updates sent to the KV Store.
    */
@data()
@propertyOrder({"conflicts"})
@wsdlName("KVConflictSet")
@versionClass(version1.class)
public interface ConflictSet extends DynamicData {

   // The array is optional and marked @map. Each element carries its own key, currentValue and
   // conflictValues.
   @optional()
   @map()
   @versionClass(version1.class)
    Conflict[] getConflicts();
   @optional()
   @map()
   @versionClass(version1.class)
   void setConflicts(Conflict[] conflicts);

}
