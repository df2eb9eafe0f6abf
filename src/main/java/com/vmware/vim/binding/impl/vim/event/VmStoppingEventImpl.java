/*
 * Builds the record of a virtual machine stopping. Like the starting events, it holds nothing
 * beyond VmEventImpl's state: the no-argument constructor keeps defaults, and the full constructor
 * relays fourteen values to the superclass unchanged. toString gathers every inherited property
 * through its getter and emits a brace-enclosed, one-field-per-line dump labelled
 * vim.event.VmStoppingEvent. Nested values are indented through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * An event that is logged when a virtual machine is stopping.
 */
public class VmStoppingEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmStoppingEvent
{

   /**
    * Because the version is declared rather than computed, changing members does not by itself
    * change the identifier checked during deserialization.
    */
   private static final long serialVersionUID = 1L;
   public VmStoppingEventImpl()
   {
      // Leaves all inherited properties at VmEventImpl's no-argument defaults.
      super();
   }

   public VmStoppingEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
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
      boolean template)
   {
      // The relay depends on positional order. key and chainId are both int, and three parameters
      // are String, so misordering them would compile yet corrupt the stored fields.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            template);
   }

   @Override
   public String toString()
   {
      // 640 characters is just the initial buffer; the builder expands past it as the output
      // demands.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmStoppingEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // null prints as null. An empty array still prints its header and closing bracket, with no
      // element lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // The empty-string concatenation renders a null element as null instead of throwing.
            objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            // The separator is skipped for the final element, so a single-element array gets no
            // comma at all.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      // Uses the Calendar's default toString; no date format is applied.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // A missing argument is printed as null. A present one is stringified and indented with
      // false, while the dynamic-property elements use true.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ").append("template = ");
      objString.append(isTemplate());
      // Nothing follows template, so the dump ends with a newline and closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
