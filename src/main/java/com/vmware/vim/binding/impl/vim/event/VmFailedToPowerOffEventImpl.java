/*
 * Represents an event whose extra field, reason, holds a java.lang.Exception object alongside the
 * event fields inherited from VmEventImpl. The full constructor sends the shared values to the
 * superclass and then keeps the exception; the no-argument constructor with setReason reaches the
 * same state in two steps. toString walks every field through its getter into a brace-delimited
 * text block and ends with the exception, null-checked and passed through StringUtil.indent like
 * the other nested objects.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToPowerOffEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a virtual machine failed to power off.
 */
public class VmFailedToPowerOffEventImpl extends VmEventImpl
      implements VmFailedToPowerOffEvent {
   /**
    * Kept constant so serialized instances, including the stored exception, can be read back as
    * long as the field layout is compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds the exception object itself rather than its message; Throwable is Serializable, so it
    * is written out with the rest of the event.
    */
   private java.lang.Exception reason;

   /**
    * reason is null after this constructor until setReason assigns it.
    */
   public VmFailedToPowerOffEventImpl() {
   }

   /**
    * Mirrors the superclass constructor's parameter order, then adds the exception as the final
    * argument after the template flag.
    */
   public VmFailedToPowerOffEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final boolean template,
         final java.lang.Exception reason) {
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
      // Runs after super(...), which Java requires to be the first statement.
      this.reason = reason;
   }

   /**
    * Returns the stored reference, so a caller that modifies the exception, for example by adding
    * a suppressed exception, changes what this event holds.
    */
   public java.lang.Exception getReason() {
      return this.reason;
   }

   /**
    * Accepts null and performs no copying; toString then shows reason = null.
    */
   public void setReason(final java.lang.Exception reason) {
      this.reason = reason;
   }

   public String toString() {
      // The capacity is a starting size only and does not limit the length of the text.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmFailedToPowerOffEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Distinguishes a null array, printed as null, from an empty one, printed as an empty
      // bracketed list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // "" + element yields null for a null entry; otherwise the element's toString text
            // goes through StringUtil.indent with true.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // For an array of length n, commas follow indices 0 to n-2 only, so the list never
            // ends with a trailing comma.
            if (i < this.getDynamicProperty().length - 1) {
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
      // String.valueOf on the Calendar gives its toString text, or null when it is unset.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested argument objects get a null check, then StringUtil.indent with false.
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
      // template is no longer the last field here, so it ends with a comma.
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // Throwable.toString gives the class name, plus ": " and the message when the message is
      // non-null; the stack trace is not included.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // The block closes after reason with the brace on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
