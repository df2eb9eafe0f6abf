/*
 * Wraps the thirteen shared event values in a distinct HostEventImpl subtype that keeps no state
 * of its own. Construction is pure delegation to the parent, either with defaults or with every
 * value at once. The only behaviour added is toString, which reads each value back through its
 * getter and lays them out one per line under the vim.event.EnteredStandbyModeEvent heading.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteredStandbyModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class EnteredStandbyModeEventImpl extends HostEventImpl implements EnteredStandbyModeEvent {

   /**
    * Fixed serialization version; altering it would stop previously serialized instances from
    * deserializing, raising InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Nothing to set here; all fields take their values from the superclass no-arg constructor.
    */
   public EnteredStandbyModeEventImpl() {
   }

   public EnteredStandbyModeEventImpl(int key, int chainId,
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
      // Forwards every argument unchanged. The int pair key and chainId, and the String pair
      // fullFormattedMessage and changeTag, can each be swapped without a compile error, so keep
      // this order.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
   }

   public String toString() {
      // The 600 is an initial capacity only; the builder expands as needed.
      final StringBuilder objString=new StringBuilder(
                                                      600);
      objString.append("(vim.event.EnteredStandbyModeEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Keeps null and empty apart: null prints as null, while an empty array still prints its
      // header and an empty bracket pair.
      if (getDynamicProperty()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The ternary adds a comma only when i is below length-1; with a single entry, index 0 is
         // already the last, so no comma is written. Elements are indented with flag true.
         for (int i=0; i<getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true)).append((i<getDynamicProperty().length-1?",":"")).append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key and chainId are ints, so they always print as decimal numbers and have no null case.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is printed as null when absent, otherwise converted with ""+value and
      // run through StringUtil.indent with flag false.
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
      // No comma after the final field, so the list closes directly into the brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
