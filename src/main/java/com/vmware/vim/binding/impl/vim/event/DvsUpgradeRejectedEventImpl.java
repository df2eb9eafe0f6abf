/*
 * Represents a DvsUpgradeRejectedEvent, carrying a ProductSpec in productInfo on top of everything
 * stored by DvsEventImpl. Construction passes the thirteen shared values to the superclass and
 * then keeps productInfo. The getter and setter work on that one field with no copying, and
 * toString lists the inherited properties followed by productInfo inside a block labelled with
 * this event's type.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsUpgradeRejectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Implementation of DvsUpgradeRejectedEvent.
 */
public class DvsUpgradeRejectedEventImpl extends DvsEventImpl
      implements DvsUpgradeRejectedEvent {

   /**
    * Serial version for Java serialization; it must match between writer and reader, or
    * deserialization throws InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Held by reference and may be null, for example after the default constructor.
    */
   private ProductSpec productInfo;

   /**
    * Default constructor.
    */
   public DvsUpgradeRejectedEventImpl() {
   }

   /**
    * Arguments map one to one onto the superclass parameters, in order. Swapping two of the same
    * type, such as key and chainId, would not be caught by the compiler.
    */
   public DvsUpgradeRejectedEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
         String changeTag, ProductSpec productInfo) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
      this.productInfo = productInfo;
   }

   /**
    * Returns the field as stored; callers share the same ProductSpec object.
    */
   @Override
   public ProductSpec getProductInfo() {
      return this.productInfo;
   }

   /**
    * Assignment only: no copy is made, and null is accepted.
    */
   @Override
   public void setProductInfo(final ProductSpec productInfo) {
      this.productInfo = productInfo;
   }

   /**
    * Returns the string representation of this object.
    *
    * @return a string representation of this object.
    */
   @Override
   public String toString() {

      // 640 is an initial capacity sized for one more entry than the restore event, not a maximum
      // length.
      final StringBuilder objString = new StringBuilder(640);
      // The block header carries the rejected-event type name; every line after it is indented
      // three spaces.
      objString.append("(vim.event.DvsUpgradeRejectedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Either null or the bracketed list; an empty array produces a header and closing bracket
      // with no entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // No comma after the final element: with length 1, i = 0 equals length - 1, so the
            // comma is skipped.
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // Printed through Calendar's default toString; null prints as null.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are indented only when present; a null value prints the word null without
      // calling StringUtil.indent.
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
      // The comma after changeTag is needed because productInfo is still to come.
      objString.append(",\n");
      objString.append("   ");
      objString.append("productInfo = ");
      // productInfo gets the same null-or-indented treatment as the other nested objects.
      if (this.getProductInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProductInfo(), false));
      }
      // Closing the block after productInfo keeps the last entry free of a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }

}
