/*
 * Represents a GeneralHostWarningEvent whose fields all live in GeneralEventImpl; this class
 * contributes no state. Construction forwards every value to the superclass. toString then emits
 * the inherited properties, one "name = value" line each, in a fixed order inside a block labeled
 * vim.event.GeneralHostWarningEvent, so the text names this type rather than the parent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralHostWarningEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>GeneralHostWarningEvent</code> implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.GeneralHostWarningEvent
 */
public class GeneralHostWarningEventImpl extends GeneralEventImpl implements GeneralHostWarningEvent {
   /**
    * Serialization version; with no fields of its own, this class serializes only what the
    * superclass holds.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Leaves every property at whatever the GeneralEventImpl no-argument constructor sets.
    */
   public GeneralHostWarningEventImpl() {
   }
   /**
    * Relays all arguments unchanged, and in the same order, to the superclass constructor; no
    * argument is checked or copied, so nulls pass through.
    */
   public GeneralHostWarningEventImpl(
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
      // 640 is a starting capacity, not a limit; StringBuilder grows when needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.GeneralHostWarningEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty array prints the "(vmodl.DynamicProperty) [" header
      // and then "   ]", which keeps the two cases apart.
      if ( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // One element per line, indented six spaces; string concatenation turns a null element
         // into the text null, and StringUtil.indent is called with true here.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            // The comma is skipped for the last element: with a single element, no comma is
            // written at all.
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
      // Each argument object prints null when absent and otherwise goes through StringUtil.indent
      // with false, unlike the true used in the array loop; the fields after this one repeat the
      // pattern.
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
      // Message ends the list, so only a newline follows it before "}".
      objString.append("   ").append("message = ").append(
         getMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
