/*
 * Holds a configuration made of an optional Integer domain and an optional list of PtpPort
 * entries. Each PtpPort holds a required index, a device name, its device type as a String and an
 * optional IpConfig.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("HostPtpConfig")
@propertyOrder({"domain", "port"})
@data
public interface PtpConfig extends DynamicData {
   @optional
   @versionClass(v7_0_3_0.class)
   Integer getDomain();
   @optional
   @versionClass(v7_0_3_0.class)
   void setDomain(Integer domain);

   // port is marked @list rather than the @map used on arrays in the other binding types here.
   // Both it and domain, a boxed Integer, may be null.
   @list
   @optional
   @versionClass(v7_0_3_0.class)
   PtpConfig.PtpPort[] getPort();
   @list
   @optional
   @versionClass(v7_0_3_0.class)
   void setPort(PtpConfig.PtpPort[] port);

   @versionClass(v7_0_3_0.class)
   @wsdlName("HostPtpConfigDeviceType")
   public enum DeviceType {
      none,
      virtualNic,
      pciPassthruNic
   }

   @versionClass(v7_0_3_0.class)
   @wsdlName("HostPtpConfigPtpPort")
   @propertyOrder({"index", "deviceType", "device", "ipConfig"})
   @data
   public interface PtpPort extends DynamicData {
      // index is a primitive int and the only required PtpPort property; deviceType is a String,
      // not the DeviceType enum declared above.
      @versionClass(v7_0_3_0.class)
      int getIndex();
      @versionClass(v7_0_3_0.class)
      void setIndex(int index);

      @optional
      @versionClass(v7_0_3_0.class)
      String getDeviceType();
      @optional
      @versionClass(v7_0_3_0.class)
      void setDeviceType(String deviceType);

      @optional
      @versionClass(v7_0_3_0.class)
      String getDevice();
      @optional
      @versionClass(v7_0_3_0.class)
      void setDevice(String device);

      @optional
      @versionClass(v7_0_3_0.class)
      IpConfig getIpConfig();
      @optional
      @versionClass(v7_0_3_0.class)
      void setIpConfig(IpConfig ipConfig);

   }

}
