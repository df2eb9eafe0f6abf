/*
 * Holds the data of a GeneralHostErrorEvent but adds no field of its own. Both constructors defer
 * to GeneralEventImpl, and every value printed later is read back through inherited getters. Its
 * one behavior is toString, which walks the inherited properties in a fixed order and renders them
 * as a multi-line text block headed by the type name vim.event.GeneralHostErrorEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralHostErrorEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>GeneralHostErrorEvent</code> implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.GeneralHostErrorEvent
 */
public class GeneralHostErrorEventImpl extends GeneralEventImpl implements GeneralHostErrorEvent {
   /**
    * Serialization version; this class declares no instance fields, so all serialized state comes
    * from the superclass.
    */
   private static final long serialVersionUID = 1L;
   public GeneralHostErrorEventImpl() {
   }
   /**
    * Passes every argument straight to the superclass constructor in the same order. Nothing is
    * checked or copied here, so null arguments are accepted as they are.
    */
   public GeneralHostErrorEventImpl(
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
      // 640 is only the initial capacity, and the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.GeneralHostErrorEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints as the opening bracket line
      // followed by "   ]", so the two cases stay distinct.
      if ( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets its own line, indented six spaces; "" + element makes a null element
         // print as null rather than throw.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            // Commas separate the elements but none follows the last: two elements give element 0
            // with a comma, element 1 without, then the closing bracket.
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
      // Nested argument objects are null-checked and otherwise passed through StringUtil.indent
      // with false, not the true used for array elements; the same pattern repeats for each
      // argument field below.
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
      // Message is the last property, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("   ").append("message = ").append(
         getMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
