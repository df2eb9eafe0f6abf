/*
 * Holds a virtual-machine event that also carries an Exception reason, and renders the whole event
 * as an indented, multi-line text block. The constructor hands the fourteen shared event values to
 * VmEventImpl and keeps only the reason here. getReason and setReason read and replace that one
 * field. toString reads everything back through getters: the inherited values come first in a
 * fixed order, and the reason comes last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToSuspendEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedToSuspendEventImpl
      extends VmEventImpl
      implements VmFailedToSuspendEvent {

   /**
    * Declared explicitly so Java serialization does not work out a version from the class shape;
    * streams written and read with the same value are matched.
    */
   private static final long serialVersionUID = 1L;

   /**
    * For callers that fill the event through setters: reason starts as null, and the inherited
    * values keep whatever VmEventImpl's own no-argument constructor leaves them.
    */
   public VmFailedToSuspendEventImpl() { }

   public VmFailedToSuspendEventImpl(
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
      // The shared values must go up first because Java requires the super call before this class
      // can assign its own field.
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
      // Stored as given with no null check; a null reason later prints as the word null in
      // toString.
      this.reason = reason;
   }

   private Exception reason;

   public Exception getReason() {
      return this.reason;
   }

   /**
    * Replaces the reason without any check, so passing null clears it.
    */
   public void setReason(Exception reason) {
      this.reason = reason;
   }


   public String toString() {
      // 680 characters is only a starting capacity; the builder grows when the text runs longer,
      // so a low guess costs copying, not output.
      StringBuilder objString = new StringBuilder(0x2a8);
      objString.append("(vim.event.VmFailedToSuspendEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the bracket header followed directly
      // by the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is indented with the flag true, where the single nested values further
            // down pass false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three entries, indexes 0 and 1
            // get one and index 2 does not.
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
      // StringBuilder.append goes through String.valueOf, so a null time prints null without its
      // own check; a set time prints Calendar's own toString.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are null-checked because their text is passed through StringUtil.indent
      // rather than appended directly.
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
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         // Concatenating the exception uses Throwable.toString, which gives the class name plus
         // the message when one is set, not the stack trace.
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // The final field ends with a bare newline rather than ",\n", so no trailing comma comes
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
