package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundBlaster16;

/**
 * Sound Blaster 16 device with no fields of its own. Key, backing, connection, slot and placement
 * data are all held by the superclass chain.
 */
public class VirtualSoundBlaster16Impl extends VirtualSoundCardImpl implements VirtualSoundBlaster16 {

   /**
    * Fixed so that earlier serialized instances still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public VirtualSoundBlaster16Impl() {}

   /**
    * <p>
    * Parameterized constructor.
    * </p>
    * @param key Unique management key for this device in the virtual machine.
    * @param deviceInfo User-friendly information about the device.
    * @param backing Information about how the virtual device is backed in the
    * host.
    * @param connectable
    * @param slotInfo Information for how the device is exposed to the guest OS.
    * @param controllerKey Controller key of the controller the device is
    * attached to.
    * @param unitNumber Unit or port number within the controller on the virtual
    * machine.
    * @param numaNode NUMA node this device is connected to.
    */
   public VirtualSoundBlaster16Impl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode) {
      // Order must match the superclass. controllerKey, unitNumber and numaNode are all Integer,
      // so a swap compiles and silently exchanges them.
      super(key,
          deviceInfo,
          backing,
          connectable,
          slotInfo,
          controllerKey,
          unitNumber,
          numaNode);




   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Starting capacity only; the builder grows if the nested backing or deviceInfo output is
      // longer.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.device.VirtualSoundBlaster16) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if( getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      // key is a primitive int and always prints a number, never "null".
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceInfo = ");
      if( getDeviceInfo() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backing = ");
      if( getBacking() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectable = ");
      if( getConnectable() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("slotInfo = ");
      if( getSlotInfo() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerKey = ");
      // The three Integer fields are appended without a null branch, so unset values print "null".
      objString.append(getControllerKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unitNumber = ");
      objString.append(getUnitNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaNode = ");
      objString.append(getNumaNode());
      // numaNode is the last field and gets no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
