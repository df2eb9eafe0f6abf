/*
 * Models the event raised when a distributed virtual portgroup is destroyed, and adds no data of
 * its own. Both constructors defer to DVPortgroupEventImpl, so every value the event carries is
 * inherited and read back through getters. Its one behaviour is toString, which builds a
 * multi-line, brace-wrapped listing of those inherited values under this event's own type label,
 * printing absent values as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupDestroyedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Adds no fields, so an instance holds exactly what the thirteen constructor arguments supplied.
 * Overriding toString is what makes the printed label name this subtype rather than the parent
 * event type.
 */
public class DVPortgroupDestroyedEventImpl
   extends
      DVPortgroupEventImpl
   implements
      DVPortgroupDestroyedEvent {
   /**
    * Fixed version id that Java serialization compares when reading a stored instance back;
    * changing it makes instances written earlier fail to load.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public DVPortgroupDestroyedEventImpl() {
   }

   // Type specific constructor
   public DVPortgroupDestroyedEventImpl(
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
      // Forwards all thirteen values unchanged and in the same order; key and chainId are both
      // int, so swapping them would still compile but store each in the other's field.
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
    * Returns formatted string representation for {@link DVPortgroupDestroyedEvent}.
    *
    * @return the formatted string representation
    */
   public String toString() {
      // 600 is only the starting capacity; the builder grows as needed, so a long message or a
      // large nested value is never cut off.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DVPortgroupDestroyedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).
            append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last: with three properties, commas come after
         // elements 0 and 1 only. An empty array prints the opening bracket line followed directly
         // by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).
            append(",\n");
      // The Calendar is printed through its own toString; a null createdTime, userName or message
      // prints as null because StringBuilder.append accepts null.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).
            append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).
            append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each event argument is null-checked first, so an absent one prints as null. A present one
      // goes through StringUtil.indent with false, whereas dynamic properties use true.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(
         getFullFormattedMessage()).
            append(",\n");
      // changeTag is the last field, so it ends with a bare newline instead of a comma, which
      // leaves no trailing comma before the closing brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).
            append("\n");
      objString.append("}");
      return objString.toString();
   }

}
