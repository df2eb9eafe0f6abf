/*
 * Describes a host as it appears in a list: a reference to the host object, hardware, runtime,
 * configuration and quick statistics, overall status, reboot flag, custom field values, management
 * server address, EVC mode keys, gateway and attestation data. Four nested data interfaces hold
 * the configuration, hardware, quick statistics and gateway parts, and each has its own wire name
 * and property order. Values go in through the setters and come out through the getters. None of
 * the interfaces contain logic, so any check on presence or range is left to the code that fills
 * or reads them.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.silent;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostListSummary")
@data
@propertyOrder({
   "host",
   "hardware",
   "runtime",
   "config",
   "quickStats",
   "overallStatus",
   "rebootRequired",
   "customValue",
   "managementServerIp",
   "maxEVCModeKey",
   "currentEVCModeKey",
   "currentEVCGraphicsModeKey",
   "gateway",
   "tpmAttestation",
   "trustAuthorityAttestationInfos",
})
public interface Summary extends DynamicData {

   // host is an untyped ManagedObjectReference. The @managedObjectType string names HostSystem as
   // the kind of object it points to.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @optional @versionClass(version1.class)
   public ManagedObjectReference getHost();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @optional @versionClass(version1.class)
   public void setHost(ManagedObjectReference val);

   @optional @versionClass(version1.class)
   public Summary.HardwareSummary getHardware();

   @optional @versionClass(version1.class)
   public void setHardware(Summary.HardwareSummary val);

   @optional @versionClass(version1.class)
   public RuntimeInfo getRuntime();

   @optional @versionClass(version1.class)
   public void setRuntime(RuntimeInfo val);

   // config, quickStats and overallStatus are the object-typed properties here without @optional.
   @versionClass(version1.class)
   public Summary.ConfigSummary getConfig();

   @versionClass(version1.class)
   public void setConfig(Summary.ConfigSummary val);

   // quickStats is the only property in this record marked @silent.
   @silent @versionClass(version1.class)
   public Summary.QuickStats getQuickStats();

   @silent @versionClass(version1.class)
   public void setQuickStats(Summary.QuickStats val);

   @versionClass(version1.class)
   public ManagedEntity.Status getOverallStatus();

   @versionClass(version1.class)
   public void setOverallStatus(ManagedEntity.Status val);

   // rebootRequired is a primitive boolean, so it can never be null.
   @versionClass(version1.class)
   public boolean isRebootRequired();

   @versionClass(version1.class)
   public void setRebootRequired(boolean val);

   // customValue is an array of CustomFieldsManager.Value marked @map and @optional, so it may be
   // null or empty.
   @map @optional @versionClass(version1.class)
   public CustomFieldsManager.Value[] getCustomValue();

   @map @optional @versionClass(version1.class)
   public void setCustomValue(CustomFieldsManager.Value[] val);

   @optional @versionClass(version2.class)
   public String getManagementServerIp();

   @optional @versionClass(version2.class)
   public void setManagementServerIp(String val);

   // The EVC mode keys are plain Strings. maxEVCModeKey and currentEVCModeKey are tagged version5,
   // and currentEVCGraphicsModeKey is tagged v7_0_1_0.
   @optional @versionClass(version5.class)
   public String getMaxEVCModeKey();

   @optional @versionClass(version5.class)
   public void setMaxEVCModeKey(String val);

   @optional @versionClass(version5.class)
   public String getCurrentEVCModeKey();

   @optional @versionClass(version5.class)
   public void setCurrentEVCModeKey(String val);

   @optional @versionClass(v7_0_1_0.class)
   public String getCurrentEVCGraphicsModeKey();
   @optional @versionClass(v7_0_1_0.class)
   public void setCurrentEVCGraphicsModeKey(String val);

   @optional @versionClass(version10.class)
   public Summary.GatewaySummary getGateway();

   @optional @versionClass(version10.class)
   public void setGateway(Summary.GatewaySummary val);

   // gateway is tagged version10 and tpmAttestation version12, which differ from the version1 tag
   // on the type itself.
   @optional @versionClass(version12.class)
   public TpmAttestationInfo getTpmAttestation();

   @optional @versionClass(version12.class)
   public void setTpmAttestation(TpmAttestationInfo val);

   // trustAuthorityAttestationInfos is marked @list rather than @map, unlike customValue, and is
   // tagged v7_0_1_0.
   @list @optional @versionClass(v7_0_1_0.class)
   public TrustAuthorityAttestationInfo[] getTrustAuthorityAttestationInfos();
   @list @optional @versionClass(v7_0_1_0.class)
   public void setTrustAuthorityAttestationInfos(TrustAuthorityAttestationInfo[] val);

   // Holds a host's connection and configuration basics: name, port, SSL thumbprint, product
   // AboutInfo, vMotion flag, fault tolerance flag, feature versions, and the datastore and
   // network references for agent VMs. name, port and vmotionEnabled lack @optional. port is a
   // primitive int and vmotionEnabled a primitive boolean, so neither can be null.
   @versionClass(version1.class)
   @wsdlName("HostConfigSummary")
   @data
   @propertyOrder({
      "name",
      "port",
      "sslThumbprint",
      "product",
      "vmotionEnabled",
      "faultToleranceEnabled",
      "featureVersion",
      "agentVmDatastore",
      "agentVmNetwork",
   })
   public interface ConfigSummary extends DynamicData {

      @versionClass(version1.class)
      public String getName();

      @versionClass(version1.class)
      public void setName(String val);

      @versionClass(version1.class)
      public int getPort();

      @versionClass(version1.class)
      public void setPort(int val);

      @optional @versionClass(version5.class)
      public String getSslThumbprint();

      @optional @versionClass(version5.class)
      public void setSslThumbprint(String val);

      @optional @versionClass(version1.class)
      public AboutInfo getProduct();

      @optional @versionClass(version1.class)
      public void setProduct(AboutInfo val);

      @versionClass(version1.class)
      public boolean isVmotionEnabled();

      @versionClass(version1.class)
      public void setVmotionEnabled(boolean val);

      // Both getters that follow match the single faultToleranceEnabled entry in @propertyOrder,
      // and only this is-form is @Deprecated. Both return a boxed Boolean, so null is a possible
      // third state besides true and false. A null must be checked before the value is unboxed.
      @optional @versionClass(version5.class)
      @Deprecated
      public Boolean isFaultToleranceEnabled();

      @optional @versionClass(version5.class)
      public Boolean getFaultToleranceEnabled();
      @optional @versionClass(version5.class)
      public void setFaultToleranceEnabled(Boolean val);

      // featureVersion is a @map array of FeatureVersionInfo and is tagged version6.
      @map @optional @versionClass(version6.class)
      public FeatureVersionInfo[] getFeatureVersion();

      @map @optional @versionClass(version6.class)
      public void setFeatureVersion(FeatureVersionInfo[] val);

      // Both agent VM properties are ManagedObjectReferences. @managedObjectType names the kind of
      // object each refers to: Datastore here, Network for agentVmNetwork.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore") @optional @versionClass(version7.class)
      public ManagedObjectReference getAgentVmDatastore();
      @managedObjectType("com.vmware.vim.binding.vim.Datastore") @optional @versionClass(version7.class)
      public void setAgentVmDatastore(ManagedObjectReference val);

      @managedObjectType("com.vmware.vim.binding.vim.Network") @optional @versionClass(version7.class)
      public ManagedObjectReference getAgentVmNetwork();
      @managedObjectType("com.vmware.vim.binding.vim.Network") @optional @versionClass(version7.class)
      public void setAgentVmNetwork(ManagedObjectReference val);
   }

   // Holds the host's identity and hardware counts: vendor, model, UUID, extra identifying info,
   // memory size, CPU model and speed, and counts of CPU packages, cores, threads, NICs and HBAs.
   // Only otherIdentifyingInfo is @optional. Every numeric property is a primitive, so none can be
   // null.
   @versionClass(version1.class)
   @wsdlName("HostHardwareSummary")
   @data
   @propertyOrder({
      "vendor",
      "model",
      "uuid",
      "otherIdentifyingInfo",
      "memorySize",
      "cpuModel",
      "cpuMhz",
      "numCpuPkgs",
      "numCpuCores",
      "numCpuThreads",
      "numNics",
      "numHBAs",
   })
   public interface HardwareSummary extends DynamicData {

      @versionClass(version1.class)
      public String getVendor();

      @versionClass(version1.class)
      public void setVendor(String val);

      @versionClass(version1.class)
      public String getModel();

      @versionClass(version1.class)
      public void setModel(String val);

      @versionClass(version1.class)
      public String getUuid();

      @versionClass(version1.class)
      public void setUuid(String val);

      // otherIdentifyingInfo is a @list array of SystemIdentificationInfo tagged version2, while
      // the other hardware properties are tagged version1.
      @list @optional @versionClass(version2.class)
      public SystemIdentificationInfo[] getOtherIdentifyingInfo();

      @list @optional @versionClass(version2.class)
      public void setOtherIdentifyingInfo(SystemIdentificationInfo[] val);

      // memorySize is a long. The CPU package, core and thread counts below are shorts with a
      // maximum of 32767, so a count above that cannot be stored in them. The NIC and HBA counts
      // are ints.
      @versionClass(version1.class)
      public long getMemorySize();

      @versionClass(version1.class)
      public void setMemorySize(long val);

      @versionClass(version1.class)
      public String getCpuModel();

      @versionClass(version1.class)
      public void setCpuModel(String val);

      @versionClass(version1.class)
      public int getCpuMhz();

      @versionClass(version1.class)
      public void setCpuMhz(int val);

      @versionClass(version1.class)
      public short getNumCpuPkgs();

      @versionClass(version1.class)
      public void setNumCpuPkgs(short val);

      @versionClass(version1.class)
      public short getNumCpuCores();

      @versionClass(version1.class)
      public void setNumCpuCores(short val);

      @versionClass(version1.class)
      public short getNumCpuThreads();

      @versionClass(version1.class)
      public void setNumCpuThreads(short val);

      @versionClass(version1.class)
      public int getNumNics();

      @versionClass(version1.class)
      public void setNumNics(int val);

      @versionClass(version1.class)
      public int getNumHBAs();

      @versionClass(version1.class)
      public void setNumHBAs(int val);
   }

   // Every statistic is a boxed Integer marked @optional, so a reader must handle null for each
   // one. For example, assigning a null getOverallCpuUsage() result to an int throws
   // NullPointerException during unboxing.
   @versionClass(version1.class)
   @wsdlName("HostListSummaryQuickStats")
   @data
   @propertyOrder({
      "overallCpuUsage",
      "overallMemoryUsage",
      "distributedCpuFairness",
      "distributedMemoryFairness",
      "availablePMemCapacity",
      "uptime",
   })
   public interface QuickStats extends DynamicData {

      @optional @versionClass(version1.class)
      public Integer getOverallCpuUsage();

      @optional @versionClass(version1.class)
      public void setOverallCpuUsage(Integer val);

      @optional @versionClass(version1.class)
      public Integer getOverallMemoryUsage();

      @optional @versionClass(version1.class)
      public void setOverallMemoryUsage(Integer val);

      @optional @versionClass(version1.class)
      public Integer getDistributedCpuFairness();

      @optional @versionClass(version1.class)
      public void setDistributedCpuFairness(Integer val);

      @optional @versionClass(version1.class)
      public Integer getDistributedMemoryFairness();

      @optional @versionClass(version1.class)
      public void setDistributedMemoryFairness(Integer val);

      // availablePMemCapacity is tagged version12 and uptime version6, while the other four
      // statistics are tagged version1.
      @versionClass(version12.class) @optional
      public Integer getAvailablePMemCapacity();

      @versionClass(version12.class) @optional
      public void setAvailablePMemCapacity(Integer val);

      @optional @versionClass(version6.class)
      public Integer getUptime();

      @optional @versionClass(version6.class)
      public void setUptime(Integer val);
   }

   // Holds a gateway type and a gateway id as two Strings, neither marked @optional. Both are
   // tagged version10, the same as the type.
   @versionClass(version10.class)
   @wsdlName("HostListSummaryGatewaySummary")
   @data
   @propertyOrder({
      "gatewayType",
      "gatewayId",
   })
   public interface GatewaySummary extends DynamicData {

      @versionClass(version10.class)
      public String getGatewayType();

      @versionClass(version10.class)
      public void setGatewayType(String val);

      @versionClass(version10.class)
      public String getGatewayId();

      @versionClass(version10.class)
      public void setGatewayId(String val);
   }
}
