/*
 * Gives a host event whose printed header names vim.event.HostConfigAppliedEvent a concrete class
 * that keeps no state of its own. Both constructors defer to HostEventImpl, which holds every
 * field, and the only behaviour defined here is toString. That method reads each inherited field
 * through its getter and lays them out as an indented block in braces. Because the fields are
 * listed by hand, a field added to the superclass will not appear in the output until it is added
 * here too.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConfigAppliedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostConfigAppliedEventImpl extends HostEventImpl implements HostConfigAppliedEvent {

   /**
    * Fixed serialization version; changing it makes instances serialized under the current value
    * fail to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at whatever the no-argument HostEventImpl constructor gives it,
    * so any value must be supplied later through the superclass.
    */
   public HostConfigAppliedEventImpl() {
   }

   public HostConfigAppliedEventImpl(int key, int chainId, Calendar createdTime,
                                     String userName, DatacenterEventArgument datacenter,
                                     ComputeResourceEventArgument computeResource,
                                     HostEventArgument host, VmEventArgument vm,
                                     DatastoreEventArgument ds, NetworkEventArgument net,
                                     DvsEventArgument dvs, String fullFormattedMessage,
                                     String changeTag) {
      // Hands all thirteen arguments to HostEventImpl in the order they arrived; nothing is
      // checked here, so null arguments pass straight through and later print as null in toString.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
   }

   public String toString() {
      // 600 is only the starting capacity; the builder grows as needed when nested arguments
      // produce longer text.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostConfigAppliedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the opening bracket line
      // followed directly by the closing bracket, with no element lines between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing; each element goes through StringUtil.indent with true, unlike the false
            // used below for single nested arguments.
            objString.append("      ")
                     .append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // The comma follows every element but the last: with two elements, element 0 gets a
            // trailing comma and element 1 does not, and each sits on its own line after six
            // spaces.
            if (i < getDynamicProperty().length-1) {
                   objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the dynamicProperty entry in both branches, whether the literal null or a bracketed
      // list was written.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // The Calendar is appended through its own toString and is not formatted as a date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument from here through dvs follows the same pattern: the literal null when
      // absent, otherwise its string form passed through StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ")
               .append(getFullFormattedMessage())
               .append(",\n");
      // Only this last entry ends without a comma, so the closing brace follows it directly on the
      // next line.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
