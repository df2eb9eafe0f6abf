/*
 * Represents an event that adds one java.lang.Exception field, reason, to the event data inherited
 * from VmEventImpl. Values flow in either through the full constructor, which hands the shared
 * values to the superclass before storing reason, or through the no-argument constructor and
 * setReason. toString reads each field back through its getter and builds an indented text block,
 * with nested objects and the exception printed from their own toString output, or null when
 * absent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToPowerOnEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a virtual machine failed to power on.
 */
public class VmFailedToPowerOnEventImpl extends VmEventImpl
      implements VmFailedToPowerOnEvent {
   /**
    * Stays fixed so instances serialized earlier still deserialize while the field layout remains
    * compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stores the exception instance, not a copy or its message; being a Throwable, it is
    * Serializable and travels with the event.
    */
   private java.lang.Exception reason;

   /**
    * Leaves reason null; set it afterwards with setReason if needed.
    */
   public VmFailedToPowerOnEventImpl() {
   }

   /**
    * Takes the superclass parameters in their exact order, then reason last; reordering them must
    * be matched in the super(...) call below.
    */
   public VmFailedToPowerOnEventImpl(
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
      // Java requires super(...) before any other statement, so reason is assigned only after the
      // inherited fields are set.
      this.reason = reason;
   }

   /**
    * Gives back the same exception object that was stored, not a copy.
    */
   public java.lang.Exception getReason() {
      return this.reason;
   }

   /**
    * No null check; a null reason makes toString print reason = null.
    */
   public void setReason(final java.lang.Exception reason) {
      this.reason = reason;
   }

   public String toString() {
      // Only an initial capacity; the builder expands when dynamic properties or nested arguments
      // make the text longer.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmFailedToPowerOnEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, and an empty array prints an empty bracketed list, so the two
      // stay distinct.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is rendered with "" + element, so a null entry prints null, and it is
            // indented with true rather than the false used for single nested fields.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last; with one element none is written.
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
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // When present, a nested argument's own text is indented with false; when missing, the
      // literal null is written.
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
      // template gets a trailing comma because reason follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // The exception appears as its toString text, which is the class name and the message when
      // there is one, and never the stack trace.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // The closing brace goes on a new line after reason, the final field.
      objString.append("\n}");
      return objString.toString();
   }
}
