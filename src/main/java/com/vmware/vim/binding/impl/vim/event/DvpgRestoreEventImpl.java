/*
 * Carries a DvpgRestoreEvent, which declares no fields of its own, so all of its state lives in
 * DVPortgroupEventImpl and its superclasses. The full constructor forwards the thirteen common
 * event values unchanged, and toString renders them through the inherited getters in a fixed order
 * under the header vim.event.DvpgRestoreEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvpgRestoreEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvpgRestoreEventImpl extends DVPortgroupEventImpl implements DvpgRestoreEvent {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1;

   /**
    * Implicitly calls the superclass no-argument constructor; values can then be set only through
    * the inherited setters.
    */
   public DvpgRestoreEventImpl() {
   }

   public DvpgRestoreEventImpl (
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
         String changeTag
   ) {
      // This super call is the constructor's only work, since this class adds no state to
      // initialise.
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
            changeTag);
   }

   public String toString() {
      // 600 is only the starting capacity; the builder expands if the text gets longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DvpgRestoreEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString
            .append("   ")
            .append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints an empty bracketed list, so the two
      // cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With one property, index 0 is also the last, so the comma test below adds no comma and
         // the line ends directly with a newline.
         for(int i=0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length -1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      };
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // A null Calendar appears as null; otherwise its own toString output is appended, not a
      // formatted date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString
            .append("   ")
            .append("datacenter = ");
      // Absent nested arguments print the literal null; present ones have their string form passed
      // through StringUtil.indent, a pattern repeated for each argument below.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getHost(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getVm(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getDs(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getNet(), false));
      };
      objString.append(",\n");
      objString
            .append("   ")
            .append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getDvs(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      // changeTag is the last field here, so it closes the block with a newline and brace rather
      // than a comma.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n}");
      return objString.toString();
   }
}
