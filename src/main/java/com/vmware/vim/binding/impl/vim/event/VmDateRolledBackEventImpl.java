/*
 * A VM event type with no fields of its own. Both constructors pass everything to VmEventImpl, and
 * the only added behaviour is toString. toString reads each inherited property back through its
 * getter and renders it as one brace-delimited block headed "vim.event.VmDateRolledBackEvent". The
 * output therefore shows the object's current state, including any changes made after
 * construction.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDateRolledBackEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmDateRolledBackEventImpl extends VmEventImpl implements
      VmDateRolledBackEvent{

   /**
    * Fixed so that Java serialization uses this value instead of computing one from the class
    * structure.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds nothing beyond the superclass's no-argument constructor, so every inherited property
    * starts as VmEventImpl leaves it.
    */
   public VmDateRolledBackEventImpl() {
   }

   public VmDateRolledBackEventImpl(
         int key,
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
         boolean template) {
      // All fourteen arguments go to VmEventImpl in declaration order; this class stores none of
      // them itself.
      super(
         key,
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

   /**
    * Returns a string representation of {@link VmDateRolledBackEvent}.
    */
   @Override
   public String toString() {
      // 640 is only the initial capacity; the builder grows if the rendered text turns out longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmDateRolledBackEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null; an empty array prints the bracket header followed
      // directly by the closing "]" line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element becomes text through string concatenation, so it uses that element's
            // own toString, then goes through StringUtil.indent with true, unlike the
            // single-valued fields below, which pass false.
            objString.append("      ").append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma goes after every element except the last: with three elements, commas follow
            // indexes 0 and 1 only.
            if ( i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Each property line ends with ",\n" except the final one, so fields stay comma-separated
      // regardless of which branch ran above.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Reference-typed arguments are checked for null first, so a missing datacenter prints null
      // rather than being passed to StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // The last property ends with a bare newline, so there is no trailing comma before the
      // closing brace.
      objString.append("   ").append("template = ").append(isTemplate()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
