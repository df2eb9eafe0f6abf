/*
 * Carries an MTU mismatch health-status event as a data object. All of its values, including the
 * switch uuid and health-check result, are kept by DvsHealthStatusChangeEventImpl and its
 * ancestors. Its constructors and toString match those of MtuMatchEventImpl except for the type
 * tag in the output. The full constructor forwards fifteen values to the superclass. toString
 * reads each back through getters and formats it as an indented block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MtuMismatchEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class MtuMismatchEventImpl extends DvsHealthStatusChangeEventImpl implements MtuMismatchEvent {

   /**
    * Serialization version id; it must stay stable for stored instances to keep deserializing.
    */
   private static final long serialVersionUID = 1L;

   public MtuMismatchEventImpl() {
      super();
   }

   public MtuMismatchEventImpl(int key,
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
      // Positional forwarding means argument order has to mirror the superclass signature. Several
      // neighbours share a type (two ints, four Strings), so a swap would not be caught at compile
      // time.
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
      // Initial capacity only; longer output simply makes the builder grow.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.MtuMismatchEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The null case prints null; an empty array yields the header and closing bracket with
      // nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The length is re-read each pass. Entry i is followed by a comma only while i is below
         // length - 1, so a single entry gets no comma.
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
      // Each nested argument object prints null when absent; otherwise it is indented through
      // StringUtil.indent so its lines nest under this block.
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
      // Strings like switchUuid need no null check, because appending a null String writes null.
      objString.append(getSwitchUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthResult = ");
      if (getHealthResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHealthResult() + "", false));
      }
      // The output closes after healthResult with a newline and brace and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
