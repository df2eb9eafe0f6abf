/*
 * Holds a migration event record that adds one destination host argument to the values kept by
 * MigrationEventImpl, and renders the whole record as indented text. A record is filled either by
 * the full constructor or by the no-argument constructor followed by setDstHost and the inherited
 * setters. The full constructor forwards fifteen values to the superclass and then stores dstHost.
 * toString reads every value back through its getter, so it shows whatever was last stored, with
 * dstHost printed last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationHostErrorEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class MigrationHostErrorEventImpl extends MigrationEventImpl implements MigrationHostErrorEvent
{
   /**
    * Fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize with this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null unless the full constructor or setDstHost stores a value, and toString then prints
    * the literal null for it.
    */
   private HostEventArgument dstHost;

   /**
    * Leaves dstHost null, so a record built this way carries only what the setters later store.
    */
   public MigrationHostErrorEventImpl() {
      super();
   }

   public MigrationHostErrorEventImpl(int key, int chainId, Calendar createdTime, 
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template,
         Exception fault, HostEventArgument dstHost)
   {
      // Arguments are positional and must keep the superclass constructor's order; only dstHost is
      // stored by this class.
      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, template, fault);
      this.dstHost = dstHost;
   }

   public HostEventArgument getDstHost() {
      return this.dstHost;
   }

   public void setDstHost(HostEventArgument dstHost) {
      this.dstHost = dstHost;
   }


   public String toString() {
      // 720 is only the starting capacity; the builder grows past it, so long nested values cost a
      // reallocation, never truncation.
      StringBuilder objString = new StringBuilder(720);

      objString.append("(vim.event.MigrationHostErrorEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints the header, then a newline, three
      // spaces and the closing bracket with no elements between.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      } else
      {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma follows every element but the last: with three properties, indices 0 and 1
            // get one and index 2 does not.
            if (i < getDynamicProperty().length - 1)
            {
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
      // Plain values are appended directly, so a null Calendar or string shows as null and others
      // use their own toString.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are checked for null first so the literal null is printed; otherwise
      // their text goes through StringUtil.indent with false, unlike the true used for array
      // elements.
      objString.append(getDatacenter() == null? "null" : StringUtil.indent(getDatacenter() + "", false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      objString.append(getComputeResource() == null? "null" : StringUtil.indent(getComputeResource() + "", false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      objString.append(getHost() == null? "null" : StringUtil.indent(getHost() + "", false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      objString.append(getVm() == null? "null" : StringUtil.indent(getVm() + "", false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      objString.append(getDs() == null? "null" : StringUtil.indent(getDs() + "", false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      objString.append(getNet() == null? "null" : StringUtil.indent(getNet() + "", false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      objString.append(getDvs() == null? "null" : StringUtil.indent(getDvs() + "", false));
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
      objString.append("fault = ");
      objString.append(getFault() == null? "null" : StringUtil.indent(getFault() + "", false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("dstHost = ");
      objString.append(getDstHost() == null? "null" : StringUtil.indent(getDstHost() + "", false));
      // The last field ends with a newline and brace instead of the comma separator, so a field
      // added after dstHost must take over this terminator.
      objString.append("\n}");

      return objString.toString();
   }
}
