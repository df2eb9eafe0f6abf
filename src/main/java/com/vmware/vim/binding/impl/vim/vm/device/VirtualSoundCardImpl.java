/*
 * Represents a virtual sound card as a data object that holds no fields of its own, so both
 * constructors pass every value to VirtualDeviceImpl and all reads go through the inherited
 * getters. The nested DeviceBackingInfoImpl does the same for a backing made of a device name and
 * an auto-detect flag. Each class overrides toString to print its inherited properties as a braced
 * block with one field per line. When a backing is set, the card's toString embeds that backing's
 * own text, so a backing of the nested type prints inside the card's block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualSoundCardImpl extends VirtualDeviceImpl implements  VirtualSoundCard  
{
   private static final long serialVersionUID = 1L;

   /**
    * Creates a card with every inherited property unset, to be filled in through the inherited
    * setters.
    */
   public VirtualSoundCardImpl()
   {
      super();
   }

   /**
    * Nothing is stored here: all eight values go to the VirtualDeviceImpl constructor in the same
    * order. Key is the only primitive and so always has a value; the Integer arguments may be
    * null.
    */
   public VirtualSoundCardImpl(
               int key,
               Description deviceInfo,
               VirtualDevice.BackingInfo backing,
               VirtualDevice.ConnectInfo connectable,
               VirtualDevice.BusSlotInfo slotInfo,
               Integer controllerKey,
               Integer unitNumber,
               Integer numaNode)
   {
      super(key,
               deviceInfo,
               backing,
               connectable,
               slotInfo,
               controllerKey,
               unitNumber,
               numaNode
      );
   }

   public static class DeviceBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements  VirtualSoundCard.DeviceBackingInfo  
   {
      private static final long serialVersionUID = 1L;

      public DeviceBackingInfoImpl()
      {
      }

      /**
       * Both values are kept by the parent backing class; useAutoDetect is a Boolean, so it may be
       * null, and toString then prints null.
       */
      public DeviceBackingInfoImpl(
                  String deviceName,
                  Boolean useAutoDetect)
      {
         super(deviceName,
               useAutoDetect
         );
      }

      @Override
      public String toString() {
         // 160 is only the starting capacity; the builder grows when the dynamic properties or the
         // device name make the text longer.
         StringBuilder objString = new StringBuilder(160);
         // The header is fixed text and does not change with the runtime class of the object.
         objString.append("(vim.vm.device.DeviceBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array prints an opening and a
         // closing bracket with nothing between them.
         if (getDynamicProperty() == null)
             objString.append("null");
         else {
             objString.append("(vmodl.DynamicProperty) [\n");
             // Each element is converted with "" + element, so a null element prints as null. It
             // is then passed through StringUtil.indent with the flag true. A comma follows every
             // element except the last: for three elements, commas follow indices 0 and 1 only.
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1)
                     objString.append(",");
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         // The last field closes the block with a newline and a brace instead of a comma.
         objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append("\n}");
         return objString.toString();
      }
   }

   public String toString() {
      // The starting capacity of 400 allows for the nested device info, backing, connectable and
      // slot blocks; longer text simply grows the builder.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.device.VirtualSoundCard) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
          objString.append("null");
      else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Key is a primitive int, so it always prints a number. The Integer fields below print null
      // when unset.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      // Each nested object is checked for null first, so a missing value prints as null. Otherwise
      // its toString text goes through StringUtil.indent with the flag false and is appended right
      // after the field name.
      if (getDeviceInfo() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (getBacking() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (getConnectable() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append("\n}");
      return objString.toString();
   }
}
