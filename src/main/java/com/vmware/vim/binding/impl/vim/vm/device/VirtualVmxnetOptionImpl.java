/*
 * Vmxnet network card option set that keeps no fields of its own. The full constructor hands all
 * seventeen arguments, in order, to VirtualEthernetCardOptionImpl, and the no-argument constructor
 * leaves everything at the parent's defaults. The only behaviour this class adds is toString. It
 * reads each option back through the inherited getters and prints them one per line inside a
 * labelled block, with nested option objects and array elements passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnetOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualVmxnetOptionImpl
   extends VirtualEthernetCardOptionImpl
   implements VirtualVmxnetOption
{
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    *
    */
   public VirtualVmxnetOptionImpl() {
   }

   /**
    * hotRemoveSupported and vmDirectPathGen2Supported are boxed Boolean here, so a caller can pass
    * null; how null is stored is decided by the parent constructor. Argument order must match the
    * parent's list, because same-typed neighbours such as supportedOUI and macType would swap
    * silently.
    */
   public VirtualVmxnetOptionImpl(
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
      BoolOption uptCompatibilityEnabled)
   {
      // Nothing is checked or copied here, so arrays such as backingOption and licensingLimit
      // reach the parent as the caller's own references.
      super(
         type,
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
         numaSupported,
         supportedOUI,
         macType,
         wakeOnLanEnabled,
         vmDirectPathGen2Supported,
         uptCompatibilityEnabled
      );
   }

   @Override
   public String toString()
   {
      // Initial capacity only; the builder resizes if the text runs longer.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.vm.device.VirtualVmxnetOption) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // getDynamicProperty is called again for every length test and element access. The getter
         // must therefore return the same array throughout the loop for the count and the elements
         // to agree.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(
                StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true
                )
            );
            if (i < this.getDynamicProperty().length - 1) {
               // A comma follows all but the last element: with two elements, index 0 gets one and
               // index 1 does not.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getConnectOption(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getBusSlotOption(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append(
         "controllerType = "
      ).append(this.getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getAutoAssignController(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         // Backing options use the same array layout as dynamic properties, with each element's
         // text passed to StringUtil.indent with true.
         for (int i = 0; i < this.getBackingOption().length; ++i) {
            objString.append("      ").append(
                StringUtil.indent(
                    "" + this.getBackingOption()[i], true
                )
            );
            if (i < this.getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append(
         "defaultBackingOptionIndex = "
      ).append(this.getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // Licensing limits are plain strings appended without StringUtil.indent, and a null entry
         // prints as null.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; ++i) {
            objString.append("      ").append(
               this.getLicensingLimit()[i]
            );
            if (i < this.getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
      // Appended directly with no null check. If a getter returns a boxed value that is null,
      // StringBuilder writes the text null.
      objString.append("   ").append(
         "hotRemoveSupported = "
      ).append(this.isHotRemoveSupported()).append(",\n");
      objString.append("   ").append(
         "numaSupported = "
      ).append(this.isNumaSupported()).append(",\n");
      objString.append("   ").append("supportedOUI = ");
      if (this.getSupportedOUI() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getSupportedOUI(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("macType = ");
      if (this.getMacType() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getMacType(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("wakeOnLanEnabled = ");
      if (this.getWakeOnLanEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getWakeOnLanEnabled(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append(
         "vmDirectPathGen2Supported = "
      ).append(this.isVmDirectPathGen2Supported()).append(",\n");
      // uptCompatibilityEnabled is the final property, so the closing brace follows it with no
      // comma.
      objString.append("   ").append("uptCompatibilityEnabled = ");
      if (this.getUptCompatibilityEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getUptCompatibilityEnabled(), false
            )
         );
      }
      objString.append("\n}");

      return objString.toString();
   }
}
