/*
 * Wraps the unique id string of a profile. ProfileType has the same single-field shape but is a
 * separate type.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"uniqueId"})
public interface ProfileId extends DynamicData {

   String getUniqueId();

   void setUniqueId(String uniqueId);
}
