/*
 * Provides the serializable implementation of the PCI passthrough device option, together with
 * seven nested backing option classes. Two of those classes, VmiopBackingOptionImpl and
 * DvxBackingOptionImpl, add fields of their own. Every other value lives in fields inherited from
 * VirtualDeviceOptionImpl or its nested bases. Instances are created either empty or in one step,
 * through constructors that pass their arguments up to the parent constructor. Each class
 * overrides toString to print its fields in a fixed order as a brace-enclosed block headed by its
 * type label. Nested objects are printed through their own toString and passed through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.StringOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no state of its own beyond serialVersionUID. Type, connect and bus slot options, backing
 * options, licensing limits and the flags all live in VirtualDeviceOptionImpl, and this class
 * supplies only constructors and the text rendering.
 */
public class VirtualPCIPassthroughOptionImpl extends VirtualDeviceOptionImpl
      implements VirtualPCIPassthroughOption {

   /**
    * Fixed stream version for Java serialization. Changing it makes instances written under the
    * old value fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at whatever the parent no-arg constructor sets.
    */
   public VirtualPCIPassthroughOptionImpl() {
      super();
   }

   public VirtualPCIPassthroughOptionImpl(
         TypeName type,
         com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
         com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType,
         com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
         com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
         java.lang.Integer defaultBackingOptionIndex,
         java.lang.String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         boolean hotRemoveSupported,
         java.lang.Boolean numaSupported) {
      // Arguments pass through positionally in declaration order, so this list must stay in step
      // with the parent constructor's parameters. Swapping two of the same type, such as the
      // booleans deprecated, plugAndPlay and hotRemoveSupported, would still compile but store
      // each value in the wrong field.
      super(type,
            connectOption,
            busSlotOption,
            controllerType,
            autoAssignController,
            backingOption,
            defaultBackingOptionIndex,
            licensingLimit,
            deprecated,
            plugAndPlay,
            hotRemoveSupported,
            numaSupported);
   }

   /**
    * Carries only type and autoDetectAvailable, both held by
    * VirtualDeviceOptionImpl.DeviceBackingOptionImpl. Its only additions are the
    * passthrough-specific interface and its own label in toString.
    */
   public static class DeviceBackingOptionImpl extends
         VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements
         VirtualPCIPassthroughOption.DeviceBackingOption {

      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl() {
         super();
      }

      /**
       * Both values are stored by the parent, and either may be null; toString checks
       * autoDetectAvailable before indenting it.
       */
      public DeviceBackingOptionImpl(TypeName type, BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         // The capacity is only an initial sizing hint; StringBuilder grows as needed, so long
         // dynamic property lists still print in full.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.DeviceBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as null. An empty array prints the opening "[" line followed
         // directly by the indented "]", with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line, with a comma after every element except the last;
            // for two properties, the first line ends in "," and the second does not.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with the empty string calls the element's toString and yields the
               // text null for a null element instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The type is appended as an object, so a null type prints as null rather than failing.
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            // Single nested values go through StringUtil.indent with false, whereas array elements
            // above use true.
            objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         // No comma precedes the closing brace, so the last field line has no trailing separator.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Extends the plain BackingOptionImpl, not DeviceBackingOptionImpl, so it has no
    * autoDetectAvailable and its text ends after the type field.
    */
   public static class PluginBackingOptionImpl extends VirtualDeviceOptionImpl.BackingOptionImpl
         implements VirtualPCIPassthroughOption.PluginBackingOption {

      private static final long serialVersionUID = 1L;

      public PluginBackingOptionImpl() {
         super();
      }

      /**
       * Only the type is kept, and the parent stores it.
       */
      public PluginBackingOptionImpl(TypeName type) {
         super(type);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.device.PluginBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         // The type is the last field here, so no comma follows it.
         objString.append("   ").append("type = ").append(getType());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * As a PluginBackingOptionImpl subclass it is also a PluginBackingOption. It adds a vgpu choice
    * and an instance count to the type.
    */
   public static class VmiopBackingOptionImpl extends PluginBackingOptionImpl
         implements VirtualPCIPassthroughOption.VmiopBackingOption {

      private static final long serialVersionUID = 1L;
      /**
       * The virtual GPU types available for configuration.
       */
      private StringOption vgpu;
      /**
       * The max instances on the device for the specified vgpu type.
       */
      private int maxInstances;

      /**
       * Leaves vgpu null and maxInstances 0 until they are set, and toString shows exactly those
       * values.
       */
      public VmiopBackingOptionImpl() {
         super();
      }

      /**
       * Stores both values exactly as given, with no check on vgpu or on the range of
       * maxInstances.
       */
      public VmiopBackingOptionImpl(TypeName type, StringOption vgpu, int maxInstances) {
         super(type);
         this.vgpu = vgpu;
         this.maxInstances = maxInstances;
      }

      public StringOption getVgpu() {
         return this.vgpu;
      }

      public void setVgpu(StringOption vgpu) {
         this.vgpu = vgpu;
      }

      public int getMaxInstances() {
         return this.maxInstances;
      }

      public void setMaxInstances(int maxInstances) {
         this.maxInstances = maxInstances;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         // Replaces the parent rendering entirely, repeating the dynamic fields and the type, so
         // the subclass label and both extra fields appear in a single block.
         objString.append("(vim.vm.device.VmiopBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         // The comma after the type is needed here, unlike in the parent's rendering, because vgpu
         // and maxInstances follow.
         objString.append("   ").append("vgpu = ");
         if (getVgpu() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVgpu(), false));
         }
         objString.append(",\n");
         // maxInstances is a primitive int, so no null branch is needed and an unset value prints
         // as 0.
         objString.append("   ").append("maxInstances = ").append(getMaxInstances());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same fields and rendering as DeviceBackingOptionImpl above; only the implemented interface
    * and the label in toString differ.
    */
   public static class DynamicBackingOptionImpl extends
         VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements
         VirtualPCIPassthroughOption.DynamicBackingOption {

      private static final long serialVersionUID = 1L;

      public DynamicBackingOptionImpl() {
         super();
      }

      public DynamicBackingOptionImpl(TypeName type, BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.DynamicBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds deviceClass to the two inherited fields, and toString prints it after
    * autoDetectAvailable with its own null check.
    */
   public static class DvxBackingOptionImpl extends
         VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements
         VirtualPCIPassthroughOption.DvxBackingOption {

      private static final long serialVersionUID = 1L;
      /**
       * Stores the host device class.
       */
      private StringOption deviceClass;

      public DvxBackingOptionImpl() {
         super();
      }

      /**
       * Passes type and autoDetectAvailable to the parent and keeps deviceClass here as given,
       * null included.
       */
      public DvxBackingOptionImpl(TypeName type, BoolOption autoDetectAvailable,
                                  StringOption deviceClass) {
         super(type, autoDetectAvailable);
         this.deviceClass = deviceClass;
      }

      public StringOption getDeviceClass() {
         return this.deviceClass;
      }

      public void setDeviceClass(StringOption deviceClass) {
         this.deviceClass = deviceClass;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.DvxBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         // A comma is needed after autoDetectAvailable here, unlike in the classes without extra
         // fields, because deviceClass still follows.
         objString.append(",\n");
         objString.append("   ").append("deviceClass = ");
         if (getDeviceClass() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDeviceClass(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same fields and rendering as DeviceBackingOptionImpl; only the implemented interface and the
    * label printed by toString differ.
    */
   public static class VendorDeviceGroupBackingOptionImpl extends
         VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements
         VirtualPCIPassthroughOption.VendorDeviceGroupBackingOption {

      private static final long serialVersionUID = 1L;

      public VendorDeviceGroupBackingOptionImpl() {
         super();
      }

      public VendorDeviceGroupBackingOptionImpl(TypeName type, BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VendorDeviceGroupBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same fields and rendering as DeviceBackingOptionImpl; only the implemented interface and the
    * label printed by toString differ.
    */
   public static class UserDeviceGroupBackingOptionImpl extends
         VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements
         VirtualPCIPassthroughOption.UserDeviceGroupBackingOption {

      private static final long serialVersionUID = 1L;

      public UserDeviceGroupBackingOptionImpl() {
         super();
      }

      public UserDeviceGroupBackingOptionImpl(TypeName type, BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.UserDeviceGroupBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Prints every inherited option field in the order the full constructor takes them. Nested
    * objects are indented, and arrays are shown one element per line.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.device.VirtualPCIPassthroughOption) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Uses the same layout as the nested classes: one element per line, with commas only
         // between elements.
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
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      // controllerType is appended directly without indenting, like the type above, because it is
      // a single TypeName value rather than a nested block.
      objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         // Each element prints through its own runtime toString. For example, a
         // VmiopBackingOptionImpl in this array shows its VmiopBackingOption label along with its
         // vgpu and maxInstances fields.
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // If the getter returns null, StringBuilder.append(Object) prints null rather than failing.
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // Entries are plain strings appended raw under the (PROPPATH) label, without
         // StringUtil.indent; a null entry prints as null.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The four flags close the block, and only numaSupported, being last, has no trailing comma.
      objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
      objString.append("   ").append("numaSupported = ").append(isNumaSupported());
      objString.append("\n}");
      return objString.toString();
   }
}
