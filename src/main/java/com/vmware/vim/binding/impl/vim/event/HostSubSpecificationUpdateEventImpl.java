/*
 * Represents a host event that also carries a HostSubSpecification and renders the whole event as
 * indented multi-line text. The inherited event values pass through the full constructor into
 * HostEventImpl, while hostSubSpec is kept in this class and exposed by a plain getter and setter.
 * toString reads every value back through getters, so it shows whatever the constructor or setters
 * last stored. No call order is required, and toString tolerates a null value in any field it
 * prints.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostSubSpecificationUpdateEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.profile.host.HostSubSpecification;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class HostSubSpecificationUpdateEventImpl extends HostEventImpl implements HostSubSpecificationUpdateEvent {

   private static final long serialVersionUID = 1L;

   /**
    * This is the only state this class adds. It stays null after the no-argument constructor until
    * setHostSubSpec is called, and toString then prints it as null.
    */
   private HostSubSpecification hostSubSpec;

   /**
    * Leaves hostSubSpec null and relies on the implicit superclass no-argument constructor for the
    * inherited values, so callers fill the event in afterwards through setters.
    */
   public HostSubSpecificationUpdateEventImpl() {

   }

   /**
    * Builds a fully populated event in one call: the first thirteen arguments go to the superclass
    * and the last one is kept here.
    */
   @SuppressWarnings("checkstyle:parametername")
   public HostSubSpecificationUpdateEventImpl(int key,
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
                                              HostSubSpecification hostSubSpec
                                              ) {
      // Arguments are forwarded by position, so their order must match the superclass constructor.
      // key and chainId are both int, and userName, fullFormattedMessage and changeTag are all
      // String, so swapping any of them would still compile but store values in the wrong fields.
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


      // Assigned after super because Java requires the superclass call to come first; null is
      // accepted and stored as is.
      this.hostSubSpec = hostSubSpec;

   }

   /**
    * Getter for hostSubSpec.
    */
   public HostSubSpecification getHostSubSpec() {
      // Returns the stored reference itself, not a copy, so changes a caller makes to the returned
      // object are visible through this event.
      return this.hostSubSpec;
   }

   /**
    * Setter for hostSubSpec.
    */
   public void setHostSubSpec(HostSubSpecification hostSubSpec) {
      // There is no validation here; passing null clears the value.
      this.hostSubSpec = hostSubSpec;
   }

   /**
    * Returns a string representation
    */
   @Override
   public String toString() {

      // 640 is only an initial capacity; the builder grows if the text is longer, so the number
      // affects allocation, not output.
      StringBuilder objString = new StringBuilder( 640 );
      objString.append("(vim.event.HostSubSpecificationUpdateEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. Otherwise each element gets its own line: two elements a and b
      // give '(vmodl.DynamicProperty) [', '      a,', '      b', '   ]', and an empty array gives
      // only the bracket lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so the list has no trailing
            // separator.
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
      // The Calendar is appended through its own toString, and a null value prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Nested event arguments go through StringUtil.indent with false, whereas array elements
      // above pass true. A null is written directly instead of being indented.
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
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostSubSpec = ");
      if (getHostSubSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostSubSpec(), false));
      }
      // hostSubSpec is the final entry, so it closes with a newline and brace instead of the ',\n'
      // separator used by earlier entries. A field appended after it must switch this terminator
      // to ',\n'.
      objString.append("\n}");

      return objString.toString();
   }
}
