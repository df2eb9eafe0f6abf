/*
 * Describes a license-related event that extends LicenseEventImpl with one extra int, capacity.
 * The full constructor passes the thirteen common values to the superclass and then stores
 * capacity. The getter and setter read and write that field directly, and toString prints the
 * inherited values followed by capacity as the last entry. Capacity is never checked, so zero or
 * negative values are kept and printed as given.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostInventoryFullEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostInventoryFullEventImpl extends LicenseEventImpl implements HostInventoryFullEvent {

   private static final long serialVersionUID =  1L;
   /**
    * Kept as a primitive int, so it cannot be null. An object built with the no-argument
    * constructor reports 0 until setCapacity is called.
    */
   private int capacity;

   public HostInventoryFullEventImpl() {
   }

   /**
    * Takes the thirteen common values plus capacity last. Only the first thirteen go to super,
    * since the superclass constructor call has no slot for capacity.
    */
   public HostInventoryFullEventImpl(int key,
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
           int capacity) {

      super(key,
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

      // Comes after super because Java requires the superclass call first. Any int is stored here,
      // negative ones included.
      this.capacity = capacity;
   }

   @Override
   public int getCapacity() {
      return this.capacity;
   }

   /**
    * Overwrites the value with no range check and has no effect on inherited fields.
    */
   @Override
   public void setCapacity(int capacity) {
      this.capacity = capacity;
   }

   @Override
   public String toString() {
      // Starts at 640, forty more than the 600 used by the event classes here that have no extra
      // field. StringBuilder still grows past it when needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostInventoryFullEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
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
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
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
      // changeTag is not the final field in this class, so it ends with ",\n", and the closing
      // brace moves to the capacity line below.
      objString.append(",\n");

      objString.append("   ");
      objString.append("capacity = ");
      objString.append(getCapacity());
      // Example: with capacity 5, the dump ends with three spaces, "capacity = 5", a newline and
      // "}".
      objString.append("\n}");

      return objString.toString();
   }


}

/* EOF */
