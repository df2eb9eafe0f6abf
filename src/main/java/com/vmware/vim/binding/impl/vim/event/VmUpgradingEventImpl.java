/*
 * Holds the record of a virtual machine upgrade that is under way. It adds one string, version, to
 * the fields inherited from VmEventImpl and renders the whole record as indented text. The full
 * constructor passes the fourteen inherited values to the superclass and then stores version. The
 * no-argument constructor leaves version null until setVersion is called. toString walks every
 * field through its getter in a fixed order, ending with version.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradingEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmUpgradingEventImpl
    extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements VmUpgradingEvent {

   /**
    * Fixed serialization version; changing it makes earlier serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The one field this class adds. It is null after the no-argument constructor, and toString
    * prints it as null in that case.
    */
   private String version;

   public VmUpgradingEventImpl() {}

   public VmUpgradingEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, String version) {

      // The superclass call must come first in Java, so version is set only after it returns.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.version = version;
   }

   public String getVersion() { return this.version; }

   public void setVersion(String version) { this.version = version; }

   public String toString() {
      // 680 characters is only an initial capacity; longer output grows the builder rather than
      // cutting the text short.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmUpgradingEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; an empty array prints the tag followed by an open bracket, a
      // newline and a closing bracket.
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Worked example with one property: its line gets six spaces of indent and no comma,
         // because index 0 equals length-1; the line with three spaces and "]" then closes the
         // list.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // String concatenation turns a null element into the text null before it is indented
            // with the true flag.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // append(Object) relies on String.valueOf, so a null Calendar prints null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument is checked for null; a present one has its toString text passed
      // through StringUtil.indent with false.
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
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // template is followed by a comma here because version comes after it.
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      // As the final field, version is followed by a newline and the closing brace instead of a
      // comma.
      objString.append("version = ");
      objString.append(getVersion());
      objString.append("\n}");
      return objString.toString();
   }
}
