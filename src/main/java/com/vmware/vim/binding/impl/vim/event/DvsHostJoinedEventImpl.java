/*
 * Holds an event record that adds one host argument, hostJoined, to the values every
 * distributed-switch event carries, and renders the whole record as indented text. The all-fields
 * constructor hands the thirteen shared values to DvsEventImpl and keeps hostJoined itself.
 * Alternatively, the no-argument constructor followed by setHostJoined builds the same object step
 * by step. toString reads everything back through getters: first the dynamic type and properties,
 * then the shared values in constructor order, then hostJoined.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostJoinedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsHostJoinedEventImpl
    extends DvsEventImpl
    implements DvsHostJoinedEvent
 {

   /**
    * Serialization version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves hostJoined null, which Java gives any unset reference field, so toString prints
    * hostJoined = null until setHostJoined is called.
    */
   public DvsHostJoinedEventImpl() { }

   /** Instance constructor from all fields **/
   public DvsHostJoinedEventImpl(int key, int chainId, Calendar createdTime,
        String userName, DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host, VmEventArgument vm,
        DatastoreEventArgument ds, NetworkEventArgument net,
        DvsEventArgument dvs, String fullFormattedMessage, String changeTag
,
        HostEventArgument hostJoined
)
   {
      // Java requires the superclass call first, so the shared values are stored before
      // hostJoined. The argument order must match DvsEventImpl's constructor exactly, because
      // neighbours share types: host and hostJoined are both HostEventArgument, and
      // fullFormattedMessage and changeTag are both String. A swap would still compile but store
      // values in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.hostJoined = hostJoined;
   }

   private HostEventArgument hostJoined;
   public HostEventArgument getHostJoined() { return this.hostJoined; }
   /**
    * Stores the reference as given with no check; null is accepted and prints as null.
    */
   public void setHostJoined(HostEventArgument hostJoined) { this.hostJoined = hostJoined; }




   /**
    * Output opens with the type name in parentheses and a brace, lists one name = value per line
    * indented three spaces, and ends with a closing brace. The 640 capacity is only a starting
    * size; the builder grows when the text is longer.
    */
   @Override
   public String toString() {
      // Estimate a default capacity
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvsHostJoinedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null rather than as an empty bracketed list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, six spaces in, with a comma after every element but
         // the last. With three elements, indexes 0 and 1 get a comma and index 2 does not. An
         // empty array prints the header line, then three spaces and the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing; array elements pass true to StringUtil.indent, while single nested
            // values below pass false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
                objString.append(",");
            objString.append("\n"); 
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are null-checked and otherwise printed through their own toString. Plain
      // values above, such as userName, go straight to append, which writes null for a null
      // reference.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostJoined = ");
      if (this.getHostJoined() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHostJoined(), false));
      }
      // As the final field, hostJoined ends with a bare newline instead of a comma, so the list
      // has no trailing separator.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
