/*
 * Holds an event record that extends the base distributed-switch event with one host argument,
 * hostLeft, and renders the record as indented text. The all-fields constructor sends the thirteen
 * shared values to DvsEventImpl and stores hostLeft locally. Alternatively, the no-argument
 * constructor plus setHostLeft fills the object in stages. toString walks the dynamic type and
 * properties, then the shared values in constructor order, and prints hostLeft last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostLeftEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsHostLeftEventImpl
    extends DvsEventImpl
    implements DvsHostLeftEvent
 {

   /**
    * Serialization version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * hostLeft starts as null here, Java's default for reference fields, and prints that way until
    * setHostLeft assigns it.
    */
   public DvsHostLeftEventImpl() { }

   /** Instance constructor from all fields **/
   public DvsHostLeftEventImpl(int key, int chainId, Calendar createdTime,
        String userName, DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host, VmEventArgument vm,
        DatastoreEventArgument ds, NetworkEventArgument net,
        DvsEventArgument dvs, String fullFormattedMessage, String changeTag
,
        HostEventArgument hostLeft
)
   {
      // The superclass call must come first in Java, so DvsEventImpl receives its thirteen values
      // before hostLeft is kept. Keep the argument order aligned with that constructor: host and
      // hostLeft share a type, as do the String fields, so a misplaced argument compiles but lands
      // in the wrong field.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.hostLeft = hostLeft;
   }

   private HostEventArgument hostLeft;
   public HostEventArgument getHostLeft() { return this.hostLeft; }
   /**
    * Assigns the reference unchanged; null is allowed and appears as null in toString.
    */
   public void setHostLeft(HostEventArgument hostLeft) { this.hostLeft = hostLeft; }




   /**
    * The text opens with the parenthesised type name, lists every field as name = value on its own
    * line indented three spaces, and closes with a brace. Capacity 640 is a starting estimate;
    * longer output makes the builder grow.
    */
   @Override
   public String toString() {
      // Estimate a default capacity
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvsHostLeftEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A missing array is written as null instead of brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Elements are written one per line, six spaces in, each followed by a comma except the
         // last; for two elements only index 0 gets a comma. A zero-length array leaves just the
         // header and the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // The empty-string concatenation renders a null element as the text null; elements
            // pass true to StringUtil.indent, whereas single nested values pass false.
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
      // Object-valued arguments are checked for null before their toString is indented in. Plain
      // values such as key or userName are appended directly.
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
      objString.append("hostLeft = ");
      if (this.getHostLeft() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHostLeft(), false));
      }
      // hostLeft is printed last, so its line ends with a plain newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
