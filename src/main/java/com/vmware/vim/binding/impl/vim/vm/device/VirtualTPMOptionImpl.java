/*
 * Describes the configurable choices for one device type by adding a supportedFirmware string
 * array to the option values held by VirtualDeviceOptionImpl. The full constructor forwards the
 * twelve shared option values to the superclass and stores the array itself. The getter and setter
 * pass the same array reference in and out. toString prints inherited and own values in a fixed
 * order as one labelled block, using the same null-or-bracketed-list form for every array.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualTPMOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualTPMOptionImpl
                     extends VirtualDeviceOptionImpl
                     implements VirtualTPMOption
{
   /**
    * Fixed serialVersionUID so the serialized class identity does not depend on a computed
    * default.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Null until set; toString prints null for a null array, and a bracketed empty list for a
    * zero-length one.
    */
   private String[] supportedFirmware;
   
   /**
    * Leaves supportedFirmware and all inherited values at their Java defaults for setter-based
    * population.
    */
   public VirtualTPMOptionImpl()
   {  
   }
   
   public VirtualTPMOptionImpl(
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
      boolean hotRemoveSupported,
      Boolean numaSupported,
      String[] supportedFirmware)
   {
      // The twelve shared option values are forwarded unchanged and in the order received; only
      // supportedFirmware is kept in this class.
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
      // Stores the caller's array reference directly with no copy or check, so null and empty
      // arrays are both accepted.
      this.supportedFirmware = supportedFirmware;
   }
   
   @Override
   public String[] getSupportedFirmware()
   {
      // Returns the stored array itself; changing its elements changes what toString later prints.
      return this.supportedFirmware;
   }
   
   @Override
   public void setSupportedFirmware(String[] supportedFirmware)
   {
      // Replaces the reference outright; passing null makes toString print null for this property.
      this.supportedFirmware = supportedFirmware;
   }
   
   @Override
   public String toString()
   {
      // Starting capacity only; StringBuilder expands as needed for long lists.
      StringBuilder objString = new StringBuilder(600);

      objString.append("(vim.vm.device.VirtualTPMOption) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
            if (i < this.getDynamicProperty().length-1)
            {
               objString.append(",");
            }
   
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("connectOption = ");
      if (this.getConnectOption() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getConnectOption(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("busSlotOption = ");
      if (this.getBusSlotOption() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("controllerType = ");
      objString.append(this.getControllerType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("autoAssignController = ");
      if (this.getAutoAssignController() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingOption = ");
      if (this.getBackingOption() == null)
      {
         objString.append("null");
      }
      else
      {
         // Each backing option is turned into text with "" + element, which calls its toString,
         // and is then indented with StringUtil.indent so nested blocks sit under the list.
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getBackingOption()[i], true));

            if (i < this.getBackingOption().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("defaultBackingOptionIndex = ");
      // Appended without a null branch; a null reference from the getter becomes the text null.
      objString.append(this.getDefaultBackingOptionIndex());
      objString.append(",\n");

      objString.append("   ");
      objString.append("licensingLimit = ");
      if (this.getLicensingLimit() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; i++)
         {
            objString.append("      ");
            objString.append(this.getLicensingLimit()[i]);

            if (i < this.getLicensingLimit().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("deprecated = ");
      objString.append(this.isDeprecated());
      objString.append(",\n");

      objString.append("   ");
      objString.append("plugAndPlay = ");
      objString.append(this.isPlugAndPlay());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hotRemoveSupported = ");
      objString.append(this.isHotRemoveSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("numaSupported = ");
      objString.append(this.isNumaSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("supportedFirmware = ");
      if (this.getSupportedFirmware() == null)
      {
         objString.append("null");
      }
      else
      {
         // Firmware strings are appended raw under the STRING label: two entries x and y give "
         // x," and "      y" on separate lines, then "   ]".
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getSupportedFirmware().length; i++)
         {
            objString.append("      ");
            objString.append(this.getSupportedFirmware()[i]);

            if (i < this.getSupportedFirmware().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // supportedFirmware is the last property, so the block ends with a newline and brace; any
      // property added after it must bring back the comma terminator here.
      objString.append("\n}");

      return objString.toString();
   }
}
