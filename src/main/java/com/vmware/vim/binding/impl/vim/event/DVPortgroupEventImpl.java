/*
 * Base class for the portgroup events in this package; the destroyed, reconfigured and renamed
 * event classes all extend it. It keeps no state of its own and passes every constructor value up
 * to EventImpl. It overrides toString to list the inherited values under the DVPortgroupEvent
 * label. The subclasses call its constructor but write out the whole field listing again in their
 * own toString rather than calling this one, so a layout change made here does not reach their
 * output.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Adds only the type label to EventImpl. Any data specific to a portgroup change is declared in
 * the subclasses, which add their fields after these thirteen.
 */
public class DVPortgroupEventImpl
   extends
      EventImpl
   implements
      DVPortgroupEvent {
   /**
    * Serialization version id; each subclass declares its own, so changing this one leaves theirs
    * unaffected.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public DVPortgroupEventImpl() {
   }

   // Type specific constructor
   public DVPortgroupEventImpl(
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
      // Hands all thirteen arguments to EventImpl in declaration order. Subclass constructors
      // forward through here with the same order, so reordering these parameters means updating
      // every subclass call.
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
    * Returns formatted string representation for {@link DVPortgroupEvent}.
    *
    * @return the formatted string representation
    */
   public String toString() {
      // The capacity is only a sizing hint; the content depends on message length and nested
      // values, and the builder expands past 600 when needed.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DVPortgroupEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).
            append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, which differs from an empty array; an empty array prints as
      // an open bracket followed at once by a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // Primitive int fields cannot be null and are always printed as numbers; 0 is what a
      // default-constructed instance would show, assuming EventImpl starts them there.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).
            append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).
            append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).
            append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument follows the same pattern: print null, or the argument's own text run
      // through StringUtil.indent. A new nested field should copy this pattern so an absent value
      // still prints.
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
      // As the final entry, changeTag closes with a newline and no comma, keeping the listing well
      // formed when fields are null.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).
            append("\n");
      objString.append("}");
      return objString.toString();
   }

}
