package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object class.
 * @vmodl vim.vm.device.VirtualE1000
 */
public class VirtualE1000Impl extends VirtualEthernetCardImpl implements VirtualE1000 {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor. Sets fields to their default values.
    */
   public VirtualE1000Impl() {
   }

   /**
    * Fully initializing constructor. Sets fields as specified.
    * @param key Sets the value of {@link VirtualDeviceImpl#getKey()}.
    * @param deviceInfo Sets the value of {@link VirtualDeviceImpl#getDeviceInfo()}.
    * @param backing Sets the value of {@link VirtualDeviceImpl#getBacking()}.
    * @param connectable Sets the value of {@link VirtualDeviceImpl#getConnectable()}.
    * @param slotInfo Sets the value of {@link VirtualDeviceImpl#getSlotInfo()}.
    * @param controllerKey Sets the value of {@link VirtualDeviceImpl#getControllerKey()}.
    * @param unitNumber Sets the value of {@link VirtualDeviceImpl#getUnitNumber()}.
    * @param numaNode Sets the value of {@link VirtualDeviceImpl#getNumaNode()}.
    * @param addressType Sets the value of {@link VirtualEthernetCardImpl#getAddressType()}.
    * @param macAddress Sets the value of {@link VirtualEthernetCardImpl#getMacAddress()}.
    * @param wakeOnLanEnabled Sets the value of {@link VirtualEthernetCardImpl#isWakeOnLanEnabled()}.
    * @param resourceAllocation Sets the value of {@link VirtualEthernetCardImpl#getResourceAllocation()}.
    * @param externalId Sets the value of {@link VirtualEthernetCardImpl#getExternalId()}.
    * @param uptCompatibilityEnabled Sets the value of {@link VirtualEthernetCardImpl#isUptCompatibilityEnabled()}.
    */
   public VirtualE1000Impl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable, VirtualDevice.BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, Integer numaNode, String addressType, String macAddress, Boolean wakeOnLanEnabled, VirtualEthernetCard.ResourceAllocation resourceAllocation, String externalId, Boolean uptCompatibilityEnabled) {
      // Declares no fields of its own. All fourteen arguments go to VirtualEthernetCardImpl
      // unchanged and in the same order, so all state and accessors are inherited.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, addressType, macAddress, wakeOnLanEnabled, resourceAllocation, externalId, uptCompatibilityEnabled);
   }

   /**
    * Generates a string representation of this object.
    * @return String representation.
    */
   @Override()
   public String toString() {
      // Every inherited field is repeated here instead of calling a parent toString. A field added
      // to VirtualDeviceImpl or VirtualEthernetCardImpl stays out of this output until it is added
      // here. 640 is only a starting capacity.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.vm.device.VirtualE1000) {\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicType = "); //$NON-NLS-1$
      objString.append(getDynamicType());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicProperty = "); //$NON-NLS-1$
      if (getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {

         // Render array type vmodl.DynamicProperty"
         objString.append("(vmodl.DynamicProperty) [\n"); //$NON-NLS-1$
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true)); //$NON-NLS-1$
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      // Fields print in constructor-parameter order: the device fields first, then the Ethernet
      // card fields.
      objString.append("key = "); //$NON-NLS-1$
      // key arrives through the constructor as an int, so it is appended with no null check.
      objString.append(getKey());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("deviceInfo = "); //$NON-NLS-1$
      if (getDeviceInfo() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent(getDeviceInfo() + "", false)); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("backing = "); //$NON-NLS-1$
      if (getBacking() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent(getBacking() + "", false)); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("connectable = "); //$NON-NLS-1$
      if (getConnectable() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent(getConnectable() + "", false)); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("slotInfo = "); //$NON-NLS-1$
      if (getSlotInfo() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent(getSlotInfo() + "", false)); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("controllerKey = "); //$NON-NLS-1$
      // controllerKey, unitNumber and numaNode are Integer and may be null. append(Object) prints
      // "null" for them without a branch.
      objString.append(getControllerKey());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("unitNumber = "); //$NON-NLS-1$
      objString.append(getUnitNumber());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("numaNode = "); //$NON-NLS-1$
      objString.append(getNumaNode());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("addressType = "); //$NON-NLS-1$
      objString.append(getAddressType());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("macAddress = "); //$NON-NLS-1$
      objString.append(getMacAddress());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("wakeOnLanEnabled = "); //$NON-NLS-1$
      // wakeOnLanEnabled is a Boolean, so an unset value prints as "null" rather than "false".
      objString.append(isWakeOnLanEnabled());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("resourceAllocation = "); //$NON-NLS-1$
      // resourceAllocation is a nested object, so a non-null value is rendered through its own
      // toString and indented.
      if (getResourceAllocation() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent(getResourceAllocation() + "", false)); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("externalId = "); //$NON-NLS-1$
      objString.append(getExternalId());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("uptCompatibilityEnabled = "); //$NON-NLS-1$
      // uptCompatibilityEnabled is the last field, so its line ends without a comma before the
      // closing brace.
      objString.append(isUptCompatibilityEnabled());
      objString.append("\n"); //$NON-NLS-1$

      objString.append("}"); //$NON-NLS-1$
      return objString.toString();
   }

}
