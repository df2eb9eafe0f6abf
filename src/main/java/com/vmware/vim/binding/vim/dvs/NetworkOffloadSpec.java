/*
 * Data object that describes a network offload option by id, name and an array of type strings.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"id", "name", "types"})
public interface NetworkOffloadSpec extends DynamicData {

   String getId();

   void setId(String id);

   String getName();

   void setName(String name);

   String[] getTypes();

   void setTypes(String[] types);
}
