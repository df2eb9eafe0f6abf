/*
 * Adds no state of its own to ScheduledTaskEventImpl: the constructors only forward to the
 * superclass, and the class's own work is toString. That method reads every value through
 * inherited getters. It prints them as an indented, brace-delimited block headed by the
 * ScheduledTaskCompletedEvent type name, ending with the scheduledTask and entity arguments.
 * Values left unset, whether by the no-argument constructor or by a null argument, appear as null.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * Suppresses all compiler warnings for this class, so new ones from edits will not be shown.
 */
@SuppressWarnings("all")
public
   class ScheduledTaskCompletedEventImpl
   extends    ScheduledTaskEventImpl
   implements com.vmware.vim.binding.vim.event.ScheduledTaskCompletedEvent
{
   private static final long    serialVersionUID = 1L;

   /**
    * Inherited values stay as the ScheduledTaskEventImpl no-argument constructor leaves them.
    */
   public
   ScheduledTaskCompletedEventImpl()
   {
      super();
   }

   /**
    * All fifteen arguments go straight to the superclass. The two strings fullFormattedMessage and
    * changeTag share a type, so swapping them compiles but misfiles both.
    */
   public
   ScheduledTaskCompletedEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument scheduledTask,
      com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity
   )
   {
      // Argument order must match the ScheduledTaskEventImpl constructor exactly; nothing is
      // stored here.
      super(
         key,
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
         scheduledTask,
         entity);
   }

   /**
    * Output is the type name and an opening brace, then one "name = value" line per value,
    * indented three spaces and ended with a comma. The exception is entity, which is last and ends
    * without a comma before the closing brace.
    */
   public String
   toString()
   {
      // Starting capacity only; the builder enlarges itself for longer output.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ScheduledTaskCompletedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; an empty one prints the header line and closing bracket with
      // nothing between.
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Elements are printed one per line after six spaces and indented with the true flag,
         // while single values use false.
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last: for three elements, indexes 0 and 1
            // get one and index 2 does not.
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
      // String.valueOf turns the Calendar into its toString text, or null when unset.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each single event argument is null-checked, then turned into text by concatenation with an
      // empty string before indenting.
      if (this.getDatacenter() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDvs(), false));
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
      // scheduledTask and entity are read through inherited getters and follow the same null
      // check.
      if (this.getScheduledTask() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getScheduledTask(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      if (this.getEntity() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getEntity(), false));
      }
      // No comma after entity, the final value; the block closes with a brace and no trailing
      // newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
