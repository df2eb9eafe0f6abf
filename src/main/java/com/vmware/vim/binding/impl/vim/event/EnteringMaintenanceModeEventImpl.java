/*
 * Carries the thirteen shared event values as a HostEventImpl subtype with no fields of its own.
 * Its constructors hand everything to the parent, so instances are told apart only by their type
 * and by the label toString writes. toString walks every value through its getter and emits a
 * bracketed, multi-line layout headed by vim.event.EnteringMaintenanceModeEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteringMaintenanceModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class EnteringMaintenanceModeEventImpl extends HostEventImpl implements EnteringMaintenanceModeEvent {

   /**
    * Constant serialization version; a different value would make streams saved under 1L fail with
    * InvalidClassException when read.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Declares no state, so a default-built instance holds exactly what the superclass no-arg
    * constructor sets.
    */
   public EnteringMaintenanceModeEventImpl() {
   }

   public EnteringMaintenanceModeEventImpl(int key, int chainId,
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
      // All thirteen values go up untouched, in this order. Two same-typed pairs, key with chainId
      // and fullFormattedMessage with changeTag, would still compile if swapped, silently
      // misplacing data.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
   }

   public String toString() {
      // Starting capacity of 600 characters; the builder enlarges itself if more is appended.
      final StringBuilder objString=new StringBuilder(
                                                      600);
      objString.append("(vim.event.EnteringMaintenanceModeEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A missing array is written as null, while an empty one gives a header plus an empty
      // bracket pair, keeping the two states visible.
      if (getDynamicProperty()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas separate elements but never trail: with four entries, indices 0 to 2 get a comma
         // and index 3 does not. Elements use indent flag true, unlike the single nested fields,
         // which use false.
         for (int i=0; i<getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true)).append((i<getDynamicProperty().length-1?",":"")).append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      // userName, like the other plain strings here, is appended without a guard and prints null
      // when unset.
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Every nested event argument gets the same treatment: null prints literally, anything else
      // becomes text with ""+value and is indented.
      if (getDatacenter()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getDatacenter(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getComputeResource(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getHost(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getVm(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getDs(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getNet(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getDvs(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // The final field ends with a newline but no comma, so the closing brace follows directly.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
