/*
 * Builds a concrete host event, labelled vim.event.HostConnectedEvent in its printed form, that
 * adds no fields or logic beyond text output. Construction goes entirely through HostEventImpl,
 * either with defaults or with the full set of thirteen values. toString then pulls each inherited
 * value back out through its getter and writes one indented line per field inside braces, nesting
 * argument objects and the dynamic property array. Since it names each field itself, the output
 * tracks the superclass fields only as far as this list is kept in step.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostConnectedEventImpl extends HostEventImpl implements HostConnectedEvent {

   /**
    * Pinned serialization version; altering it breaks deserialization of instances written with
    * the present value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Relies on the no-argument HostEventImpl constructor, so every field starts at the superclass
    * default until set elsewhere.
    */
   public HostConnectedEventImpl() {
   }

   public HostConnectedEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                 DatacenterEventArgument datacenter,
                                 ComputeResourceEventArgument computeResource,
                                 HostEventArgument host, VmEventArgument vm,
                                 DatastoreEventArgument ds, NetworkEventArgument net,
                                 DvsEventArgument dvs, String fullFormattedMessage,
                                 String changeTag) {
      // Passes the arguments unchanged and in the same order to HostEventImpl; no null check
      // happens here, and absent values surface later as null in the printed text.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
   }

   public String toString() {
      // The capacity of 600 is a starting size only; longer output just causes the builder to
      // grow.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostConnectedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty arrays print differently: null gives the word null, and an empty array
      // gives the header line immediately followed by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The + "" concatenation renders a null element as null rather than failing, and
            // elements are indented with the true flag while lone nested arguments below use
            // false.
            objString.append("      ")
                     .append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Example with three elements: indices 0 and 1 end with a comma, index 2 does not,
            // because only i less than length minus one gets one.
            if (i < getDynamicProperty().length-1) {
                   objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Written after either branch, so the dynamicProperty entry is always terminated the same
      // way.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // Appended through Calendar's own toString rather than formatted as a date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // The same null-or-indent pattern repeats for every argument object down to dvs, with false
      // passed to StringUtil.indent each time.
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
      // As the final entry it ends with a bare newline instead of a comma, which lets the closing
      // brace sit on its own line.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
