/*
 * Implements HostCnxFailedTimeoutEvent as a HostEventImpl subclass whose only addition is a
 * readable toString. All values are held by HostEventImpl: the full constructor forwards them
 * unchanged and toString fetches them back through the inherited getters, emitting dynamicType and
 * dynamicProperty ahead of the constructor-ordered fields.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedTimeoutEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostCnxFailedTimeoutEventImpl
   extends HostEventImpl
   implements HostCnxFailedTimeoutEvent {
   /**
    * Fixed serialization version for this class; altering it breaks deserialization of streams
    * written earlier.
    */
   private static final long serialVersionUID = 1L;

   public HostCnxFailedTimeoutEventImpl() {
   }

   /**
    * Forwards the thirteen arguments to HostEventImpl in parameter order; none is checked, so
    * nulls are stored and appear as null in toString.
    */
   public HostCnxFailedTimeoutEventImpl(int key, int chainId,
                           Calendar createdTime, java.lang.String userName,
                           DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                           HostEventArgument host, VmEventArgument vm,
                           DatastoreEventArgument ds, NetworkEventArgument net,
                           DvsEventArgument dvs, java.lang.String fullFormattedMessage,
                           java.lang.String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Emits each property on its own line, indented three spaces and separated from the next by a
    * comma.
    */
   public java.lang.String toString() {
      // The builder begins with room for 600 characters and enlarges itself as needed, so longer
      // output is never cut off.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostCnxFailedTimeoutEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // null yields the word null; an array yields a bracketed list even when it has no elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Elements are indented six spaces, two levels deeper than property names, and their
            // text goes through StringUtil.indent with true.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Example with three elements: i = 0 and i = 1 satisfy i < 2 and receive commas, i = 2
            // does not, so the list has two commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // createdTime is a Calendar and is appended via its own toString, without date formatting.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Same null-or-indent pattern repeats for every nested argument down to dvs, each passing
      // false to StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // changeTag closes the list with a newline instead of a comma.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
