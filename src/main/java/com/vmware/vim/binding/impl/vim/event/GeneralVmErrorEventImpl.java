/*
 * Describes a GeneralVmErrorEvent entirely through state inherited from GeneralEventImpl, adding
 * no fields. The constructors forward to the superclass, and toString reads each property back
 * through an inherited getter. It prints them in a fixed order inside a block labeled
 * vim.event.GeneralVmErrorEvent, which is the only part of the text specific to this class.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralVmErrorEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>GeneralVmErrorEvent</code> implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.GeneralVmErrorEvent
 */
public class GeneralVmErrorEventImpl extends GeneralEventImpl implements GeneralVmErrorEvent {
   /**
    * Serialization version; with no instance fields here, serialized state comes wholly from the
    * superclass.
    */
   private static final long serialVersionUID = 1L;
   public GeneralVmErrorEventImpl() {
   }
   /**
    * Hands every argument in the same order to the superclass constructor, without validation or
    * copying, so null references are kept as given.
    */
   public GeneralVmErrorEventImpl(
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
         String changeTag,
         String message) {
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
            message);
   }

   @Override
   public String toString() {
      // An initial capacity of 640 characters; longer output just causes the builder to grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.GeneralVmErrorEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as null, but a zero-length array prints the bracketed header with "   ]" on
      // the next line, so the two cases differ.
      if ( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element sits on its own line, indented six spaces; "" + element yields null for a
         // null entry, and StringUtil.indent is called with true.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            // Every element except the last is followed by a comma; with two elements, only the
            // first line gets one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "
               ).append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(
            getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(
            getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(
            getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(
            getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument prints null when absent and otherwise passes through
      // StringUtil.indent with false, a pattern repeated through dvs.
      if ( getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if ( getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if ( getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if ( getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if ( getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if ( getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if ( getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(
            getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(
            getChangeTag()).append(",\n");
      // Message is the final property, so a bare newline rather than a comma precedes the closing
      // brace.
      objString.append("   ").append("message = ").append(
         getMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
