/*
 * Holds a failed virtual-machine relocation event and renders it as an indented text block. It
 * carries the fourteen values handed to the superclass constructor, plus a destination host,
 * destination datacenter and destination datastore, and an Exception kept as the reason. An
 * instance is either created empty and filled through the setters, or built in one step by the
 * full constructor, which passes the inherited values to VmRelocateSpecEventImpl before storing
 * the four added fields. The added fields are plain mutable references with no checks, so any of
 * them may be null, and toString then prints null for it.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocateFailedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VmRelocateFailedEventImpl
   extends
      VmRelocateSpecEventImpl
   implements
         VmRelocateFailedEvent {
   /**
    * Fixed stream identifier for Java serialization; changing it makes instances written earlier
    * fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The destination fields start null and change only through the full constructor or their
    * setters; nothing here requires them to be set.
    */
   private HostEventArgument destHost;
   /**
    * Kept as an ordinary object and never thrown here; toString prints it through its own
    * toString.
    */
   private Exception reason;
   private DatacenterEventArgument destDatacenter;
   private DatastoreEventArgument destDatastore;

   /**
    * Leaves the four destination fields null until their setters are called.
    */
   public VmRelocateFailedEventImpl() {
      super();
   }

   /**
    * Arguments are matched by position: the first fourteen go unchanged to the superclass, and the
    * last four go to this class's fields.
    */
   public VmRelocateFailedEventImpl(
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
      boolean template,
      HostEventArgument destHost,
      Exception reason,
      DatacenterEventArgument destDatacenter,
      DatastoreEventArgument destDatastore) {
      // Java requires the super call first, so the inherited fields are in place before the four
      // assignments below run.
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
         changeTag,
         template
      );
      this.destHost = destHost;
      this.reason = reason;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
   }

   public HostEventArgument getDestHost() {
      return this.destHost;
   }

   /**
    * Accepts null with no check and stores the reference itself, so later changes made through the
    * caller's object are visible here.
    */
   public void setDestHost(HostEventArgument destHost) {
      this.destHost = destHost;
   }

   public Exception getReason() {
      return this.reason;
   }

   public void setReason(Exception reason) {
      this.reason = reason;
   }

   public DatacenterEventArgument getDestDatacenter() {
      return this.destDatacenter;
   }

   public void setDestDatacenter(DatacenterEventArgument destDatacenter) {
      this.destDatacenter = destDatacenter;
   }

   public DatastoreEventArgument getDestDatastore() {
      return this.destDatastore;
   }

   public void setDestDatastore(DatastoreEventArgument destDatastore) {
      this.destDatastore = destDatastore;
   }

   @Override
   public String toString() {
      // 800 is only a starting capacity; the builder grows if long messages or many dynamic
      // properties push the text past it.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.VmRelocateFailedEvent) {\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      // A null array prints as null. Otherwise each element gets its own line, indented six
      // spaces, and the closing bracket sits at three spaces; an empty array prints the opening
      // line and the bracket with nothing between.
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            /* Add indentation */
            objString.append("      ");
  
            // A null element still prints, as the text null, because string concatenation converts
            // it; elements pass true to indent while single objects below pass false.
            objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            // With two elements only the first gets a comma, so the list never ends with a
            // trailing comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         /* Add indentation */
         objString.append("   ");

         objString.append("]");
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("key = ");
      // key and chainId are primitives, so they print as decimal numbers and can never show null.
      objString.append(getKey());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("createdTime = ");
      // Goes through String.valueOf, so this is either the Calendar's own toString or null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("userName = ");
      // StringBuilder appends a null String as null, matching the explicit null branches used for
      // object fields.
      objString.append(getUserName());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("datacenter = ");
      // Object fields check for null first, so StringUtil.indent is only called on a real value.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDatacenter()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getComputeResource()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getHost()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getVm()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDs()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getNet()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDvs()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("template = ");
      // Appends true or false.
      objString.append(isTemplate());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("destHost = ");
      if (getDestHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDestHost()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      } else {
         // Throwable's toString gives the exception class name, followed by its message when there
         // is one.
         objString.append(StringUtil.indent(("" + getReason()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("destDatacenter = ");
      if (getDestDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDestDatacenter()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("destDatastore = ");
      if (getDestDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDestDatastore()), false));
      }
      // As the last field, destDatastore ends with a newline and the closing brace instead of a
      // comma; a field added after it needs this changed to a comma.
      objString.append("\n}");

      return objString.toString();
   }

}
