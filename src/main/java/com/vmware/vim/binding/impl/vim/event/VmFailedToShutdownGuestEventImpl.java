/*
 * Represents one event object built on VmEventImpl, with a single added field, reason, holding an
 * Exception, and turns it into readable nested text. Construction either sets nothing, leaving
 * reason null until setReason, or forwards fourteen shared values to VmEventImpl and then stores
 * reason. toString pulls each value through its getter rather than reading fields directly, so
 * values held in VmEventImpl and here are printed alike. Each field appears as a name and value on
 * its own line, separated by commas, with reason last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToShutdownGuestEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedToShutdownGuestEventImpl
   extends VmEventImpl
   implements VmFailedToShutdownGuestEvent
{
   /**
    * Java serialization version number; serialized forms written under a different value will not
    * deserialize into this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Exception kept with the event; may be null, which toString prints as null.
    */
   private Exception reason;

   /**
    * Leaves reason null; callers fill the event through setters.
    */
   public VmFailedToShutdownGuestEventImpl()
   {
   }

   public VmFailedToShutdownGuestEventImpl(int key,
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
                                           Exception reason)
   {
      // The superclass constructor call has to come first in Java, which is why reason is assigned
      // only after it; the fourteen values must stay in this order to land in the right fields.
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
      this.reason = reason;
   }

   /**
    * Returns the held reference directly; no copy is made.
    */
   public Exception getReason()
   {
      return this.reason;
   }

   /**
    * Accepts any value, null included, replacing what was stored before.
    */
   public void setReason(Exception reason)
   {
      this.reason = reason;
   }

   public String toString()
   {
      // Starting capacity only; the text can exceed it since the builder enlarges itself.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmFailedToShutdownGuestEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // null prints as the word null, while a zero-length array still prints the header line and a
      // closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Array elements are indented with the flag true, unlike the single-object fields
            // below, which pass false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Only elements before the last get a comma: with one element, none is written.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ");
      // A null String or Calendar here needs no guard, because StringBuilder appends null objects
      // as the text null.
      objString.append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // The explicit null test keeps null out of StringUtil.indent and prints null instead.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("template = ");
      objString.append(this.isTemplate()).append(",\n");
      objString.append("   ").append("reason = ");
      // reason is formatted like the argument objects, through StringUtil.indent with false,
      // unless it is null.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // Ends without a trailing comma, since reason is the last field printed.
      objString.append("\n}");
      return objString.toString();
   }

}
