/*
 * Holds a license event with one available count beyond the common event fields, which the full
 * constructor forwards to LicenseEventImpl. The count is a plain int with an unchecked getter and
 * setter. toString builds a multi-line block named vim.event.UnlicensedVirtualMachinesFoundEvent.
 * It lists the common fields in a fixed order, ends with the count, and reads every value through
 * its getter when called.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UnlicensedVirtualMachinesFoundEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * {@link UnlicensedVirtualMachinesFoundEvent}
 */
public class UnlicensedVirtualMachinesFoundEventImpl
    extends LicenseEventImpl
    implements UnlicensedVirtualMachinesFoundEvent {

   /**
    * Serialization id pinned at 1, so it does not depend on the class's computed shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Starts at 0 under the no-argument constructor; negative values are accepted because nothing
    * checks them.
    */
   private int available;

   /**
    * Creates an empty event whose count stays 0 until setAvailable is called.
    */
   public UnlicensedVirtualMachinesFoundEventImpl() {
   }

   public UnlicensedVirtualMachinesFoundEventImpl(
      int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
      String changeTag, int available) {
      // Passes the common values straight up in constructor order. Swapping any two arguments of
      // the same type, such as key and chainId, would compile but store them in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.available = available;
   }

   public int getAvailable(){
      return this.available;
   }

   public void setAvailable(int available){
      this.available = available;
   }

   @Override
   public String toString() {
      // Capacity hint only; a longer result simply makes the builder grow.
      StringBuilder objString = new StringBuilder(634 + 6);
      objString.append("(vim.event.UnlicensedVirtualMachinesFoundEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The null check must come before the loop, since reading length on a null array would
      // throw.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The getter is called again on every pass and in the comma test. The loop assumes it
         // returns the same array each time, appending a comma after every element but the last.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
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
      // A null Calendar is appended as the text null rather than throwing, because
      // StringBuilder.append(Object) handles null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument follows the same pattern: print null when missing, otherwise print
      // its toString passed through StringUtil.indent with false.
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
      objString.append("available = ");
      // The int is appended as decimal text, so 0 prints as available = 0.
      objString.append(getAvailable());
      // No comma after the last field; the block ends with a newline and a closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
