/*
 * Holds the event record for a newly created datacenter. It keeps every common event field through
 * DatacenterEventImpl and adds a parent folder argument. An object is either built empty and
 * filled through setters, or built in one step by the full constructor, which passes the shared
 * fields to the superclass before it stores parent. toString reads each value back through its
 * getter, so it shows whatever was stored last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterCreatedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatacenterCreatedEventImpl extends DatacenterEventImpl implements DatacenterCreatedEvent {

   /**
    * Fixed serialization version: changing it makes streams written with the old value fail to
    * deserialize with InvalidClassException.
    */
   private static final long                 serialVersionUID                    = 1L;

   /**
    * Folder argument specific to this event. It stays null after the no-argument constructor until
    * setParent is called, and toString then prints null.
    */
   private FolderEventArgument               parent;

   public DatacenterCreatedEventImpl()
   {
   }

   public DatacenterCreatedEventImpl(int key, int chainId, Calendar createdTime, String userName,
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
   )
   {
      // The first thirteen arguments go unchanged, in the same order, to the superclass
      // constructor, which Java requires to run before parent can be assigned.
      super(key, chainId, createdTime, userName,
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
    * Stores the given reference as is, with no null check.
    */
   public void setParent(FolderEventArgument parent) {
      this.parent = parent;
   }

   /**
    * Each field is written as a 'name = value' line indented by three spaces, with a comma after
    * every field but the last. parent closes the list, so a field added after it needs ',\n'
    * appended after parent.
    */
   public String toString()
   {
      // 640 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.DatacenterCreatedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, and an empty array prints only the opening and closing
      // bracket lines. With two entries the loop writes the first with a trailing comma and the
      // second without one, each on its own line under a six-space indent.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with an empty string calls the element's toString, or gives "null" for
            // a null element, before the text is indented.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("parent = ");
      // Argument objects print through their own toString, so parent appears as a nested block
      // rather than a bare name.
      if (this.getParent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getParent(), false));
      }
      objString.append("\n}");

      return objString.toString();

   }

}
