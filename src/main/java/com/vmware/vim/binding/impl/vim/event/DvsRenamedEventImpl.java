/*
 * Carries the old and new names of a DvsRenamedEvent on top of the common event fields kept by
 * DvsEventImpl, and prints the event as an indented text block. The full constructor forwards the
 * thirteen shared values to the superclass and stores both names itself. toString lists the
 * inherited fields first, then oldName and newName, reading each one through its getter.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsRenamedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsRenamedEventImpl extends DvsEventImpl implements DvsRenamedEvent {
   /**
    * Java serialization checks this constant, so a different value makes older serialized
    * instances unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Stored as given; nothing compares it with newName, so equal or null names are kept unchanged.
    */
   private String oldName;
   private String newName;

   /**
    * Both names stay null here until setOldName and setNewName are called.
    */
   public DvsRenamedEventImpl() {
      super();
   }

   public DvsRenamedEventImpl(int key, int chainId, Calendar createdTime,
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
                              String oldName,
                              String newName) {
      // Forwarded in the superclass's parameter order; the adjacent String parameters
      // fullFormattedMessage and changeTag, like oldName and newName, would compile silently if
      // swapped.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

      // No check is made on either name before it is stored.
      this.oldName = oldName;
      this.newName = newName;
   }

   public String getOldName() {
      return oldName;
   }

   public void setOldName(String oldName) {
      this.oldName = oldName;
   }

   public String getNewName() {
      return newName;
   }

   public void setNewName(String newName) {
      this.newName = newName;
   }


   public String toString() {
      // 680 is only a starting capacity for the builder, which grows if the text runs longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsRenamedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints null, an empty array prints just the brackets, and otherwise every element is
      // printed on its own line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go only between elements: with two, index 0 gets one and index 1 does not.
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
      // Printed through Calendar's own toString, so the time is not reformatted.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments are null-checked, then rendered from their string form through
      // StringUtil.indent with the false flag.
      if (getDatacenter() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("oldName = ").append(getOldName()).append(",\n");
      // As the final field, newName ends with a bare newline, so no trailing comma comes before
      // the closing brace.
      objString.append("   ").append("newName = ").append(getNewName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
