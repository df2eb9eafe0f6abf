/*
 * Models a license restriction event that adds no fields and sits under LicenseEventImpl, so it
 * shares the thirteen values EventImpl holds. Its full constructor forwards them unchanged. Its
 * toString repeats the LicenseEventImpl layout, changing only the header type name to
 * vim.event.LicenseRestrictedEvent. Because the method is rewritten rather than calling
 * super.toString(), later layout changes in the parent do not reach it.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseRestrictedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class LicenseRestrictedEventImpl extends LicenseEventImpl implements LicenseRestrictedEvent {

   /**
    * This value must match between writer and reader during Java serialization; altering it breaks
    * loading of existing serialized objects.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Does no work of its own; the state is whatever LicenseEventImpl's no-argument constructor,
    * and through it EventImpl's, leaves in place.
    */
   public LicenseRestrictedEventImpl() {
   }

   public LicenseRestrictedEventImpl(
      int key,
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
      String changeTag)
   {
      // Passes every argument up in its original order; LicenseEventImpl forwards the same list on
      // to EventImpl.
      super(
         key,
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
         changeTag);
   }

   public String toString() {
      // Uses the same 600 starting capacity as LicenseEventImpl, since both print the same set of
      // fields.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.LicenseRestrictedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // If the array is null, the word null is printed; if it is empty, only the opening header
      // and closing bracket appear.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Elements are written one per line. The trailing-comma check skips only the last index,
         // so a single element gets no comma at all.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element becomes text by empty-string concatenation, giving null for a null
            // entry, and is then given to StringUtil.indent with true.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));    // recursive
            if (i < getDynamicProperty().length - 1) {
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
      // Checking for null first prints a missing datacenter as null without calling
      // StringUtil.indent. The host, vm, ds, net and dvs fields below work the same way.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      // With no added field, changeTag closes the block exactly as it does in LicenseEventImpl.
      objString.append("\n}");
      return objString.toString();
   }

}
