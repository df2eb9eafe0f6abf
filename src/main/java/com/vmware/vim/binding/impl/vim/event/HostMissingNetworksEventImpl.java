/*
 * Carries one event record that adds a single String, ips, to the values its HostDasEventImpl
 * parent keeps. It is filled either by the full constructor or by the empty one plus setIps. No
 * path validates, so ips and every inherited value may be null. toString reads each value back
 * through getters, parent values first in a fixed order, and renders one brace-delimited, indented
 * text block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class HostMissingNetworksEventImpl extends com.vmware.vim.binding.impl.vim.event.HostDasEventImpl
   implements com.vmware.vim.binding.vim.event.HostMissingNetworksEvent {

   /**
    * Pinned serial version: Java serialization compares this constant on read, so keeping it
    * unchanged lets events written earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored exactly as supplied; nothing here splits, parses or checks the text.
    */
   private String ips;

   /**
    * Default constructor for HostMissingNetworksEventImpl
    */
   public HostMissingNetworksEventImpl() {
   }

   /**
    * Parameterized constructor for HostMissingNetworksEventImpl
    */
   public HostMissingNetworksEventImpl(
         int key,
         int chainId,
         java.util.Calendar createdTime,
         String userName,
         com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         com.vmware.vim.binding.vim.event.HostEventArgument host,
         com.vmware.vim.binding.vim.event.VmEventArgument vm,
         com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         String ips) {
      // The 13 inherited values go to HostDasEventImpl in the parameter order it expects; because
      // there are several String and int parameters, a swapped pair still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.ips = ips;
   }

   @Override
   public String getIps() {
      return this.ips;
   }

   /**
    * @param ips New value for property ips.
    */
   public void setIps(String ips) {
      // Overwrites the value with no copy or check; null is accepted and later prints as null.
      this.ips = ips;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostMissingNetworksEvent) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // Null and empty arrays print differently: null gives the word null, while an empty array
      // gives only the bracket header and the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < this.getDynamicProperty().length;i++) {
            // Each element goes through + "", so a null entry prints as null; the comma below is
            // added for every index except the last, so three elements get commas after the first
            // two only.
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key").append(" = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId").append(" = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime").append(" = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName").append(" = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter").append(" = ");
      // A missing nested argument prints as bare null; only a present one is rendered by its
      // toString and passed through StringUtil.indent, with the false flag used for single values.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource").append(" = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host").append(" = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds").append(" = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net").append(" = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs").append(" = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage").append(" = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag").append(" = ").append(this.getChangeTag()).append(",\n");
      // As a plain String, ips needs no null check because append writes null itself, and its
      // trailing newline and brace close the block instead of a comma.
      objString.append("   ").append("ips").append(" = ").append(this.getIps()).append("\n}");
      return objString.toString();
   }
}
