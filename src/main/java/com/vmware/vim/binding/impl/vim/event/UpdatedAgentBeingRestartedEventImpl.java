/*
 * Represents a host event that adds no fields of its own: both constructors only reach
 * HostEventImpl, and the full one forwards all thirteen common event values in order. Its one
 * piece of behaviour is toString. That method lays out those values as an indented block headed by
 * vim.event.UpdatedAgentBeingRestartedEvent, writing null for any absent nested argument and for a
 * null dynamic property array.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UpdatedAgentBeingRestartedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * {@link UpdatedAgentBeingRestartedEvent}
 */
public class UpdatedAgentBeingRestartedEventImpl
    extends HostEventImpl
    implements UpdatedAgentBeingRestartedEvent {

   /**
    * Constant serialization id, independent of later changes to the class body.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field to the superclass defaults, for callers that populate the event through
    * inherited setters.
    */
   public UpdatedAgentBeingRestartedEventImpl() {
   }

   public UpdatedAgentBeingRestartedEventImpl(
      int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
      String changeTag) {
      // This is the only work the constructor does; all state lives in the superclass, reached
      // later through the getters that toString uses.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // Starting capacity for the text; the builder still expands if the nested arguments are
      // long.
      StringBuilder objString = new StringBuilder(594 + 6);
      objString.append("(vim.event.UpdatedAgentBeingRestartedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty are printed differently: null gives the bare word, while an empty array
      // gives an opening header line followed by an indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element sits on its own line behind six spaces, and the comma is skipped only for
         // index length minus one. For three elements, the lines for indices 0 and 1 end in commas
         // and index 2 does not.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // Uses Calendar's toString, so the time appears in that class's field dump form, or null if
      // unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // A missing nested argument is shown as null. A present one is shown as its toString after
      // StringUtil.indent with false, so its inner lines line up under this block.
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
      // The last nested argument is handled exactly like the others above it.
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
      // changeTag is the final field here, so the block closes with a newline and brace instead of
      // another separator.
      objString.append("\n}");
      return objString.toString();
   }

}
