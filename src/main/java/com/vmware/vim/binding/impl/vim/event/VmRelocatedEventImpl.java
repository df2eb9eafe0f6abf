/*
 * Holds a completed virtual-machine relocation event and renders it as an indented text block. It
 * carries the fourteen values handed to the superclass constructor, plus the host, datacenter and
 * datastore the machine was moved from. An instance is created empty and filled through setters,
 * or built at once by the full constructor, which passes the inherited values to
 * VmRelocateSpecEventImpl and then stores the three source fields. The source fields are unchecked
 * mutable references that may be null; toString prints them after template, in the same order the
 * constructor takes them.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocatedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VmRelocatedEventImpl
   extends
      VmRelocateSpecEventImpl
   implements
         VmRelocatedEvent {
   /**
    * Fixed serialization identifier; a different value would reject instances serialized before
    * the change.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Source fields stay null unless the full constructor or a setter assigns them; no code here
    * requires them.
    */
   private HostEventArgument sourceHost;
   private DatacenterEventArgument sourceDatacenter;
   private DatastoreEventArgument sourceDatastore;

   /**
    * Creates an event whose three source fields are null until set.
    */
   public VmRelocatedEventImpl() {
      super();
   }

   /**
    * Positional contract: the first fourteen arguments go straight to the superclass, and the last
    * three fill the source fields. Two DatacenterEventArgument and two DatastoreEventArgument
    * parameters appear, so a swap would compile silently.
    */
   public VmRelocatedEventImpl(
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
      HostEventArgument sourceHost,
      DatacenterEventArgument sourceDatacenter,
      DatastoreEventArgument sourceDatastore) {
      // The super call must come first in Java, so inherited state is set before the source fields
      // are assigned.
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
      this.sourceHost = sourceHost;
      this.sourceDatacenter = sourceDatacenter;
      this.sourceDatastore = sourceDatastore;
   }

   public HostEventArgument getSourceHost() {
      return this.sourceHost;
   }

   /**
    * Stores the given reference without copying or checking it, so null is allowed and later
    * changes made through the caller's object show here.
    */
   public void setSourceHost(HostEventArgument sourceHost) {
      this.sourceHost = sourceHost;
   }

   public DatacenterEventArgument getSourceDatacenter() {
      return this.sourceDatacenter;
   }

   public void setSourceDatacenter(DatacenterEventArgument sourceDatacenter) {
      this.sourceDatacenter = sourceDatacenter;
   }

   public DatastoreEventArgument getSourceDatastore() {
      return this.sourceDatastore;
   }

   public void setSourceDatastore(DatastoreEventArgument sourceDatastore) {
      this.sourceDatastore = sourceDatastore;
   }

   @Override
   public String toString() {
      // 760 is an initial capacity only; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.VmRelocatedEvent) {\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      // A null array prints null. Otherwise, for example with one property, the output is the
      // opening line, that element indented six spaces with no comma, and the bracket at three
      // spaces; an empty array gives the opening line followed directly by the bracket.
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            /* Add indentation */
            objString.append("      ");
  
            // Passes true to indent for array elements but false for single objects; a null
            // element still prints as null through concatenation.
            objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            // Only elements before the last get a comma, so the list never has a trailing
            // separator.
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
      // Primitive values print as decimal numbers and cannot be null.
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
      // String.valueOf yields the Calendar's own toString, or null when no time is set.
      objString.append(getCreatedTime());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("userName = ");
      // A null String appends as null, so no explicit branch is needed here.
      objString.append(getUserName());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("datacenter = ");
      // Object fields test for null before calling indent, so indent only sees a real value's
      // text.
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
      // Prints true or false, followed by a comma because the source fields come after it.
      objString.append(isTemplate());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("sourceHost = ");
      // A null source host prints null, the same as an unset setter value.
      if (getSourceHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getSourceHost()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("sourceDatacenter = ");
      if (getSourceDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getSourceDatacenter()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("sourceDatastore = ");
      if (getSourceDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getSourceDatastore()), false));
      }
      // The final field ends with a newline and brace rather than a comma; adding a field after it
      // means changing this back to a comma.
      objString.append("\n}");

      return objString.toString();
   }

}
