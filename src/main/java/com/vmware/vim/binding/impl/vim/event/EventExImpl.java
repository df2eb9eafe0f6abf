/*
 * Extends the common event fields of EventImpl with a type id, a severity, a message, key-value
 * arguments, an object id, type and name, and an Exception, all held as plain references. The full
 * constructor hands the thirteen common values to the superclass and assigns the eight new ones.
 * The no-arg constructor is for setter-based filling instead. toString prints every inherited
 * field first and then the eight own fields, so the text follows the full constructor's parameter
 * order.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class EventExImpl extends EventImpl implements EventEx {
   /**
    * Fixed at 1L; changing it makes Java refuse to deserialize instances that were written with
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   private String eventTypeId;

   private String severity;

   private String message;

   /**
    * Holds the caller's array without copying it. In toString a null array prints null, while an
    * empty array prints a bracketed block with no entries.
    */
   private KeyAnyValue[] arguments;

   private String objectId;

   private TypeName objectType;

   private String objectName;

   /**
    * Held as a plain Exception reference. toString shows it only through the exception's own
    * toString, which gives the class name and message but no stack trace.
    */
   private Exception fault;

   public EventExImpl() {
   }

   /**
    * key and chainId are primitive ints here, so this constructor cannot pass an absent value for
    * them. The other parameters are references and may be null.
    */
   public EventExImpl(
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
         String eventTypeId,
         String severity,
         String message,
         KeyAnyValue[] arguments,
         String objectId,
         TypeName objectType,
         String objectName,
         Exception fault) {
      // The thirteen common values go to the superclass unchanged, in the order received. key and
      // chainId are both ints, so swapping them at a call site compiles and silently exchanges
      // them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Only the own fields are assigned here; every inherited value is left to the superclass
      // constructor called above.
      this.eventTypeId = eventTypeId;
      this.severity = severity;
      this.message = message;
      this.arguments = arguments;
      this.objectId = objectId;
      this.objectType = objectType;
      this.objectName = objectName;
      this.fault = fault;
   }

   public String getEventTypeId() {
      return this.eventTypeId;
   }

   public void setEventTypeId(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   public String getSeverity() {
      return this.severity;
   }

   public void setSeverity(String severity) {
      this.severity = severity;
   }

   public String getMessage() {
      return this.message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public KeyAnyValue[] getArguments() {
      return this.arguments;
   }

   public void setArguments(KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   public String getObjectId() {
      return this.objectId;
   }

   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   public TypeName getObjectType() {
      return this.objectType;
   }

   public void setObjectType(TypeName objectType) {
      this.objectType = objectType;
   }

   public String getObjectName() {
      return this.objectName;
   }

   public void setObjectName(String objectName) {
      this.objectName = objectName;
   }

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.EventEx) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // Inherited values are read back through the superclass getters. The output therefore shows
      // what those getters return, not a copy taken at construction.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId());
      objString.append(",\n");
      // createdTime is appended with its own toString, and no date formatting is applied here.
      objString.append("   ").append("createdTime = ").append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ").append(getUserName());
      objString.append(",\n");
      // Each event argument field is null-checked before indenting, so an absent one prints as
      // null. The same pattern repeats for computeResource, host, vm, ds, net and dvs.
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag());
      objString.append(",\n");
      // eventTypeId, severity and message are plain strings. A null one prints as the text null.
      objString.append("   ").append("eventTypeId = ").append(getEventTypeId());
      objString.append(",\n");
      objString.append("   ").append("severity = ").append(getSeverity());
      objString.append(",\n");
      objString.append("   ").append("message = ").append(getMessage());
      objString.append(",\n");
      objString.append("   ").append("arguments = ");
      // Worked example: for arguments holding p and q, the output is "arguments = (KeyAnyValue)
      // [", then p's indented line with a trailing comma, then q's line, then "   ]".
      if (getArguments() == null) {
         objString.append("null");
      } else {
         objString.append("(KeyAnyValue) [\n");
         for (int i = 0; i < getArguments().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getArguments()[i], true));
            if (i < getArguments().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectId = ").append(getObjectId());
      objString.append(",\n");
      objString.append("   ").append("objectType = ");
      // objectType is a single TypeName rather than an array, so it is indented as one block with
      // no bracket list.
      if (getObjectType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getObjectType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("objectName = ").append(getObjectName());
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      // A present fault is rendered by its toString and then indented like the other nested
      // objects.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      // fault is the last field, so it gets no trailing comma. The block ends with a newline and
      // the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
