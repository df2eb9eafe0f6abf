/*
 * Adds one string, to, to the scheduled-task event data kept by ScheduledTaskEventImpl, with a
 * plain getter and setter, and renders the whole event as indented text. The full constructor
 * forwards its first fifteen arguments to the superclass and then stores to; the no-argument
 * constructor leaves to null. toString reads every value through getters, getTo included, so it
 * prints the latest stored values and shows unset ones as null.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * Suppresses all compiler warnings for this class; warnings caused by edits will not appear.
 */
@SuppressWarnings("all")
public
   class ScheduledTaskEmailCompletedEventImpl
   extends    ScheduledTaskEventImpl
   implements com.vmware.vim.binding.vim.event.ScheduledTaskEmailCompletedEvent
{
   private static final long    serialVersionUID = 1L;
   /** @see com.vmware.vim.binding.vim.event.ScheduledTaskEmailCompletedEvent#to*/
   private String               to;

   /**
    * Leaves to null and the inherited values as the superclass no-argument constructor sets them.
    */
   public
   ScheduledTaskEmailCompletedEventImpl()
   {
      super();
   }

   /**
    * Arguments are positional: fullFormattedMessage, changeTag and to are all strings, so
    * reordering them compiles but puts text in the wrong field.
    */
   public
   ScheduledTaskEmailCompletedEventImpl(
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
      com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity,
      String to
   )
   {
      // The superclass call comes first and must keep the ScheduledTaskEventImpl constructor's
      // order; to is stored only after it.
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
      // Kept as given; null and empty strings are accepted without a check.
      this.to                         = to;
   }

   public String
   getTo()
   {
      return this.to;
   }

   /**
    * Overwrites to with no validation; toString shows the change on its next call.
    */
   public void
   setTo(
      String to)
   {
      this.to = to;
   }

   /**
    * Prints the type name and an opening brace, then one three-space-indented "name = value" line
    * per value ending in a comma. The exception is to, which is last and ends with only a newline
    * before the closing brace.
    */
   public String
   toString()
   {
      // A starting capacity only; the builder grows for longer text.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.ScheduledTaskEmailCompletedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; an empty one prints an empty bracketed list.
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element sits on its own line after six spaces and is indented with the true flag,
         // where single values use false.
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // For an array of length 1 the test 0 < 0 fails, so the sole element takes no comma.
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
      // Event arguments print null when absent. Otherwise they print their toString text, obtained
      // by concatenation with an empty string, after indenting.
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
      // scheduledTask and entity come from inherited getters with the same null handling.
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
      // Unlike in the other scheduled-task events, entity is not last here, so it is followed by a
      // comma before to.
      objString.append(",\n");
      objString.append("   ");
      objString.append("to = ");
      // to appends directly and prints as null when unset; it ends the list, so only a newline
      // follows.
      objString.append(this.getTo());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
