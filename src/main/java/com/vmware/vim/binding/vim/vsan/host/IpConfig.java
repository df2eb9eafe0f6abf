/*
 * Holds an upstream and a downstream IP address as plain Strings, neither marked @optional, and
 * PortConfig embeds this type. Nothing in the declared types constrains the address format, so the
 * Strings carry whatever text the caller sets.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanHostIpConfig")
@data
@propertyOrder({"upstreamIpAddress","downstreamIpAddress"})
public interface IpConfig extends DynamicData {
    @versionClass(version9.class)   String   getUpstreamIpAddress();
    @versionClass(version9.class)   void     setUpstreamIpAddress(String   upstreamIpAddress);
    @versionClass(version9.class)   String   getDownstreamIpAddress();
    @versionClass(version9.class)   void     setDownstreamIpAddress(String   downstreamIpAddress);

}
