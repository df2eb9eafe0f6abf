/*
 * Holds one event record that adds a single reason string to the base VM event fields from
 * VmEventImpl, and formats it as multi-line text. The full constructor gives the fourteen base
 * values to the superclass and then stores reason. The no-argument constructor leaves reason null
 * until setReason is called. toString walks the fields in a fixed order through their getters and
 * puts reason last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmPrimaryFailoverEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmPrimaryFailoverEventImpl extends VmEventImpl implements
         VmPrimaryFailoverEvent {
   /**
    * Fixed at 1. If it changes, Java refuses to deserialize instances written under the old value.
    */
   private static final long         serialVersionUID = 1L;

   // Event Properties
   private String reason;

   // Events Constructor
   public VmPrimaryFailoverEventImpl() {
   }

   // Events Constructor
   public VmPrimaryFailoverEventImpl(int key,int chainId,Calendar createdTime,String userName,com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,com.vmware.vim.binding.vim.event.HostEventArgument host,com.vmware.vim.binding.vim.event.VmEventArgument vm,com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,com.vmware.vim.binding.vim.event.NetworkEventArgument net,com.vmware.vim.binding.vim.event.DvsEventArgument dvs,String fullFormattedMessage,String changeTag,boolean template ,
   String reason)
   {
         // The superclass call has to come first in Java, so reason is assigned only after the
         // base state exists.
         super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag,template);

       // Stored as given. Null is allowed and appears as null in toString.
       this.reason=reason;
   }

   // Event Methods.
   @Override
   public String getReason() {
      // Returns null when the object was built empty and setReason was never called.
      return this.reason;
   }

   @Override
   public void setReason(String reason ) {
      this.reason = reason;
   }

   // Events toString methods impl
   @Override
   public String toString() {

      // The builder starts with room for 680 characters and grows past that if needed. The value
      // never changes the text produced.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmPrimaryFailoverEvent) {" + "\n");

      // Field lines use a three-space indent, a name, " = ", the value, then a comma and newline.
      // Only the last line, reason, lacks the comma.
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType())
               .append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // If the dynamic property array is null, the word null is written instead of a bracketed
      // list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         // Every element sits on its own line after six spaces. A comma follows every element
         // except the last, so with three elements, indexes 0 and 1 get commas.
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
      // Written after either branch, so the dynamicProperty line always ends with a comma.
      objString.append(",").append("\n");
      objString.append("   ").append("key").append(" = ").append(getKey()).append(",")
               .append("\n");
      objString.append("   ").append("chainId").append(" = ").append(getChainId()).append(",")
               .append("\n");
      // The Calendar is appended through its own toString, and prints null if unset.
      objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime())
               .append(",").append("\n");
      objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",")
               .append("\n");
      objString.append("   ").append("datacenter").append(" = ");
      // Each nested event argument prints as null or as its toString run through StringUtil.indent
      // with false.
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
      objString.append("   ").append("fullFormattedMessage").append(" = ").append(getFullFormattedMessage())
               .append(",").append("\n");
      objString.append("   ").append("changeTag").append(" = ").append(getChangeTag())
               .append(",").append("\n");
      // Printed as true or false. It is not last here, so it keeps its comma.
      objString.append("   ").append("template").append(" = ").append(isTemplate()).append(",")
               .append("\n");
      // The last field takes no comma. StringBuilder.append writes null as the text null when
      // reason is unset.
      objString.append("   ").append("reason").append(" = ").append(getReason())
               .append("\n");
      // Closes the brace opened by the type header line.
      objString.append("}");
      return objString.toString();
   }


}
