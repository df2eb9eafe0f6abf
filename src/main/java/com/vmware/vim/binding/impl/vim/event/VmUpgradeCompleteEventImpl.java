/*
 * Holds the record of a virtual machine upgrade that finished. It adds one string, version, to the
 * fields it inherits from VmEventImpl and can render the whole record as indented text. The full
 * constructor hands the fourteen inherited values to the superclass and then stores version. The
 * no-argument constructor leaves version null, for a caller to fill through setVersion. toString
 * reads every field through its getter, so it reports whatever state the object holds at the
 * moment it is called.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradeCompleteEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmUpgradeCompleteEventImpl
    extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements VmUpgradeCompleteEvent {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only state this class adds. It stays null until the full constructor or setVersion
    * assigns it, and toString then prints it as the word null.
    */
   private String version;

   public VmUpgradeCompleteEventImpl() {}

   public VmUpgradeCompleteEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, String version) {

      // Java requires the superclass call to come first, so version is assigned only after the
      // inherited fields are set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.version = version;
   }

   public String getVersion() { return this.version; }

   public void setVersion(String version) { this.version = version; }

   public String toString() {
      // 680 is only a starting capacity; longer output makes the builder grow rather than cut the
      // text short.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmUpgradeCompleteEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the single word null, while an empty array still prints the type
      // tag and the bracket pair with nothing between them.
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Worked example with two properties: the text reads "dynamicProperty =
         // (vmodl.DynamicProperty) [", then six spaces and the first element with a comma, then
         // six spaces and the second element with no comma, then three spaces and "]".
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes only between elements, so the element at index length-1 ends its line
            // bare.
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
      // append(Object) goes through String.valueOf, so a null time prints null and a set time
      // prints the Calendar's own toString text.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument is null-checked first; when present, its toString text is passed
      // through StringUtil.indent with false, unlike the true used for property elements.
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
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      // version is the last field, so it gets no trailing comma and the closing brace follows on
      // its own line.
      objString.append("version = ");
      objString.append(getVersion());
      objString.append("\n}");
      return objString.toString();
   }
}
