/*
 * Records a role change. Besides the inherited event data and role, it keeps the role's privilege
 * list, its previous name, and the privileges added and removed. The full constructor hands the
 * first fourteen values to RoleEventImpl and stores the four new ones itself. Arrays are stored
 * and returned by reference with no copy, so a caller that edits an array after passing or getting
 * it also changes this event's state. toString rebuilds the parent's layout and then appends the
 * four extra fields, each array as a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class RoleUpdatedEventImpl extends com.vmware.vim.binding.impl.vim.event.RoleEventImpl implements com.vmware.vim.binding.vim.event.RoleUpdatedEvent {
   private static final long serialVersionUID = 1L;
   /**
    * May be null or empty; toString tells the two apart by printing null versus an empty bracket
    * pair.
    */
   private String[] privilegeList;
   /**
    * A single String that prints as null when unset.
    */
   private String prevRoleName;
   private String[] privilegesAdded;
   private String[] privilegesRemoved;

   public RoleUpdatedEventImpl() {
   }

   public RoleUpdatedEventImpl(int key, int chainId, Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.RoleEventArgument role, String[] privilegeList, String prevRoleName, String[] privilegesAdded, String[] privilegesRemoved) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, role);
      // These assignments keep the caller's array instances; nothing is cloned.
      this.privilegeList = privilegeList;
      this.prevRoleName = prevRoleName;
      this.privilegesAdded = privilegesAdded;
      this.privilegesRemoved = privilegesRemoved;
   }

   /**
    * Returns the stored array itself, so writing into it alters this event.
    */
   public String[] getPrivilegeList() {
      return this.privilegeList;
   }

   public void setPrivilegeList(String[] privilegeList) {
      this.privilegeList = privilegeList;
   }

   public String getPrevRoleName() {
      return this.prevRoleName;
   }

   public void setPrevRoleName(String prevRoleName) {
      this.prevRoleName = prevRoleName;
   }

   public String[] getPrivilegesAdded() {
      return this.privilegesAdded;
   }

   public void setPrivilegesAdded(String[] privilegesAdded) {
      this.privilegesAdded = privilegesAdded;
   }

   public String[] getPrivilegesRemoved() {
      return this.privilegesRemoved;
   }

   public void setPrivilegesRemoved(String[] privilegesRemoved) {
      this.privilegesRemoved = privilegesRemoved;
   }

   public String toString() {
      // Starting capacity only; output longer than 800 characters makes the builder grow.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.RoleUpdatedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         int i;
         // Same layout as the parent: each property is indented with the flag true and followed by
         // a comma unless it is the last.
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
      objString.append("   ").append("role = ");
      if(this.getRole() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRole(), false));
      }

      // Unlike in the parent, role is followed by ",\n" here because four more fields come after
      // it.
      objString.append(",\n");
      objString.append("   ").append("privilegeList = ");
      // One counter is declared once and reused by the three list loops below, each of which
      // resets it to 0.
      int i;
      if(this.getPrivilegeList() == null) {
         objString.append("null");
      } else {
         // String elements are appended as they are, without StringUtil.indent, unlike the
         // dynamicProperty elements; a null element prints as null.
         objString.append("(STRING) [\n");

         // For a privilegeList of {"p1","p2"} this gives the lines "      p1," and "      p2",
         // then "   ]".
         for(i = 0; i < this.getPrivilegeList().length; ++i) {
            objString.append("      ").append(this.getPrivilegeList()[i]);
            if(i < this.getPrivilegeList().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      // prevRoleName sits between the lists as a plain value with its trailing ",\n".
      objString.append("   ").append("prevRoleName = ").append(this.getPrevRoleName()).append(",\n");
      objString.append("   ").append("privilegesAdded = ");
      if(this.getPrivilegesAdded() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         // privilegesAdded and privilegesRemoved use the same format. An empty array prints
         // "(STRING) [" followed directly by "   ]" on the next line.
         for(i = 0; i < this.getPrivilegesAdded().length; ++i) {
            objString.append("      ").append(this.getPrivilegesAdded()[i]);
            if(i < this.getPrivilegesAdded().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("privilegesRemoved = ");
      if(this.getPrivilegesRemoved() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(i = 0; i < this.getPrivilegesRemoved().length; ++i) {
            objString.append("      ").append(this.getPrivilegesRemoved()[i]);
            if(i < this.getPrivilegesRemoved().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      // Only the final field, privilegesRemoved, closes with a bare newline before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
