/*
 * Holds the data of a distributed-switch port reconfiguration event that can cover several ports
 * at once: the port keys and the configuration changes are arrays. The full constructor forwards
 * the shared event values to DvsEventImpl and stores both arrays as given. Getters return the
 * stored arrays themselves and setters replace them, so changes a caller makes to an array's
 * elements show up in the event and in toString. toString lists the inherited fields and then each
 * array as a bracketed list, keeping null separate from empty.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortReconfiguredEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsPortReconfiguredEventImpl extends DvsEventImpl
    implements
        DvsPortReconfiguredEvent
{

   /**
    * Constant serial version; altering it breaks deserialization of instances written under the
    * previous value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Unlike the link events, these are arrays; nothing in this class checks that their lengths
    * match or that entries are non-null.
    */
   private String[] portKey;
   private ChangesInfoEventArgument[] configChanges;

   /**
    * Both arrays stay null until set; toString then prints null for each instead of an empty list.
    */
   public DvsPortReconfiguredEventImpl() {
   }

   public DvsPortReconfiguredEventImpl(
       int key,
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
       String[] portKey,
       ChangesInfoEventArgument[] configChanges
   )
   {
      // The thirteen shared values must reach the superclass before the arrays are assigned, as
      // Java requires the super call first.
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
         changeTag
      );
      // The array references themselves are kept, not copies, so the caller and this event share
      // the same elements.
      this.portKey = portKey;
      this.configChanges = configChanges;
   }

   @Override
   public String[] getPortKey()  {
     return this.portKey;
   }

   @Override
   public void setPortKey(String[] portKey)  {
     this.portKey = portKey;
   }

   @Override
   public ChangesInfoEventArgument[] getConfigChanges()  {
     return this.configChanges;
   }

   @Override
   public void setConfigChanges(ChangesInfoEventArgument[] configChanges)  {
     this.configChanges = configChanges;
   }

   @Override
   public String toString() {
      // 680 is a starting capacity only; the builder expands for events with many ports or
      // changes.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsPortReconfiguredEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints the bare word null; an empty array prints the bracket header followed by the
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last; each element is converted to text and
         // passed through StringUtil.indent.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // Scalar values are appended as objects, so a missing calendar or string prints null without
      // failing.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // A missing nested argument prints as a plain null; a present one is converted and passed
      // through StringUtil.indent.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("portKey = ");
      // Null and empty are kept apart: null prints the word null, while a zero-length array prints
      // "(STRING) [" with its closing bracket on the next line.
      if (this.getPortKey() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          // Port keys are appended unchanged, without StringUtil.indent. For two keys, the first
          // line ends in a comma and the second does not; a null entry prints as null.
          for (int i = 0; i < this.getPortKey().length; i++) {
             objString.append("      ").append(this.getPortKey()[i]);
             if (i < this.getPortKey().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("configChanges = ");
      // Same null-versus-empty rule as for the port keys.
      if (this.getConfigChanges() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.event.ChangesInfoEventArgument) [\n");
          // Unlike the port keys, each change entry is converted and passed through
          // StringUtil.indent, because its own text can span several lines; a null entry becomes
          // the text null.
          for (int i = 0; i < this.getConfigChanges().length; i++) {
             objString.append("      ").append(StringUtil.indent("" + this.getConfigChanges()[i], true));
             if (i < this.getConfigChanges().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }

      // configChanges is the last field, so the block closes without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
