/*
 * Models one kind of distributed-switch health-status event as a concrete class whose data all
 * lives in DvsHealthStatusChangeEventImpl. Both constructors delegate straight to that superclass,
 * one without arguments and one forwarding fifteen values in matching order. toString walks every
 * inherited value through its getter and formats them as an indented, multi-line block labelled
 * with the vim.event type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UplinkPortVlanTrunkedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Carries no state except serialVersionUID; what distinguishes it is its interface and the header
 * toString writes.
 */
public class UplinkPortVlanTrunkedEventImpl extends DvsHealthStatusChangeEventImpl
      implements UplinkPortVlanTrunkedEvent {

   /**
    * Default constructor.
    */
   public UplinkPortVlanTrunkedEventImpl() {
      // Performs no assignment, leaving fields as the superclass no-argument constructor sets
      // them.
      super();
   }

   /**
    * Parameterized constructor.
    */
   public UplinkPortVlanTrunkedEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final String switchUuid,
         final HostMember.HealthCheckResult healthResult) {
      // Passes every argument on to the superclass in declaration order; nothing is validated or
      // copied at this level, so nulls reach the superclass unchanged.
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
            changeTag,
            switchUuid,
            healthResult);
   }


   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // 680 sets only the builder's initial capacity; longer output makes it grow, so the value
      // never changes what is returned.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.UplinkPortVlanTrunkedEvent) {\n");

      // Each field is written as three spaces, its name, " = ", its value, and ",\n", apart from
      // healthResult, whose line ends without a comma.
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array yields null; an empty array yields the header line and then a closing bracket
      // with no entries between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Every array entry goes through "" + entry, so a null element prints as null; indent
            // is called with true here and with false for single nested objects.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            // The last entry gets no comma: with four entries, indexes 0 to 2 carry one and index
            // 3 does not.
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
      // The Calendar reference is appended directly, showing Calendar's own text, or null when it
      // is unset.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Every nested argument is checked for null before anything else; a non-null one has its
      // toString text run through StringUtil.indent with false.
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
         objString.append(StringUtil.indent("" + getComputeResource(),
               false));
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
      // Strings are appended without indent, so any text they hold, including null as the word
      // null, goes straight in.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("switchUuid = ");
      objString.append(getSwitchUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("healthResult = ");
      if (getHealthResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHealthResult(),
               false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Keeps the serialization id constant so Java serialization does not compute it from the class
    * structure; a different value makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;
}
