/*
 * Declares an address range record, an address prefix plus an optional prefix length, that extends
 * the IpAddress data type.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("IpRange")
@data
@propertyOrder({"addressPrefix", "prefixLength"})
public interface IpRange extends IpAddress {

   @versionClass(version9.class)
   String getAddressPrefix();

   @versionClass(version9.class)
   void setAddressPrefix(String addressPrefix);

   // The length is a boxed Integer, so it can be null when unset, which fits its @optional mark.
   @optional
   @versionClass(version9.class)
   Integer getPrefixLength();

   @optional
   @versionClass(version9.class)
   void setPrefixLength(Integer prefixLength);
}
