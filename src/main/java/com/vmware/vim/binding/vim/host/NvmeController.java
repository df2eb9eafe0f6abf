/*
 * Data-only binding type for one NVMe controller: identity fields (key, number, subnqn, name), a
 * link to its host bus adapter, transport and queue figures, the namespaces attached to it, and
 * four optional vendor strings. NvmeTopology.Interface.getConnectedController returns arrays of
 * this type, and each controller in turn lists its NvmeNamespace objects through a keyed @map
 * array, forming the middle level of that tree.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeController")
@data
@propertyOrder({ "key", "controllerNumber", "subnqn", "name", "associatedAdapter", "transportType", "fusedOperationSupported", "numberOfQueues", "queueSize", "attachedNamespace", "vendorId", "model", "serialNumber", "firmwareVersion" })
public interface NvmeController extends DynamicData {
   // Members without @optional are required; the primitive int and boolean properties here cannot
   // carry a null at all.
   @versionClass(v7_0.class)
   public String getKey();
   @versionClass(v7_0.class)
   public void setKey(String key);
   @versionClass(v7_0.class)
   public int getControllerNumber();
   @versionClass(v7_0.class)
   public void setControllerNumber(int controllerNumber);
   @versionClass(v7_0.class)
   public String getSubnqn();
   @versionClass(v7_0.class)
   public void setSubnqn(String subnqn);
   @versionClass(v7_0.class)
   public String getName();
   @versionClass(v7_0.class)
   public void setName(String name);
   // @link with @linkType means this String identifies a HostBusAdapter object rather than
   // embedding it; NvmeTopology.Interface.getAdapter uses the same link type.
   @link
   @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
   @versionClass(v7_0.class)
   public String getAssociatedAdapter();
   @link
   @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
   @versionClass(v7_0.class)
   public void setAssociatedAdapter(String associatedAdapter);
   // transportType is a plain String, not tied to any enum type.
   @versionClass(v7_0.class)
   public String getTransportType();
   @versionClass(v7_0.class)
   public void setTransportType(String transportType);
   @versionClass(v7_0.class)
   public boolean isFusedOperationSupported();
   @versionClass(v7_0.class)
   public void setFusedOperationSupported(boolean fusedOperationSupported);
   @versionClass(v7_0.class)
   public int getNumberOfQueues();
   @versionClass(v7_0.class)
   public void setNumberOfQueues(int numberOfQueues);
   @versionClass(v7_0.class)
   public int getQueueSize();
   @versionClass(v7_0.class)
   public void setQueueSize(int queueSize);
   // @map marks the array as keyed, so each NvmeNamespace is told apart by its own key property;
   // @optional means the array may be missing, so callers must check for null.
   @map
   @optional
   @versionClass(v7_0.class)
   public com.vmware.vim.binding.vim.host.NvmeNamespace[] getAttachedNamespace();
   @map
   @optional
   @versionClass(v7_0.class)
   public void setAttachedNamespace(com.vmware.vim.binding.vim.host.NvmeNamespace[] attachedNamespace);
   // The four vendor fields are optional Strings and may each be null independently.
   @optional
   @versionClass(v7_0.class)
   public String getVendorId();
   @optional
   @versionClass(v7_0.class)
   public void setVendorId(String vendorId);
   @optional
   @versionClass(v7_0.class)
   public String getModel();
   @optional
   @versionClass(v7_0.class)
   public void setModel(String model);
   @optional
   @versionClass(v7_0.class)
   public String getSerialNumber();
   @optional
   @versionClass(v7_0.class)
   public void setSerialNumber(String serialNumber);
   @optional
   @versionClass(v7_0.class)
   public String getFirmwareVersion();
   @optional
   @versionClass(v7_0.class)
   public void setFirmwareVersion(String firmwareVersion);
}
