/*
 * Carries an MTU match health-status event as a data object. The switch uuid, the health-check
 * result and all general event values are stored by DvsHealthStatusChangeEventImpl and its
 * ancestors, and this class declares no fields. The full constructor forwards all fifteen values
 * to that superclass in order. toString reads them back through the inherited getters into a
 * multi-line, indented description tagged with the event type, so it shows whatever state the
 * object holds when called.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MtuMatchEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class MtuMatchEventImpl extends DvsHealthStatusChangeEventImpl implements MtuMatchEvent {

   /**
    * Fixed serialization version id; altering it breaks deserialization of instances written with
    * the current value.
    */
   private static final long serialVersionUID = 1L;

   public MtuMatchEventImpl() {
      super();
   }

   public MtuMatchEventImpl(int key,
      int chainId,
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
      String changeTag,
      String switchUuid,
      HostMember.HealthCheckResult healthResult) {
      // Parameters are forwarded positionally, so the order must match the superclass constructor:
      // key and chainId share the int type, and userName, fullFormattedMessage, changeTag and
      // switchUuid are all String, so a misordering would compile without error.
      super(key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         switchUuid,
         healthResult);

   }

   @Override
   public String toString() {
      // 680 is just a starting capacity for the builder, not a limit.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.MtuMatchEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty differ: null prints the word null, while a zero-length array prints only
      // the header line and the closing bracket, because the loop body never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The separator rule puts a comma after every entry except the last; for three entries,
         // indexes 0 and 1 get commas and index 2 does not.
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i0] + "", true));
            if (i0 < getDynamicProperty().length - 1) {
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
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested argument objects print null when absent and otherwise go through StringUtil.indent
      // so their own multi-line text lines up inside this block.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "", false));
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
      objString.append("switchUuid = ");
      // switchUuid is a String appended directly, so a null value shows as null without a separate
      // check.
      objString.append(getSwitchUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthResult = ");
      // healthResult is an object, so it takes the same null check and indenting as the other
      // nested values.
      if (getHealthResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHealthResult() + "", false));
      }
      // healthResult is the final field, so it ends without a comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
