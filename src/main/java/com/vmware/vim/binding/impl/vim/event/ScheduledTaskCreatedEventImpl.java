/*
 * Gives ScheduledTaskEventImpl a concrete form whose own behaviour is limited to toString; both
 * constructors just forward to the superclass and no fields are added. toString prints the same
 * values as the completed-event class, in the same order, but under the ScheduledTaskCreatedEvent
 * type name. It reads each value through inherited getters, so unset values show as null.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * Turns off all compiler warnings here, so warnings introduced by changes will not surface.
 */
@SuppressWarnings("all")
public
   class ScheduledTaskCreatedEventImpl
   extends    ScheduledTaskEventImpl
   implements com.vmware.vim.binding.vim.event.ScheduledTaskCreatedEvent
{
   private static final long    serialVersionUID = 1L;

   /**
    * Leaves every inherited value as the superclass no-argument constructor sets it.
    */
   public
   ScheduledTaskCreatedEventImpl()
   {
      super();
   }

   /**
    * Takes the same fifteen values in the same order as the superclass constructor and stores none
    * itself. fullFormattedMessage and changeTag are both strings, so a swap between them compiles
    * unnoticed.
    */
   public
   ScheduledTaskCreatedEventImpl(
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
      // Forwarding in this exact order is what places each value in its inherited field.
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
    * Produces a header with the type name and an opening brace, then one three-space-indented
    * "name = value" line for each value. Every line is comma-terminated except entity, the last,
    * which comes just before the closing brace.
    */
   public String
   toString()
   {
      // A capacity hint only; output longer than it still builds in full.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ScheduledTaskCreatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and an empty array print differently: the word null versus an empty bracketed list.
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // One element per line, prefixed by six spaces and indented with the true flag; single
         // values further down pass false instead.
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Separator rule: an element gets a comma only when its index is below length - 1, so
            // a single-element list holds no comma at all.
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
      // The Calendar appends via String.valueOf, so an unset time prints null.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Event arguments print as null when absent, or as their toString text, produced by
      // empty-string concatenation and then indented.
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
      // Strings append unchanged; StringBuilder writes a null one as null.
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scheduledTask = ");
      // scheduledTask and entity are read through inherited getters and get the same null
      // handling.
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
      // entity takes no comma, being last; the string ends at the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
