/*
 * Records a datacenter rename by carrying the old and new names on top of the common datacenter
 * event fields. The full constructor first hands the shared fields to DatacenterEventImpl and then
 * stores both names. The empty constructor leaves both names null for the setters to fill.
 * toString lists the inherited fields in the base-class order and appends oldName and newName at
 * the end.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterRenamedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatacenterRenamedEventImpl extends DatacenterEventImpl implements DatacenterRenamedEvent {

   /**
    * Fixed serialization version; changing it breaks reading of older streams.
    */
   private static final long                 serialVersionUID                    = 1L;

   /**
    * Name before the rename. It is stored as given, with no check against newName, so equal or
    * null values are kept.
    */
   private String                            oldName;
   /**
    * Name after the rename. It is kept apart from oldName and from any name inside the datacenter
    * argument.
    */
   private String                            newName;

   public DatacenterRenamedEventImpl()
   {
   }

   public DatacenterRenamedEventImpl(int key, int chainId, Calendar createdTime, String userName,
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
      String newName
   )
   {
      // super must run first, and only after it returns are the two names assigned. changeTag,
      // oldName and newName are all String and sit next to each other, so callers must keep their
      // positions straight.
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
      this.oldName = oldName;
      this.newName = newName;

   }

   public String getOldName() {
      return this.oldName;
   }

   /**
    * Accepts null, which later prints as null.
    */
   public void setOldName(String oldName) {
      this.oldName = oldName;
   }

   public String getNewName() {
      return this.newName;
   }

   public void setNewName(String newName) {
      this.newName = newName;
   }

   /**
    * Follows DatacenterEventImpl's field order and then adds oldName and newName. Strings are
    * appended directly, so a null name prints as null and an empty name leaves nothing after '='.
    */
   public String toString()
   {
      // 680 is only the starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(680);

      objString.append("(vim.event.DatacenterRenamedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // getDynamicProperty is called again on each pass, so the loop depends on it returning
         // the same array throughout. With one element, no comma is written.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      // Unlike the base class, changeTag gets a trailing comma here because the two names follow
      // it.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("oldName = ").append(this.getOldName()).append(",\n");
      // newName is the final field, so no comma comes before the closing '\n}'.
      objString.append("   ").append("newName = ").append(this.getNewName());
      objString.append("\n}");

      return objString.toString();

   }

}
