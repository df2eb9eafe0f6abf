/*
 * Holds the state of a controller device: the common device fields go to the superclass
 * constructor, and this class adds a bus number and an int array of device keys. A controller can
 * be built empty and filled through setters, or filled at once through the full constructor.
 * toString lists all inherited fields and then the two added ones in the same brace-and-indent
 * format as the other device records.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VirtualController</code> data object is a base type for controller
 * devices and contains properties common to all controllers.
 */
public class VirtualControllerImpl
      extends VirtualDeviceImpl
      implements VirtualController {

   /**
    * A fixed serialization version keeps serialized controllers compatible while the field layout
    * stays the same.
    */
   private static final long serialVersionUID = 1L;
   /**
    * A primitive int, so an empty-built controller reports bus 0 rather than null.
    */
   private int busNumber;
   /**
    * Stays null until set; toString tells null apart from an empty array.
    */
   private int[] device;

   /**
    * busNumber starts at 0, device starts null, and the inherited fields stay unset.
    */
   public VirtualControllerImpl() {
   }

   /**
    * The first eight parameters follow the superclass constructor's order; busNumber and device
    * are stored locally.
    */
   public VirtualControllerImpl(
      final int key,
      final Description deviceInfo,
      final VirtualDevice.BackingInfo backing,
      final VirtualDevice.ConnectInfo connectable,
      final VirtualDevice.BusSlotInfo slotInfo,
      final Integer controllerKey,
      final Integer unitNumber,
      final Integer numaNode,
      final int busNumber,
      final int[] device) {
      // controllerKey, unitNumber and numaNode are all Integer, so swapping them compiles but
      // stores the wrong values.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey,
         unitNumber, numaNode);
      this.busNumber = busNumber;
      // The array reference is stored as given; later changes to the caller's array show through
      // this controller.
      this.device = device;
   }

   /**
    * The bus number associated with this controller.
    */
   @Override
   public int getBusNumber() {
      return this.busNumber;
   }
   @Override
   public void setBusNumber(final int busNumber ) {
      this.busNumber = busNumber;
   }

   /**
    * Keys of the devices that are connected to this controller.
    */
   @Override
   public int[] getDevice() {
      // Returns the same array that is stored, so changing an element here changes the
      // controller's device list.
      return this.device;
   }
   @Override
   public void setDevice(final int[] device ) {
      // Replaces the whole reference; null is accepted and prints as device = null.
      this.device = device;
   }

   @Override
   public String toString() {
      // The capacity of 480 is only a starting size; the builder grows for longer output.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vm.device.VirtualController) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backing = ");
      if (getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectable = ");
      if (getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("slotInfo = ");
      if (getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerKey = ");
      objString.append(getControllerKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unitNumber = ");
      objString.append(getUnitNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaNode = ");
      objString.append(getNumaNode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("busNumber = ");
      objString.append(getBusNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // A null device array prints as bare null; an empty one prints a tagged bracket block with
      // no entries.
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; ++i) {
            objString.append("      ");
            // Keys are plain ints, so they are appended directly without StringUtil.indent. Keys 3
            // and 7 print "3," and "7" on separate lines.
            objString.append(getDevice()[i]);
            if (i < getDevice().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // device is the last field, so the listing closes with the brace on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
