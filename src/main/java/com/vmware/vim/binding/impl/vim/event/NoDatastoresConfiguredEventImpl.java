/*
 * Holds a host event record that carries only the thirteen common event values, with no fields of
 * its own, and renders them as labelled text. Both constructors just defer to HostEventImpl: the
 * full one passes every argument through unchanged and in order, and the empty one leaves the
 * superclass defaults. toString reads each value back through the inherited getters, so its output
 * follows whatever those getters return at call time.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoDatastoresConfiguredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that there are no datastores configured on
 * the host.
 */
public class NoDatastoresConfiguredEventImpl extends HostEventImpl implements
   NoDatastoresConfiguredEvent {

   /**
    * Fixed serialization version; changing it would stop earlier serialized instances from being
    * read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds nothing to construction; every value comes from the superclass no-argument constructor
    * and can be set later through inherited setters.
    */
   public NoDatastoresConfiguredEventImpl() {
   }

   public NoDatastoresConfiguredEventImpl(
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
      // Arguments are matched by position, so they must keep the superclass parameter order;
      // swapping same-typed ones such as two strings would still compile.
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

   @Override
   public String toString() {
      // 600 only sizes the initial buffer, which the StringBuilder enlarges when the text runs
      // longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.NoDatastoresConfiguredEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array is printed as null; an empty array prints the header and a closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length;i++) {
            // The empty-string concatenation renders a null element as null instead of throwing,
            // and six spaces prefix each element.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separates elements with commas but leaves none after the last; for example, a single
            // element gets no comma at all.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");      }
         objString.append("   ").append("]");   }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // The Calendar's own toString is used, so the timestamp is not formatted as a date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument prints as null when absent; otherwise its text goes through
      // StringUtil.indent before being appended.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));         }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));         }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));         }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));         }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));         }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));         }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));         }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // With no subclass fields, changeTag closes the list without a trailing comma, and the
      // closing brace follows on a new line.
      objString.append("   ").append("changeTag = ").append(getChangeTag());
         objString.append("\n}");
      return objString.toString();
   }
}
