/*
 * Holds an event about a virtual machine being reset, adding one reason string to the properties
 * inherited from VmEventImpl. An instance is filled either by the full constructor or by the
 * no-argument constructor followed by setters. The full constructor forwards its first fourteen
 * arguments to the superclass in declaration order and keeps reason. toString reads every value
 * back through getters, so it shows whatever a setter or subclass override supplies.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasBeingResetEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmDasBeingResetEventImpl extends VmEventImpl implements VmDasBeingResetEvent {
   /**
    * Java serialization matches this value on read, so changing it makes streams written with the
    * old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only property this class adds; it stays null until set, and toString then prints the
    * literal text null.
    */
   private String reason;

   /**
    * Leaves reason null, so every value has to come through setters.
    */
   public VmDasBeingResetEventImpl() {
   }

   public VmDasBeingResetEventImpl(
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
         String reason) {
      // Argument order must match the superclass constructor exactly; swapping two String
      // arguments such as userName and fullFormattedMessage still compiles but stores each under
      // the wrong property.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.reason = reason;
   }

   public String getReason() {
      return this.reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; StringBuilder grows past it, so long output is not cut
      // off.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.VmDasBeingResetEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null; otherwise each element goes on its own indented line
      // with a comma after all but the last, so two entries give one comma and an empty array
      // gives an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId());
      objString.append(",\n");
      // The Calendar is appended through its own toString, not as a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ").append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested event argument prints as null when absent; otherwise its toString text goes to
      // StringUtil.indent with false, where array elements use true.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag());
      objString.append(",\n");
      objString.append("   ").append("template = ").append(isTemplate());
      objString.append(",\n");
      // reason is the last property, so no comma follows it and the closing brace goes on the next
      // line.
      objString.append("   ").append("reason = ").append(getReason());
      objString.append("\n}");
      return objString.toString();
   }
}
