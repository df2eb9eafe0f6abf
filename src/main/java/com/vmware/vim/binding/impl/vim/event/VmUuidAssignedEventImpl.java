/*
 * Holds the record of a UUID being assigned to a virtual machine. It adds one string, uuid, to the
 * fields inherited from VmEventImpl and renders the whole record as indented text. The full
 * constructor passes the fourteen inherited values to the superclass and then stores uuid. The
 * no-argument constructor leaves uuid null for setUuid to fill. toString reads every field through
 * its getter, in a fixed order that ends with uuid.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidAssignedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmUuidAssignedEventImpl
    extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements VmUuidAssignedEvent {

   /**
    * Fixed serialization version; changing it breaks deserialization of instances written with the
    * old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only state added here. It holds whatever string is supplied, with no format check, and is
    * null until the full constructor or setUuid sets it.
    */
   private String uuid;

   public VmUuidAssignedEventImpl() {}

   public VmUuidAssignedEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, String uuid) {

      // Java requires the superclass call first, so uuid is assigned only after the inherited
      // fields are in place.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.uuid = uuid;
   }

   public String getUuid() { return this.uuid; }

   public void setUuid(String uuid) { this.uuid = uuid; }

   public String toString() {
      // 680 characters is only a starting capacity; longer output makes the builder grow rather
      // than cut the text short.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmUuidAssignedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; an empty array prints only the tag followed by an empty bracket
      // pair.
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Worked example with two properties: the first element's line ends with a comma because
         // index 0 is below length-1 (which is 1), while the second element's line ends without
         // one.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string renders a null element as the text null before
            // it is indented.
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
      // append(Object) goes through String.valueOf, so an unset time prints null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument is null-checked; a present one has its toString text passed through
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
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // template gets a trailing comma here because uuid follows it.
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      // uuid is printed last and is closed by a newline and a brace; a null uuid prints as null.
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
