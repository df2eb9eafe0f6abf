/*
 * Holds one event record: the thirteen common event values are handed to the DvsEventImpl
 * superclass, and only the import type string is stored here. Callers either use the no-argument
 * constructor and fill values through setters, or pass everything at once through the full
 * constructor. toString reads every value back through its getter and builds a multi-line,
 * indented dump labelled vim.event.DvsImportEvent, so it shows whatever the constructor or setters
 * last stored.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsImportEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DvsImportEventImpl
   extends DvsEventImpl
   implements DvsImportEvent
{
   /**
    * Java serialization compares this version id between the writing and the reading side, and a
    * mismatch makes previously written streams of this class fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Free text with no check on its content; it stays null when the no-argument constructor is
    * used and no setter is called.
    */
   private String importType;

   public DvsImportEventImpl()
   {
       super();
   }

   /**
    * The first thirteen arguments are forwarded positionally to the superclass, so their order
    * must match that constructor exactly; importType comes last and is the only one kept here.
    */
   public DvsImportEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
      String importType)
   {
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.importType = importType;
   }

   public String getImportType()
   {
      return importType;
   }
   public void setImportType(String importType)
   {
      this.importType = importType;
   }
   public String toString()
   {
      // 640 is only the starting capacity; the builder grows by itself when the text is longer, so
      // the number affects allocation, not output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvsImportEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null in place of the bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing. For two elements the result has the shape "(vmodl.DynamicProperty) [\n
            // X,\n      Y\n   ]", where X and Y are the text StringUtil.indent returns for each
            // element.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only elements before the last get a comma, so the list never ends with a trailing
            // comma.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // append(Object) writes null as null and otherwise the Calendar's own toString text, not a
      // formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is checked first because calling toString on a null reference would
      // throw; non-null ones go through StringUtil.indent with false, unlike the true used for
      // dynamic properties.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // As the last field, importType ends with a bare newline rather than a comma, closing the
      // list before the brace.
      objString.append("   ").append("importType = ").append(getImportType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
