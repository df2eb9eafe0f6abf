/*
 * Holds the data objects for a PCI passthrough device in a virtual machine and for each kind of
 * backing it can carry: a direct device, a dynamic one matched against allowed devices, vendor and
 * user device groups, plugin/vGPU, and device-class backings. Every class only stores values set
 * through its constructor or setters, with no validation, and keeps array arguments by reference.
 * Each toString builds the same multi-line layout: a "(type) {" header, then one "   name = value"
 * entry per field joined by ",\n", and a closing "\n}". Nested objects and array elements are
 * rendered through their own toString and passed through StringUtil.indent, so a device, its
 * backing, and the backing's entries print as one block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualPCIPassthrough <code>vim.vm.device.VirtualPCIPassthrough</code>
 * data object type represents a passthrough PCI device in a virtual machine.
 */
public class VirtualPCIPassthroughImpl extends VirtualDeviceImpl implements VirtualPCIPassthrough
{

   /**
    * Fixed serial version: Java serialization checks this value when reading a stream, so changing
    * it makes previously serialized instances of this class unreadable; each nested class below
    * keeps its own copy for the same reason.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its default so the object can be built empty and filled
    * through the superclass setters afterward.
    */
   public VirtualPCIPassthroughImpl()
   {}

   /**
    * Adds no state of its own: all eight values are forwarded unchanged to VirtualDeviceImpl, and
    * only the toString below differs from the superclass.
    */
   public VirtualPCIPassthroughImpl(int key, Description deviceInfo, BackingInfo backing, ConnectInfo connectable, BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, Integer numaNode)
   {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode);
   }


   /**
    * The DeviceBackingInfo <code>vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo</code>
    * data object type represents a passthrough PCI device backing.
    */
   public static class DeviceBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements VirtualPCIPassthrough.DeviceBackingInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * Plain string identifiers with no format check; any of them may be null, and toString then
       * prints the literal "null".
       */
      private String id;

      private String deviceId;

      private String systemId;

      /**
       * Stored as a signed Java short, so the range is -32768 to 32767 and toString prints it as
       * signed decimal; for example the bit pattern 0xFFFF reads back and prints as -1. Being
       * primitive, it is 0 rather than null after the no-arg constructor.
       */
      private short vendorId;

      public DeviceBackingInfoImpl()
      {}

      /**
       * deviceName and useAutoDetect are handed to the inherited backing constructor; the four
       * passthrough-specific values are stored here as given.
       */
      public DeviceBackingInfoImpl(String deviceName, Boolean useAutoDetect, String id, String deviceId, String systemId, short vendorId)
      {
         super(deviceName, useAutoDetect);
         this.id = id;
         this.deviceId = deviceId;
         this.systemId = systemId;
         this.vendorId = vendorId;
      }

      public String getId()
      {
         return this.id;
      }

      public void setId(String id)
      {
         this.id = id;
      }

      public String getDeviceId()
      {
         return this.deviceId;
      }

      public void setDeviceId(String deviceId)
      {
         this.deviceId = deviceId;
      }

      public String getSystemId()
      {
         return this.systemId;
      }

      public void setSystemId(String systemId)
      {
         this.systemId = systemId;
      }

      public short getVendorId()
      {
         return this.vendorId;
      }

      public void setVendorId(short vendorId)
      {
         this.vendorId = vendorId;
      }

      @Override
      public String toString()
      {
         // The capacity of 320 is only a sizing hint; the builder grows on its own if the rendered
         // text is longer.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.vm.device.DeviceBackingInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null property array prints as "null", while an empty array still prints its bracketed
         // header, giving "(vmodl.DynamicProperty) [\n   ]".
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               // String concatenation with "" turns a null element into the text "null" instead of
               // throwing; the element's own multi-line text is then passed to StringUtil.indent
               // with true, the flag every array element in this file uses.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma follows every element but the last; with three elements, commas are
               // written after indices 0 and 1 only.
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceName = ");
         // StringBuilder.append writes "null" for a null string, so an unset device name needs no
         // separate check.
         objString.append(this.getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useAutoDetect = ");
         // Boolean field read through the inherited is-style getter; a null value prints as "null"
         // rather than false.
         objString.append(this.isUseAutoDetect());
         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         objString.append(this.getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceId = ");
         objString.append(this.getDeviceId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("systemId = ");
         objString.append(this.getSystemId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("vendorId = ");
         // The short is appended as decimal, keeping its sign as described at the field.
         objString.append(this.getVendorId());
         // The last entry ends with "\n}" instead of ",\n", so the block never carries a trailing
         // comma.
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The AllowedDevice <code>vim.vm.device.VirtualPCIPassthrough.AllowedDevice</code>
    * data object type holds the identifiers of a PCI device allowed for a
    * <code>VirtualPCIPassthrough.DynamicBackingInfo</code> backing.
    */
   public static class AllowedDeviceImpl extends DynamicDataImpl implements AllowedDevice
   {
      private static final long serialVersionUID = 1L;

      /**
       * Primitive ints: these two identifiers always have a value, 0 when built through the no-arg
       * constructor, whereas the boxed fields below use null for not set.
       */
      private int vendorId;

      private int deviceId;

      private Integer subVendorId;

      private Integer subDeviceId;

      /**
       * A boxed Short, so it can be null, unlike the primitive vendorId of DeviceBackingInfoImpl.
       */
      private Short revisionId;

      private Integer extDeviceId;

      public AllowedDeviceImpl()
      {}

      /**
       * Calls only the implicit no-arg DynamicDataImpl constructor, so dynamicType and
       * dynamicProperty stay unset; the six identifiers are stored as given.
       */
      public AllowedDeviceImpl(int vendorId, int deviceId, Integer subVendorId, Integer subDeviceId, Short revisionId, Integer extDeviceId)
      {
         this.vendorId = vendorId;
         this.deviceId = deviceId;
         this.subVendorId = subVendorId;
         this.subDeviceId = subDeviceId;
         this.revisionId = revisionId;
         this.extDeviceId = extDeviceId;
      }

      public int getVendorId()
      {
         return this.vendorId;
      }

      public void setVendorId(int vendorId)
      {
         this.vendorId = vendorId;
      }

      public int getDeviceId()
      {
         return this.deviceId;
      }

      public void setDeviceId(int deviceId)
      {
         this.deviceId = deviceId;
      }

      public Integer getSubVendorId()
      {
         return this.subVendorId;
      }

      public void setSubVendorId(Integer subVendorId)
      {
         this.subVendorId = subVendorId;
      }

      public Integer getSubDeviceId()
      {
         return this.subDeviceId;
      }

      public void setSubDeviceId(Integer subDeviceId)
      {
         this.subDeviceId = subDeviceId;
      }

      public Short getRevisionId()
      {
         return this.revisionId;
      }

      public void setRevisionId(Short revisionId)
      {
         this.revisionId = revisionId;
      }

      public Integer getExtDeviceId()
      {
         return this.extDeviceId;
      }

      public void setExtDeviceId(Integer extDeviceId)
      {
         this.extDeviceId = extDeviceId;
      }

      @Override
      public String toString()
      {
         // Same layout as the other blocks; with vendorId 4, deviceId 7 and nothing else set, the
         // body contains "vendorId = 4,", "deviceId = 7,", then "subVendorId = null," and so on
         // down to "extDeviceId = null".
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.vm.device.AllowedDevice) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vendorId = ");
         // Primitive ints are appended as decimal numbers and can never print "null".
         objString.append(this.getVendorId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceId = ");
         objString.append(this.getDeviceId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("subVendorId = ");
         // Unset optional identifiers are null and print as the text "null".
         objString.append(this.getSubVendorId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("subDeviceId = ");
         objString.append(this.getSubDeviceId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("revisionId = ");
         objString.append(this.getRevisionId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("extDeviceId = ");
         // Final field, so it is closed with "\n}" and no comma.
         objString.append(this.getExtDeviceId());
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The DynamicBackingInfo <code>vim.vm.device.VirtualPCIPassthrough.DynamicBackingInfo</code>
    * data object type represents a dynamic passthrough PCI device backing with a list of
    * <code>allowedDevice</code> entries.
    */
   public static class DynamicBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements DynamicBackingInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * The array passed in is kept as is, not copied: the constructor, setter and getter all
       * share one reference, so a caller who changes an element afterward changes this object too.
       */
      private AllowedDevice[] allowedDevice;

      private String customLabel;

      private String assignedId;

      public DynamicBackingInfoImpl()
      {}

      /**
       * Inherited backing values go to the superclass; the allowed-device list, label and assigned
       * id are stored directly, and any of them may be null.
       */
      public DynamicBackingInfoImpl(String deviceName, Boolean useAutoDetect, AllowedDevice[] allowedDevice, String customLabel, String assignedId)
      {
         super(deviceName, useAutoDetect);
         this.allowedDevice = allowedDevice;
         this.customLabel = customLabel;
         this.assignedId = assignedId;
      }

      /**
       * Returns the stored array itself, so callers can read and modify the entries in place.
       */
      public AllowedDevice[] getAllowedDevice()
      {
         return this.allowedDevice;
      }

      public void setAllowedDevice(AllowedDevice[] allowedDevice)
      {
         this.allowedDevice = allowedDevice;
      }

      public String getCustomLabel()
      {
         return this.customLabel;
      }

      public void setCustomLabel(String customLabel)
      {
         this.customLabel = customLabel;
      }

      public String getAssignedId()
      {
         return this.assignedId;
      }

      public void setAssignedId(String assignedId)
      {
         this.assignedId = assignedId;
      }

      @Override
      public String toString()
      {
         // Starts at 280 characters; nested allowed devices usually push the text past this, and
         // the builder simply grows.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vm.device.DynamicBackingInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceName = ");
         objString.append(this.getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useAutoDetect = ");
         objString.append(this.isUseAutoDetect());
         objString.append(",\n");
         objString.append("   ");
         objString.append("allowedDevice = ");
         // A null list prints "null"; otherwise each entry is rendered by its own toString, which
         // for AllowedDeviceImpl is the block defined above, and indented under this one.
         if(this.getAllowedDevice() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.device.AllowedDevice) [\n");
            for(int i = 0; i < this.getAllowedDevice().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getAllowedDevice()[i], true));
               if(i < this.getAllowedDevice().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("customLabel = ");
         objString.append(this.getCustomLabel());
         objString.append(",\n");
         objString.append("   ");
         objString.append("assignedId = ");
         // assignedId is a single string here, unlike the array of ids held by the two
         // device-group backings below.
         objString.append(this.getAssignedId());
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The VendorDeviceGroupSpec <code>vim.vm.device.VirtualPCIPassthrough.VendorDeviceGroupSpec</code>
    * data object type holds a vendor device group name and its component devices.
    */
   public static class VendorDeviceGroupSpecImpl extends DynamicDataImpl implements VendorDeviceGroupSpec
   {
      private static final long serialVersionUID = 1L;

      private String deviceGroupName;

      /**
       * Holds the group members as plain VirtualDevice objects, kept by reference like every array
       * in this file.
       */
      private VirtualDevice[] componentDevice;

      public VendorDeviceGroupSpecImpl()
      {}

      /**
       * Calls only the implicit DynamicDataImpl constructor; both values are stored as given and
       * may be null.
       */
      public VendorDeviceGroupSpecImpl(String deviceGroupName, VirtualDevice[] componentDevice)
      {
         this.deviceGroupName = deviceGroupName;
         this.componentDevice = componentDevice;
      }

      public String getDeviceGroupName()
      {
         return this.deviceGroupName;
      }

      public void setDeviceGroupName(String deviceGroupName)
      {
         this.deviceGroupName = deviceGroupName;
      }

      public VirtualDevice[] getComponentDevice()
      {
         return this.componentDevice;
      }

      public void setComponentDevice(VirtualDevice[] componentDevice)
      {
         this.componentDevice = componentDevice;
      }

      @Override
      public String toString()
      {
         // Starts at 160 characters; each component device adds a full nested device block, so the
         // builder usually grows.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VendorDeviceGroupSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceGroupName = ");
         objString.append(this.getDeviceGroupName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("componentDevice = ");
         // Each component is rendered through its own toString, so a member that is itself a
         // VirtualPCIPassthroughImpl brings its backing block with it, one level deeper.
         if(this.getComponentDevice() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.device.VirtualDevice) [\n");
            for(int i = 0; i < this.getComponentDevice().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getComponentDevice()[i], true));
               if(i < this.getComponentDevice().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The component list is the last entry, so the block closes right after it with no
         // trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The VendorDeviceGroupBackingInfo <code>vim.vm.device.VirtualPCIPassthrough.VendorDeviceGroupBackingInfo</code>
    * data object type represents a vendor device group backing for a passthrough PCI device.
    */
   public static class VendorDeviceGroupBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements VendorDeviceGroupBackingInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * A single nested spec, not an array; it is kept by reference, so changes made through the
       * caller's copy show here as well.
       */
      private VendorDeviceGroupSpec deviceGroupSpec;

      /**
       * Several assigned ids, in contrast to the single string held by DynamicBackingInfoImpl.
       */
      private String[] assignedId;

      public VendorDeviceGroupBackingInfoImpl()
      {}

      /**
       * Inherited values go to the superclass; the group spec and id array are stored as passed.
       */
      public VendorDeviceGroupBackingInfoImpl(String deviceName, Boolean useAutoDetect, VendorDeviceGroupSpec deviceGroupSpec, String[] assignedId)
      {
         super(deviceName, useAutoDetect);
         this.deviceGroupSpec = deviceGroupSpec;
         this.assignedId = assignedId;
      }

      public VendorDeviceGroupSpec getDeviceGroupSpec()
      {
         return this.deviceGroupSpec;
      }

      public void setDeviceGroupSpec(VendorDeviceGroupSpec deviceGroupSpec)
      {
         this.deviceGroupSpec = deviceGroupSpec;
      }

      public String[] getAssignedId()
      {
         return this.assignedId;
      }

      public void setAssignedId(String[] assignedId)
      {
         this.assignedId = assignedId;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.device.VendorDeviceGroupBackingInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceName = ");
         objString.append(this.getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useAutoDetect = ");
         objString.append(this.isUseAutoDetect());
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceGroupSpec = ");
         // A single nested object gets no type label of its own because its toString supplies the
         // header; the indent flag is false here, unlike the true used for array elements.
         if(this.getDeviceGroupSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDeviceGroupSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("assignedId = ");
         if(this.getAssignedId() == null) {
            objString.append("null");
         } else {
            // Plain strings are tagged "(STRING)" and appended raw without StringUtil.indent,
            // since they span one line; a null entry prints as "null".
            objString.append("(STRING) [\n");
            for(int i = 0; i < this.getAssignedId().length; ++i)
            {
               objString.append("      ");
               objString.append(this.getAssignedId()[i]);
               if(i < this.getAssignedId().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // assignedId is the last entry, so only the closing brace follows.
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The UserDeviceGroupBackingInfo <code>vim.vm.device.VirtualPCIPassthrough.UserDeviceGroupBackingInfo</code>
    * data object type represents a user device group.
    */
   public static class UserDeviceGroupBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements UserDeviceGroupBackingInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * Held as free-form text and printed unchanged; nothing here parses it as a number or checks
       * its range.
       */
      private String maxPciDistance;

      /**
       * The member devices of the user group, kept by reference; callers that change the array
       * after setting it change this object.
       */
      private VirtualDevice[] device;

      private String[] assignedId;

      public UserDeviceGroupBackingInfoImpl()
      {}

      /**
       * deviceName and useAutoDetect go to the superclass; the distance, device list and assigned
       * ids are stored directly.
       */
      public UserDeviceGroupBackingInfoImpl(String deviceName, Boolean useAutoDetect, String maxPciDistance, VirtualDevice[] device, String[] assignedId)
      {
         super(deviceName, useAutoDetect);
         this.maxPciDistance = maxPciDistance;
         this.device = device;
         this.assignedId = assignedId;
      }

      public String getMaxPciDistance()
      {
         return this.maxPciDistance;
      }

      public void setMaxPciDistance(String maxPciDistance)
      {
         this.maxPciDistance = maxPciDistance;
      }

      public VirtualDevice[] getDevice()
      {
         return this.device;
      }

      public void setDevice(VirtualDevice[] device)
      {
         this.device = device;
      }

      public String[] getAssignedId()
      {
         return this.assignedId;
      }

      public void setAssignedId(String[] assignedId)
      {
         this.assignedId = assignedId;
      }

      @Override
      public String toString()
      {
         // Starts at 280 characters; two arrays of nested content usually push the text past this.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vm.device.UserDeviceGroupBackingInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceName = ");
         objString.append(this.getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useAutoDetect = ");
         objString.append(this.isUseAutoDetect());
         objString.append(",\n");
         objString.append("   ");
         objString.append("maxPciDistance = ");
         objString.append(this.getMaxPciDistance());
         objString.append(",\n");
         objString.append("   ");
         objString.append("device = ");
         // Null prints "null"; otherwise each device is indented under this block through its own
         // toString, so nested passthrough devices expand fully.
         if(this.getDevice() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.device.VirtualDevice) [\n");
            for(int i = 0; i < this.getDevice().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDevice()[i], true));
               if(i < this.getDevice().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("assignedId = ");
         if(this.getAssignedId() == null) {
            objString.append("null");
         } else {
            // Assigned ids are printed one per line without indentation, the same way
            // VendorDeviceGroupBackingInfoImpl prints its ids.
            objString.append("(STRING) [\n");
            for(int i = 0; i < this.getAssignedId().length; ++i)
            {
               objString.append("      ");
               objString.append(this.getAssignedId()[i]);
               if(i < this.getAssignedId().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The PluginBackingInfo <code>vim.vm.device.VirtualPCIPassthrough.PluginBackingInfo</code>
    * data object type is the base backing for plugin-based PCI passthrough devices.
    */
   public static class PluginBackingInfoImpl extends BackingInfoImpl implements PluginBackingInfo
   {
      /**
       * Extends BackingInfoImpl rather than DeviceBackingInfoImpl, so it has no deviceName or
       * useAutoDetect and its toString prints only the two dynamic fields.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The only constructor; subclasses such as VmiopBackingInfoImpl call it implicitly.
       */
      public PluginBackingInfoImpl()
      {}

      @Override
      public String toString()
      {
         // Only two entries are printed, so 80 characters is enough in the common case with no
         // dynamic properties.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.device.PluginBackingInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The dynamic property list is the last entry, so the block closes directly after it.
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The VmiopBackingInfo <code>vim.vm.device.VirtualPCIPassthrough.VmiopBackingInfo</code>
    * data object type represents a vGPU plugin backing.
    */
   public static class VmiopBackingInfoImpl extends PluginBackingInfoImpl implements VmiopBackingInfo
   {
      private static final long serialVersionUID = 1L;

      private String vgpu;

      /**
       * Boxed so that null can mean not given; toString prints "null" in that case instead of 0.
       */
      private Long vgpuFramebufferSizeMB;

      /**
       * Boxed tri-state: true, false or null, where null means not set.
       */
      private Boolean migrateSupported;

      public VmiopBackingInfoImpl()
      {}

      /**
       * Calls the no-arg PluginBackingInfoImpl constructor implicitly, so inherited dynamic data
       * stays unset while the three vGPU values are stored.
       */
      public VmiopBackingInfoImpl(String vgpu, Long vgpuFramebufferSizeMB, Boolean migrateSupported)
      {
         this.vgpu = vgpu;
         this.vgpuFramebufferSizeMB = vgpuFramebufferSizeMB;
         this.migrateSupported = migrateSupported;
      }

      public String getVgpu()
      {
         return this.vgpu;
      }

      public void setVgpu(String vgpu)
      {
         this.vgpu = vgpu;
      }

      public Long getVgpuFramebufferSizeMB()
      {
         return this.vgpuFramebufferSizeMB;
      }

      public void setVgpuFramebufferSizeMB(Long vgpuFramebufferSizeMB)
      {
         this.vgpuFramebufferSizeMB = vgpuFramebufferSizeMB;
      }

      /**
       * Both this and getMigrateSupported read the same field, so either accessor returns an
       * identical result; toString uses this one.
       */
      public Boolean isMigrateSupported()
      {
         return this.migrateSupported;
      }

      /**
       * Second accessor for migrateSupported; it shares the field with isMigrateSupported, so the
       * two can never disagree.
       */
      public Boolean getMigrateSupported()
      {
         return this.migrateSupported;
      }

      public void setMigrateSupported(Boolean migrateSupported)
      {
         this.migrateSupported = migrateSupported;
      }

      @Override
      public String toString()
      {
         // Overrides the parent toString instead of extending it, repeating the dynamic entries
         // and then adding the three vGPU fields.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.VmiopBackingInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vgpu = ");
         objString.append(this.getVgpu());
         objString.append(",\n");
         objString.append("   ");
         objString.append("vgpuFramebufferSizeMB = ");
         objString.append(this.getVgpuFramebufferSizeMB());
         objString.append(",\n");
         objString.append("   ");
         objString.append("migrateSupported = ");
         // A null flag prints as "null", separate from an explicit false.
         objString.append(this.isMigrateSupported());
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The DvxBackingInfo <code>vim.vm.device.VirtualPCIPassthrough.DvxBackingInfo</code>
    * data object type holds a device class and its configuration parameters.
    */
   public static class DvxBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements DvxBackingInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * Free-form class name printed as-is; nothing here checks it.
       */
      private String deviceClass;

      /**
       * Option values kept by reference; any entry may be null and then prints as "null" in
       * toString.
       */
      private OptionValue[] configParams;

      public DvxBackingInfoImpl()
      {}

      /**
       * Inherited backing values go to the superclass; the device class and parameter array are
       * stored directly.
       */
      public DvxBackingInfoImpl(String deviceName, Boolean useAutoDetect, String deviceClass, OptionValue[] configParams)
      {
         super(deviceName, useAutoDetect);
         this.deviceClass = deviceClass;
         this.configParams = configParams;
      }

      public String getDeviceClass()
      {
         return this.deviceClass;
      }

      public void setDeviceClass(String deviceClass)
      {
         this.deviceClass = deviceClass;
      }

      public OptionValue[] getConfigParams()
      {
         return this.configParams;
      }

      public void setConfigParams(OptionValue[] configParams)
      {
         this.configParams = configParams;
      }

      @Override
      public String toString()
      {
         // Starts at 240 characters; long parameter lists make the builder grow.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.device.DvxBackingInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceName = ");
         objString.append(this.getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useAutoDetect = ");
         objString.append(this.isUseAutoDetect());
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceClass = ");
         objString.append(this.getDeviceClass());
         objString.append(",\n");
         objString.append("   ");
         objString.append("configParams = ");
         // Each option value is rendered by its own toString and indented under this block, one
         // per line with commas between.
         if(this.getConfigParams() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.option.OptionValue) [\n");
            for(int i = 0; i < this.getConfigParams().length; ++i)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getConfigParams()[i], true));
               if(i < this.getConfigParams().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * Renders the device fields inherited from VirtualDeviceImpl; the nested objects below print
    * through their own toString, so a backing from this file appears as its full block inside this
    * one.
    */
   @Override
   public String toString()
   {
      // The 400-character start covers the flat fields; a nested backing with device lists can
      // make the text much longer, and the builder grows.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.device.VirtualPCIPassthrough) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      // The key is a primitive int and always prints as a number.
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceInfo = ");
      if(this.getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backing = ");
      // A null backing prints "null"; otherwise the backing's own toString decides its layout, so
      // the same code shows any of the backing kinds defined above.
      if(this.getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectable = ");
      if(this.getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("slotInfo = ");
      if(this.getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerKey = ");
      // Boxed Integer values, so an unset controller key, unit number or NUMA node prints as
      // "null".
      objString.append(this.getControllerKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unitNumber = ");
      objString.append(this.getUnitNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaNode = ");
      objString.append(this.getNumaNode());
      // numaNode is the last entry, so the block closes with "\n}" and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
