/*
 * Holds a license event plus two counts, unlicensed and available, on top of the common event
 * fields that the full constructor hands to LicenseEventImpl. The counts are plain ints with
 * getters and setters that do no checks, so zero or negative values are kept as given. toString
 * renders the common fields and then both counts as a brace-wrapped, indented text block headed by
 * the vim.event type name. It reads each value through its getter at call time, so the text
 * reflects any setter calls made before it.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UnlicensedVirtualMachinesEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * {@link UnlicensedVirtualMachinesEvent}
 */
public class UnlicensedVirtualMachinesEventImpl
    extends LicenseEventImpl
    implements UnlicensedVirtualMachinesEvent {

   /**
    * Fixed serialization id, so the stream id stays 1 instead of being computed from the class
    * layout.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored exactly as passed in; with the no-argument constructor this and available both start
    * at 0.
    */
   private int unlicensed;
   private int available;

   /**
    * Leaves both counts at 0 and the inherited fields at whatever the superclass defaults are, so
    * the setters can fill them in afterwards.
    */
   public UnlicensedVirtualMachinesEventImpl() {
   }

   public UnlicensedVirtualMachinesEventImpl(
      int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
      String changeTag, int unlicensed, int available) {
      // The thirteen common event values go to LicenseEventImpl in the order received; only the
      // two counts are kept in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.unlicensed = unlicensed;
      this.available = available;
   }

   public int getUnlicensed(){
      return this.unlicensed;
   }

   public void setUnlicensed(int unlicensed){
      this.unlicensed = unlicensed;
   }

   public int getAvailable(){
      return this.available;
   }

   public void setAvailable(int available){
      this.available = available;
   }

   @Override
   public String toString() {
      // This is only an initial capacity; StringBuilder grows past it when nested arguments make
      // the text longer.
      StringBuilder objString = new StringBuilder(674 + 6);
      objString.append("(vim.event.UnlicensedVirtualMachinesEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array still prints the bracket header
      // and a closing bracket on the next line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is prefixed with six spaces and passed through StringUtil.indent with
         // true. A comma follows every element except the last, so with two elements only the
         // first line ends in a comma.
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
      // Appended through the Calendar's own toString, or as null when no time is set.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // An absent nested argument is written as null. Otherwise its toString goes through
      // StringUtil.indent with false, unlike the true flag used for dynamic property elements.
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
      objString.append("unlicensed = ");
      // Written in decimal, so a count of 3 appears as unlicensed = 3.
      objString.append(getUnlicensed());
      objString.append(",\n");
      objString.append("   ");
      objString.append("available = ");
      objString.append(getAvailable());
      // The final field is followed by a newline and the closing brace instead of the
      // comma-newline separator used after every earlier field.
      objString.append("\n}");
      return objString.toString();
   }

}
