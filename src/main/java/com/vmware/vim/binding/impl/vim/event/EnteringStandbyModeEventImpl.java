/*
 * Provides a HostEventImpl subtype that adds no fields, carrying only the thirteen shared event
 * values it passes to its parent. Both constructors are pure delegation. toString is the one piece
 * of behaviour it adds, reading each value back through its getter and printing them one per line
 * under the vim.event.EnteringStandbyModeEvent heading.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteringStandbyModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class EnteringStandbyModeEventImpl extends HostEventImpl implements EnteringStandbyModeEvent {

   /**
    * Serialization version fixed at 1L; changing it breaks reading instances stored under the old
    * value, with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No own fields to set; the superclass no-arg constructor decides the starting values.
    */
   public EnteringStandbyModeEventImpl() {
   }

   public EnteringStandbyModeEventImpl(int key, int chainId,
                                       Calendar createdTime, String userName,
                                       DatacenterEventArgument datacenter,
                                       ComputeResourceEventArgument computeResource,
                                       HostEventArgument host,
                                       VmEventArgument vm,
                                       DatastoreEventArgument ds,
                                       NetworkEventArgument net,
                                       DvsEventArgument dvs,
                                       String fullFormattedMessage,
                                       String changeTag) {
      // Hands every value to the superclass in this order. Both int parameters and the two
      // trailing String parameters can be swapped without a compile error, so order must be kept
      // by hand.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
   }

   public String toString() {
      // 600 is a capacity hint, not a limit; longer text makes the builder grow.
      final StringBuilder objString=new StringBuilder(
                                                      600);
      objString.append("(vim.event.EnteringStandbyModeEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty differ in output: null yields the word null, an empty array yields its
      // header and an empty bracket pair.
      if (getDynamicProperty()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The getter is read again on each pass and for the comma test. A comma goes after each
         // element except the last: for two entries, index 0 gets one and index 1 does not.
         for (int i=0; i<getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true)).append((i<getDynamicProperty().length-1?",":"")).append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      // chainId is an int, so it prints as a plain number and needs no null check.
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments print null when absent; otherwise ""+value gives their text, which
      // StringUtil.indent receives with flag false.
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
      // The last field omits the comma so the closing brace follows a clean list.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
