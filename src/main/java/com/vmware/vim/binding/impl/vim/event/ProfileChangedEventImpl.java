/*
 * Gives the ProfileChangedEvent interface a concrete class that adds no instance state. The
 * no-argument constructor leaves every value unset, and the full constructor forwards all fourteen
 * values unchanged to ProfileEventImpl. toString reads them back through inherited getters to
 * build an indented, labelled text form. Apart from the implemented interface and the printed type
 * label, it matches the other profile event classes in this package.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileChangedEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class     ProfileChangedEventImpl
extends   ProfileEventImpl
implements ProfileChangedEvent {
   /**
    * Unique ID for binary compatibility
    */
    private static final long serialVersionUID = 1L;

   /**
    * Default Constructor
    */
   public ProfileChangedEventImpl() {
   }

   /**
    * Constructor with all required parameters
    */
   public ProfileChangedEventImpl(int key,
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
                ProfileEventArgument profile) {
      // The order must match the superclass parameter list exactly. key and chainId are both int,
      // and three parameters are String, so a swap would compile and go unnoticed.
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
                profile);
   }

   /**
    * Builds one line per field in a fixed order, with a comma after each line but the last, under
    * a label naming this event type.
    */
   @Override
   public String toString() {
      // The initial capacity of 640 only sizes the first buffer; longer output makes the builder
      // grow, and the printed text is the same either way.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ProfileChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      // StringBuilder.append writes a null value as the text null, so scalar fields like this one
      // need no explicit null check.
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty one prints the header line followed directly by the
      // indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Elements are indented six spaces, one per line. The empty-string concatenation
            // renders a null element as null rather than failing, and indent receives true here,
            // unlike the single-object fields below.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separates elements with commas but leaves none after the last: with two elements,
            // only index 0 gets a comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ");
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // datacenter, computeResource, host, vm, ds, net and dvs each print null when absent;
      // otherwise their own text goes through StringUtil.indent with false before being appended.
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
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag()).append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      // No comma follows profile, since it is the final field, and the brace closes the object on
      // its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
