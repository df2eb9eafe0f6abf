/*
 * Holds one event record that adds no fields of its own to the base VM event fields from
 * VmEventImpl, and formats them as indented text. The full constructor only forwards the fourteen
 * base values to the superclass. The no-argument constructor leaves them at whatever VmEventImpl
 * sets by default. toString prints every base field through its getter in a fixed order, with
 * template last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmRegisteredEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmRegisteredEventImpl extends VmEventImpl implements
         VmRegisteredEvent {
   /**
    * Fixed at 1. Changing it makes Java reject instances serialized under the old value.
    */
   private static final long         serialVersionUID = 1L;


   // Events Constructor
   public VmRegisteredEventImpl() {
   }

   // Events Constructor
   public VmRegisteredEventImpl(int key,int chainId,Calendar createdTime,String userName,com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,com.vmware.vim.binding.vim.event.HostEventArgument host,com.vmware.vim.binding.vim.event.VmEventArgument vm,com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,com.vmware.vim.binding.vim.event.NetworkEventArgument net,com.vmware.vim.binding.vim.event.DvsEventArgument dvs,String fullFormattedMessage,String changeTag,boolean template )
   {
         // All state lives in the superclass, so nothing else is stored here.
         super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag,template);
   }

   // Events toString methods impl
   @Override
   public String toString() {

      // 640 sets only the starting capacity. The builder expands if the text is longer, so the
      // output is the same either way.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmRegisteredEvent) {" + "\n");

      // Lines use a three-space indent, a name, " = ", the value, then a comma and newline. Only
      // template, the last line, omits the comma.
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType())
               .append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null dynamic property array prints as null rather than an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         // Each element gets six leading spaces and StringUtil.indent with true. The check below
         // writes a comma after every element but the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                     .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma follows both branches, so the dynamicProperty line always ends with one.
      objString.append(",").append("\n");
      objString.append("   ").append("key").append(" = ").append(getKey()).append(",")
               .append("\n");
      objString.append("   ").append("chainId").append(" = ").append(getChainId()).append(",")
               .append("\n");
      // Appended through the Calendar's own toString, or as null if unset.
      objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime())
               .append(",").append("\n");
      objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",")
               .append("\n");
      // Nested arguments print as null or as their toString passed to StringUtil.indent with
      // false.
      objString.append("   ").append("datacenter").append(" = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("computeResource").append(" = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("host").append(" = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vm").append(" = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("ds").append(" = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("net").append(" = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dvs").append(" = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",").append("\n");
      // Strings such as the message and change tag print as null when unset, because
      // StringBuilder.append writes null that way.
      objString.append("   ").append("fullFormattedMessage").append(" = ").append(getFullFormattedMessage())
               .append(",").append("\n");
      objString.append("   ").append("changeTag").append(" = ").append(getChangeTag())
               .append(",").append("\n");
      // template is the last field, so its line ends with a newline and no comma.
      objString.append("   ").append("template").append(" = ").append(isTemplate())
               .append("\n");
      // Closes the brace opened by the type header line.
      objString.append("}");
      return objString.toString();
   }


}
