/*
 * Carries the thirteen shared event values and adds no fields of its own. Both constructors only
 * delegate to HostEventImpl, so the class differs from its parent by its type and by its toString
 * label. toString reads each value back through its getter and builds an indented, multi-line
 * block headed by vim.event.EnteredMaintenanceModeEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteredMaintenanceModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class EnteredMaintenanceModeEventImpl extends HostEventImpl implements EnteredMaintenanceModeEvent {

   /**
    * Pinned serialization version; changing it would make streams written with 1L fail to read
    * back with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds nothing of its own, so every field starts as the superclass no-arg constructor leaves
    * it.
    */
   public EnteredMaintenanceModeEventImpl() {
   }

   public EnteredMaintenanceModeEventImpl(int key, int chainId,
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
      // Passes all thirteen values straight through in this order. Since key and chainId are both
      // int, and fullFormattedMessage and changeTag are both String, swapping either pair still
      // compiles but fills the wrong fields.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
   }

   public String toString() {
      // 600 only sets the starting capacity; longer output makes the builder grow.
      final StringBuilder objString=new StringBuilder(
                                                      600);
      objString.append("(vim.event.EnteredMaintenanceModeEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints the word null, whereas an empty array prints an empty bracket pair over two
      // lines, so the cases stay apart.
      if (getDynamicProperty()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last: with two entries, index 0 gets one and
         // index 1 does not. Array elements pass true to StringUtil.indent, where the single
         // nested values below pass false.
         for (int i=0; i<getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true)).append((i<getDynamicProperty().length-1?",":"")).append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // Appended as the Calendar object's own toString text rather than a formatted date; null
      // shows as null.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested event arguments are guarded against null and otherwise turned to text with ""+value
      // before indenting.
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
      // The last field ends with a bare newline instead of a comma, so the closing brace follows a
      // clean list.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
