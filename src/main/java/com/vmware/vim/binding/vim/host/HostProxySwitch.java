package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.version.nsx_uens_u2;
import com.vmware.vim.binding.vim.version.smartnic_network;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Each accessor carries the version class that introduced its property. A client bound to an older
 * version should not expect properties marked with a later class, such as ensInfo (nsx_uens_u2) or
 * networkOffloadingEnabled (smartnic_network).
 */
@versionClass(version5.class)
@wsdlName("HostProxySwitch")
@data
@propertyOrder({ "dvsUuid", "dvsName", "key", "numPorts",
      "configNumPorts", "numPortsAvailable", "uplinkPort", "mtu", "pnic",
      "spec", "hostLag", "networkReservationSupported", "nsxtEnabled",
      "ensEnabled", "ensInterruptEnabled", "transportZones", "nsxUsedUplinkPort",
      "nsxtStatus", "nsxtStatusDetail", "ensInfo", "networkOffloadingEnabled" })
public interface HostProxySwitch extends DynamicData {
   // The DVS uuid and name are required, not @optional, so a populated instance carries both.
   @versionClass(version5.class)
   public String getDvsUuid();

   @versionClass(version5.class)
   public void setDvsUuid(String dvsUuid);

   @versionClass(version5.class)
   public String getDvsName();

   @versionClass(version5.class)
   public void setDvsName(String dvsName);

   @versionClass(version5.class)
   public String getKey();

   @versionClass(version5.class)
   public void setKey(String key);

   // numPorts is a required primitive int and always has a value. The configured count added in
   // version7 is a nullable Integer instead.
   @versionClass(version5.class)
   public int getNumPorts();

   @versionClass(version5.class)
   public void setNumPorts(int numPorts);

   // Null means the configured port count was not reported; it is not the same as zero.
   @optional
   @versionClass(version7.class)
   public Integer getConfigNumPorts();

   /**
    * @see HostProxySwitch#getConfigNumPorts
    */
   @optional
   @versionClass(version7.class)
   public void setConfigNumPorts(Integer configNumPorts);

   // Required like numPorts. Together they give ports in use: for example, 128 total and 100
   // available means 28 are taken.
   @versionClass(version5.class)
   public int getNumPortsAvailable();

   @versionClass(version5.class)
   public void setNumPortsAvailable(int numPortsAvailable);

   // @map marks the KeyValue array as key/value pairs. Null means no uplink ports were reported;
   // an empty array means none exist.
   @optional
   @versionClass(version5.class)
   @map
   public KeyValue[] getUplinkPort();

   @optional
   @versionClass(version5.class)
   @map
   public void setUplinkPort(KeyValue[] uplinkPort);

   /**
    * The MTU configured on this proxy switch.
    */
   @optional
   @versionClass(version5.class)
   public Integer getMtu();

   // Integer rather than int, so an unset MTU stays distinguishable from 0.
   @optional
   @versionClass(version5.class)
   public void setMtu(Integer mtu);

   // Entries are PhysicalNic keys, as @link and @linkType declare, not the NIC objects themselves.
   @optional
   @versionClass(version5.class)
   @map
   @link
   @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
   public String[] getPnic();

   @optional
   @versionClass(version5.class)
   @map
   @link
   @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
   public void setPnic(String[] pnic);

   // spec is required here but optional in Config, so a reported switch always carries a
   // Specification.
   @versionClass(version5.class)
   public Specification getSpec();

   @versionClass(version5.class)
   public void setSpec(Specification spec);

   // An ordered @list, one entry per LAG. Null when the switch reports no LAG.
   @optional
   @versionClass(version9.class)
   @list
   public HostLagConfig[] getHostLag();

   /**
    * Link Aggregation Group configuration when the host proxy switch
    * uses a Link Aggregation Group (LAG).
    */
   @optional
   @versionClass(version9.class)
   @list
   public void setHostLag(HostLagConfig[] hostLag);

