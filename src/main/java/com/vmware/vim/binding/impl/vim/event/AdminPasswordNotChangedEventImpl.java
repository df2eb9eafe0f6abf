/*
 * Holds the data of a host-level event that adds no fields of its own; everything it stores comes
 * from HostEventImpl. The long constructor passes all thirteen values straight to the superclass.
 * The no-arg constructor leaves them to the superclass defaults and the inherited setters.
 * toString reads each inherited value through its getter and prints it in a fixed order as one
 * indented block, ending at changeTag.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AdminPasswordNotChangedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class AdminPasswordNotChangedEventImpl extends HostEventImpl
      implements AdminPasswordNotChangedEvent {

   /**
    * Fixed at 1 for Java serialization's version check instead of being computed from the class
    * shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself; every field is filled afterwards through the inherited setters.
    */
   public AdminPasswordNotChangedEventImpl() {
   }

   public AdminPasswordNotChangedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag) {
      // Forwards the arguments unchanged and in the same order. Nothing is checked here, so null
      // nested arguments reach the superclass as given and later print as null.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // 600 is a starting capacity only, smaller than the 720 used by the event types here that
      // carry extra fields; longer text just makes the builder grow.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.AdminPasswordNotChangedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType")
            .append(" = ")
            .append(this.getDynamicType())
            .append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null array prints as null. An empty array prints the header and then the closing bracket
      // with nothing between them, since the loop body never runs.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null before
            // StringUtil.indent sees it.
            objString.append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            // A comma goes after every element but the last: for three elements, indexes 0 and 1
            // get one and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key").append(" = ").append(this.getKey()).append(",\n");
      objString.append("   ");
      objString.append("chainId")
            .append(" = ")
            .append(this.getChainId())
            .append(",\n");
      objString.append("   ");
      objString.append("createdTime")
            .append(" = ")
            .append(this.getCreatedTime())
            .append(",\n");
      objString.append("   ");
      objString.append("userName")
            .append(" = ")
            .append(this.getUserName())
            .append(",\n");
      objString.append("   ");
      objString.append("datacenter")
            .append(" = ");
      // Each nested argument goes through StringUtil.indent only when present; a missing one
      // prints as null, and the same pattern repeats for the fields below.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource")
            .append(" = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(),
               false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host").append(" = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds").append(" = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net").append(" = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs").append(" = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage")
            .append(" = ")
            .append(this.getFullFormattedMessage())
            .append(",\n");
      objString.append("   ");
      // changeTag is the last field, so it ends with a newline and no comma; a field appended
      // after it means giving changeTag ",\n" here.
      objString.append("changeTag")
            .append(" = ")
            .append(this.getChangeTag())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
