/*
 * Represents an upgrade event of the error kind that adds no state of its own and keeps all its
 * data in UpgradeEventImpl. Its full constructor forwards all fourteen values, in the same order,
 * to the superclass constructor, while the no-argument one leaves everything at the superclass
 * defaults for later setting. toString reads every inherited field back through its getter and
 * lays them out as an indented name = value block, one field per line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.ErrorUpgradeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ErrorUpgradeEventImpl extends UpgradeEventImpl
      implements ErrorUpgradeEvent 
{
   private static final long serialVersionUID = 1L;
   
   public ErrorUpgradeEventImpl()
   {
   }
   
	public ErrorUpgradeEventImpl(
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
	      String message) 
	{
		// Argument order must match the superclass constructor exactly, since neighbouring
		// parameters share types (key and chainId are both int, and the three trailing values are
		// all Strings) and a swap would still compile.
		super(key, 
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
	         changeTag, 
	         message);
	}
	
   @Override
   public String toString() 
   {
      // The starting capacity of 640 only sizes the initial buffer; StringBuilder grows as needed,
      // so longer output is still complete.
      StringBuilder objString = new StringBuilder(640);
	  
      objString.append("(vim.event.ErrorUpgradeEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string goes through String.valueOf, so a null element in
            // the array renders as null instead of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }	          	            	
         objString.append("   ");	   	   
         objString.append("]");
      }
	  
      // From here on, each entry is preceded by a comma and newline that end the previous entry,
      // so no comma trails the last one.
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");		  
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");		  
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // createdTime is appended as an Object, so a null Calendar prints as null and a set one
      // prints whatever Calendar.toString gives.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");		  
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event-argument field is checked for null explicitly, and a present one is rendered
      // through its own toString and passed to StringUtil.indent with the flag false, unlike the
      // true used for array elements above.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
	  
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
	  
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
	  
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
	  
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
	  
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
	  
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");		  
      // Plain string fields need no null check, because StringBuilder.append writes null for a
      // null String.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");		  
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");		  
      objString.append(getMessage());
      // The last field ends with a bare newline rather than a comma, so the closing brace follows
      // directly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
