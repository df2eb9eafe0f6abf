/*
 * Carries a DvsCreatedEvent, extending DvsEventImpl with a single FolderEventArgument field,
 * parent. Instances come either from the no-argument constructor plus setParent, or from the full
 * constructor, which hands the thirteen common event values to the superclass and keeps parent
 * here. toString reads every value through the getters and prints them in a fixed order under the
 * header vim.event.DvsCreatedEvent, treating parent like the other nested event arguments.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsCreatedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsCreatedEventImpl extends DvsEventImpl implements DvsCreatedEvent {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1;

   /**
    * Holds the reference it is given, not a copy, so later changes to that object show up through
    * getParent and toString.
    */
   private FolderEventArgument parent;

   /**
    * Implicitly calls the superclass no-argument constructor; parent stays null until setParent
    * runs.
    */
   public DvsCreatedEventImpl() {
   }

   public DvsCreatedEventImpl (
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
         FolderEventArgument parent
   ) {
      // Forwards the thirteen common values in parameter order; parent alone is stored by this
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
            changeTag);
      this.parent = parent;
   }

   public FolderEventArgument getParent() {
      return this.parent;
   }

   /**
    * Accepts null, which toString then prints as the literal null.
    */
   public void setParent(FolderEventArgument parent) {
      this.parent = parent;
   }

   public String toString() {
      // 640 is only an initial capacity; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvsCreatedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString
            .append("   ")
            .append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two properties, index 0 gets a trailing comma and index 1 does not; an empty array
         // prints just the opening and closing bracket lines.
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
      // A null Calendar prints as null; otherwise its toString dump is appended rather than a
      // formatted date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString
            .append("   ")
            .append("datacenter = ");
      // Each nested argument prints the literal null when absent and otherwise goes through
      // StringUtil.indent; the same pattern repeats below and for parent.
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
      objString
            .append("   ")
            .append("parent = ");
      // parent is the last field, so unlike the plain fields it takes no trailing comma in either
      // branch.
      if (this.getParent() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getParent(), false));
      };
      // The closing newline and brace are appended after the if/else so that both the null branch
      // and the indented branch end the block the same way.
      objString.append("\n}");
      return objString.toString();
   }
}
