/*
 * Extends the authorization event with one reference to a role argument and prints the whole event
 * as indented text. The long constructor hands the first thirteen values to the superclass and
 * keeps only role itself, so field state is split between this class and its ancestors. toString
 * reads every inherited value back through getters. The removed and updated role events in this
 * package pass role through this constructor and override toString with their own copies of the
 * same layout.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class RoleEventImpl extends com.vmware.vim.binding.impl.vim.event.AuthorizationEventImpl implements com.vmware.vim.binding.vim.event.RoleEvent {
   private static final long serialVersionUID = 1L;
   /**
    * Typed as the interface, so any RoleEventArgument implementation may be held. It may be null,
    * and toString then prints the word null.
    */
   private com.vmware.vim.binding.vim.event.RoleEventArgument role;

   public RoleEventImpl() {
   }

   public RoleEventImpl(int key, int chainId, Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.RoleEventArgument role) {
      // Argument order must match the superclass constructor exactly; key and chainId are both
      // int, so swapping them would still compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.role = role;
   }

   public com.vmware.vim.binding.vim.event.RoleEventArgument getRole() {
      return this.role;
   }

   public void setRole(com.vmware.vim.binding.vim.event.RoleEventArgument role) {
      this.role = role;
   }

   public String toString() {
      // 640 is a starting capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.RoleEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         int i;
         // Each dynamic property is indented with the flag true and followed by a comma unless it
         // is the last element.
         for(i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      // Each nested argument is null-checked first, so a missing one prints null without calling
      // StringUtil.indent. Otherwise its own toString output is indented with the flag false,
      // which every single-object field here uses.
      objString.append("   ").append("datacenter = ");
      if(this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if(this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("host = ");
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if(this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("net = ");
      if(this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if(this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }

      objString.append(",\n");
      // Plain strings and the Calendar are appended directly, so a null prints as null, and
      // createdTime shows whatever Calendar.toString returns.
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("role = ");
      if(this.getRole() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRole(), false));
      }

      // role is the last field, so it closes with a bare newline; a field added after it needs
      // this changed to ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
