/*
 * Holds a host event that carries an array of permissions, and renders the event as indented
 * multi-line text listing the common event values followed by each permission. The full
 * constructor hands the thirteen shared values to the host event base class and keeps the array
 * here. The no-argument constructor leaves the array null. Both the constructor and the setter
 * keep the caller's array by reference, so the caller and this object see the same elements.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEnableAdminFailedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <p>Host event recording that enabling administration on a host failed,
 * together with the permissions involved.</p>
 */
public class HostEnableAdminFailedEventImpl extends HostEventImpl implements HostEnableAdminFailedEvent {
   /**
    * Serialization version fixed at 1; the permissions array is part of the serialized state.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null and empty print differently: null as "permissions = null", an empty array as the
    * "(vim.Permission) [" header followed directly by "   ]".
    */
   private AuthorizationManager.Permission[] permissions;

   /**
    * Leaves permissions null until setPermissions is called.
    */
   public HostEnableAdminFailedEventImpl() {
      super();
   }

   public HostEnableAdminFailedEventImpl(int key,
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
                                         AuthorizationManager.Permission[] permissions) {
      // The shared values go up in the same order as the base constructor declares them; the
      // permissions array is the only extra argument.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Keeps the caller's array itself, not a copy, so later writes to its elements show up in
      // getPermissions and toString.
      this.permissions = permissions;
   }

   @Override
   public AuthorizationManager.Permission[] getPermissions() {
      // Returns the stored array itself; changing an element through the result changes this
      // event.
      return this.permissions;
   }

   @Override
   public void setPermissions(AuthorizationManager.Permission[] in) {
      // Replaces the whole array reference; passing null clears it.
      this.permissions = in;
   }

   @Override
   public String toString() {
      // Only a starting capacity; a long permissions list simply makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostEnableAdminFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Same layout as the permissions list below: six-space indent per element and a comma
         // after all but the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         // Nested arguments are passed to StringUtil.indent with false; list elements pass true.
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      // changeTag ends with a comma here because permissions is printed after it.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("permissions = ");
      if (this.getPermissions() == null) {
         objString.append("null");
      } else {
         // The printed label is "(vim.Permission)", whatever the Java type name of the elements.
         objString.append("(vim.Permission) [\n");
         // With three permissions the check is i < 2, so commas follow the elements at i = 0 and i
         // = 1 but not the last at i = 2.
         for (int i = 0; i < this.getPermissions().length; i++) {
            // A null element becomes the text null through the "" concatenation rather than
            // throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getPermissions()[i], true));
            if (i < this.getPermissions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // permissions is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
