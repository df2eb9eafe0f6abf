/*
 * Holds the configuration choices a network card device reports: five of its own option values on
 * top of the device option fields it inherits, plus four backing-option variants as nested
 * classes. The full constructor hands its first twelve arguments to the superclass in order and
 * stores the last five itself. The no-arg constructor leaves every own field null. Each toString
 * renders the inherited and own properties in a fixed order as an indented, brace-delimited block.
 * It writes "null" for absent references and nests each value's own string form through
 * StringUtil.indent, so nested option objects format themselves.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCardOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A mutable bean with no validation: setters and the full constructor store references exactly as
 * given, so callers share any option object they pass in.
 */
public class VirtualEthernetCardOptionImpl extends VirtualDeviceOptionImpl implements VirtualEthernetCardOption {
   private static final long serialVersionUID = 1L;

   private ChoiceOption supportedOUI;

   private ChoiceOption macType;

   private BoolOption wakeOnLanEnabled;

   /**
    * A wrapper Boolean rather than a primitive, so null stands for "not reported" and stays
    * distinct from false. toString prints it as "null".
    */
   private Boolean vmDirectPathGen2Supported;

   private BoolOption uptCompatibilityEnabled;

   public VirtualEthernetCardOptionImpl() {
   }

   /**
    * Arguments are forwarded by position. Several neighbours share a type (deprecated/plugAndPlay
    * are both boolean, hotRemoveSupported/numaSupported are both Boolean), so a swapped order
    * still compiles but silently stores values in the wrong fields.
    */
   public VirtualEthernetCardOptionImpl(
         TypeName type,
         VirtualDeviceOption.ConnectOption connectOption,
         VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType,
         BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption,
         Integer defaultBackingOptionIndex,
         String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         Boolean hotRemoveSupported,
         Boolean numaSupported,
         ChoiceOption supportedOUI,
         ChoiceOption macType,
         BoolOption wakeOnLanEnabled,
         Boolean vmDirectPathGen2Supported,
         BoolOption uptCompatibilityEnabled) {
      // The first twelve arguments must be passed in the superclass constructor's parameter order.
      // Only the last five are kept in this class.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported);
      this.supportedOUI = supportedOUI;
      this.macType = macType;
      this.wakeOnLanEnabled = wakeOnLanEnabled;
      this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }

   public ChoiceOption getSupportedOUI() {
      return this.supportedOUI;
   }

   public void setSupportedOUI(ChoiceOption supportedOUI) {
      this.supportedOUI = supportedOUI;
   }

   public ChoiceOption getMacType() {
      return this.macType;
   }

   public void setMacType(ChoiceOption macType) {
      this.macType = macType;
   }

   public BoolOption getWakeOnLanEnabled() {
      return this.wakeOnLanEnabled;
   }

   public void setWakeOnLanEnabled(BoolOption wakeOnLanEnabled) {
      this.wakeOnLanEnabled = wakeOnLanEnabled;
   }

   /**
    * Returns the same field as getVmDirectPathGen2Supported. Both the is- and get- forms exist,
    * and toString reads through the is- form.
    */
   public Boolean isVmDirectPathGen2Supported() {
      return this.vmDirectPathGen2Supported;
   }

   /**
    * Duplicate accessor for the same field. Changing one without the other would make the two
    * disagree.
    */
   public Boolean getVmDirectPathGen2Supported() {
      return this.vmDirectPathGen2Supported;
   }

