/*
 * Holds the record of a virtual machine upgrade that failed. It adds no field of its own and only
 * passes the fourteen inherited values to VmEventImpl. Its one behaviour is toString, which lists
 * each inherited field through its getter as "name = value" lines inside braces, headed by the
 * event type name. The no-argument constructor lets a caller build an instance first and fill the
 * inherited fields afterward.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradeFailedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmUpgradeFailedEventImpl
    extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements VmUpgradeFailedEvent {

   /**
    * Fixed serialization version; changing it breaks deserialization of instances written under
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   public VmUpgradeFailedEventImpl() {}

   /**
    * Every argument is forwarded unchanged to the superclass; nothing is checked or stored here.
    */
   public VmUpgradeFailedEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {

      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   public String toString() {
      // The capacity is smaller than for the events that carry an extra string. It is only a
      // starting size, and the builder grows if the output is longer.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmUpgradeFailedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; an empty array prints the tag followed by an empty bracket
      // pair.
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is rendered through string concatenation, so a null element prints as null
         // instead of throwing.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With three elements, commas follow indexes 0 and 1 only, since index 2 equals
            // length-1.
            if (i < getDynamicProperty().length-1) objString.append(",");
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
      // append(Object) uses String.valueOf, so a missing time prints null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Every event argument is null-checked; a present one has its toString text passed through
      // StringUtil.indent with false.
      if (getDatacenter() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      // Plain string fields are appended directly; StringBuilder prints a null string as null.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(isTemplate());
      // template is the last field here, so it ends with the closing brace rather than with a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
