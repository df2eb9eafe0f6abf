/*
 * Carries one event record that holds a String, ips, next to every value its HostDasEventImpl
 * parent keeps, exposed through the HostNoAvailableNetworksEvent getter and a setter. Instances
 * are built by the full constructor or by the empty one followed by setters. Neither path checks
 * its input, so nulls pass through. toString pulls each value through its getter, parent values
 * first in a fixed order, and builds one indented text block closed by a brace.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class HostNoAvailableNetworksEventImpl extends com.vmware.vim.binding.impl.vim.event.HostDasEventImpl
   implements com.vmware.vim.binding.vim.event.HostNoAvailableNetworksEvent {

   /**
    * Fixed serial version that Java serialization checks on read; changing it stops instances
    * serialized earlier from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Free-form text kept as given; no format is parsed or enforced here.
    */
   private String ips;

   /**
    * Default constructor for HostNoAvailableNetworksEventImpl
    */
   public HostNoAvailableNetworksEventImpl() {
   }

   /**
    * Parameterized constructor for HostNoAvailableNetworksEventImpl
    */
   public HostNoAvailableNetworksEventImpl(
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
      // Parent values are forwarded in the parameter order the parent constructor declares;
      // nothing is validated before it is stored.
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
      // No copy or validation; a null stored here later shows as null in toString.
      this.ips = ips;
   }

   public String toString() {
      // Starting capacity only; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostNoAvailableNetworksEvent) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // The null branch prints just null; an empty but non-null array still prints the bracket
      // header and the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < this.getDynamicProperty().length;i++) {
            // Six spaces of lead-in come first, then the element's text from + "", which renders a
            // null entry as null; the true flag to StringUtil.indent is used only for these array
            // elements.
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
      // Each nested argument gets this null check so that an absent one prints as bare null
      // instead of going through StringUtil.indent.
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
      // ips is the last property, so it ends with a newline and a closing brace rather than a
      // comma; append prints null if it is unset.
      objString.append("   ").append("ips").append(" = ").append(this.getIps()).append("\n}");
      return objString.toString();
   }
}
