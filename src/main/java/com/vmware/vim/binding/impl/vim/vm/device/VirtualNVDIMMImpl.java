/*
 * Models an NVDIMM virtual device by adding a required capacity and an optional configured
 * capacity, both in megabytes, to the inherited device fields. The nested BackingInfoImpl extends
 * the file-backing type with a parent reference of the same backing type, so backings can form a
 * chain ending where parent is null, plus a change identifier string. Each class forwards the
 * shared fields to its superclass constructor and stores its own fields directly. Each toString
 * renders an indented block that calls toString on nested objects, so printing a device prints its
 * backing, and that backing prints its parent in turn.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class VirtualNVDIMMImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl implements com.vmware.vim.binding.vim.vm.device.VirtualNVDIMM {

   /**
    * Fixed serialization version shared by no other class here; changing it breaks reading
    * previously serialized devices.
    */
   private static final long serialVersionUID = 1L;
   /**
    * A primitive long, so it can never be null and is 0 after the no-argument constructor.
    */
   private long capacityInMB;
   /**
    * A boxed Long, unlike capacityInMB, so it may be null; toString then prints null.
    */
   private java.lang.Long configuredCapacityInMB;

   /**
    * Static nested class, so a backing can be created without any enclosing device instance.
    */
   public static class BackingInfoImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.FileBackingInfoImpl implements com.vmware.vim.binding.vim.vm.device.VirtualNVDIMM.BackingInfo {

      private static final long serialVersionUID = 1L;
      /**
       * Links to another backing of the same type; following parent repeatedly walks the chain
       * until a null is reached.
       */
      private com.vmware.vim.binding.vim.vm.device.VirtualNVDIMM.BackingInfo parent;
      /**
       * Stored as given; null is allowed and prints as null.
       */
      private java.lang.String changeId;

      /**
       * Leaves fileName, datastore, backingObjectId, parent and changeId unset for later setters.
       */
      public BackingInfoImpl() {
      }

      public BackingInfoImpl(
         java.lang.String fileName,
         com.vmware.vim.binding.vmodl.ManagedObjectReference datastore,
         java.lang.String backingObjectId,
         com.vmware.vim.binding.vim.vm.device.VirtualNVDIMM.BackingInfo parent,
         java.lang.String changeId) {
         // The three file-backing fields go to the parent; only parent and changeId are kept here.
         super(fileName,datastore,backingObjectId);
         this.parent = parent;
         this.changeId = changeId;
      }

      public com.vmware.vim.binding.vim.vm.device.VirtualNVDIMM.BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(com.vmware.vim.binding.vim.vm.device.VirtualNVDIMM.BackingInfo parent) {
         this.parent = parent;
      }

      public java.lang.String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(java.lang.String changeId) {
         this.changeId = changeId;
      }

      public String toString() {
         // 280 is a capacity hint; a deep parent chain produces far longer text and the builder
         // grows to fit.
         StringBuilder objString = new StringBuilder(280);

         objString.append("(vim.vm.device.BackingInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fileName = ");
         // fileName and backingObjectId are strings appended raw; a null value prints as null.
         objString.append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         // datastore is a managed-object reference printed through its own toString inside indent.
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ");
         objString.append(this.getBackingObjectId()).append(",\n");
         objString.append("   ").append("parent = ");
         // Recurses into the parent's toString, and each level is passed through indent again, so
         // one parent level yields a nested block inside this one, two levels a block inside that.
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getParent(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("changeId = ");
         // changeId is the last field, so it ends with a bare newline and no comma.
         objString.append(this.getChangeId()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Empty device: capacityInMB reads 0 and configuredCapacityInMB reads null until set.
    */
   public VirtualNVDIMMImpl() {
   }

   public VirtualNVDIMMImpl(
      int key,
      com.vmware.vim.binding.vim.Description deviceInfo,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
      java.lang.Integer controllerKey,
      java.lang.Integer unitNumber,
      java.lang.Integer numaNode,
      long capacityInMB,
      java.lang.Long configuredCapacityInMB) {
      // The eight common device fields go to the superclass; the two capacity values are kept
      // here.
      super(key,deviceInfo,backing,connectable,slotInfo,controllerKey,unitNumber,numaNode);
      this.capacityInMB = capacityInMB;
      this.configuredCapacityInMB = configuredCapacityInMB;
   }

   public long getCapacityInMB() {
      return this.capacityInMB;
   }

   /**
    * No range check is made, so zero or negative values are stored as given.
    */
   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   public java.lang.Long getConfiguredCapacityInMB() {
      return this.configuredCapacityInMB;
   }

   /**
    * Accepts null, which getConfiguredCapacityInMB then returns unchanged.
    */
   public void setConfiguredCapacityInMB(java.lang.Long configuredCapacityInMB) {
      this.configuredCapacityInMB = configuredCapacityInMB;
   }

   public String toString() {
      // 480 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.vm.device.VirtualNVDIMM) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null");
      } else {
         // If the backing is a BackingInfoImpl, its own toString runs here, so the parent chain
         // appears nested inside this field.
         objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerKey = ");
      objString.append(this.getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ");
      objString.append(this.getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ");
      objString.append(this.getNumaNode()).append(",\n");
      objString.append("   ").append("capacityInMB = ");
      // The long prints as plain digits, so 1024 gives "capacityInMB = 1024,".
      objString.append(this.getCapacityInMB()).append(",\n");
      objString.append("   ").append("configuredCapacityInMB = ");
      // Last field: a null configured capacity prints as null and is followed by a bare newline
      // before the brace.
      objString.append(this.getConfiguredCapacityInMB()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
