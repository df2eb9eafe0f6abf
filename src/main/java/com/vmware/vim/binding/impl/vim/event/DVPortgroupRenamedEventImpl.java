/*
 * Models a portgroup rename event, adding the previous and new names as two strings to the common
 * event data. The fifteen-argument constructor passes the first thirteen values to
 * DVPortgroupEventImpl and stores the two names itself; plain getters and setters expose them
 * afterwards. toString lists the inherited values and then both names, printing a missing name as
 * null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupRenamedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The two names are independent fields; nothing here checks that they differ or that either is
 * non-null.
 */
public class DVPortgroupRenamedEventImpl
   extends
      DVPortgroupEventImpl
   implements
      DVPortgroupRenamedEvent {
   /**
    * Serialization version id; it must stay the same for instances serialized earlier to load
    * again.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Left null by the default constructor until setOldName or the full constructor supplies a
    * value.
    */
   private String oldName;
   /**
    * Like oldName, only assigned and never derived; an empty string is kept as it is.
    */
   private String newName;

   // Default constructor
   public DVPortgroupRenamedEventImpl() {
   }

   // Type specific constructor
   public DVPortgroupRenamedEventImpl(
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
      String oldName,
      String newName)
   {
      // Sends the shared thirteen values up in the parent's parameter order before the two names
      // are stored; oldName and newName are both String, so swapping them at a call site would
      // compile and record the rename backwards.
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
      // Direct assignment; no trimming, validation or null check is applied to either name.
      this.oldName = oldName;
      this.newName = newName;
   }

   /**
    * Returns the stored value; Java strings are immutable, so handing it out cannot change the
    * event.
    */
   public String getOldName() {
      return this.oldName;
   }

   /**
    * Accepts any value, including null, which toString then prints as null.
    */
   public void setOldName(String oldName) {
      this.oldName = oldName;
   }

   public String getNewName() {
      return this.newName;
   }

   /**
    * Can be changed independently of oldName, so both setters must be called to describe a
    * different rename.
    */
   public void setNewName(String newName) {
      this.newName = newName;
   }

   /**
    * Returns formatted string representation for {@link DVPortgroupRenamedEvent}.
    *
    * @return the formatted string representation
    */
   public String toString() {
      // 680 is a starting capacity covering the two extra entries; longer names simply make the
      // builder grow.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DVPortgroupRenamedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).
            append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The last element gets no comma: with two properties, only element 0 is followed by one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).
            append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).
            append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).
            append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(
         getFullFormattedMessage()).
            append(",\n");
      // changeTag keeps its comma here because the two names follow it.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).
            append(",\n");
      // Strings are appended directly, without the null branch used for nested values, because
      // StringBuilder.append writes null as the text null.
      objString.append("   ").append("oldName = ").append(getOldName()).
            append(",\n");
      // newName is the final entry, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("   ").append("newName = ").append(getNewName()).append(
         "\n");
      objString.append("}");
      return objString.toString();
   }

}
