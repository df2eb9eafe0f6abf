/*
 * Defines a concrete host event that prints itself under the header
 * vim.event.HostConnectionLostEvent and otherwise only inherits from HostEventImpl. Both
 * constructors forward to the superclass, which stores every value. The sole override, toString,
 * reads each field back through its getter and formats them as comma-separated,
 * three-space-indented lines between braces. Nested argument objects and each dynamic property are
 * indented through StringUtil.indent. The field list is written out explicitly, so fields added to
 * HostEventImpl do not show up until they are listed here.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConnectionLostEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostConnectionLostEventImpl extends HostEventImpl implements HostConnectionLostEvent {

   /**
    * Constant serialization version; changing it causes instances serialized with the current
    * value to be rejected with an InvalidClassException on reading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No state is set here; all fields hold whatever the HostEventImpl no-argument constructor
    * leaves, pending later assignment.
    */
   public HostConnectionLostEventImpl() {
   }

   public HostConnectionLostEventImpl(int key, int chainId, Calendar createdTime,
                                      String userName, DatacenterEventArgument datacenter,
                                      ComputeResourceEventArgument computeResource,
                                      HostEventArgument host, VmEventArgument vm,
                                      DatastoreEventArgument ds, NetworkEventArgument net,
                                      DvsEventArgument dvs, String fullFormattedMessage,
                                      String changeTag) {
      // Forwards the thirteen values in their received order without validation, so a null
      // reference is stored as given and printed as null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
   }

   public String toString() {
      // Initial capacity only; text longer than 600 characters simply makes the builder expand.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostConnectionLostEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null test decides between the word null and a bracketed list; an empty array still
      // produces the bracket lines, just with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Appending an empty string makes a null element read as null; elements use
            // StringUtil.indent with true, whereas the single argument objects further down use
            // false.
            objString.append("      ")
                     .append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Puts a comma after every element except the last: for a one-element array, i is 0
            // and length minus one is 0, so no comma is written.
            if (i < getDynamicProperty().length-1) {
                   objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Shared terminator for the dynamicProperty entry, reached from both the null and the list
      // branch.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // Printed with Calendar's own toString, not as a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // From datacenter through dvs each argument object either prints as null or has its string
      // form indented with the false flag.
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
      // The last entry drops the trailing comma and ends with just a newline before the closing
      // brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