   // Deprecated is-form of networkReservationSupported. It names the same property as the
   // get-form, so new code should call the get-form.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isNetworkReservationSupported();

   @optional
   @versionClass(version9.class)
   public Boolean getNetworkReservationSupported();

   /**
    * Network Resource Management (NRM) is supported on this Proxy Switch.
    * Absence of this flag means the Network Resource Management is not supported.
    */
   @optional
   @versionClass(version9.class)
   public void setNetworkReservationSupported(Boolean networkReservationSupported);

   // Deprecated is-form; getNsxtEnabled reads the same property.
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   public Boolean isNsxtEnabled();

   @optional
   @versionClass(v7_0.class)
   public Boolean getNsxtEnabled();

   /**
    * NSX-T is enabled on this Proxy Switch. An absence of this flag means
    * that the Proxy Switch does not support NSX-T.
    */
   @optional
   @versionClass(v7_0.class)
   public void setNsxtEnabled(Boolean nsxtEnabled);

   // Deprecated is-form; getEnsEnabled reads the same property.
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   public Boolean isEnsEnabled();

   @optional
   @versionClass(v7_0.class)
   public Boolean getEnsEnabled();

   /**
    * ENS is enabled on this Proxy Switch. An absence of this flag means
    * that the Proxy Switch does not support ENS.
    */
   @optional
   @versionClass(v7_0.class)
   public void setEnsEnabled(Boolean ensEnabled);

   // Deprecated is-form; getEnsInterruptEnabled reads the same property.
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   public Boolean isEnsInterruptEnabled();

   @optional
   @versionClass(v7_0.class)
   public Boolean getEnsInterruptEnabled();

   /**
    * ENS Interrupt based mode is enabled on this Proxy Switch. An absence of this
    * flag means that the Proxy Switch does not support ENS Interrupt based mode.
    */
   @optional
   @versionClass(v7_0.class)
   public void setEnsInterruptEnabled(Boolean ensInterruptEnabled);

   @optional
   @versionClass(v7_0.class)
   @list
   public HostMember.TransportZoneInfo[] getTransportZones();

   /**
    * List of Transport Zones to which this Proxy Switch is attached.
    */
   @optional
   @versionClass(v7_0.class)
   @list
   public void setTransportZones(HostMember.TransportZoneInfo[] transportZones);

   @optional
   @versionClass(v7_0.class)
   @map
   public String[] getNsxUsedUplinkPort();

   /**
    * @see HostProxySwitch#getNsxUsedUplinkPort
    */
   @optional
   @versionClass(v7_0.class)
   @map
   public void setNsxUsedUplinkPort(String[] nsxUsedUplinkPort);

   @optional
   @versionClass(v7_0.class)
   public String getNsxtStatus();

   /**
    * NSX-T status on the proxy switch.
    */
   @optional
   @versionClass(v7_0.class)
   public void setNsxtStatus(String nsxtStatus);

   @optional
   @versionClass(v7_0.class)
   public String getNsxtStatusDetail();

   /**
    * Details of the NSX-T status on the proxy switch.
    */
   @optional
   @versionClass(v7_0.class)
   public void setNsxtStatusDetail(String nsxtStatusDetail);

   // Null when the host reports no ENS info; it can only be present from nsx_uens_u2 on.
   @optional
   @versionClass(nsx_uens_u2.class)
   public EnsInfo getEnsInfo();

   /**
    * ENS info from host, showing ENS readiness on this host, with errors (if
    * any).
    */
   @optional
   @versionClass(nsx_uens_u2.class)
   public void setEnsInfo(EnsInfo ensInfo);

   // Deprecated is-form; getNetworkOffloadingEnabled reads the same property.
   @optional
   @versionClass(smartnic_network.class)
   @Deprecated
   public Boolean isNetworkOffloadingEnabled();

   @optional
   @versionClass(smartnic_network.class)
   public Boolean getNetworkOffloadingEnabled();

