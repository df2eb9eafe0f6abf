package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>DhcpService</code> data object type describes information about a DHCP service.
 */
@versionClass(version2.class)
@wsdlName("HostDhcpService")
@data
@propertyOrder({
  "key",
  "spec",
})
public interface DhcpService extends DynamicData {
   /**
    * A unique key that is used to identify the DHCP service.
    */

   @versionClass(version2.class)
   public String getKey();

   /**
    * A unique key that is used to identify the DHCP service.
    */

   @versionClass(version2.class)
   public void setKey(String key);

   /**
    * Specifies the configuration of the DHCP service.
    */

   @versionClass(version2.class)
   public DhcpService.Specification getSpec();

   /**
    * Specifies the configuration of the DHCP service.
    */

   @versionClass(version2.class)
   public void setSpec(DhcpService.Specification spec);

   /**
    * The <code>Specification</code> data object type describes information about a DHCP service.
    */
   @versionClass(version2.class)
   @wsdlName("HostDhcpServiceSpec")
   @data
   @propertyOrder({
      "virtualSwitch",
      "defaultLeaseDuration",
      "leaseBeginIp",
      "leaseEndIp",
      "maxLeaseDuration",
      "unlimitedLease",
      "ipSubnetAddr",
      "ipSubnetMask",
   })
   public interface Specification extends DynamicData {
      /**
       * The name of the virtual switch on which the DHCP service is enabled.
       */
      @versionClass(version2.class)
      public String getVirtualSwitch();

      /**
       * The name of the virtual switch on which the DHCP service is enabled.
       */
      @versionClass(version2.class)
      public void setVirtualSwitch(String virtualSwitch);

      /**
       * The default lease period.
       */
      @versionClass(version2.class)
      public int getDefaultLeaseDuration();

      /**
       * The default lease period.
       */
      @versionClass(version2.class)
      public void setDefaultLeaseDuration(int defaultLeaseDuration);

      /**
       * The beginning of the range of assigned IP addresses.
       */
      @versionClass(version2.class)
      public String getLeaseBeginIp();

      /**
       * The beginning of the range of assigned IP addresses.
       */
      @versionClass(version2.class)
      public void setLeaseBeginIp(String leaseBeginIp);

      /**
       * The end of the range of assigned IP addresses.
       */
      @versionClass(version2.class)
      public String getLeaseEndIp();

      /**
       * The end of the range of assigned IP addresses.
       */
      @versionClass(version2.class)
      public void setLeaseEndIp(String leaseEndIp);

      /**
       * The maximum lease period.
       */
      @versionClass(version2.class)
      public int getMaxLeaseDuration();

      /**
       * The maximum lease period.
       */
      @versionClass(version2.class)
      public void setMaxLeaseDuration(int maxLeaseDuration);

      /**
       * A flag that indicates whether the DHCP service should use unlimited lease periods (true), or not (false)
       */
      @versionClass(version2.class)
      public boolean isUnlimitedLease();

      /**
       * A flag that indicates whether the DHCP service should use unlimited lease periods (true), or not (false)
       */
      @versionClass(version2.class)
      public void setUnlimitedLease(boolean unlimitedLease);

      /**
       * The lease subnetwork IP address.
       */
      @versionClass(version2.class)
      public String getIpSubnetAddr();

      /**
       * The lease subnetwork IP address.
       */
      @versionClass(version2.class)
      public void setIpSubnetAddr(String ipSubnetAddr);

      /**
       * The lease subnetwork IP address mask
       */
      @versionClass(version2.class)
      public String getIpSubnetMask();

      /**
       * The lease subnetwork IP address mask
       */
      @versionClass(version2.class)
      public void setIpSubnetMask(String ipSubnetMask);
   }

   /**
    * The <code>Config</code> data object type describes the configuration modifications for a host DHCP service.
    */
   @versionClass(version2.class)
   @wsdlName("HostDhcpServiceConfig")
   @data
   @propertyOrder({
      "changeOperation",
      "key",
      "spec",
   })
   public interface Config extends DynamicData {
      /**
       * An operation to perform on the DHCP service configuration.
       */
      @optional
      @versionClass(version2.class)
      public String getChangeOperation();

      /**
       * An operation to perform on the DHCP service configuration.
       * Required: false
       */
      @optional
      @versionClass(version2.class)
      public void setChangeOperation(String changeOperation);

      /**
       * The identifier of the DHCP service to change.
       */
      @versionClass(version2.class)
      public String getKey();

      /**
       * The identifier of the DHCP service to change.
       */
      @versionClass(version2.class)
      public void setKey(String key);

      /**
       * The specification of the DHCP service.
       */
      @versionClass(version2.class)
      public DhcpService.Specification getSpec();

      /**
       * The specification of the DHCP service.
       */
      @versionClass(version2.class)
      public void setSpec(DhcpService.Specification spec);
   }
}
