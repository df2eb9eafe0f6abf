/*
 * Declares an iSCSI target transport record that extends TargetTransport with a name, an alias and
 * an optional array of addresses, each with a getter and setter tagged version1. Property names
 * drop the get prefix and lower only the first letter, so getIScsiName gives iScsiName.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@data
@wsdlName("HostInternetScsiTargetTransport")
@propertyOrder({
   "iScsiName",
   "iScsiAlias",
   "address",
})
public interface InternetScsiTargetTransport extends TargetTransport
{

   @versionClass(version1.class)
   public String getIScsiName();
   @versionClass(version1.class)
   public void setIScsiName(final String iScsiName);

   @versionClass(version1.class)
   public String getIScsiAlias();
   @versionClass(version1.class)
   public void setIScsiAlias(final String iScsiAlias);

   // address is @optional, so the array may be null; check it before iterating.
   @map @optional @versionClass(version1.class)
   public String[] getAddress();
   @map @optional @versionClass(version1.class)
   public void setAddress(final String[] address);

}
