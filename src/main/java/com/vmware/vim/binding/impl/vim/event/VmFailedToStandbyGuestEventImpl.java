/*
 * Keeps one event object that extends VmEventImpl by a single Exception, reason, and renders it as
 * indented text with one field per line. The fourteen-value part of the full constructor goes
 * straight to VmEventImpl, and only reason is stored here. With the empty constructor, reason
 * remains null until setReason supplies it. toString calls the getters in a fixed order, starting
 * with dynamicType and dynamicProperty and ending with reason, so its output always follows the
 * current state of both this class and VmEventImpl.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToStandbyGuestEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedToStandbyGuestEventImpl
   extends VmEventImpl
   implements VmFailedToStandbyGuestEvent
{
   /**
    * Fixed serialization version; a different value in a stored stream makes deserialization into
    * this class fail.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Only field added here; null means no Exception was supplied.
    */
   private Exception reason;

   /**
    * Leaves reason null and assigns nothing else here.
    */
   public VmFailedToStandbyGuestEventImpl()
   {
   }

   public VmFailedToStandbyGuestEventImpl(int key,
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
      // Must precede the assignment of reason, as Java requires; same-typed neighbours such as key
      // and chainId would compile if swapped but be stored under the wrong names.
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
    * Gives back the stored reference unchanged, not a copy.
    */
   public Exception getReason()
   {
      return this.reason;
   }

   /**
    * Replaces the stored Exception without any check; null is allowed.
    */
   public void setReason(Exception reason)
   {
      this.reason = reason;
   }

   public String toString()
   {
      // 680 is an initial size, not a limit; the builder grows when the output runs longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmFailedToStandbyGuestEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null branch prints null, while an empty array instead yields the header line followed
      // directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Comma placement example: with elements a and b the lines read a followed by a comma,
            // then b with none, then the closing bracket.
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
      // Calendar and String values are appended as they are; when null, StringBuilder writes the
      // text null, so no branch is needed.
      objString.append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Object arguments pass through StringUtil.indent with false unless null, in which case the
      // word null is written without calling it.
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
      // reason is formatted like the argument objects and comes last.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // The closing brace follows a newline, with no comma after the final field.
      objString.append("\n}");
      return objString.toString();
   }

}
