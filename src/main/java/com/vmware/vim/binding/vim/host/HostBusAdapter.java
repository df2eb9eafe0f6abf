/*
 * Describes one host bus adapter as a data object, with get/set pairs for its key, device name,
 * bus number, status, model, driver, PCI location and storage protocol. All properties date from
 * version1 except storageProtocol, which is tagged v7_0. Four of them (device, bus, status, model)
 * carry no @optional mark. The other four (key, driver, pci, storageProtocol) are optional and may
 * be null.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>HostHostBusAdapter</code> data object type represents
 * a host HBA.
 */
@versionClass(version1.class)
@wsdlName("HostHostBusAdapter")
@data
@propertyOrder({
   "key",
   "device",
   "bus",
   "status",
   "model",
   "driver",
   "pci",
   "storageProtocol",
})
public interface HostBusAdapter extends DynamicData {
   /**
    * The key to this HBA configuration.
    */
   @optional
   @versionClass(version1.class)
   public String getKey();
   
   // Although the key identifies this configuration, it is optional, so code matching adapters by
   // key must handle null.
   @optional
   @versionClass(version1.class)
   public void setKey(String key);
   
   /**
    * The system-defined device name.
    */
   @versionClass(version1.class)
   public String getDevice();
   
   @versionClass(version1.class)
   public void setDevice(String device);
   
   /**
    * The scsi host number to which this HBA is bound.
    */
   @versionClass(version1.class)
   public int getBus();
   
   // This is a primitive int, so it always has a value and cannot be null.
   @versionClass(version1.class)
   public void setBus(int bus);
   
   /**
    * The status of the HBA.
    */
   @versionClass(version1.class)
   public String getStatus();
   
   @versionClass(version1.class)
   public void setStatus(String status);
   
   /**
    * A user-friendly name for the HBA.
    */
   @versionClass(version1.class)
   public String getModel();
   
   @versionClass(version1.class)
   public void setModel(String model);
   
   @optional
   @versionClass(version1.class)
   public String getDriver();
   
   @optional
   @versionClass(version1.class)
   public void setDriver(String driver);
   
   // The PCI location is kept as a String, not as a structured value.
   @optional
   @versionClass(version1.class)
   public String getPci();
   
   @optional
   @versionClass(version1.class)
   public void setPci(String pci);
   
   // This is the only property added after version1. It is optional, so it can be null when no
   // protocol is reported.
   @optional
   @versionClass(v7_0.class)
   public String getStorageProtocol();
   
   @optional
   @versionClass(v7_0.class)
   public void setStorageProtocol(String storageProtocol);
}
