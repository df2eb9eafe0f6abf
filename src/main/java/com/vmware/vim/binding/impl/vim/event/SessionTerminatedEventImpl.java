/*
 * Records the end of a session as an event that adds two strings, sessionId and
 * terminatedUsername, on top of the inherited session-event values. The full constructor forwards
 * the first thirteen values to SessionEventImpl and then stores the two extra ones, while the
 * empty constructor leaves both null until their setters run. The getters and setters read and
 * write the fields directly with no checks. toString prints the inherited fields in the parent's
 * order, followed by the two new ones.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.SessionTerminatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class SessionTerminatedEventImpl extends SessionEventImpl implements SessionTerminatedEvent{
   private static final long serialVersionUID = 1L;

   /**
    * Set by the full constructor or setSessionId; null after the empty constructor, and printed as
    * null in that case.
    */
   private String sessionId;
   /**
    * Kept apart from the inherited userName; the two are separate fields, and toString prints
    * both.
    */
   private String terminatedUsername;
   
   /**
    * Both new fields stay null here.
    */
   public SessionTerminatedEventImpl() {
      super();
   }
   
   public SessionTerminatedEventImpl(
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
         String sessionId,
         String terminatedUsername) {
      // The parent call must come first in Java, so the two new fields are assigned only after
      // every inherited value is in place.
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
      // Only the references are stored; no copy or validation is made, so null or empty strings
      // are kept as given.
      this.sessionId = sessionId;
      this.terminatedUsername = terminatedUsername;
   }
   
   @Override
   public String getSessionId() {
      // Returns the stored reference as is, which may be null.
      return this.sessionId;
   }
   
   @Override
   public void setSessionId(String sessionId) {
      // Overwrites without checks; a later toString shows the new value.
      this.sessionId = sessionId;
   }
   
   @Override
   public String getTerminatedUsername() {
      return this.terminatedUsername;
   }
   
   @Override
   public void setTerminatedUsername(String terminatedUsername) {
      this.terminatedUsername = terminatedUsername;
   }
   
   
	   /**
	    * Return the string representation of this object.
	    *
	    * @return String The string representation of this object.
	    */
	   @Override
	   public String toString() {
	     // Starts at 680 characters, 80 more than the parent's 600, to fit the two extra lines;
	     // this is only a capacity hint.
	     StringBuilder objString = new StringBuilder(680);
	     objString.append("(vim.event.SessionTerminatedEvent) {\n");
	     
	     objString.append("   ");
	     objString.append("dynamicType");
	     objString.append(" = ");
	     objString.append(""+getDynamicType());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("dynamicProperty");
	     objString.append(" = ");
	     // Printed exactly as in SessionEventImpl: the word null for a null array, otherwise a
	     // bracketed list with one element per line.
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
	     // createdTime again uses Calendar's own toString through string concatenation, which also
	     // turns null into the text null.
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
	     // Nested argument objects follow the parent's rule: null when absent, otherwise their
	     // string form passed through StringUtil.indent with false.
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
	     // Unlike in the parent, changeTag is no longer last, so it gets a trailing comma to
	     // separate it from sessionId.
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("sessionId");
	     objString.append(" = ");
	     // Both new strings are appended directly; a null one becomes the text null through
	     // StringBuilder.append.
	     objString.append(getSessionId());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("terminatedUsername");
	     objString.append(" = ");
	     objString.append(getTerminatedUsername());
	     // terminatedUsername closes the block, so it has no comma; if fields are reordered, this
	     // rule has to move with them.
	     objString.append("\n");
	     
	     objString.append("}");
	     return objString.toString();
	   }

}
