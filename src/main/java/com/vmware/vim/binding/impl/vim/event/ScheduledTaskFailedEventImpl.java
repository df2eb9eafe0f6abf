/*
 * Adds one Exception, the failure reason, to the scheduled-task event fields inherited from
 * ScheduledTaskEventImpl, and renders all of them as indented text. The full constructor forwards
 * fifteen arguments to the parent and keeps the sixteenth. The no-argument constructor leaves
 * reason null until setReason is called. The accessors store and return the Exception object
 * directly without any check. With no recipient field, the printed form ends with reason right
 * after entity.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * reason is the only state added here; it may be null, and nothing in this class ties it to the
 * inherited fields.
 */
public class ScheduledTaskFailedEventImpl extends ScheduledTaskEventImpl implements ScheduledTaskFailedEvent {
   /**
    * Used by Java serialization to match stored objects to this class; changing it makes
    * previously written streams fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds the Exception object, not just a message; toString formats it by calling its toString.
    */
   private Exception reason;

   /**
    * All fields start as null or 0, to be set later through the setters.
    */
   public ScheduledTaskFailedEventImpl() {
   }

   public ScheduledTaskFailedEventImpl(final int key, final int chainId, final Calendar createdTime, final String userName, final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final ScheduledTaskEventArgument scheduledTask, final ManagedEntityEventArgument entity, final Exception reason) {
      // The fifteen arguments go up in the same order ScheduledTaskEventImpl declares them; a swap
      // between the two int values or among the String values would compile unnoticed.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
      this.reason = reason;
   }

   /**
    * The reason for the task failure
    */
   @Override
   public Exception getReason() {
      return this.reason;
   }

   /**
    * The reason for the task failure
    */
   @Override
   public void setReason(final Exception reason) {
      this.reason = reason;
   }

   /**
    * The whole field list is rebuilt here instead of calling super.toString(), so a field added to
    * a parent class must also be added here to be printed.
    */
   @Override
   public String toString() {
      // 720 is an initial capacity hint only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.ScheduledTaskFailedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an opening header and a closing
      // bracket with no lines between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // With three elements, indexes 0 and 1 get a comma and index 2 does not.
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
      // Nested arguments are tested for null first, so a missing one appears as the bare word
      // null.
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
      // The message is appended without indentation, so any line breaks inside it start at column
      // zero in the output.
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scheduledTask = ");
      if (this.getScheduledTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getScheduledTask(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // A non-null reason is turned into text by "" + reason, which uses Throwable.toString (the
      // class name, followed by the message when there is one) before indenting.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // reason is last, so the block ends with a newline and brace and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
