/*
 * Carries one event record: every value its DvsEventImpl parent keeps, plus one HostLocalPortInfo
 * that is returned through the interface getter and replaced through the setter. Values arrive
 * either through the full constructor or through the empty one followed by setters. Neither path
 * checks anything, so any value may be null. toString reads everything back through getters,
 * parent values first in a fixed order, and builds one brace-delimited, indented text block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class HostLocalPortCreatedEventImpl extends com.vmware.vim.binding.impl.vim.event.DvsEventImpl
   implements com.vmware.vim.binding.vim.event.HostLocalPortCreatedEvent {

   /**
    * Fixed serial version, so Java serialization checks this constant instead of one computed from
    * the class shape; changing it stops events serialized earlier from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only value this class adds; it stays null after the empty constructor until
    * setHostLocalPort runs.
    */
   private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo hostLocalPort;

   /**
    * Default constructor for HostLocalPortCreatedEventImpl
    */
   public HostLocalPortCreatedEventImpl() {
   }

   /**
    * Parameterized constructor for HostLocalPortCreatedEventImpl
    */
   public HostLocalPortCreatedEventImpl(
         int key,
         int chainId,
         java.util.Calendar createdTime,
         String userName,
         com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         com.vmware.vim.binding.vim.event.HostEventArgument host,
         com.vmware.vim.binding.vim.event.VmEventArgument vm,
         com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo hostLocalPort) {
      // Passes the 13 inherited values to the parent in its parameter order; swapping two of the
      // same type, such as key and chainId, still compiles but stores each in the other's slot.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.hostLocalPort = hostLocalPort;
   }

   @Override
   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo getHostLocalPort() {
      return this.hostLocalPort;
   }

   /**
    * @param hostLocalPort New value for property hostLocalPort.
    */
   public void setHostLocalPort(
      com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo hostLocalPort) {
      this.hostLocalPort = hostLocalPort;
   }

   public String toString() {
      // 640 is only a starting capacity; the builder grows when nested values render longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostLocalPortCreatedEvent) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as null, whereas an empty array prints the bracket header and the
      // closing bracket with no elements between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < this.getDynamicProperty().length;i++) {
            // The + "" turns a null element into the text null rather than throwing. With two
            // elements A and B the result is six spaces, A, a comma and a newline, then six
            // spaces, B and a newline, because the comma check skips the last index.
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key").append(" = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId").append(" = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime").append(" = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName").append(" = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter").append(" = ");
      // Nested arguments are null-checked so that a missing one prints as bare null without going
      // through StringUtil.indent; the int, String and Calendar fields above go straight to
      // append, which itself writes null for a null reference.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource").append(" = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host").append(" = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds").append(" = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net").append(" = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs").append(" = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage").append(" = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag").append(" = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("hostLocalPort").append(" = ");
      if (this.getHostLocalPort() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getHostLocalPort() + "", false));
      }
      // The last property closes with a newline and a brace instead of the comma that every
      // earlier one gets; any property printed after it must take over the closing.
      objString.append("\n}");
      return objString.toString();
   }
}
