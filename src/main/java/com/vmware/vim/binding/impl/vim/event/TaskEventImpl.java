/*
 * Represents an event tied to a task, holding one TaskInfo value on top of the general event
 * values inherited from EventImpl. It extends EventImpl directly, not SessionEventImpl, so it
 * shares the thirteen common values with the session events but none of their subclass fields. The
 * full constructor forwards those values and then stores the TaskInfo, the empty one leaves it
 * null, and a plain getter and setter give direct access. toString prints the common fields in the
 * same order as the session events, then the TaskInfo as a nested block, under the header for the
 * task event type.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TaskEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class TaskEventImpl extends EventImpl implements TaskEvent{
   private static final long serialVersionUID = 1L;

   /**
    * Nested TaskInfo object held by reference; null after the empty constructor, and printed as
    * null in that case.
    */
   private TaskInfo info;
   
   /**
    * Leaves info null and the inherited values at their defaults.
    */
   public TaskEventImpl() {
      super();
   }
   
   public TaskEventImpl(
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
         TaskInfo info) {
      // Same thirteen-argument parent call as the session events, in the same order; info is
      // assigned only after it returns, because Java requires the parent call first.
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
      // Stores the caller's TaskInfo reference itself, so later changes made through that
      // reference show in this event.
      this.info = info;
   }
   
   @Override
   public TaskInfo getInfo() {
      // Returns the stored object itself, not a copy, so callers share it with this event.
      return this.info;
   }
   
   @Override
   public void setInfo(TaskInfo info) {
      // Replaces the reference without checks; null is accepted and prints as null.
      this.info = info;
   }
   
   
	   /**
	    * Return the string representation of this object.
	    *
	    * @return String The string representation of this object.
	    */
	   @Override
	   public String toString() {
	     // 640 characters, 40 above the session events' 600, leaves room for the info line; the
	     // builder grows past it if the nested TaskInfo text is longer.
	     StringBuilder objString = new StringBuilder(640);
	     objString.append("(vim.event.TaskEvent) {\n");
	     
	     objString.append("   ");
	     objString.append("dynamicType");
	     objString.append(" = ");
	     objString.append(""+getDynamicType());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("dynamicProperty");
	     objString.append(" = ");
	     // Same dynamicProperty layout as the other events: a null array as the word null, an
	     // empty array as just the brackets.
	     if(getDynamicProperty() == null) {
	        objString.append("null");
	     } else {
	        objString.append("(vmodl.DynamicProperty) [\n");
	        for(int i=0;i<getDynamicProperty().length;i++) {
	           objString.append("      ");
	           objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
	           if(i < getDynamicProperty().length-1) {
	              objString.append(",");
	           }
	           objString.append("\n");
	        }
	        objString.append("   ");
	        objString.append("]");
	     }
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("key");
	     objString.append(" = ");
	     objString.append(getKey());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("chainId");
	     objString.append(" = ");
	     objString.append(getChainId());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("createdTime");
	     objString.append(" = ");
	     // createdTime is printed through Calendar's own toString, so no date format is applied.
	     objString.append(""+getCreatedTime());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("userName");
	     objString.append(" = ");
	     objString.append(getUserName());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("datacenter");
	     objString.append(" = ");
	     // Optional argument objects print as null when absent, otherwise as their string form
	     // passed through StringUtil.indent with false.
	     if(getDatacenter() == null) {
	        objString.append("null");
	     } else {
	        objString.append(StringUtil.indent(""+getDatacenter(), false));
	     }
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("computeResource");
	     objString.append(" = ");
	     if(getComputeResource() == null) {
	        objString.append("null");
	     } else {
	        objString.append(StringUtil.indent(""+getComputeResource(), false));
	     }
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("host");
	     objString.append(" = ");
	     if(getHost() == null) {
	        objString.append("null");
	     } else {
	        objString.append(StringUtil.indent(""+getHost(), false));
	     }
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("vm");
	     objString.append(" = ");
	     if(getVm() == null) {
	        objString.append("null");
	     } else {
	        objString.append(StringUtil.indent(""+getVm(), false));
	     }
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("ds");
	     objString.append(" = ");
	     if(getDs() == null) {
	        objString.append("null");
	     } else {
	        objString.append(StringUtil.indent(""+getDs(), false));
	     }
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("net");
	     objString.append(" = ");
	     if(getNet() == null) {
	        objString.append("null");
	     } else {
	        objString.append(StringUtil.indent(""+getNet(), false));
	     }
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("dvs");
	     objString.append(" = ");
	     if(getDvs() == null) {
	        objString.append("null");
	     } else {
	        objString.append(StringUtil.indent(""+getDvs(), false));
	     }
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("fullFormattedMessage");
	     objString.append(" = ");
	     objString.append(getFullFormattedMessage());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("changeTag");
	     objString.append(" = ");
	     objString.append(getChangeTag());
	     // A comma follows changeTag here because info still comes after it.
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("info");
	     objString.append(" = ");
	     // info is the only field this class adds, and like the argument objects it is
	     // null-checked before its string form is indented.
	     if(getInfo() == null) {
	        objString.append("null");
	     } else {
	        objString.append(StringUtil.indent(""+getInfo(), false));
	     }
	     // Last field, so it ends with a line break but no comma before the closing brace.
	     objString.append("\n");
	     
	     objString.append("}");
	     return objString.toString();
	   }

}
