/*
 * A VM event type that records one extra value, the source template, on top of the common event
 * state kept in VmEventImpl. The full constructor passes the common fields to the superclass and
 * stores srcTemplate here. A plain getter and setter expose it directly. toString walks the
 * inherited properties and then srcTemplate through their getters, building one indented text
 * block headed "vim.event.VmDeployedEvent".
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDeployedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmDeployedEventImpl extends VmEventImpl implements VmDeployedEvent {

   /**
    * Fixed so that Java serialization uses this value instead of computing one from the class
    * structure.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The source template is a VmEventArgument, the same type as the inherited vm property. It may
    * be null, and toString prints null in that case.
    */
   private com.vmware.vim.binding.vim.event.VmEventArgument srcTemplate;

   /**
    * Leaves srcTemplate null and inherited properties as the superclass's no-argument constructor
    * sets them.
    */
   public VmDeployedEventImpl() {
   }

   public VmDeployedEventImpl(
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
         boolean template,
         VmEventArgument srcTemplate) {
      // The first fourteen arguments go to VmEventImpl unchanged; only srcTemplate is kept in this
      // class.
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
      // The reference is stored as given, not copied, so later changes to the argument object show
      // through getSrcTemplate.
      this.srcTemplate = srcTemplate;
   }

   @Override
   public com.vmware.vim.binding.vim.event.VmEventArgument getSrcTemplate() {
      return srcTemplate;
   }

   
   /**
    * Accepts null and overwrites the current value without any check.
    */
   @Override
   public void setSrcTemplate(com.vmware.vim.binding.vim.event.VmEventArgument srcTemplate) {
      this.srcTemplate = srcTemplate;
   }

   /**
    * Returns a string representation of {@link com.vmware.vim.binding.vim.event.VmDeployedEvent}.
    */
   @Override
   public String toString() {
      // 680 is only the initial capacity; it leaves a little more room than the field-less events
      // for the extra entry, and the builder grows if needed.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmDeployedEvent) {\n");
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
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Reference-typed properties are checked for null first, so null prints as the word and only
      // non-null values go through StringUtil.indent.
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
      // template ends with ",\n" here because srcTemplate follows it as the final entry.
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      objString.append("   ").append("srcTemplate = ");
      if (getSrcTemplate() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getSrcTemplate() + "", false));
      }
      // The last entry ends with a bare newline, so there is no comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
