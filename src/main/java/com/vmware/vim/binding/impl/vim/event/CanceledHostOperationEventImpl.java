/*
 * Holds the data of a host event marking a canceled host operation and renders it as indented
 * text. It declares no fields of its own: every value it prints comes from inherited getters. The
 * full constructor only forwards its arguments upward, and toString lists the values in a fixed
 * order, from dynamicType through changeTag.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.CanceledHostOperationEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class CanceledHostOperationEventImpl extends HostEventImpl implements CanceledHostOperationEvent {

   /**
    * Version ID for serialization.
    *
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every value at whatever HostEventImpl's no-argument constructor sets; they are filled
    * in afterwards through the inherited setters.
    */
   public CanceledHostOperationEventImpl() {
      super();
   }


   /**
    * Standard constructor for CanceledHostOperationEvent that takes all fields as parameters.
    *
    * @param key   Inherited parameter from <code>vim.event.Event</code>
    * @param chainId   Inherited parameter from <code>vim.event.Event</code>
    * @param createdTime   Inherited parameter from <code>vim.event.Event</code>
    * @param userName   Inherited parameter from <code>vim.event.Event</code>
    * @param datacenter   Inherited parameter from <code>vim.event.Event</code>
    * @param computeResource   Inherited parameter from <code>vim.event.Event</code>
    * @param host   Inherited parameter from <code>vim.event.Event</code>
    * @param vm   Inherited parameter from <code>vim.event.Event</code>
    * @param ds   Inherited parameter from <code>vim.event.Event</code>
    * @param net   Inherited parameter from <code>vim.event.Event</code>
    * @param dvs   Inherited parameter from <code>vim.event.Event</code>
    * @param fullFormattedMessage   Inherited parameter from <code>vim.event.Event</code>
    * @param changeTag   Inherited parameter from <code>vim.event.Event</code>
    */
   public CanceledHostOperationEventImpl(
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
      String changeTag) {
      // Arguments pass to HostEventImpl in parameter order; since several share a type, such as
      // key and chainId, or userName, fullFormattedMessage and changeTag, a swap here would
      // compile and silently mislabel the values.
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
    * Get a string representation of this object.
    *
    * @return string representation of this object.
    **/
   @Override
   public String toString() {
      // The initial capacity of 600 only sizes the first buffer; the builder grows for longer
      // text, so the value changes allocation, not output.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.CanceledHostOperationEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // When getDynamicProperty returns null the word null is written; an empty array yields just
      // the opening line and the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The comma test compares i with the last index, so a two-element array prints a comma
         // after the first element only.
         for(int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ");
            // "" + element converts a null element to the text null rather than failing;
            // StringUtil.indent gets true here and false for the nested arguments further down.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // A Calendar is appended through its own toString, and StringBuilder writes null for a null
      // reference, so createdTime, userName and the other plain values need no check.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are tested for null before being concatenated and indented; datacenter,
      // computeResource, host, vm, ds, net and dvs all follow this pattern in the same order.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      // changeTag is the final entry, so it closes with a newline and brace instead of a comma.
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append("\n}");
      return objString.toString();
   }

}
