/*
 * Power-on event class with no state of its own beyond VmEventImpl; the all-args constructor
 * passes every value to the superclass. toString reads the values back through inherited getters
 * and prints them as an indented, brace-wrapped block tagged vim.event.VmPoweredOnEvent, with
 * dynamic properties first and template last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmPoweredOnEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a virtual machine is powered on.
 * 
 */
public class VmPoweredOnEventImpl extends VmEventImpl implements VmPoweredOnEvent {
   /**
    * If instances are serialized, Java compares this value on reading, so altering it makes
    * previously written streams fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public VmPoweredOnEventImpl() {
   }

   /**
    * Initializing constructor for all-args.
    */
   public VmPoweredOnEventImpl(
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
         boolean template) {
      // All fourteen arguments go unchanged and in declared order to VmEventImpl; no check is made
      // here, so null references are accepted.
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
            template);
   }


   /**
    * Output follows a fixed order: dynamic type, dynamic properties, then the event fields in
    * constructor-parameter order. Each field sits on its own line after three spaces and ends with
    * a comma, except the final one.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(640);  // avoid resizing of StringBuilder
      objString.append("(vim.event.VmPoweredOnEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; an empty array still prints the header and closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string gives the text null for a null element, so only
            // the array itself is null-checked.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is skipped only after the last element: for length 2, index 0 gets one and
            // index 1 does not.
            if (i < getDynamicProperty().length - 1) objString.append(",");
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
      // The Calendar is appended through its own toString, and null prints as null because
      // StringBuilder.append writes that for null objects.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Object-valued arguments are checked for null before indenting so an absent one prints as
      // plain null; the same check repeats for each argument below.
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
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(isTemplate());
      // Because template is the final field, the block ends with a newline and brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }

}
