/*
 * Declares an internal SelectionSet subtype that picks out ports on one switch, naming the switch
 * by dvsUuid and its ports by an array of port keys, using only a getter and setter for each.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("DVPortSelection")
@data
@propertyOrder(value = { "dvsUuid", "portKey" })
public interface DistributedVirtualPortSelection extends SelectionSet {
   @versionClass(version7.class)
   public String getDvsUuid();

   @versionClass(version7.class)
   public void setDvsUuid(String dvsUuid);

   // Neither portKey nor dvsUuid carries an @optional marker, so a selection is expected to name
   // both a switch and a key array.
   @map
   @versionClass(version7.class)
   public String[] getPortKey();

   @map
   @versionClass(version7.class)
   public void setPortKey(String[] portKey);
}
