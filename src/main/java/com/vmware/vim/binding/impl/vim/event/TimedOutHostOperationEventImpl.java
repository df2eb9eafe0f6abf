/*
 * Represents a host operation that timed out, built on HostEventImpl and adding no fields of its
 * own. The full constructor forwards the thirteen standard event values unchanged, and the
 * no-argument one leaves them for setters. toString lists dynamicType, dynamicProperty and those
 * thirteen values, through changeTag, under the vim.event.TimedOutHostOperationEvent header,
 * reading each through its inherited getter.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TimedOutHostOperationEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class TimedOutHostOperationEventImpl extends HostEventImpl implements TimedOutHostOperationEvent {
   /**
    * Fixed serialization id; altering it breaks reading instances serialized with the current one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No state is added, so construction is entirely the parent's.
    */
   public
   TimedOutHostOperationEventImpl() {
      super();
   }
   
   /**
    * The argument order has to mirror HostEventImpl's constructor exactly, since every value is
    * forwarded by position and several share a type.
    */
   public
   TimedOutHostOperationEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   public
   String toString() {
    StringBuilder objString = 
      new StringBuilder(600);

      objString.append("(vim.event.TimedOutHostOperationEvent) {\n");
      objString.append(   "   "); objString.append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append(   "   ");
      objString.append("dynamicProperty = ");
      // Null and empty dynamic property arrays print differently: null gives the word null, an
      // empty array gives an open and a close bracket on separate lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            // With a single element the condition is 0 < 0, false, so no comma is written.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("key = ");
      // key and chainId are ints and print as plain decimal numbers.
      objString.append(getKey()).append(",\n");
      objString.append("   "); objString.append("chainId = ");
      objString.append(getChainId()).append(",\n");
      objString.append("   "); objString.append("createdTime = ");
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   "); objString.append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   "); objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDatacenter()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getComputeResource()), false));
      }
      objString.append(",\n");
      // host prints like the other event arguments: null as text, otherwise indented through
      // StringUtil.indent.
      objString.append("   "); objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getHost()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getVm()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDs()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getNet()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDvs()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage()).append(",\n");
      objString.append("   "); objString.append("changeTag = ");
      // changeTag is the last field printed, so it is followed by the closing brace rather than a
      // comma.
      objString.append(getChangeTag()).append("\n}");

      return objString.toString(); }

}
