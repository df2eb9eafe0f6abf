/*
 * Stores one event object that extends VmEventImpl with an extra Exception field, reason, and
 * formats it as nested text for display. The long constructor hands the first fourteen values to
 * VmEventImpl and keeps only reason here. The empty constructor leaves reason null so that it can
 * be filled later by setReason. toString builds its text purely from getter calls, so it always
 * matches the current state, and lists the fields in the same order as the constructor parameters,
 * preceded by dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToResetEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedToResetEventImpl
   extends VmEventImpl
   implements VmFailedToResetEvent
{
   /**
    * Constant serialization version; altering it makes previously serialized instances unreadable
    * as this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The only state this class adds; null unless given to the constructor or set afterwards.
    */
   private Exception reason;

   /**
    * Sets nothing itself; reason stays null until setReason is called.
    */
   public VmFailedToResetEventImpl()
   {
   }

   public VmFailedToResetEventImpl(int key,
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
      // Must run before reason is assigned; the order of these arguments has to match VmEventImpl,
      // and several share a type, so a misordering would not be caught by the compiler.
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
    * Hands back the same Exception reference that was stored.
    */
   public Exception getReason()
   {
      return this.reason;
   }

   /**
    * Overwrites any earlier reason; null is accepted.
    */
   public void setReason(Exception reason)
   {
      this.reason = reason;
   }

   public String toString()
   {
      // The initial capacity is just a starting size; longer output still fits because the builder
      // expands.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmFailedToResetEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null case prints null, unlike an empty array, which still prints the bracketed header
      // and the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Separator rule: for three elements, commas follow the first and second only, so the
            // last line before the bracket has none.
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
      // StringBuilder writes null objects and Strings as the word null, so fields without an
      // explicit branch need no guard.
      objString.append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Argument objects are formatted with StringUtil.indent and the flag false; a null value
      // skips that call and prints null directly.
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
      // reason follows the same null rule as the argument objects and is the final field.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // The closing brace comes right after a newline because the last field has no trailing
      // comma.
      objString.append("\n}");
      return objString.toString();
   }

}
