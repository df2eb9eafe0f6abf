/*
 * Holds an event record that extends the base distributed-switch event with one out-of-sync host
 * argument, hostOutOfSync, and renders the record as indented text. The all-fields constructor
 * forwards the thirteen shared values to DvsEventImpl and keeps hostOutOfSync here. Alternatively,
 * the no-argument constructor with setHostOutOfSync builds it in steps. toString prints the
 * dynamic type and properties, then the shared values in constructor order, and hostOutOfSync
 * last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostWentOutOfSyncEvent;
import com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsHostWentOutOfSyncEventImpl
    extends DvsEventImpl
    implements DvsHostWentOutOfSyncEvent
 {

   /**
    * Serialization version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * hostOutOfSync stays null, Java's default for references, and toString shows null until
    * setHostOutOfSync is called.
    */
   public DvsHostWentOutOfSyncEventImpl() { }

   /** Instance constructor from all fields **/
   public DvsHostWentOutOfSyncEventImpl(int key, int chainId, Calendar createdTime,
        String userName, DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host, VmEventArgument vm,
        DatastoreEventArgument ds, NetworkEventArgument net,
        DvsEventArgument dvs, String fullFormattedMessage, String changeTag
,
        DvsOutOfSyncHostArgument hostOutOfSync
)
   {
      // Java demands the superclass call first, so the shared values reach DvsEventImpl before
      // hostOutOfSync is stored. The shared arguments must follow that constructor's order.
      // fullFormattedMessage and changeTag are both String, so swapping them would compile
      // unnoticed.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.hostOutOfSync = hostOutOfSync;
   }

   /**
    * Typed as DvsOutOfSyncHostArgument, unlike the inherited host field, which is a
    * HostEventArgument.
    */
   private DvsOutOfSyncHostArgument hostOutOfSync;
   public DvsOutOfSyncHostArgument getHostOutOfSync() { return this.hostOutOfSync; }
   /**
    * Keeps the given reference without validation; null is accepted and prints as null.
    */
   public void setHostOutOfSync(DvsOutOfSyncHostArgument hostOutOfSync) { this.hostOutOfSync = hostOutOfSync; }




   /**
    * Produces a block headed by the parenthesised type name, then one name = value line per field
    * indented three spaces, then a closing brace. The 640 initial capacity is an estimate; longer
    * output just makes the builder expand.
    */
   @Override
   public String toString() {
      // Estimate a default capacity
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvsHostWentOutOfSyncEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Without an array, the word null is printed in place of a list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets its own line six spaces in, followed by a comma unless it is last;
         // with one element, no comma is written. An empty array produces only the header and the
         // closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // The empty-string concatenation yields the text null for a null element; elements
            // pass true to StringUtil.indent, while the single nested arguments below pass false.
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
      // Nested arguments print null when absent, otherwise their own toString run through
      // StringUtil.indent; plain values like chainId are appended directly.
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
      objString.append("hostOutOfSync = ");
      if (this.getHostOutOfSync() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHostOutOfSync(), false));
      }
      // hostOutOfSync closes the field list, so it gets a plain newline instead of a comma and no
      // trailing separator appears.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
