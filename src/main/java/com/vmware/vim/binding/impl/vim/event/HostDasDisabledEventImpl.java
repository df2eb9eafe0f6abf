/*
 * Supplies a concrete host event, printed under the header vim.event.HostDasDisabledEvent, that
 * holds no fields of its own. Creation goes through HostEventImpl, with either default values or
 * all thirteen values passed up at once. toString is the only behaviour added: it reads every
 * inherited field through its getter and produces a brace-enclosed block with one indented line
 * per field. Nested objects and dynamic properties are handed to StringUtil.indent. Any field
 * added to the superclass must also be added to this method to appear in the output.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasDisabledEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostDasDisabledEventImpl extends HostEventImpl implements HostDasDisabledEvent {

   /**
    * Fixed serialization version; a different value would make instances already serialized under
    * this one fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Delegates implicitly to the no-argument HostEventImpl constructor, so fields begin at the
    * superclass defaults.
    */
   public HostDasDisabledEventImpl() {
   }

   public HostDasDisabledEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                   DatacenterEventArgument datacenter,
                                   ComputeResourceEventArgument computeResource,
                                   HostEventArgument host, VmEventArgument vm,
                                   DatastoreEventArgument ds, NetworkEventArgument net,
                                   DvsEventArgument dvs, String fullFormattedMessage,
                                   String changeTag) {
      // Sends every argument to HostEventImpl unchanged and in order; nulls are not rejected and
      // appear as null in the printed form.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
   }

   public String toString() {
      // The 600-character capacity is a starting estimate; the builder enlarges itself when the
      // text runs longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostDasDisabledEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array yields the word null; an empty one yields the opening header line followed
      // directly by the closing bracket line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenation with an empty string means a null element shows as null; each element
            // is indented with the true flag, in contrast to false for the single argument objects
            // below.
            objString.append("      ")
                     .append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Only the final element is left without a comma: for length 2, index 0 gets one and
            // index 1 does not, since 1 is not less than 1.
            if (i < getDynamicProperty().length-1) {
                   objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Ends the dynamicProperty entry for whichever branch ran above.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // Uses Calendar's built-in toString, so the time is not printed as a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Every argument object through dvs repeats this pattern: null when missing, otherwise its
      // string form indented with false.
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
      // Closing entry: it ends with a newline but no comma, so the final brace comes right after.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
