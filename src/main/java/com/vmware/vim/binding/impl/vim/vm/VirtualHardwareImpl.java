/*
 * Holds a virtual machine's hardware settings as a mutable value object: CPU and memory counts,
 * optional topology and presence flags, an array of devices, a layout string and a thread count.
 * The full constructor and the setters store values and references unchanged, with no range or
 * consistency checks between fields. toString reads every field back through the getters and
 * builds one indented text block, expanding the device array element by element through each
 * device's own toString.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.VirtualHardware;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see VirtualHardware
 */
public class VirtualHardwareImpl extends DynamicDataImpl implements VirtualHardware {

   /**
    * Stays at 1 so earlier serialized instances remain readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so an instance made by the no-arg constructor reports 0 here until set, whereas
    * the Integer and Boolean fields start null.
    */
   private int numCPU;

   /**
    * Integer wrapper, so null means no value was given; unboxing it to int throws
    * NullPointerException.
    */
   private Integer numCoresPerSocket;

   private Boolean autoCoresPerSocket;

   private int memoryMB;

   private Boolean virtualICH7MPresent;

   private Boolean virtualSMCPresent;

   /**
    * Array reference kept exactly as given; neither the constructor nor setDevice copies it, so
    * later changes to the caller's array show up here.
    */
   private VirtualDevice[] device;

   private String motherboardLayout;

   private Integer simultaneousThreads;

   public VirtualHardwareImpl() {
   }

   /**
    * Assigns each argument to its field in order, with no checks, so numCPU and numCoresPerSocket
    * are never compared.
    */
   public VirtualHardwareImpl(int numCPU, Integer numCoresPerSocket, Boolean autoCoresPerSocket,
         int memoryMB, Boolean virtualICH7MPresent, Boolean virtualSMCPresent,
         VirtualDevice[] device, String motherboardLayout, Integer simultaneousThreads) {
      this.numCPU = numCPU;
      this.numCoresPerSocket = numCoresPerSocket;
      this.autoCoresPerSocket = autoCoresPerSocket;
      this.memoryMB = memoryMB;
      this.virtualICH7MPresent = virtualICH7MPresent;
      this.virtualSMCPresent = virtualSMCPresent;
      this.device = device;
      this.motherboardLayout = motherboardLayout;
      this.simultaneousThreads = simultaneousThreads;
   }

   @Override
   public int getNumCPU() {
      return this.numCPU;
   }

   @Override
   public void setNumCPU(int numCPU) {
      this.numCPU = numCPU;
   }

   @Override
   public Integer getNumCoresPerSocket() {
      return this.numCoresPerSocket;
   }

   @Override
   public void setNumCoresPerSocket(Integer numCoresPerSocket) {
      this.numCoresPerSocket = numCoresPerSocket;
   }

   @Override
   public Boolean isAutoCoresPerSocket() {
      return this.autoCoresPerSocket;
   }

   @Override
   public Boolean getAutoCoresPerSocket() {
      return this.autoCoresPerSocket;
   }

   @Override
   public void setAutoCoresPerSocket(Boolean autoCoresPerSocket) {
      this.autoCoresPerSocket = autoCoresPerSocket;
   }

   @Override
   public int getMemoryMB() {
      return this.memoryMB;
   }

   @Override
   public void setMemoryMB(int memoryMB) {
      this.memoryMB = memoryMB;
   }

   @Override
   public Boolean isVirtualICH7MPresent() {
      return this.virtualICH7MPresent;
   }

   @Override
   public Boolean getVirtualICH7MPresent() {
      return this.virtualICH7MPresent;
   }

   @Override
   public void setVirtualICH7MPresent(Boolean virtualICH7MPresent) {
      this.virtualICH7MPresent = virtualICH7MPresent;
   }

   @Override
   public Boolean isVirtualSMCPresent() {
      return this.virtualSMCPresent;
   }

   @Override
   public Boolean getVirtualSMCPresent() {
      return this.virtualSMCPresent;
   }

   @Override
   public void setVirtualSMCPresent(Boolean virtualSMCPresent) {
      this.virtualSMCPresent = virtualSMCPresent;
   }

   @Override
   public VirtualDevice[] getDevice() {
      return this.device;
   }

   @Override
   public void setDevice(VirtualDevice[] device) {
      // Replaces the whole array reference; passing null makes toString print device = null.
      this.device = device;
   }

   @Override
   public String getMotherboardLayout() {
      return this.motherboardLayout;
   }

   @Override
   public void setMotherboardLayout(String motherboardLayout) {
      this.motherboardLayout = motherboardLayout;
   }

   @Override
   public Integer getSimultaneousThreads() {
      return this.simultaneousThreads;
   }

   @Override
   public void setSimultaneousThreads(Integer simultaneousThreads) {
      this.simultaneousThreads = simultaneousThreads;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 440 sets only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.VirtualHardware) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numCPU = ");
      objString.append(this.getNumCPU()).append(",\n");
      objString.append("   ").append("numCoresPerSocket = ");
      // Null Integer and Boolean fields print as null, while the two int fields always print a
      // number, 0 when unset.
      objString.append(this.getNumCoresPerSocket()).append(",\n");
      objString.append("   ").append("autoCoresPerSocket = ");
      objString.append(this.isAutoCoresPerSocket()).append(",\n");
      objString.append("   ").append("memoryMB = ");
      objString.append(this.getMemoryMB()).append(",\n");
      objString.append("   ").append("virtualICH7MPresent = ");
      objString.append(this.isVirtualICH7MPresent()).append(",\n");
      objString.append("   ").append("virtualSMCPresent = ");
      objString.append(this.isVirtualSMCPresent()).append(",\n");
      objString.append("   ").append("device = ");
      // A null device array prints null; an empty one prints the header and the closing bracket
      // with nothing between them.
      if (this.getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.VirtualDevice) [\n");
         for (int i = 0; i < this.getDevice().length; i++) {
            // Each device's toString output goes through StringUtil.indent with the flag true on a
            // six-space line, and a null element prints as null.
            objString.append("      ").append(StringUtil.indent("" + this.getDevice()[i], true));
            // A comma follows every device except the last, so three devices give two commas.
            if (i < this.getDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("motherboardLayout = ");
      objString.append(this.getMotherboardLayout()).append(",\n");
      objString.append("   ").append("simultaneousThreads = ");
      // simultaneousThreads is last and closes the block with a newline and brace; any field
      // appended after it must take over this ending.
      objString.append(this.getSimultaneousThreads()).append("\n}");
      return objString.toString();
   }

}
