package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.pciDeviceExt;
import com.vmware.vim.binding.vim.version.pciSriovExtendedID;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The vim.host.PciDevice data object contains the details for a device on the
 * PCI bus of the host.
 */
@data
@wsdlName("HostPciDevice")
@versionClass(version1.class)
@propertyOrder({
   "id",
   "classId",
   "bus",
   "slot",
   "physicalSlot",
   "slotDescription",
   "function",
   "vendorId",
   "subVendorId",
   "vendorName",
   "deviceId",
   "subDeviceId",
   "parentBridge",
   "deviceName",
   "extDeviceId",
   "extDeviceName",
})
public interface PciDevice extends DynamicData {

   /**
    * A unique identifier for the device.
    */
   @versionClass(version1.class)
   public String getId();

   @versionClass(version1.class)
   public void setId(String id);

   /**
    * Class ID of the device.
    */
   @versionClass(version1.class)
   public short getClassId();

   // Java short is signed, so a class ID above 0x7FFF reads as negative. For example, 0x9000
   // (36864) comes back as -28672. Use Short.toUnsignedInt before displaying or comparing it.
   @versionClass(version1.class)
   public void setClassId(short classId);

   /**
    * Bus on which the device is located.
    */
   @versionClass(version1.class)
   public byte getBus();

   // Java byte is signed, so a bus number above 127 reads as negative. For example, bus 200 comes
   // back as -56, and Byte.toUnsignedInt restores 200.
   @versionClass(version1.class)
   public void setBus(byte bus);

   /**
    * Slot in which the device is located.
    */
   @versionClass(version1.class)
   public byte getSlot();

   // Same signed-byte rule as bus.
   @versionClass(version1.class)
   public void setSlot(byte slot);

   /**
    * Physical slot in which the device is located.
    */
   @optional
   @versionClass(pciDeviceExt.class)
   public Integer getPhysicalSlot();

   // Added with pciDeviceExt. Null when the slot is not reported.
   @optional
   @versionClass(pciDeviceExt.class)
   public void setPhysicalSlot(Integer physicalSlot);

   /**
    * Description of the PCI slot.
    */
   @optional
   @versionClass(pciDeviceExt.class)
   public String getSlotDescription();

   @optional
   @versionClass(pciDeviceExt.class)
   public void setSlotDescription(String slotDescription);

   /**
    * Function on the PCI device.
    */
   @versionClass(version1.class)
   public byte getFunction();

   // Same signed-byte rule as bus.
   @versionClass(version1.class)
   public void setFunction(byte function);

   /**
    * Vendor ID of the device.
    */
   @versionClass(version1.class)
   public short getVendorId();

   // Signed short, with the same unsigned conversion rule as classId.
   @versionClass(version1.class)
   public void setVendorId(short vendorId);

   /**
    * Sub-vendor ID of the device.
    */
   @versionClass(version1.class)
   public short getSubVendorId();

   @versionClass(version1.class)
   public void setSubVendorId(short subVendorId);

   /**
    * Vendor description for the device.
    */
   @versionClass(version1.class)
   public String getVendorName();

   @versionClass(version1.class)
   public void setVendorName(String vendorName);

   /**
    * Device ID
    */
   @versionClass(version1.class)
   public short getDeviceId();

   // Signed short, with the same unsigned conversion rule as classId.
   @versionClass(version1.class)
   public void setDeviceId(short deviceId);

   /**
    * Subdevice ID
    */
   @versionClass(version1.class)
   public short getSubDeviceId();

   @versionClass(version1.class)
   public void setSubDeviceId(short subDeviceId);

   /**
    * Parent bridge of the device.
    */
   @optional
   @versionClass(version5.class)
   public String getParentBridge();

   // Optional and null when absent.
   @optional
   @versionClass(version5.class)
   public void setParentBridge(String parentBridge);

   /**
    * Friendly device name.
    */
   @versionClass(version1.class)
   public String getDeviceName();

   @versionClass(version1.class)
   public void setDeviceName(String deviceName);

   @optional
   @versionClass(pciSriovExtendedID.class)
   public Integer getExtDeviceId();

   // Added with pciSriovExtendedID. Being an Integer, it can be null, unlike the primitive
   // deviceId, which always has a value.
   @optional
   @versionClass(pciSriovExtendedID.class)
   public void setExtDeviceId(Integer extDeviceId);

   /**
    * The extended name of the device.
    */
   @optional
   @versionClass(pciSriovExtendedID.class)
   public String getExtDeviceName();

   @optional
   @versionClass(pciSriovExtendedID.class)
   public void setExtDeviceName(String extDeviceName);

}
