/*
 * Holds the data of a duplicate IP detection on top of the host event values kept by
 * HostEventImpl, adding the duplicated IP and the MAC address as two mutable string fields. An
 * instance is built either empty and filled through the setters, or in one step through the full
 * constructor, which forwards the thirteen shared event values to the superclass and stores the
 * two new ones here. toString reads every value back through the getters and renders them in a
 * fixed order as an indented, brace-closed block headed by vim.event.DuplicateIpDetectedEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DuplicateIpDetectedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DuplicateIpDetectedEventImpl extends HostEventImpl implements DuplicateIpDetectedEvent {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1;

   private String duplicateIP;

   private String macAddress;

   /**
    * Implicitly calls the superclass no-argument constructor; duplicateIP and macAddress stay null
    * until their setters run.
    */
   public DuplicateIpDetectedEventImpl() {
   }

   public DuplicateIpDetectedEventImpl (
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
         String duplicateIP,
         String macAddress
   ) {
      // Passes the shared event values up in the order they arrive, since a constructor must call
      // its superclass first; only the last two parameters are kept by this class.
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
      this.duplicateIP = duplicateIP;
      this.macAddress = macAddress;
   }

   public String getDuplicateIP() {
      return this.duplicateIP;
   }

   /**
    * Stores the value as given with no format check, so null or any string is accepted and later
    * printed verbatim by toString.
    */
   public void setDuplicateIP(String duplicateIP) {
      this.duplicateIP = duplicateIP;
   }

   public String getMacAddress() {
      return this.macAddress;
   }

   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }

   public String toString() {
      // 680 is only the starting capacity; the StringBuilder grows on its own if the rendered text
      // runs longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DuplicateIpDetectedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString
            .append("   ")
            .append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property goes on its own line, and the test below adds a comma to all but the
         // last, so with two properties only index 0 gets one. An empty array skips the loop and
         // prints the opening bracket line followed directly by the closing bracket, which keeps
         // it distinct from the null case above.
         for(int i=0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length -1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      };
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // The Calendar is appended through its own toString, which lists its internal fields rather
      // than a formatted date; a null value prints as null.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString
            .append("   ")
            .append("datacenter = ");
      // Each nested argument is null-checked and printed as the literal null, otherwise its string
      // form is passed through StringUtil.indent before being appended; the same pattern repeats
      // for every argument below.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getHost(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getVm(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getDs(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getNet(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getDvs(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("duplicateIP = ").append(this.getDuplicateIP()).append(",\n");
      // As the last field, macAddress ends with a newline and the closing brace instead of a
      // comma.
      objString.append("   ").append("macAddress = ").append(this.getMacAddress()).append("\n}");
      return objString.toString();
   }
}
