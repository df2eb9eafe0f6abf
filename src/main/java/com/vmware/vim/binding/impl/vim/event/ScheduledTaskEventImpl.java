/*
 * Adds two event arguments, a scheduled task and an entity, to the general event fields kept by
 * EventImpl, and produces the indented text form of all of them. ScheduledTaskFailedEventImpl and
 * ScheduledTaskEmailFailedEventImpl extend it: they pass the same fifteen constructor arguments up
 * to it and then keep their own fields. The full constructor forwards the first thirteen arguments
 * to EventImpl and stores the last two, while the no-argument constructor leaves both null for the
 * setters. The setters do no checks, and toString reads every value through the getters, so a
 * subclass that overrides a getter changes what is printed here.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEvent;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The ScheduledTaskEvent event records an event about a scheduled task and
 * the entity it applies to.
 */
public class ScheduledTaskEventImpl extends EventImpl implements ScheduledTaskEvent {
   /**
    * Java serialization checks this value on read, so changing it rejects objects that were
    * serialized with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Scheduled-task argument; null until set, and then printed as null.
    */
   private ScheduledTaskEventArgument scheduledTask;

   /**
    * Entity argument declared as ManagedEntityEventArgument; null is accepted.
    */
   private ManagedEntityEventArgument entity;

   /**
    * Creates an empty instance for filling through the setters; every field starts as null or 0.
    */
   public ScheduledTaskEventImpl() {
   }

   public ScheduledTaskEventImpl(final int key, final int chainId, final Calendar createdTime, final String userName, final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final ScheduledTaskEventArgument scheduledTask, final ManagedEntityEventArgument entity) {
      // Only the first thirteen arguments belong to EventImpl, and their order matters. key and
      // chainId are both int, and userName, fullFormattedMessage and changeTag are all String, so
      // a swap would compile and silently misplace values.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.scheduledTask = scheduledTask;
      this.entity = entity;
   }

   @Override
   public ScheduledTaskEventArgument getScheduledTask() {
      return this.scheduledTask;
   }

   @Override
   public void setScheduledTask(final ScheduledTaskEventArgument scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @Override
   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   @Override
   public void setEntity(final ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   /**
    * Both subclasses replace this method with their own full copy instead of extending it, so a
    * format change made here does not reach their output.
    */
   @Override
   public String toString() {
      // 680 only sizes the first buffer; longer output makes StringBuilder grow.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ScheduledTaskEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line indented six spaces. For a one-element array the
         // output is the header line, that element with no comma, then three spaces and ].
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      // Printed through append(Object), so the text is the Calendar's own toString, or null.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // The null check prints a missing argument as null instead of indenting its text.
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
      // When the value is a ScheduledTaskEventArgumentImpl, its own toString produces a nested
      // block with name and scheduledTask, which is embedded here after StringUtil.indent with
      // false.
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
      // entity is the last field, so no comma follows; the block ends with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
