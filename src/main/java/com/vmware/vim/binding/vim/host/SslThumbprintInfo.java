/*
 * Pairs a principal string with the SSL thumbprints recorded for it and an optional owner tag, as
 * a DynamicData record sent under the wire name HostSslThumbprintInfo.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostSslThumbprintInfo")
@data
@propertyOrder({
   "principal",
   "ownerTag",
   "sslThumbprints",
})
public interface SslThumbprintInfo extends DynamicData {

   // principal is the one property without @optional.
   @versionClass(version5.class)
   public String getPrincipal();
   @versionClass(version5.class)
   public void setPrincipal(String val);

   // ownerTag is tagged version7, while the type and its other two properties are tagged version5.
   @optional @versionClass(version7.class)
   public String getOwnerTag();
   @optional @versionClass(version7.class)
   public void setOwnerTag(String val);

   // The thumbprints are a plain String array marked @map, so a reader has to allow both null and
   // empty.
   @map @optional @versionClass(version5.class)
   public String[] getSslThumbprints();
   @map @optional @versionClass(version5.class)
   public void setSslThumbprints(String[] val);
}
