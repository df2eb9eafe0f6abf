/*
 * Data-only binding type for a discovery log: an optional list of Entry records plus a required
 * complete flag. Each Entry describes one subsystem port with its name, type, port and controller
 * ids, admin queue size, transport parameters and requirements, and whether it is connected. The
 * two nested enums list named values whose names match the String-typed subsystemType and
 * transportRequirements fields of Entry.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeDiscoveryLog")
@data
@propertyOrder({ "entry", "complete" })
public interface NvmeDiscoveryLog extends DynamicData {
   // @list rather than @map marks the entries as an ordered sequence with no key property, and
   // Entry indeed declares no getKey.
   @list
   @optional
   @versionClass(v7_0.class)
   public com.vmware.vim.binding.vim.host.NvmeDiscoveryLog.Entry[] getEntry();
   @list
   @optional
   @versionClass(v7_0.class)
   public void setEntry(com.vmware.vim.binding.vim.host.NvmeDiscoveryLog.Entry[] entry);
   // complete is a primitive boolean and so cannot be null, unlike the optional entry array.
   @versionClass(v7_0.class)
   public boolean isComplete();
   @versionClass(v7_0.class)
   public void setComplete(boolean complete);
   // The enums are tagged version1 while the enclosing type is v7_0, and Entry stores these values
   // as Strings, so a value is compared by constant name, for example SubsystemType.nvm.name()
   // gives "nvm".
   @versionClass(version1.class)
   @wsdlName("HostNvmeDiscoveryLogSubsystemType")
   public enum SubsystemType {
      discovery,
      nvm,
   }
   @versionClass(version1.class)
   @wsdlName("HostNvmeDiscoveryLogTransportRequirements")
   public enum TransportRequirements {
      secureChannelRequired,
      secureChannelNotRequired,
      requirementsNotSpecified,
   }
   // Nested Entry is its own wire type with its own @wsdlName and property order; none of its
   // eight properties is @optional, so each must be set.
   @wsdlName("HostNvmeDiscoveryLogEntry")
   @versionClass(v7_0.class)
   @data
   @propertyOrder({ "subnqn", "subsystemType", "subsystemPortId", "controllerId", "adminQueueMaxSize", "transportParameters", "transportRequirements", "connected" })
   public interface Entry extends DynamicData {
      @versionClass(v7_0.class)
      public String getSubnqn();
      @versionClass(v7_0.class)
      public void setSubnqn(String subnqn);
      @versionClass(v7_0.class)
      public String getSubsystemType();
      @versionClass(v7_0.class)
      public void setSubsystemType(String subsystemType);
      @versionClass(v7_0.class)
      public int getSubsystemPortId();
      @versionClass(v7_0.class)
      public void setSubsystemPortId(int subsystemPortId);
      // controllerId here is a required primitive int, whereas NvmeConnectSpec.getControllerId is
      // an optional Integer.
      @versionClass(v7_0.class)
      public int getControllerId();
      @versionClass(v7_0.class)
      public void setControllerId(int controllerId);
      @versionClass(v7_0.class)
      public int getAdminQueueMaxSize();
      @versionClass(v7_0.class)
      public void setAdminQueueMaxSize(int adminQueueMaxSize);
      // Typed as the NvmeTransportParameters base, so an entry can hold any subtype such as
      // NvmeOverRdmaParameters, NvmeOverTcpParameters, NvmeOverFibreChannelParameters or
      // NvmeOpaqueTransportParameters.
      @versionClass(v7_0.class)
      public com.vmware.vim.binding.vim.host.NvmeTransportParameters getTransportParameters();
      @versionClass(v7_0.class)
      public void setTransportParameters(com.vmware.vim.binding.vim.host.NvmeTransportParameters transportParameters);
      @versionClass(v7_0.class)
      public String getTransportRequirements();
      @versionClass(v7_0.class)
      public void setTransportRequirements(String transportRequirements);
      @versionClass(v7_0.class)
      public boolean isConnected();
      @versionClass(v7_0.class)
      public void setConnected(boolean connected);
   }
}
