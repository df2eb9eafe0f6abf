/*
 * WDT virtual device that adds two independent boolean flags, runOnBoot and running, to the fields
 * every device shares, which VirtualDeviceImpl holds. The full constructor passes eight shared
 * arguments to the parent and then stores the two flags, while the no-argument constructor leaves
 * both flags false. toString prints the inherited properties through their getters, then the two
 * flags, in a labelled block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualWDT;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualWDTImpl
   extends VirtualDeviceImpl
   implements VirtualWDT
{
   private static final long serialVersionUID = 1L;

   /**
    * Both flags default to false and are set separately; no code here ties running to runOnBoot.
    */
   private boolean runOnBoot;
   private boolean running;

   /**
    * Default constructor.
    *
    */
   public VirtualWDTImpl() {
   }

   /**
    * runOnBoot and running are adjacent booleans, so swapping them at a call site compiles without
    * warning and stores the wrong state.
    */
   public VirtualWDTImpl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode,
      boolean runOnBoot,
      boolean running)
   {
      // The parent receives the eight shared device arguments first; the two flags are assigned
      // only after it returns.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         numaNode
      );

      this.runOnBoot = runOnBoot;
      this.running = running;
   }

   @Override
   public boolean isRunOnBoot()
   {
      return this.runOnBoot;
   }

   @Override
   public void setRunOnBoot(boolean runOnBoot)
   {
      // Changes only this flag; running keeps its current value.
      this.runOnBoot = runOnBoot;
   }

   @Override
   public boolean isRunning()
   {
      return this.running;
   }

   @Override
   public void setRunning(boolean running)
   {
      this.running = running;
   }

   @Override
   public String toString()
   {
      // Initial capacity only; longer text still fits.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vm.device.VirtualWDT) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Dynamic properties print one per line with a comma after all but the last. An empty
         // array prints brackets with nothing between, and a null array prints null.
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
      // Scalar values such as key are appended as they are, while nested objects go through
      // StringUtil.indent.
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
      // Primitive booleans always print as true or false and can never be null.
      objString.append("   ").append(
         "runOnBoot = "
      ).append(this.isRunOnBoot()).append(",\n");
      // running is last, so it has no trailing comma before the closing brace.
      objString.append("   ").append("running = ").append(this.isRunning());
      objString.append("\n}");

      return objString.toString();
   }
}
