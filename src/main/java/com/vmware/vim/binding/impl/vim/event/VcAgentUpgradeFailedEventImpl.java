/*
 * Holds one event record that extends HostEventImpl with a single extra string, reason, and
 * renders the whole record as a multi-line text block. The full constructor passes the thirteen
 * shared event values unchanged to the HostEventImpl constructor and keeps reason locally. The
 * no-argument constructor sets nothing, so reason stays null until setReason is called. toString
 * reads every value back through getters, so overriding a getter also changes the printed form.
 * Output starts with the label vim.event.VcAgentUpgradeFailedEvent and lists the inherited values
 * before reason.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VcAgentUpgradeFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VcAgentUpgradeFailedEventImpl
   extends HostEventImpl
   implements VcAgentUpgradeFailedEvent
{

   /**
    * Java serialization checks this value when a stored instance is read back, and it stays 1
    * regardless of later field changes.
    */
   private static final long serialVersionUID = 1L;
   /**
    * This is the only state the class adds. It may be null, and toString then prints the text null
    * for it.
    */
   private String reason;

   public VcAgentUpgradeFailedEventImpl() {
   }

   /**
    * The thirteen inherited values come first and reason comes last. Swapping two arguments of the
    * same type, such as fullFormattedMessage and changeTag, still compiles but stores each value
    * under the other's name.
    */
   public VcAgentUpgradeFailedEventImpl(final int key, final int chainId,
                                        final Calendar createdTime, final String userName,
                                        final DatacenterEventArgument datacenter,
                                        final ComputeResourceEventArgument computeResource,
                                        final HostEventArgument host, final VmEventArgument vm,
                                        final DatastoreEventArgument ds,
                                        final NetworkEventArgument net,
                                        final DvsEventArgument dvs,
                                        final String fullFormattedMessage,
                                        final String changeTag, final String reason)
   {
      // The call to super must come first, so reason is assigned only after the inherited state is
      // in place.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
      this.reason = reason;
   }

   @Override
   public String getReason() {
      return reason;
   }

   @Override
   public void setReason(final String reason) {
      this.reason = reason;
   }

   @Override
   public String toString(){
      // 640 is only the starting capacity. StringBuilder grows past it when nested values print
      // long.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VcAgentUpgradeFailedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the header line and the closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces and passes through StringUtil.indent
         // with true. A null element becomes the text null through string concatenation.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three elements, indexes 0 and 1
            // get one and index 2 does not.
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
      // This appends the Calendar's own toString text, or null when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Single nested arguments are null-checked, so a missing one prints as null. Otherwise their
      // text goes through StringUtil.indent with false, unlike the true used for array elements.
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
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      // reason is the final entry, so it ends with a newline and closing brace instead of a comma.
      objString.append("reason = ");
      objString.append(getReason());
      objString.append("\n}");
      return objString.toString();
   }
}
