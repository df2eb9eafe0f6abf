/*
 * Implements HostComplianceCheckedEvent by extending HostEventImpl with one extra value, a
 * ProfileEventArgument, and renders the whole event as indented text. The full constructor hands
 * the thirteen inherited arguments to HostEventImpl and keeps profile here; the getter and setter
 * read and replace that same field. toString prints the inherited values in constructor order,
 * after dynamicType and dynamicProperty, and appends profile last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostComplianceCheckedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostComplianceCheckedEventImpl
   extends HostEventImpl
   implements HostComplianceCheckedEvent {
   /**
    * Fixed serialization version; changing it makes streams written earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null unless set by the full constructor or setProfile; toString prints null in that case.
    */
   private ProfileEventArgument profile;

   /**
    * Leaves profile null and everything else to HostEventImpl's no-argument constructor.
    */
   public HostComplianceCheckedEventImpl() {
   }

   /**
    * The first thirteen arguments go to HostEventImpl unchecked; profile is stored by reference,
    * so later changes to that object show through getProfile.
    */
   public HostComplianceCheckedEventImpl(int key, int chainId,
                           Calendar createdTime, java.lang.String userName,
                           DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                           HostEventArgument host, VmEventArgument vm,
                           DatastoreEventArgument ds, NetworkEventArgument net,
                           DvsEventArgument dvs, java.lang.String fullFormattedMessage,
                           java.lang.String changeTag, ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.profile = profile;
   }

   public ProfileEventArgument getProfile() {
      return this.profile;
   }

   /**
    * Replaces the reference without checks; passing null clears it.
    */
   public void setProfile(ProfileEventArgument profile) {
      this.profile = profile;
   }

   /**
    * Renders every property on its own three-space-indented line, with profile added as the last
    * one.
    */
   public java.lang.String toString() {
      // 640 is a starting capacity only; the builder grows past it when the text is longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostComplianceCheckedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // null prints as the word null; an empty array still prints the opening line and the closing
      // bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate elements without trailing after the last: for two elements, only i =
            // 0 satisfies i < 1.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument, here and through dvs, prints as null when absent and otherwise as
      // its string form passed through StringUtil.indent with false.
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
      // changeTag ends with a comma here because profile follows it.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      // profile is the last property, so its line ends without a comma before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