   public void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported) {
      this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
   }

   public BoolOption getUptCompatibilityEnabled() {
      return this.uptCompatibilityEnabled;
   }

   public void setUptCompatibilityEnabled(BoolOption uptCompatibilityEnabled) {
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity. The builder grows as needed, since the full output is
      // usually far longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.VirtualEthernetCardOption) {\n");
      // No null check is needed here: StringBuilder.append writes the text "null" for a null
      // reference.
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Appends a comma after every element except the last. For two elements a and b this
         // gives "[", then "      a,", then "      b", then "   ]", one per line.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null array element into "null" instead of throwing.
            // Array elements are passed to indent with true, while single values below use false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      if (getType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getType(), false));
      }
      objString.append(",\n");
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
      objString.append("   ").append("controllerType = ");
      if (getControllerType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getControllerType(), false));
      }
      objString.append(",\n");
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
         objString.append("(VirtualDeviceOption.BackingOption) [\n");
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
      // An Integer appended directly, so an unset index prints as "null" rather than a number.
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex());
      objString.append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLicensingLimit()[i], true));
            if (i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // deprecated and plugAndPlay are primitives and always print true or false. The two Boolean
      // properties that follow can print "null".
      objString.append("   ").append("deprecated = ").append(isDeprecated());
      objString.append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay());
      objString.append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported());
      objString.append(",\n");
      objString.append("   ").append("numaSupported = ").append(isNumaSupported());
      objString.append(",\n");
      // From here on the block prints this class's own fields, in the same order as the
      // constructor parameters.
      objString.append("   ").append("supportedOUI = ");
      if (getSupportedOUI() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSupportedOUI(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("macType = ");
      if (getMacType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMacType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("wakeOnLanEnabled = ");
      if (getWakeOnLanEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getWakeOnLanEnabled(), false));
      }
      objString.append(",\n");
      // Appended without a branch because StringBuilder renders a null Boolean as "null".
      objString.append("   ").append("vmDirectPathGen2Supported = ").append(isVmDirectPathGen2Supported());
      objString.append(",\n");
      objString.append("   ").append("uptCompatibilityEnabled = ");
      if (getUptCompatibilityEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUptCompatibilityEnabled(), false));
      }
      // The last property gets no trailing comma. A field added after it needs a ",\n" inserted
      // before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Adds no state of its own. The constructor forwards type and autoDetectAvailable to the
    * device-backing superclass, and toString prints just those plus the dynamic fields.
    */
   public static class NetworkBackingOptionImpl extends VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements VirtualEthernetCardOption.NetworkBackingOption {
      private static final long serialVersionUID = 1L;

      public NetworkBackingOptionImpl() {
      }

      public NetworkBackingOptionImpl(
            TypeName type,
            BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // Only this header label separates its output from LegacyNetworkBackingOptionImpl, whose
         // fields and layout are identical.
         objString.append("(vim.vm.device.VirtualEthernetCardOption.NetworkBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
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
         objString.append("   ").append("type = ");
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append(",\n");
         // autoDetectAvailable comes from the device-backing superclass. The two backing variants
         // that extend the plain backing option have no such line.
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
    * Extends the plain backing option rather than the device-backing one, so it carries only a
    * type. Its constructor forwards that single value.
    */
   public static class OpaqueNetworkBackingOptionImpl extends VirtualDeviceOptionImpl.BackingOptionImpl implements VirtualEthernetCardOption.OpaqueNetworkBackingOption {
      private static final long serialVersionUID = 1L;

      public OpaqueNetworkBackingOptionImpl() {
      }

      public OpaqueNetworkBackingOptionImpl(
            TypeName type) {
         super(type);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualEthernetCardOption.OpaqueNetworkBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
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
         objString.append("   ").append("type = ");
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         // type is the final property here, so the block closes without a trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same shape as NetworkBackingOptionImpl, with type and autoDetectAvailable forwarded to the
    * device-backing superclass. Only the class and its printed label differ.
    */
   public static class LegacyNetworkBackingOptionImpl extends VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements VirtualEthernetCardOption.LegacyNetworkBackingOption {
      private static final long serialVersionUID = 1L;

      public LegacyNetworkBackingOptionImpl() {
      }

      public LegacyNetworkBackingOptionImpl(
            TypeName type,
            BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualEthernetCardOption.LegacyNetworkBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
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
         objString.append("   ").append("type = ");
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append(",\n");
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
    * Same shape as OpaqueNetworkBackingOptionImpl: a plain backing option whose only property
    * besides the dynamic fields is its type.
    */
   public static class DistributedVirtualPortBackingOptionImpl extends VirtualDeviceOptionImpl.BackingOptionImpl implements VirtualEthernetCardOption.DistributedVirtualPortBackingOption {
      private static final long serialVersionUID = 1L;

      public DistributedVirtualPortBackingOptionImpl() {
      }

      public DistributedVirtualPortBackingOptionImpl(
            TypeName type) {
         super(type);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualEthernetCardOption.DistributedVirtualPortBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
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
         objString.append("   ").append("type = ");
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         // Closes the block straight after type, matching the two-property layout of the other
         // plain backing variants.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
