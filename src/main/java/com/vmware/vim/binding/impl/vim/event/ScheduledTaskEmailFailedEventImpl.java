/*
 * Extends the scheduled-task event with two more values, a recipient string and an Exception, and
 * renders the whole object as an indented text block. An instance is filled in one of two ways:
 * the full constructor hands its first fifteen arguments to ScheduledTaskEventImpl and keeps the
 * last two, or the no-argument constructor is followed by the setters. The accessors for the two
 * local fields read and overwrite them with no checks, so null is accepted and later printed as
 * null. toString reads every value through its getter and lists the inherited fields first and the
 * two local fields last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEmailFailedEvent;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The ScheduledTaskEmailFailedEvent event records an email address used for
 * scheduled task operation failure.
 */
public class ScheduledTaskEmailFailedEventImpl extends ScheduledTaskEventImpl implements ScheduledTaskEmailFailedEvent {
   /**
    * Java serialization compares this value when reading an object back, so changing it makes
    * streams written with the old value fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Recipient string; it stays null until the full constructor or setTo sets it.
    */
   private String to;

   /**
    * Failure cause kept as the Exception object itself; when it is null, toString prints the bare
    * word null instead of formatting it.
    */
   private Exception reason;

   /**
    * Leaves every field at its default (null or 0) so the values can be supplied later through the
    * setters.
    */
   public ScheduledTaskEmailFailedEventImpl() {
   }

   public ScheduledTaskEmailFailedEventImpl(final int key, final int chainId, final Calendar createdTime, final String userName, final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final ScheduledTaskEventArgument scheduledTask, final ManagedEntityEventArgument entity, final String to, final Exception reason) {
      // Arguments must follow the order of ScheduledTaskEventImpl's constructor. Several share a
      // type (key and chainId are int; userName, fullFormattedMessage and changeTag are String),
      // so swapping two of them would still compile but would store values in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
      this.to = to;
      this.reason = reason;
   }

   @Override
   public String getTo() {
      return this.to;
   }

   @Override
   public void setTo(final String to) {
      // Stored as given with no validation; an empty or null string is kept unchanged.
      this.to = to;
   }

   @Override
   public Exception getReason() {
      return this.reason;
   }

   @Override
   public void setReason(final Exception reason) {
      this.reason = reason;
   }

   /**
    * The inherited fields are written out again here rather than taken from super.toString(), so a
    * field added to a parent class will not appear in this output unless it is also added to this
    * method.
    */
   @Override
   public String toString() {
      // 760 is only the starting capacity; StringBuilder grows when the text is longer, so the
      // number affects allocation, not output.
      final StringBuilder objString = new StringBuilder(760);
      // The output is the type name in parentheses, then one property per line indented three
      // spaces, with each line joined to the next by a comma and newline, and finally a newline
      // and closing brace.
      objString.append("(vim.event.ScheduledTaskEmailFailedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; an empty array prints the bracket header and then three
      // spaces and ] with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each array element goes through StringUtil.indent with true, while the single nested
            // objects further down use false; "" + element turns a null element into the text null
            // instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes only between elements: with two elements, index 0 gets a comma and
            // index 1, the last, does not.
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
      // Appended through append(Object), so the text is whatever the Calendar's toString returns,
      // or null.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested event argument is null-checked first, so a missing one prints as null and is
      // never passed to StringUtil.indent.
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
      objString.append("to = ");
      // A null recipient prints as null through StringBuilder's own handling of null strings.
      objString.append(this.getTo());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }
      // reason is the last field, so the block closes here with a newline and brace instead of a
      // trailing comma; any field added after reason needs the comma-newline separator written
      // before it.
      objString.append("\n}");
      return objString.toString();
   }
}
