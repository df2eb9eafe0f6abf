/*
 * Vmxnet virtual network card that adds no state of its own: every value lives in the
 * VirtualEthernetCardImpl superclass. The full constructor forwards all fourteen arguments to that
 * superclass unchanged and in order, and the no-argument constructor leaves everything at the
 * parent's defaults. toString reads each property back through the inherited getters and writes
 * them one per line inside a labelled block, nesting complex values and listing dynamic properties
 * as an array.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualVmxnetImpl
   extends VirtualEthernetCardImpl
   implements VirtualVmxnet
{
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    *
    */
   public VirtualVmxnetImpl() {
   }

   /**
    * Several neighbouring parameters share a type. controllerKey, unitNumber and numaNode are all
    * Integer, and addressType, macAddress and externalId are all String. A swap in the super call
    * compiles but stores values in the wrong properties.
    */
   public VirtualVmxnetImpl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode,
      String addressType,
      String macAddress,
      Boolean wakeOnLanEnabled,
      VirtualEthernetCard.ResourceAllocation resourceAllocation,
      String externalId,
      Boolean uptCompatibilityEnabled)
   {
      // Pure pass-through: nothing is checked here, so null is forwarded for any reference
      // parameter the caller leaves empty.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         numaNode,
         addressType,
         macAddress,
         wakeOnLanEnabled,
         resourceAllocation,
         externalId,
         uptCompatibilityEnabled
      );
   }

   @Override
   public String toString()
   {
      // 640 is just the builder's initial capacity; longer output still works.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.vm.device.VirtualVmxnet) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // One element per line, with a comma after each but the last. An empty array prints an
         // opening and a closing bracket with nothing between, and a null array prints null.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(
                StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true
                )
            );
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key and the other scalar values are appended directly; only nested objects and array
      // elements go through StringUtil.indent.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getDeviceInfo(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getBacking(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getConnectable(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getSlotInfo(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append(
         "controllerKey = "
      ).append(this.getControllerKey()).append(",\n");
      objString.append("   ").append(
         "unitNumber = "
      ).append(this.getUnitNumber()).append(",\n");
      objString.append("   ").append(
         "numaNode = "
      ).append(this.getNumaNode()).append(",\n");
      objString.append("   ").append(
         "addressType = "
      ).append(this.getAddressType()).append(",\n");
      objString.append("   ").append(
         "macAddress = "
      ).append(this.getMacAddress()).append(",\n");
      // Printed through the inherited isWakeOnLanEnabled getter, since this class has no field of
      // its own for it.
      objString.append("   ").append(
         "wakeOnLanEnabled = "
      ).append(this.isWakeOnLanEnabled()).append(",\n");
      objString.append("   ").append("resourceAllocation = ");
      if (this.getResourceAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getResourceAllocation(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append(
         "externalId = "
      ).append(this.getExternalId()).append(",\n");
      // Last property, so no trailing comma is appended; the closing brace follows on the next
      // line.
      objString.append("   ").append(
         "uptCompatibilityEnabled = "
      ).append(this.isUptCompatibilityEnabled());
      objString.append("\n}");

      return objString.toString();
   }
}
