/*
 * Records a host event that adds two strings, the previous and the new address, to the thirteen
 * values inherited through HostEventImpl. The full constructor hands the common values to the
 * superclass and then stores both strings, and plain getters and setters read and write them.
 * toString prints all inherited values followed by oldIP and then newIP, under
 * vim.event.HostIpChangedEvent. The addresses are held as given, with no parsing or format check.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostIpChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostIpChangedEventImpl extends HostEventImpl implements HostIpChangedEvent {

   private static final long serialVersionUID =  1L;
   /**
    * Stored as plain text. Null is allowed, and with the no-argument constructor the field stays
    * null until setOldIP is called.
    */
   private String oldIP;
   private String newIP;

   public HostIpChangedEventImpl() {
   }

   /**
    * The last two parameters are both String, so oldIP and newIP can be swapped at a call site
    * without a compile error. The order here is old first, then new.
    */
   public HostIpChangedEventImpl(int key,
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
           String oldIP,
           String newIP) {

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

      // Assigned only after super returns, and stored as given without any validation.
      this.oldIP = oldIP;
      this.newIP = newIP;
   }

   @Override
   public String getOldIP() {
      return this.oldIP;
   }

   @Override
   public void setOldIP(String oldIP) {
      // Replaces the old address with any value, null included. setNewIP works the same way on the
      // other field.
      this.oldIP = oldIP;
   }

   @Override
   public String getNewIP() {
      return this.newIP;
   }

   @Override
   public void setNewIP(String newIP) {
      this.newIP = newIP;
   }

   @Override
   public String toString() {
      // Presized to 680, eighty above the 600 used by the event classes here that have no extra
      // fields. The buffer still grows past this, so the size affects only reallocation.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.HostIpChangedEvent) {\n");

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
      // Unlike the classes that end at changeTag, this line ends with ",\n" because two more
      // fields follow.
      objString.append(",\n");

      objString.append("   ");
      objString.append("oldIP = ");
      // A null address prints as null, because StringBuilder.append(String) writes that for a null
      // reference.
      objString.append(getOldIP());
      objString.append(",\n");

      objString.append("   ");
      objString.append("newIP = ");
      objString.append(getNewIP());
      // Only newIP closes the block. Example: with oldIP "a" and newIP "b", the dump ends with
      // "oldIP = a,", then "newIP = b", then "}", each on its own line.
      objString.append("\n}");

      return objString.toString();
   }


}

/* EOF */
