/*
 * Holds the data of a template-upgrade event: the common event fields kept by EventImpl plus one
 * extra string, legacyTemplate. The full constructor hands its first thirteen arguments to the
 * superclass and stores only legacyTemplate here, while the no-argument constructor leaves
 * everything unset for the setters to fill. toString reads every value back through the getters
 * and lays them out as a brace-delimited block, one field per line, with nested objects indented.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradeEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class TemplateUpgradeEventImpl extends EventImpl implements TemplateUpgradeEvent {
   /**
    * A fixed serialization id; changing it makes streams written with the current value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Not checked on construction or in the setter, so it may be null; toString then prints the
    * word null.
    */
   private String legacyTemplate;

   /**
    * Leaves legacyTemplate null; the inherited fields get whatever EventImpl's no-argument
    * constructor gives them.
    */
   public
   TemplateUpgradeEventImpl() {
      super();
   }
   
   /**
    * Arguments must arrive in the superclass's order, with legacyTemplate appended last; swapping
    * two of the same type, such as key and chainId, compiles but mislabels the event.
    */
   public
   TemplateUpgradeEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String legacyTemplate) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.legacyTemplate = legacyTemplate;
   }

   public
   java.lang.String getLegacyTemplate() {
      return this.legacyTemplate;
   }

   public
   void setLegacyTemplate(java.lang.String legacyTemplate) {
      this.legacyTemplate = legacyTemplate;
   }

   public
   String toString() {
    // 640 is only the starting capacity; the builder grows if the text runs longer.
    StringBuilder objString = 
      new StringBuilder(640);

      objString.append("(vim.event.TemplateUpgradeEvent) {\n");
      objString.append(   "   "); objString.append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append(   "   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty one prints the bracket pair with nothing between,
      // so the two cases stay distinct in the output.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            // Commas go only between elements: with three entries, indices 0 and 1 get one and
            // index 2 does not.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("key = ");
      objString.append(getKey()).append(",\n");
      objString.append("   "); objString.append("chainId = ");
      objString.append(getChainId()).append(",\n");
      objString.append("   "); objString.append("createdTime = ");
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   "); objString.append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   "); objString.append("datacenter = ");
      // Each event argument is checked for null first, so StringUtil.indent only receives a real
      // object's text.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDatacenter()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getComputeResource()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getHost()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getVm()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDs()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getNet()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDvs()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage()).append(",\n");
      objString.append("   "); objString.append("changeTag = ");
      objString.append(getChangeTag()).append(",\n");
      objString.append("   "); objString.append("legacyTemplate = ");
      // As the last field, legacyTemplate closes the block with a newline and brace instead of a
      // comma.
      objString.append(getLegacyTemplate()).append("\n}");

      return objString.toString(); }

}
