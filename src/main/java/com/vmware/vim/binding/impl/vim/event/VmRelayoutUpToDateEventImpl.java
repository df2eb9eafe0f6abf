/*
 * Represents a virtual machine event with no fields beyond those of VmEventImpl. Construction is
 * delegated entirely to the parent, and this class only supplies toString. The dump walks the
 * inherited getters in a fixed order and emits one indented "name = value" line per property
 * inside a brace-delimited block. Values are read at call time, so setter changes after
 * construction show up.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

/** 
 * @see com.vmware.vim.binding.vim.event.VmRelayoutUpToDateEvent
 **/
@SuppressWarnings("all")
public class VmRelayoutUpToDateEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmRelayoutUpToDateEvent {
   /**
    * Fixed serialization version; altering it breaks deserialization of instances written with 1L.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Sets nothing here; every inherited value keeps the parent's no-argument default until a
    * setter changes it.
    */
   public VmRelayoutUpToDateEventImpl() {
   }
   
   /**
    * Hands the fourteen arguments unchanged and in order to the parent constructor. No checks or
    * copies happen here, so null arguments pass through.
    */
   public VmRelayoutUpToDateEventImpl(int key,
         int chainId,
         Calendar createdTime,
         java.lang.String userName,
         com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         com.vmware.vim.binding.vim.event.HostEventArgument host,
         com.vmware.vim.binding.vim.event.VmEventArgument vm,
         com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         java.lang.String fullFormattedMessage,
         java.lang.String changeTag,
         boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   
   public java.lang.String toString() {
      // 640 is a sizing hint only; longer nested text simply makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmRelayoutUpToDateEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty arrays print differently: null prints null, while an empty array prints the
      // "(vmodl.DynamicProperty) [" opener followed by a closing bracket on the next line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // String concatenation makes a null element print as "null". Elements are indented
            // with the true flag, unlike the event arguments further down, which use false.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separator rule: every element but the last is followed by a comma, so two entries
            // produce exactly one comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // The Calendar is appended via its toString, not formatted as a date string.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument is null-checked before calling StringUtil.indent, so an absent
      // argument prints the bare word null.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      // The message and change tag are appended unindented; any line breaks inside them keep no
      // field indentation.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(isTemplate());
      // Closes the block right after template with no trailing comma; any new trailing field has
      // to move this "\n}".
      objString.append("\n}");
      return objString.toString();
   }
   
}
