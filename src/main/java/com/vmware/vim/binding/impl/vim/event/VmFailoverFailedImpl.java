/*
 * Describes a virtual-machine event that records the Exception behind a failure, alongside the
 * fields shared with VmEventImpl. The shared values travel up to the superclass through the
 * constructor, and only the reason is kept here, behind a plain getter and setter. toString
 * assembles a labelled, indented dump. It lists the inherited fields in a fixed order and then
 * appends the reason as the final entry.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailoverFailed;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailoverFailedImpl
      extends VmEventImpl
      implements VmFailoverFailed {

   /**
    * An explicit value keeps Java serialization from deriving one from the class structure.
    */
   private static final long serialVersionUID = 1L;

   /**
    * reason stays null after this constructor until setReason is called.
    */
   public VmFailoverFailedImpl() { }

   public VmFailoverFailedImpl(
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
      Exception reason
   ) {
      // The superclass must be initialized before this constructor may assign reason, as Java
      // requires.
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
      // No null check is made; a null reason is allowed and later prints as null.
      this.reason = reason;
   }

   private Exception reason;

   public Exception getReason() {
      return this.reason;
   }

   public void setReason(Exception reason) {
      // Overwrites the stored reason unconditionally, so null is accepted.
      this.reason = reason;
   }


   public String toString() {
      // The capacity of 680 characters is a sizing hint only; if the output is longer, the builder
      // grows.
      StringBuilder objString = new StringBuilder(0x2a8);
      objString.append("(vim.event.VmFailoverFailed) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty differ in the output: null prints null, and an empty array prints the
      // header and the closing bracket with no entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Separator logic puts a comma after each element but the last; with one element, no
            // comma is written at all.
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
      // Passing the Calendar to append uses String.valueOf, so null prints null and a present
      // value prints Calendar's own toString.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested values need the null branch, since the present case concatenates them and then
      // indents them through StringUtil.indent with false.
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
      // The template flag prints as true or false, then a comma because reason still follows.
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         // String concatenation calls Throwable.toString, giving the exception class name and its
         // message if any; no stack trace is included.
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // Ending with a plain newline keeps the final entry free of a trailing comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
