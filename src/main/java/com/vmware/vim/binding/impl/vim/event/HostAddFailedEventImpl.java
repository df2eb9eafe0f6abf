/*
 * Holds an event built on HostEventImpl that adds a single string, hostname, to the thirteen
 * inherited values. Callers either use the empty constructor and fill the fields through setters,
 * or the full constructor, which hands the shared values up and then stores hostname. toString
 * reads everything back through getters and writes an indented block with one field per line,
 * printing nested arguments through their own toString as re-indented by StringUtil.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostAddFailedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostAddFailedEventImpl extends
      HostEventImpl
      implements HostAddFailedEvent {
   /**
    * Serialization compares this number on read, so altering it makes earlier serialized instances
    * of this class unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Stays null until the full constructor or setHostname assigns it, and no check is made on its
    * content.
    */
   private String hostname;

   /**
    * Leaves hostname null and the inherited values as the superclass no-argument constructor
    * leaves them.
    */
   public HostAddFailedEventImpl()
   {
   }

   public HostAddFailedEventImpl(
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
         String hostname)
   {
      // The superclass must be initialised first in Java, which is why hostname is stored only
      // after this call.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.hostname = hostname;
   }

   @Override
   public String getHostname()
   {
      return this.hostname;
   }

   @Override
   public void setHostname(String hostname)
   {
      this.hostname = hostname;
   }

   @Override
   public String toString()
   {
      // 640 only sizes the initial buffer; longer text makes the builder grow without changing the
      // result.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostAddFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         // Null prints as the word null, whereas an empty array still prints the opening header
         // and closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is read again on every pass, and the comma check skips the last index, so
            // three elements give commas after the first two only.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ")
                     .append("]");
         }
         // Shared by both branches, this closes the dynamicProperty entry.
         objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
         // Nested arguments print as null when absent, otherwise as their text passed to
         // StringUtil.indent with false.
         if (getDatacenter() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("computeResource = ");
         if (getComputeResource() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("ds = ");
         if (getDs() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDs(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("net = ");
         if (getNet() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNet(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("dvs = ");
         if (getDvs() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // hostname is printed last without a trailing comma, then the brace closes the block.
      objString.append("   ").append("hostname = ").append(getHostname()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
