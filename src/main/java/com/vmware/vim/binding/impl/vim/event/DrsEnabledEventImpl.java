/*
 * Represents a cluster event that adds a single behavior string to the state of ClusterEventImpl.
 * The full constructor gives thirteen inherited values to the superclass and then stores behavior,
 * which the setter may later replace with any string or null. toString prints the inherited fields
 * in a fixed order and then behavior, as brace-delimited, indented lines.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsEnabledEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DrsEnabledEventImpl extends ClusterEventImpl implements DrsEnabledEvent {
   /**
    * If an instance is serialized, Java checks this value when reading it; changing it breaks
    * reading of instances written before the change.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Free-form text; nothing here checks it against a set of allowed values, and it stays null
    * until assigned.
    */
   private String behavior = null;
   
   
   /**
    * Leaves behavior null and inherited state at whatever the superclass no-arg constructor sets.
    */
   public DrsEnabledEventImpl() { }
   
   /**
    * Complete parameter DrsEnabledEvent constructor.
    */
   public DrsEnabledEventImpl(int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,String behavior) {
      // The thirteen inherited values are passed on by position, and behavior is stored only after
      // the superclass constructor returns.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.behavior = behavior;
   }
   
   public String getBehavior() {
      return this.behavior;
   }
   
   /**
    * Replaces the value as given, null included.
    */
   public void setBehavior(String behavior) {
      this.behavior = behavior;
   }
   
   /**
    * @return the string representation of anonymous type: vim.event.DrsEnabledEvent
    */
   public String toString() {
      // 640 is only a starting capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DrsEnabledEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty array prints only its opening line and closing
      // bracket.
      if (this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // One element per line with a comma after every element but the last; for length 3,
         // indices 0 and 1 get commas and index 2 does not.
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
      // A missing nested argument prints as null; a present one has its text passed through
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
      // behavior is the last field, so it ends with a bare newline, and a null value prints as
      // null.
      objString.append("   ").append("behavior = ").append(this.getBehavior()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
