/*
 * Carries a GeneralHostInfoEvent using only state inherited from GeneralEventImpl. The
 * constructors hand all values to the superclass, and toString reads them back through the
 * inherited getters. It lays them out one per line inside braces, beginning with the label
 * vim.event.GeneralHostInfoEvent, so the label is the only thing that sets this text apart from
 * that of its sibling event types.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralHostInfoEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>GeneralHostInfoEvent</code> implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.GeneralHostInfoEvent
 */
public class GeneralHostInfoEventImpl extends GeneralEventImpl implements GeneralHostInfoEvent {
   /**
    * Serialization version; no instance fields are declared here, so serialized state is entirely
    * the superclass's.
    */
   private static final long serialVersionUID = 1L;
   public GeneralHostInfoEventImpl() {
   }
   /**
    * Forwards all fourteen arguments unchanged and in order to the GeneralEventImpl constructor,
    * with no validation, so null references are stored as given.
    */
   public GeneralHostInfoEventImpl(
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
      // Starts with room for 640 characters; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.GeneralHostInfoEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as the bare word null, whereas a zero-length array still prints the bracketed
      // header and closing "   ]".
      if ( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property element is converted with "" + element, so a null entry prints as null,
         // and is passed through StringUtil.indent with true on a line indented six spaces.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            // Only elements before the last get a trailing comma; with three entries, indices 0
            // and 1 get commas and index 2 does not.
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
      // The Calendar is appended through its own toString, and a null value prints as null.
      objString.append("   ").append("createdTime = ").append(
            getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(
            getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Reference-typed arguments print null when absent and otherwise pass through
      // StringUtil.indent with false; every argument field down to dvs follows this shape.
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
      // As the final property, message is followed by a newline only, keeping the last line free
      // of a comma.
      objString.append("   ").append("message = ").append(
         getMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
