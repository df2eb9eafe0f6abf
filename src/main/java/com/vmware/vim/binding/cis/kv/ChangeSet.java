/*
 * Wraps an optional array of Change records under the WSDL name KVChangeSet.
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
    * A set of changes
    */
@data()
@propertyOrder("changes")
@wsdlName("KVChangeSet")
@versionClass(version1.class)
public interface ChangeSet extends DynamicData {

   @optional()
   @map()
   @versionClass(version1.class)
    Change[] getChanges();
   @optional()
   @map()
   @versionClass(version1.class)
   void setChanges(Change[] changes);

}
