/*
 * Holds a session event record that adds an IP address string to the thirteen common event values,
 * and renders everything as labelled text. The full constructor passes the first thirteen
 * arguments, unchanged and in order, to the SessionEventImpl constructor and keeps the address
 * itself. The no-argument constructor leaves the address null for the setter to fill in. toString
 * walks every value through its getter in a fixed order and ends with the address.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoAccessUserEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class NoAccessUserEventImpl extends SessionEventImpl implements
   NoAccessUserEvent {

   /**
    * Fixed serialization version; if it changes, previously serialized instances can no longer be
    * read back.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Stored exactly as supplied; nothing here checks its format, so any string, empty or null is
    * accepted.
    */
   private String ipAddress;

   /**
    * Leaves ipAddress null; the inherited values come from the superclass no-argument constructor.
    */
   public NoAccessUserEventImpl() {
   }

   public NoAccessUserEventImpl(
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
      String ipAddress)
   {
      // The thirteen values are positional and must follow the superclass parameter order, since
      // mixing up same-typed arguments would still compile.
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
      this.ipAddress = ipAddress;
   }

   @Override
   public String getIpAddress() {
      return this.ipAddress;
   }

   @Override
   public void setIpAddress(String ipAddress) {
       // Replaces the address with no check; null clears it.
       this.ipAddress = ipAddress;
   }

   @Override
   public String toString() {
      // 640 is only a starting capacity, and the builder grows as needed for longer output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.NoAccessUserEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A missing array prints as null; a present array prints each element on its own line, and
      // an empty one prints just the brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length;i++) {
            // Concatenating with the empty string turns a null element into the text null rather
            // than throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go after every element but the last; for example, with two elements only the
            // first ends in a comma.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");      }
         objString.append("   ").append("]");   }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // createdTime is appended through Calendar's own toString, so the output is not a formatted
      // date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Null event arguments print as null; the rest have their text passed through
      // StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));         }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));         }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));         }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));         }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));         }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));         }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));         }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // As the last entry, ipAddress has no trailing comma, which keeps the closing brace on its
      // own line.
      objString.append("   ").append("ipAddress = ").append(getIpAddress());
         objString.append("\n}");
      return objString.toString();
   }
}
