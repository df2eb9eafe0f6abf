/*
 * Defines an event type that adds no values of its own to HostEventImpl, so its state is the
 * thirteen values held by the superclass. It supplies a default constructor, a constructor that
 * passes every argument to the superclass, and a toString that prints the values as an indented
 * block headed by vim.event.VcAgentUninstalledEvent. Since toString reads each value through a
 * getter, the text tracks changes made after construction.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VcAgentUninstalledEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 public class vim.event.VcAgentUninstalledEvent.

 * A vCenter Server agent has been uninstalled from a host.
 
 Managed Object Type: vim.event.VcAgentUninstalledEvent
 Namespace: vim.event
 Extends: vim.event.HostEvent

 */
public class VcAgentUninstalledEventImpl extends HostEventImpl implements VcAgentUninstalledEvent {
   /**
    * Fixed serialization version; changing it invalidates earlier serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /** Default constructor */
   public VcAgentUninstalledEventImpl() {
   }

   /**
    * Nothing is stored locally; all thirteen arguments go to the superclass in the same order.
    */
   public VcAgentUninstalledEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
   }

   @Override
   public String toString() {
      // Initial capacity of 600; exceeding it only makes the builder reallocate.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.VcAgentUninstalledEvent) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty").append(" = ");
      // Null prints the word null, while a zero-length array prints the header and then "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The loop calls getDynamicProperty anew for the bound, for each element and for the
         // comma check.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
            // Only the last element omits its comma, so for one element the output is "
            // <element>" with no comma at all.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // key is an int, so it always prints a number.
      objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");

      objString.append("   ").append("chainId").append(" = ").append(getChainId()).append(",\n");

      objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime()).append(",\n");

      objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",\n");

      objString.append("   ").append("datacenter").append(" = ");

         if (getDatacenter() == null) {
            objString.append("null");
         } else {
      // Reached only for a present object; the false flag is the one single fields use, unlike
      // true for array elements.
      objString.append(StringUtil.indent("" + getDatacenter(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("computeResource").append(" = ");

         if (getComputeResource() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getComputeResource(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("host").append(" = ");

         if (getHost() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getHost(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("vm").append(" = ");

         if (getVm() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getVm(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("ds").append(" = ");

         if (getDs() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getDs(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("net").append(" = ");

         if (getNet() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getNet(),false));
         }
      objString.append(",\n");

      objString.append("   ").append("dvs").append(" = ");

         if (getDvs() == null) {
            objString.append("null");
         } else {
      objString.append(StringUtil.indent("" + getDvs(),false));
         }
      objString.append(",\n");

      // Null strings appear as null because StringBuilder.append writes that text for a null
      // String.
      objString.append("   ").append("fullFormattedMessage").append(" = ").append(getFullFormattedMessage()).append(",\n");

      // This is the last field, so a bare newline replaces ",\n"; any field appended after it has
      // to restore the comma here.
      objString.append("   ").append("changeTag").append(" = ").append(getChangeTag()).append("\n");
      // The closing brace sits on its own line.
      objString.append("}");
      return objString.toString();
   }
}
