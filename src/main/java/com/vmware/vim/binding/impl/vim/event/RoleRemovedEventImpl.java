/*
 * Marks a role removal as its own event type while carrying exactly the data of RoleEventImpl: it
 * declares no fields, and its full constructor forwards all fourteen values to the parent. Its
 * toString repeats the parent's layout line for line and differs only in the header label, because
 * it builds the text itself instead of calling super.toString(). A change to the parent's fields
 * or format has to be copied here by hand to keep the two outputs aligned.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class RoleRemovedEventImpl extends com.vmware.vim.binding.impl.vim.event.RoleEventImpl implements com.vmware.vim.binding.vim.event.RoleRemovedEvent {
   /**
    * Declared explicitly so the serialization id does not depend on the values Java would
    * otherwise compute from the class's details.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its default, ints 0 and references null, until the ancestors'
    * setters fill them.
    */
   public RoleRemovedEventImpl() {
   }

   public RoleRemovedEventImpl(int key, int chainId, Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.RoleEventArgument role) {
      // role goes in as the fourteenth argument; RoleEventImpl stores it and hands the other
      // thirteen further up.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, role);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(640);
      // This header label is the only line that tells a removed-role event from its parent in
      // printed output, since every other line matches.
      objString.append("(vim.event.RoleRemovedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         int i;
         // With a three-element array, elements 0 and 1 get a trailing comma and element 2 does
         // not, giving a comma-separated list.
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
      objString.append("   ").append("datacenter = ");
      // A null nested argument prints as null without calling StringUtil.indent; a non-null one is
      // rendered by its own toString and then indented.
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
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      // role is rendered like the other nested arguments; it comes last, so only a newline follows
      // before the closing brace.
      objString.append("   ").append("role = ");
      if(this.getRole() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRole(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
