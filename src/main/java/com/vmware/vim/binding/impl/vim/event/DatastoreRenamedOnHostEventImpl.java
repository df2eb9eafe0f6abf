/*
 * Holds a rename event for a datastore as seen from a host, built on HostEventImpl rather than on
 * the datastore event base, so it has no separate datastore value of its own. The full constructor
 * gives thirteen inherited values to the superclass and then stores the old and new names, which
 * setters may later replace with any string or null. toString prints the inherited fields in a
 * fixed order, then the two names, as indented text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreRenamedOnHostEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatastoreRenamedOnHostEventImpl extends HostEventImpl implements DatastoreRenamedOnHostEvent {
   /**
    * If an instance is serialized, Java compares this value on reading; changing it breaks reading
    * of instances written before the change.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Previous name; null until set through the constructor or setOldName.
    */
   private String oldName = null;
   
   private String newName = null;
   
   
   /**
    * Leaves both names null; inherited fields keep whatever the superclass no-arg constructor sets
    * until their setters are called.
    */
   public DatastoreRenamedOnHostEventImpl() { }
   
   /**
    * Complete parameter DatastoreRenamedOnHostEvent constructor.
    */
   public DatastoreRenamedOnHostEventImpl(int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,String oldName,String newName) {
      // The thirteen inherited values are passed on by position; ds is the only datastore
      // reference here, since the superclass takes no separate datastore argument.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.oldName = oldName;
      this.newName = newName;
   }
   
   public String getOldName() {
      return this.oldName;
   }
   
   /**
    * Accepts any value, null included, with no check.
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
    * @return the string representation of anonymous type: vim.event.DatastoreRenamedOnHostEvent
    */
   public String toString() {
      // 680 is a starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DatastoreRenamedOnHostEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty one prints just the opening line and the closing
      // bracket.
      if (this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Elements are printed one per line, with a comma after each but the last; for length 2,
         // index 0 gets a comma and index 1 does not.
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
      // A missing nested argument prints as null; a present one has its own text passed through
      // StringUtil.indent with false.
      if (this.getDatacenter() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getHost(), false));
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getVm(), false));
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getDs(), false));
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getNet(), false));
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getDvs(), false));
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      // With no datastore field, the names follow changeTag directly; newName ends the list
      // without a trailing comma.
      objString.append("   ").append("oldName = ").append(this.getOldName()).append(",\n");
      objString.append("   ").append("newName = ").append(this.getNewName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
