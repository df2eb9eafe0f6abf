/*
 * Gives the exited-standby host event its own type without fields of its own: the thirteen event
 * values go to HostEventImpl and come back through inherited getters. Build an instance either
 * empty and then through inherited setters, or with the shallow constructor at once. toString
 * reads the getters in a fixed order and joins them into an indented, brace-delimited text block
 * labeled with this type's name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.ExitedStandbyModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ExitedStandbyModeEventImpl
   extends HostEventImpl
   implements ExitedStandbyModeEvent
{

   /**
    * Kept at 1 so Java serialization still reads streams written earlier; changing it breaks
    * deserializing those.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    **/
   public ExitedStandbyModeEventImpl()
   {
      // Sets nothing itself; values stay at the superclass constructor's defaults until inherited
      // setters run.
      super();
   }

   /**
    * Shallow constructor
    **/
   public ExitedStandbyModeEventImpl(
      int key,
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
      String changeTag)
   {
      // Forwarded by position; since key and chainId share int and userName, fullFormattedMessage
      // and changeTag share String, a reordering compiles yet misassigns them.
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
   }

   /**
    * Returns the string representation of this object.
    * <p>
    * @return the string representation of this object.
    **/
   public String toString()
   {
      // 600 only sizes the first buffer; the builder grows as needed.
      StringBuilder objString = new StringBuilder(600);

      // The label carries this concrete type name, which is what separates this output from
      // sibling event classes with identical fields.
      objString.append("(vim.event.ExitedStandbyModeEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as the word null, while an empty array yields only the opening and closing
      // bracket lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property is prefixed by six spaces and passed to StringUtil.indent with true;
         // every entry except index length - 1 gets a trailing comma.
         for(int i = 0 ; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Null arguments print the literal null; only non-null ones go through StringUtil.indent
      // with false.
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
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      // The final field has no trailing comma and the closing brace goes on its own line.
      objString.append("   ").append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append("\n}");

      return objString.toString();
   }

}
