/*
 * Adds two strings, hostName and methodName, to the event data kept by DvsEventImpl and renders
 * the whole event as indented text. The full constructor passes its first thirteen arguments to
 * the DvsEventImpl constructor and then stores the two strings. The no-argument constructor leaves
 * them null for the setters to fill. toString reads every value back through getters, so it prints
 * whatever was last stored and shows unset values as null.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * Hides every compiler warning for this class, so warnings caused by edits here go unreported.
 */
@SuppressWarnings("all")
public
   class RollbackEventImpl
   extends    DvsEventImpl
   implements com.vmware.vim.binding.vim.event.RollbackEvent
{
   private static final long    serialVersionUID = 1L;
   /** @see com.vmware.vim.binding.vim.event.RollbackEvent#hostName*/
   private String               hostName;
   /** @see com.vmware.vim.binding.vim.event.RollbackEvent#methodName*/
   private String               methodName;

   /**
    * Leaves hostName and methodName null; fill them through the setters.
    */
   public
   RollbackEventImpl()
   {
      super();
   }

   /**
    * Arguments are positional: swapping two strings, such as hostName and methodName, still
    * compiles but stores each in the other's field.
    */
   public
   RollbackEventImpl(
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
      String hostName,
      String methodName
   )
   {
      // The thirteen inherited values must keep the DvsEventImpl constructor's order.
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
         changeTag);
      // Stored as given with no check; null is accepted.
      this.hostName                   = hostName;
      this.methodName                 = methodName;
   }

   public String
   getHostName()
   {
      return this.hostName;
   }

   /**
    * Overwrites without validation; the next toString shows the new value.
    */
   public void
   setHostName(
      String hostName)
   {
      this.hostName = hostName;
   }

   public String
   getMethodName()
   {
      return this.methodName;
   }

   public void
   setMethodName(
      String methodName)
   {
      this.methodName = methodName;
   }

   /**
    * Output starts with the type name and an opening brace. Then comes one "name = value" line per
    * value, indented three spaces, each ending in a comma except the last, methodName, which comes
    * just before the closing brace.
    */
   public String
   toString()
   {
      // Only a starting capacity; the builder grows, so longer text is not cut off.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.RollbackEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints the word null, while an empty array prints an empty bracketed list, so the two
      // stay distinct.
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets its own line after six spaces and is indented with the true flag,
         // unlike the single values below, which use false.
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // With two elements, index 0 gets a comma since 0 < 1, and index 1 does not.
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
      // The Calendar is appended through String.valueOf, giving its toString text or null.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Event arguments are null-checked first; otherwise the empty-string concatenation yields
      // their toString text, which is then indented.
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
      objString.append("hostName = ");
      objString.append(this.getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("methodName = ");
      // A null String appends as the text null; this last value takes no comma.
      objString.append(this.getMethodName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
