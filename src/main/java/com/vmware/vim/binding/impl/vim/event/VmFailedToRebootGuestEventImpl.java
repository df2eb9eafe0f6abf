/*
 * Holds one event object that adds a single Exception, reason, to the fields handled by
 * VmEventImpl, and renders the whole event as indented multi-line text. The full constructor
 * passes the fourteen shared values up to VmEventImpl in one call and then stores reason. The
 * no-argument constructor leaves reason null until setReason is called. toString reads every value
 * back through the getters, so it shows whatever was last stored, in a fixed field order that ends
 * with reason.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToRebootGuestEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedToRebootGuestEventImpl
   extends VmEventImpl
   implements VmFailedToRebootGuestEvent
{
   /**
    * Fixed Java serialization version; changing it stops streams written with the old value from
    * deserializing into this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null after the no-argument constructor until setReason runs; toString then prints reason =
    * null.
    */
   private Exception reason;

   public VmFailedToRebootGuestEventImpl()
   {
   }

   public VmFailedToRebootGuestEventImpl(int key,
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
      // Java requires the superclass call first, so reason can only be stored afterwards; key and
      // chainId are both int, so swapping them would compile yet mislabel both.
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
    * Returns the stored reference itself, not a copy.
    */
   public Exception getReason()
   {
      return this.reason;
   }

   /**
    * No check is made, so null is accepted and toString then prints null for reason.
    */
   public void setReason(Exception reason)
   {
      this.reason = reason;
   }

   public String toString()
   {
      // 680 is only the starting capacity; the builder grows by itself when nested values make the
      // text longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmFailedToRebootGuestEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the bare word null, while an empty array prints the opening line and
      // then the closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last; with two elements the output is the
            // first element and a comma, a newline, the second element, a newline, then the
            // closing bracket.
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
      // Values with no null branch, such as this Calendar and the Strings, are appended as the
      // text null by StringBuilder when they are null.
      objString.append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each argument object goes through StringUtil.indent with false, whereas list elements use
      // true; the null test keeps null out of that call.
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
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // No comma follows the last field, so the text ends with a newline and a closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
