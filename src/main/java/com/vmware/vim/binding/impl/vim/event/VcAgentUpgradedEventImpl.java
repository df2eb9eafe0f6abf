/*
 * Holds one event record that extends HostEventImpl and adds no state of its own, only its own
 * printed label. Both constructors only call a superclass constructor, so every value lives in
 * inherited fields and is read back through getters. toString builds a multi-line block labelled
 * vim.event.VcAgentUpgradedEvent. The block prints values in a fixed order from dynamicType down
 * to changeTag, and nested arguments and the dynamicProperty array get extra handling for null and
 * indentation.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VcAgentUpgradedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VcAgentUpgradedEventImpl
   extends HostEventImpl
   implements VcAgentUpgradedEvent
{

   /**
    * Java serialization checks this value when reading a stored instance, and it stays 1
    * regardless of later changes to the class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * This constructor assigns nothing itself. Whatever the superclass no-argument constructor
    * leaves is what toString shows until values are set.
    */
   public VcAgentUpgradedEventImpl() {
   }

   /**
    * The thirteen arguments are passed straight through in the same order. If two same-typed
    * values are swapped, such as key and chainId, the code compiles but stores each under the
    * other's name.
    */
   public VcAgentUpgradedEventImpl(final int key, final int chainId,
                                   final Calendar createdTime, final String userName,
                                   final DatacenterEventArgument datacenter,
                                   final ComputeResourceEventArgument computeResource,
                                   final HostEventArgument host, final VmEventArgument vm,
                                   final DatastoreEventArgument ds,
                                   final NetworkEventArgument net,
                                   final DvsEventArgument dvs,
                                   final String fullFormattedMessage,
                                   final String changeTag)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString(){
      // 600 is only a starting capacity, below the 640 used where an extra field is printed, and
      // the builder grows as needed.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.VcAgentUpgradedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array still prints the header and the closing
      // bracket, with no elements between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element sits on its own line after six spaces and passes through StringUtil.indent
         // with true. The array is fetched again through getDynamicProperty on every check.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only elements before the last get a comma. With two elements, index 0 gets one and
            // index 1 does not.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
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
      // Calendar is appended through its own toString, or as null when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument is null-checked so a missing one prints as null. Otherwise its text
      // is passed through StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      // changeTag is the last entry, so the newline and closing brace follow it directly. Any
      // entry printed after it needs a comma inserted here.
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append("\n}");
      return objString.toString();
   }
}