   /**
    * NetworkOffloading is enabled on this Proxy Switch. The absence of this flag
    * means that the Proxy Switch does not support NetworkOffloading.
    */
   @optional
   @versionClass(smartnic_network.class)
   public void setNetworkOffloadingEnabled(Boolean networkOffloadingEnabled);



   // Holds only the optional backing, so an instance with every property null is valid.
   @versionClass(version5.class)
   @wsdlName("HostProxySwitchSpec")
   @data
   @propertyOrder("backing")
   public interface Specification extends DynamicData {
      @optional
      @versionClass(version5.class)
      public HostMember.Backing getBacking();

      @optional
      @versionClass(version5.class)
      public void setBacking(HostMember.Backing backing);
   }

   // uuid is the only required property. A config naming just the switch, with no operation or
   // spec, is valid.
   @versionClass(version5.class)
   @wsdlName("HostProxySwitchConfig")
   @data
   @propertyOrder({ "changeOperation", "uuid", "spec" })
   public interface Config extends DynamicData {
      // Optional free string, not an enum type. Null leaves the operation unspecified.
      @optional
      @versionClass(version5.class)
      public String getChangeOperation();

      @optional
      @versionClass(version5.class)
      public void setChangeOperation(String changeOperation);

      @versionClass(version5.class)
      public String getUuid();

      @versionClass(version5.class)
      public void setUuid(String uuid);

      @optional
      @versionClass(version5.class)
      public Specification getSpec();

      @optional
      @versionClass(version5.class)
      public void setSpec(Specification spec);
   }

   /**
    * Host-specific LAG configuration for a DVS
    */
   @versionClass(version9.class)
   @wsdlName("HostProxySwitchHostLagConfig")
   @data
   @propertyOrder({ "lagKey", "lagName", "uplinkPort" })
   public interface HostLagConfig extends DynamicData {
      // lagKey is required and identifies the LAG; lagName is optional and may be null.
      @versionClass(version9.class)
      public String getLagKey();

      @versionClass(version9.class)
      public void setLagKey(String lagKey);

      @optional
      @versionClass(version9.class)
      public String getLagName();

      @optional
      @versionClass(version9.class)
      public void setLagName(String lagName);

      // Same @map KeyValue form as the switch-level uplinkPort, scoped to this one LAG.
      @optional
      @versionClass(version9.class)
      @map
      public KeyValue[] getUplinkPort();

      @optional
      @versionClass(version9.class)
      @map
      public void setUplinkPort(KeyValue[] uplinkPort);
   }

   // Every property is a required primitive long. A value of 0 is a real count or status, never a
   // sign of absence.
   @versionClass(nsx_uens_u2.class)
   @wsdlName("HostProxySwitchEnsInfo")
   @data
   @propertyOrder({ "opsVersion", "numPSOps", "numLcoreOps", "errorStatus", "lcoreStatus" })
   public interface EnsInfo extends DynamicData {
      /**
       * The Op Version of the instance.
       */
      @versionClass(nsx_uens_u2.class)
      public long getOpsVersion();

      @versionClass(nsx_uens_u2.class)
      public void setOpsVersion(long opsVersion);

      /**
       * The number of fast path operations the instance is managing.
       */
      @versionClass(nsx_uens_u2.class)
      public long getNumPSOps();

      @versionClass(nsx_uens_u2.class)
      public void setNumPSOps(long numPSOps);

      /**
       * The number of lcores operations the instance is managing.
       */
      @versionClass(nsx_uens_u2.class)
      public long getNumLcoreOps();

      @versionClass(nsx_uens_u2.class)
      public void setNumLcoreOps(long numLcoreOps);

      /**
       * The instance err status.
       */
      @versionClass(nsx_uens_u2.class)
      public long getErrorStatus();

      @versionClass(nsx_uens_u2.class)
      public void setErrorStatus(long errorStatus);

      /**
       * The instance lcore status.
       */
      @versionClass(nsx_uens_u2.class)
      public long getLcoreStatus();

      @versionClass(nsx_uens_u2.class)
      public void setLcoreStatus(long lcoreStatus);
   }
}
