/*
 * Carries a DvpgImportEvent, adding one mutable string, importType, to the values kept by
 * DVPortgroupEventImpl. An instance can be built empty and filled by setImportType, or in one call
 * where the thirteen common event values go to the superclass constructor and importType is stored
 * here. toString pulls every value back through the getters and formats them in a fixed order
 * under the header vim.event.DvpgImportEvent, with importType printed last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvpgImportEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvpgImportEventImpl extends DVPortgroupEventImpl implements DvpgImportEvent {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1;

   private String importType;

   /**
    * Implicitly calls the superclass no-argument constructor; importType stays null until
    * setImportType runs.
    */
   public DvpgImportEventImpl() {
   }

   public DvpgImportEventImpl (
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
         String importType
   ) {
      // Forwards the thirteen common values unchanged and in the same order as the parameter list.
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
      // Assigned only after the superclass constructor has returned, because Java requires the
      // super call to come first.
      this.importType = importType;
   }

   public String getImportType() {
      return this.importType;
   }

   /**
    * No validation is done, so null or any string is stored and later printed as is.
    */
   public void setImportType(String importType) {
      this.importType = importType;
   }

   public String toString() {
      // 640 is only an initial capacity; longer output simply makes the StringBuilder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvpgImportEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString
            .append("   ")
            .append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Iterates by index so the comma test below can spot the last element; with three
         // properties, indices 0 and 1 get commas and index 2 does not.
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
      // A null Calendar is printed as null; otherwise its toString output, not a formatted date,
      // is appended.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString
            .append("   ")
            .append("datacenter = ");
      // Nested arguments print the literal null when absent and otherwise go through
      // StringUtil.indent; every argument below repeats this.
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
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      // importType is the final field, so it closes the block with a newline and brace instead of
      // a comma.
      objString.append("   ").append("importType = ").append(this.getImportType()).append("\n}");
      return objString.toString();
   }
}
