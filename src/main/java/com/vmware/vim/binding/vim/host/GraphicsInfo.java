/*
 * Describes one graphics card as a plain data object, with a get/set pair for each of its six
 * properties and a nested enum of graphics types. The names in @propertyOrder match the property
 * names the accessors form, such as deviceName from getDeviceName. Each member is tagged version9,
 * the same version as the interface. The graphicsType property is typed as String, and no accessor
 * here takes or returns the nested GraphicsType enum.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The data object type <code>HostGraphicsInfo</code> describes a graphic
 * card on the system.
 */
@versionClass(version9.class)
@wsdlName("HostGraphicsInfo")
@data
@propertyOrder({
   "deviceName",
   "vendorName",
   "pciId",
   "graphicsType",
   "memorySizeInKB",
   "vm",
})
public interface GraphicsInfo extends DynamicData {
   @versionClass(version9.class)
   public String getDeviceName();
   
   @versionClass(version9.class)
   public void setDeviceName(String deviceName);
   
   @versionClass(version9.class)
   public String getVendorName();
   
   @versionClass(version9.class)
   public void setVendorName(String vendorName);
   
   @versionClass(version9.class)
   public String getPciId();
   
   @versionClass(version9.class)
   public void setPciId(String pciId);
   
   @versionClass(version9.class)
   public String getGraphicsType();
   
   @versionClass(version9.class)
   public void setGraphicsType(String graphicsType);
   
   // This is a primitive long, so unlike the String properties it cannot be null.
   @versionClass(version9.class)
   public long getMemorySizeInKB();
   
   @versionClass(version9.class)
   public void setMemorySizeInKB(long memorySizeInKB);
   
   // Holds references to VirtualMachine managed objects, tagged @map. It is the only property in
   // this type marked @optional, so callers should allow for a null array.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version9.class)
   public ManagedObjectReference[] getVm();
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version9.class)
   public void setVm(ManagedObjectReference[] vm);
   
   /**
    * The graphics type.
    */
   @versionClass(version9.class)
   @wsdlName("HostGraphicsInfoGraphicsType")
   public enum GraphicsType {
      /**
       * The enum declares four constants, so their ordinals run from 0 for basic to 3 for
       * sharedDirect.
       */
      basic, shared, direct, sharedDirect
   }
}
