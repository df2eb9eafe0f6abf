/*
 * Records a virtual-machine event whose extra data is a pair of fault-tolerance states, the old
 * one and the new one, on top of the fields kept by VmEventImpl. The full constructor forwards the
 * shared values to the superclass and stores both states here. Each state has its own getter and
 * setter, and nothing ties the two together. toString prints the inherited fields in a fixed order
 * and ends with oldState and then newState.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFaultToleranceStateChangedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFaultToleranceStateChangedEventImpl
      extends VmEventImpl
      implements VmFaultToleranceStateChangedEvent {

   /**
    * Set explicitly so serialization matches streams by this value rather than a hash of the class
    * shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both states start as null; inherited values are whatever VmEventImpl's no-argument
    * constructor sets.
    */
   public VmFaultToleranceStateChangedEventImpl() { }

   public VmFaultToleranceStateChangedEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      boolean template,
      VirtualMachine.FaultToleranceState oldState,
      VirtualMachine.FaultToleranceState newState
   ) {
      // The superclass call has to come before the two state assignments, as Java requires.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            template);
      // Stored as given: nothing checks that the two states differ or are non-null, so equal or
      // missing states are kept as they are.
      this.oldState = oldState;
      this.newState = newState;
   }

   /**
    * The state the machine is recorded as leaving; it is independent of newState and changes only
    * through the constructor or setOldState.
    */
   private VirtualMachine.FaultToleranceState oldState;

   public VirtualMachine.FaultToleranceState getOldState() {
      return this.oldState;
   }

   public void setOldState(VirtualMachine.FaultToleranceState oldState) {
      this.oldState = oldState;
   }

   /**
    * The state the machine is recorded as entering; it is set and read separately from oldState.
    */
   private VirtualMachine.FaultToleranceState newState;

   public VirtualMachine.FaultToleranceState getNewState() {
      return this.newState;
   }

   /**
    * Each setter touches only its own field, so updating one state leaves the other unchanged.
    */
   public void setNewState(VirtualMachine.FaultToleranceState newState) {
      this.newState = newState;
   }


   /**
    * The annotation makes the compiler reject this method if its signature stops matching
    * Object.toString.
    */
   @Override
   public String toString() {
      // 720 characters is only the starting capacity; longer output makes the builder grow without
      // changing the text.
      StringBuilder objString = new StringBuilder(0x2d0);
      objString.append("(vim.event.VmFaultToleranceStateChangedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the header line followed directly by
      // the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Each element gets a comma except the last: for three entries, indexes 0 and 1 get
            // one and index 2 does not.
            if(i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // Appending the Calendar goes through String.valueOf, so a missing time prints null and a
      // present one prints Calendar's own toString.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested argument objects are null-checked because a present value is concatenated and then
      // passed through StringUtil.indent with false.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // The flag prints as true or false; a comma follows because the two states still come after
      // it.
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("oldState = ");
      // The enum value goes straight to append with no indenting, so no null branch is needed;
      // null prints as null, and otherwise the constant's toString is used.
      objString.append(this.getOldState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("newState = ");
      objString.append(this.getNewState());
      // newState is the final entry, so it ends with a bare newline and the closing brace follows
      // without a trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
