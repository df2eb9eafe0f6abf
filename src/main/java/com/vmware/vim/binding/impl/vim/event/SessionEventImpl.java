/*
 * Forms the session-event level of the event hierarchy and adds no fields of its own, so every
 * value it holds lives in EventImpl and its parents. Both constructors only forward to the parent:
 * the full one passes its thirteen values through in order, and the empty one leaves them at their
 * defaults. toString reads each value back through the inherited getters and writes one labelled
 * line per field under a header naming the session event type. ServerStartedSessionEventImpl and
 * SessionTerminatedEventImpl extend this class and repeat the same layout under their own header.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.SessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class SessionEventImpl extends EventImpl implements SessionEvent{
   /**
    * Serialization version identifier for this class alone; subclasses declare their own.
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * Creates an event with every inherited value at its default, for callers that fill it field by
    * field.
    */
   public SessionEventImpl() {
      super();
   }
   
   public SessionEventImpl(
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
         String changeTag) {
      // Forwards all thirteen values unchanged, with nothing added at this level, so the parent
      // constructor decides how each is stored.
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
   
   
	   /**
	    * Return the string representation of this object.
	    *
	    * @return String The string representation of this object.
	    */
	   @Override
	   public String toString() {
	     // The builder starts at 600 characters, the same as ServerStartedSessionEventImpl, since
	     // both print the same fields.
	     StringBuilder objString = new StringBuilder(600);
	     objString.append("(vim.event.SessionEvent) {\n");
	     
	     objString.append("   ");
	     objString.append("dynamicType");
	     objString.append(" = ");
	     // Concatenating with an empty string turns a null dynamic type into the text null instead
	     // of throwing.
	     objString.append(""+getDynamicType());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("dynamicProperty");
	     objString.append(" = ");
	     // The null check comes first because reading length on a null array would throw
	     // NullPointerException.
	     if(getDynamicProperty() == null) {
	        objString.append("null");
	     } else {
	        objString.append("(vmodl.DynamicProperty) [\n");
	        // The getter is called again on every pass for the bound, the element and the
	        // last-index test, so it must return the same array throughout the loop; with three
	        // elements, commas follow indexes 0 and 1 only.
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
	     // Primitive key and chainId are appended as decimal digits and can never be null.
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
	     // The Calendar is printed through its own toString, not a date format, so the time shows
	     // in Calendar's raw field listing.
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
	     // Each optional argument object prints as null when absent; otherwise its string form
	     // goes through StringUtil.indent with false, where the array elements above use true.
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
	     // The last field takes no comma, so separators appear only between fields.
	     objString.append(getChangeTag());
	     objString.append("\n");
	     
	     objString.append("}");
	     return objString.toString();
	   }

}
