/*
 * Holds a locker-misconfiguration event: the common event fields kept by EventImpl plus one extra
 * DatastoreEventArgument, and renders all of them as an indented text block. The full constructor
 * forwards every common field to EventImpl and keeps only its last argument, datastore, in this
 * class, where the setter can later replace it. toString reads each value back through the
 * getters, so it shows whatever the superclass and setters currently hold, and it prints null
 * where a value is absent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LockerMisconfiguredEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event generated if locker system volume is misconfigured.
 */
public class LockerMisconfiguredEventImpl extends EventImpl implements LockerMisconfiguredEvent {
   /**
    * A fixed serialVersionUID keeps instances that were already serialized readable, because Java
    * deserialization fails with InvalidClassException when the stored and current values differ.
    */
   private static final long serialVersionUID = 1L;
   /**
    * This is kept apart from the ds value that the constructor's ds argument hands to EventImpl,
    * and toString prints both, with ds in the middle of the block and datastore last.
    */
   private DatastoreEventArgument datastore;

   /**
    * Leaves datastore null and the inherited fields at whatever EventImpl's no-argument
    * constructor gives them, so callers fill in values through setters.
    */
   public LockerMisconfiguredEventImpl() {
   }

   /**
    * The arguments must stay in EventImpl's constructor order, because ds and datastore share a
    * type and swapping them would still compile while storing each value in the wrong field.
    */
   public LockerMisconfiguredEventImpl(int key, int chainId,
                                   Calendar createdTime, String userName,
                                   DatacenterEventArgument datacenter,
                                   ComputeResourceEventArgument computeResource,
                                   HostEventArgument host,
                                   VmEventArgument vm,
                                   DatastoreEventArgument ds,
                                   NetworkEventArgument net,
                                   DvsEventArgument dvs,
                                   String fullFormattedMessage,
                                   String changeTag,
                                   DatastoreEventArgument datastore) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.datastore = datastore;
   }

   // PROPERTY DECLARATIONS
   @Override
   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   @Override
   public void setDatastore(DatastoreEventArgument datastore) {
      // No check is made, so null is accepted here and later shows as the text null in toString.
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // 640 is only the starting capacity, and the builder grows past it when the rendered nested
      // values are longer.
      StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.LockerMisconfiguredEvent) {\n");

      /* Dynamic Type */
      objString.append("   ");
      objString.append("dynamicType = ");
      // The dynamic type is appended as is, so an unset value appears as the text null.
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Dynamic property */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, and an empty array prints the opening line and the closing
      // bracket with nothing between them. For two elements a and b, the text reads a, then b,
      // each on its own line indented six spaces, with a comma after a only, then three spaces and
      // a bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing, and the flag true is the form passed for array elements, while the
            // single nested values below pass false.
            objString.append(StringUtil.indent(
                             "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
      // The Calendar is appended through its own toString, which is long, and a null time appears
      // as null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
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
      objString.append("datastore = ");
      // As the last field, datastore gets no trailing comma, so with no datastore set the block
      // ends with datastore = null, a newline and the closing brace.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }

      objString.append("\n}"); // end of LockerMisconfiguredEvent

      return objString.toString();
   }
}
