/*
 * Reports three network offload capabilities as optional Boolean flags, with the type and every
 * accessor marked @Deprecated.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostNetOffloadCapabilities")
@data
@propertyOrder({"csumOffload", "tcpSegmentation", "zeroCopyXmit"})
@versionClass(version1.class)
@Deprecated
public interface NetOffloadCapabilities extends DynamicData {
   
   
   // isCsumOffload and getCsumOffload share the property name csumOffload and the return type; the
   // same pattern repeats for the other two properties.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isCsumOffload();

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean getCsumOffload();

   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setCsumOffload(Boolean value);

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isTcpSegmentation();

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean getTcpSegmentation();

   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setTcpSegmentation(Boolean value);

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isZeroCopyXmit();

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean getZeroCopyXmit();

   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setZeroCopyXmit(Boolean value);
   
}
