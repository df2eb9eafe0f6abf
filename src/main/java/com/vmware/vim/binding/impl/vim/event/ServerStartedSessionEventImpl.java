/*
 * Represents a server-started session event as a value object with no data of its own: every field
 * lives in the SessionEventImpl chain, and both constructors only forward to it. The full
 * constructor passes its thirteen values through unchanged and in the same order, while the empty
 * constructor leaves every inherited value at its default. toString reads each value back through
 * the inherited getters and lays them out as a labelled, indented block. Its header names this
 * event type, so the output is told apart from a plain session event that holds the same values.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ServerStartedSessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ServerStartedSessionEventImpl extends SessionEventImpl implements ServerStartedSessionEvent{
   /**
    * Fixed serialization version identifier, which Java serialization checks against the one
    * recorded in a stored instance.
    */
   private static final long serialVersionUID = 1L;

   
   public ServerStartedSessionEventImpl() {
      super();
   }
   
   public ServerStartedSessionEventImpl(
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
      // Arguments must keep the parent's parameter order: key and chainId are both int, and
      // userName, fullFormattedMessage and changeTag are all String, so a swap would still compile
      // but store values in the wrong fields.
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
	     // 600 is only an initial capacity; the builder grows when the text is longer, so the
	     // number affects allocation, not output.
	     StringBuilder objString = new StringBuilder(600);
	     // Apart from this header line the output matches SessionEventImpl.toString field for
	     // field, so the header alone shows which event kind was printed.
	     objString.append("(vim.event.ServerStartedSessionEvent) {\n");
	     
	     objString.append("   ");
	     objString.append("dynamicType");
	     objString.append(" = ");
	     objString.append(""+getDynamicType());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("dynamicProperty");
	     objString.append(" = ");
	     // A null array prints as the word null; an empty array prints the bracketed header and
	     // the closing bracket with no element lines between them.
	     if(getDynamicProperty() == null) {
	        objString.append("null");
	     } else {
	        objString.append("(vmodl.DynamicProperty) [\n");
	        // Each element sits on its own line behind six spaces and goes through
	        // StringUtil.indent with true; the comma is skipped for the last index, so elements a
	        // and b give "a," then "b".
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
	     objString.append(""+getCreatedTime());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("userName");
	     objString.append(" = ");
	     // StringBuilder.append writes a null String as the text null, which is why userName,
	     // fullFormattedMessage and changeTag need no null check.
	     objString.append(getUserName());
	     objString.append(",");
	     objString.append("\n");
	     
	     objString.append("   ");
	     objString.append("datacenter");
	     objString.append(" = ");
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
	     // changeTag is the last field here, so no comma follows it before the closing brace.
	     objString.append(getChangeTag());
	     objString.append("\n");
	     
	     objString.append("}");
	     return objString.toString();
	   }

}
