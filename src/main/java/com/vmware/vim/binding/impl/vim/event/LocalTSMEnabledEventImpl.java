/*
 * Represents a host event that adds no fields of its own, so it carries only the values held by
 * HostEventImpl. Both constructors simply delegate: the no-argument one leaves everything at
 * superclass defaults, and the full one forwards all thirteen shared values in order. toString
 * lists those inherited values in a fixed order inside a brace-delimited block, reading each
 * through its getter.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LocalTSMEnabledEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class LocalTSMEnabledEventImpl
   extends HostEventImpl
   implements LocalTSMEnabledEvent
{

   /**
    * Fixed serialization version identifier; altering it makes older serialized instances of this
    * class unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Produces an event with only superclass defaults, for callers that set values afterwards.
    */
   public LocalTSMEnabledEventImpl()
   {
      super();
   }

   public LocalTSMEnabledEventImpl(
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
      // The thirteen values are forwarded unchanged; this class stores nothing itself, so every
      // getter used in toString comes from the superclass.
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

   @Override
   public String toString()
   {
      // 600 is the smallest starting capacity among the event classes here, since no extra fields
      // are printed; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.LocalTSMEnabledEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; a non-null array, even an empty one, prints a header and a
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               // Comma after each entry except the final one: with four entries, indexes 0 to 2
               // get one and index 3 does not.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime = ");
      // Uses the Calendar's default string form; a null value prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // Non-null argument objects are turned into text with + "" and passed to
         // StringUtil.indent with false; null ones print as the word null.
         objString.append(StringUtil.indent(getDatacenter() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      // changeTag is the last field here, so it ends with a bare newline instead of a comma before
      // the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
