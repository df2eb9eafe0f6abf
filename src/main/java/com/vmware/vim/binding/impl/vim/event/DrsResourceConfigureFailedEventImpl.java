/*
 * Records a host event that adds one property, reason, an Exception, to everything HostEventImpl
 * holds. The full constructor forwards the thirteen inherited values to the superclass and then
 * stores reason; the accessor pair reads and replaces reason without any checks. toString lists
 * the inherited properties in a fixed order and then reason last, each on its own line inside a
 * block headed by the model type name. Nested values are rendered through their toString and
 * StringUtil.indent, and absent ones print as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsResourceConfigureFailedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DrsResourceConfigureFailedEventImpl
   extends HostEventImpl
   implements DrsResourceConfigureFailedEvent
{
   /**
    * Serial version UID for this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * May be null, both after the default constructor and when null is passed or set; toString then
    * prints the word null.
    */
   private Exception reason;
   /**
    * Default constructor.
    */
   public DrsResourceConfigureFailedEventImpl() {}
   /**
    * Constructor assigning all properties.
    */
   public DrsResourceConfigureFailedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, Exception reason) {
      // The superclass call must come first in a Java constructor, so reason is stored only after
      // every inherited property has been handed up.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.reason = reason;
   }

   /**
    * Returns the same object that was stored, not a copy.
    */
   public Exception getReason() {
      return this.reason;
   }
   /**
    * Accepts any Exception or null and replaces the previous value; nothing else in the event is
    * updated.
    */
   public void setReason(Exception reason) {
      this.reason = reason;
   }
   public String toString() {
      // The starting capacity is 640; the builder grows past it when needed, so the figure never
      // truncates output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DrsResourceConfigureFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, and an empty one yields the opening line plus a line holding
      // only the closing bracket; with a single element the loop adds no comma, since 0 < 0 is
      // false.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The element's toString result, obtained through concatenation, is passed to
            // StringUtil.indent with true and follows six leading spaces.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      // createdTime, like the other scalar properties, needs no null test because
      // StringBuilder.append writes null for a null reference.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is tested for null first, so only a present one goes through
      // concatenation and StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      // Because reason follows changeTag, changeTag ends with a comma here instead of closing the
      // block.
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      }
      else {
         // The Exception becomes text through its toString, which for a Throwable that does not
         // override it gives the class name followed by the message when one is set; that text
         // then goes to StringUtil.indent.
         objString.append(StringUtil.indent("" + getReason(), false));
      }
      // reason is the final property, so the block ends right after it with a newline and a
      // closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
