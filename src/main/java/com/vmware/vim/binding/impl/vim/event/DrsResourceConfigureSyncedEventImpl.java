/*
 * Represents a host event with no properties beyond those of HostEventImpl, and gives it a text
 * form. The default constructor leaves the inherited properties unset, while the full one passes
 * all thirteen values up unchanged. toString reads them back through their getters in a fixed
 * order and writes a brace-delimited block headed by the model type name, one property per line.
 * Dynamic properties and nested arguments are rendered through their toString and
 * StringUtil.indent, and null values print as the word null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsResourceConfigureSyncedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * All state lives in the superclass, so this class differs from it only in the interface it
 * implements and the header toString writes.
 */
public class DrsResourceConfigureSyncedEventImpl
   extends HostEventImpl
   implements DrsResourceConfigureSyncedEvent
{
   /**
    * Serial version UID for this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Default constructor.
    */
   public DrsResourceConfigureSyncedEventImpl() {}
   /**
    * Constructor assigning all properties.
    */
   public DrsResourceConfigureSyncedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // Values are forwarded in the superclass parameter order; the two ints and the three Strings
      // could be swapped without any compile error, so the order must be kept exact.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   public String toString() {
      // An initial capacity of 600 is a sizing hint only; the builder expands if the listing is
      // longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DrsResourceConfigureSyncedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, an empty array prints the opening line and then a bare closing
      // bracket line, and any other array prints one entry per line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each entry's toString result, produced by the string concatenation, is run through
            // StringUtil.indent with true.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma test leaves out the final entry: for a length of 1 the check 0 < 0 fails,
            // so a single entry never gets a comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      // A null createdTime or userName still prints as null, because StringBuilder.append writes
      // that word for null references.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // The null check keeps a missing datacenter from going through StringUtil.indent; the same
      // pattern repeats for each nested argument below.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      // changeTag closes the list, so it is followed by the final newline and brace rather than a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
