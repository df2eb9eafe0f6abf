/*
 * Renders a concrete host event under the printed header vim.event.HostDasDisablingEvent, carrying
 * no fields of its own. Both constructors delegate to HostEventImpl, which owns all the state, and
 * toString is the only method defined here. It fetches each inherited value through its getter and
 * writes a multi-line block between braces, one indented, comma-ended line per field. Nested
 * argument objects and dynamic property elements are passed through StringUtil.indent. Because the
 * fields are named one by one, the printed set follows the superclass only while this method is
 * kept in step with it.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasDisablingEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostDasDisablingEventImpl extends HostEventImpl implements HostDasDisablingEvent {

   /**
    * Serialization version held constant; changing it makes instances written under the current
    * value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself, leaving each field at the value the no-argument HostEventImpl
    * constructor provides.
    */
   public HostDasDisablingEventImpl() {
   }

   public HostDasDisablingEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                    DatacenterEventArgument datacenter,
                                    ComputeResourceEventArgument computeResource,
                                    HostEventArgument host, VmEventArgument vm,
                                    DatastoreEventArgument ds, NetworkEventArgument net,
                                    DvsEventArgument dvs, String fullFormattedMessage,
                                    String changeTag) {
      // Pushes the thirteen arguments up to HostEventImpl in the order received, with no checks,
      // so nulls are kept and later printed as null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
   }

   public String toString() {
      // The capacity of 600 only sizes the first buffer; the builder grows whenever the text
      // exceeds it.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostDasDisablingEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null test picks between the word null and a bracketed list; an empty array produces
      // only the opening and closing bracket lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The + "" step prints a null element as null instead of throwing; elements are
            // indented with true, while the single argument objects below use false.
            objString.append("      ")
                     .append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma is added after every element except the last: with three elements, indices 0
            // and 1 get one and index 2 does not.
            if (i < getDynamicProperty().length-1) {
                   objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Terminates the dynamicProperty entry for either branch.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // Appended with Calendar's own toString instead of a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // The argument objects from datacenter to dvs share this form: null when absent, otherwise
      // indented through StringUtil.indent with false.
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
      // Being last, this entry ends with a plain newline and no comma, and the closing brace
      // follows on the next line.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
