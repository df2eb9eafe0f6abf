/*
 * Data-only description of an opaque network on a host: three required identity Strings from
 * version9, a keyed pnicZone String array from version10, and an optional capability and keyed
 * extraConfig option array from version11. Each accessor pair carries the version class of its
 * field, and every field added after version9 is @optional.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("HostOpaqueNetworkInfo")
@data
@propertyOrder({ "opaqueNetworkId", "opaqueNetworkName", "opaqueNetworkType", "pnicZone", "capability", "extraConfig" })
public interface OpaqueNetworkInfo extends DynamicData {
   @versionClass(version9.class)
   public String getOpaqueNetworkId();
   @versionClass(version9.class)
   public void setOpaqueNetworkId(String opaqueNetworkId);
   @versionClass(version9.class)
   public String getOpaqueNetworkName();
   @versionClass(version9.class)
   public void setOpaqueNetworkName(String opaqueNetworkName);
   @versionClass(version9.class)
   public String getOpaqueNetworkType();
   @versionClass(version9.class)
   public void setOpaqueNetworkType(String opaqueNetworkType);
   // pnicZone is @map and @optional, so callers must expect null as well as an empty array.
   @map
   @optional
   @versionClass(version10.class)
   public String[] getPnicZone();
   @map
   @optional
   @versionClass(version10.class)
   public void setPnicZone(String[] pnicZone);
   // Capability is the nested type of OpaqueNetwork from the vim package, not a host type.
   @optional
   @versionClass(version11.class)
   public OpaqueNetwork.Capability getCapability();
   @optional
   @versionClass(version11.class)
   public void setCapability(OpaqueNetwork.Capability capability);
   // extraConfig is an optional keyed array of generic OptionValue entries, added together with
   // capability under version11.
   @map
   @optional
   @versionClass(version11.class)
   public OptionValue[] getExtraConfig();
   @map
   @optional
   @versionClass(version11.class)
   public void setExtraConfig(OptionValue[] extraConfig);
}
