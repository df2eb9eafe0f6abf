/*
 * Carries a host event that reports WWN changes as four long arrays: node and port names before
 * the change, and node and port names after it. The inherited event fields go to HostEventImpl
 * through the full constructor, while the four arrays are kept here as plain references. Null
 * arrays, empty arrays and arrays of unequal length are all accepted, and nothing ties the old
 * arrays to the new ones. Callers use either the full constructor or the no-argument one followed
 * by the setters. toString then reads everything back through the getters into a fixed multi-line
 * text layout.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostWwnChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a change in WWN (world wide name) assignment.
 * 
 */
public class HostWwnChangedEventImpl extends HostEventImpl
                                     implements HostWwnChangedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * The old node world wide name
    */
   private long[] oldNodeWwns;

   /**
    * The old port world wide name
    */
   private long[] oldPortWwns;

   /**
    * The new node world wide name
    */
   private long[] newNodeWwns;

   /**
    * The new port world wide name
    */
   private long[] newPortWwns;

   /**
    * Empty Constructor
    */
   public HostWwnChangedEventImpl() {
      // Leaves all four arrays null, so toString prints each of them as the word null until a
      // setter fills it.
      super();
   }

   /**
    * The thirteen leading arguments go unchanged to super in the same order. The last four arrive
    * in old-node, old-port, new-node, new-port order, so swapping two long[] arguments still
    * compiles but stores them under the wrong names.
    */
   public HostWwnChangedEventImpl(int key, 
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
           long[] oldNodeWwns, 
           long[] oldPortWwns, 
           long[] newNodeWwns, 
           long[] newPortWwns) {
      super(key, 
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
            changeTag);
      // The arrays are stored by reference, not copied, so a caller that later edits an array it
      // passed in changes what this event reports.
      this.oldNodeWwns = oldNodeWwns;
      this.oldPortWwns = oldPortWwns;
      this.newNodeWwns = newNodeWwns;
      this.newPortWwns = newPortWwns;
   }

   /**
    * Get the oldNodeWwns property.
    * 
    * The old node world wide name
    * 
    * @return long[]
    */
   @Override
   public long[] getOldNodeWwns() {
      // Returns the stored array itself, which may be null; writing into it changes this event.
      return this.oldNodeWwns;
   }

   /**
    * Set the oldNodeWwns property.
    * 
    * The old node world wide name
    * 
    * @param oldNodeWwns See {@link #getOldNodeWwns}.
    */
   @Override
   public void setOldNodeWwns(long[] oldNodeWwns) {
      // Accepts null to clear the value, and makes no length or content check; the other three
      // setters behave the same way.
      this.oldNodeWwns = oldNodeWwns;
   }

   /**
    * Get the oldPortWwns property.
    * 
    * The old port world wide name
    * 
    * @return long[]
    */
   @Override
   public long[] getOldPortWwns() {
      return this.oldPortWwns;
   }

   /**
    * Set the oldPortWwns property.
    * 
    * The old port world wide name
    * 
    * @param oldPortWwns See {@link #getOldPortWwns}.
    */
   @Override
   public void setOldPortWwns(long[] oldPortWwns) {
      this.oldPortWwns = oldPortWwns;
   }

   /**
    * Get the newNodeWwns property.
    * 
    * The new node world wide name
    * 
    * @return long[]
    */
   @Override
   public long[] getNewNodeWwns() {
      return this.newNodeWwns;
   }

   /**
    * Set the newNodeWwns property.
    * 
    * The new node world wide name
    * 
    * @param newNodeWwns See {@link #getNewNodeWwns}.
    */
   @Override
   public void setNewNodeWwns(long[] newNodeWwns) {
      this.newNodeWwns = newNodeWwns;
   }

   /**
    * Get the newPortWwns property.
    * 
    * The new port world wide name
    * 
    * @return long[]
    */
   @Override
   public long[] getNewPortWwns() {
      return this.newPortWwns;
   }

   /**
    * Set the newPortWwns property.
    * 
    * The new port world wide name
    * 
    * @param newPortWwns See {@link #getNewPortWwns}.
    */
   @Override
   public void setNewPortWwns(long[] newPortWwns) {
      this.newPortWwns = newPortWwns;
   }

   /**
    * Returns String representation of this object.
    * 
    * @return String
    */
   @Override
   public String toString() {
      // The 760 is only the builder's starting capacity, and the builder grows past it when the
      // arrays are long, so the output is never cut short.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.HostWwnChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as the bare word null, while an empty one prints the
      // opening and closing brackets with nothing between them.
      if(getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so a single element is written with
            // no comma at all.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The separator is appended outside the if/else, so both the null form and the list form are
      // followed by the same ",\n".
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ").append(getDatacenter() == null ? "null" : StringUtil.indent("" + getDatacenter(), false)).append(",\n");
      objString.append("   ").append("computeResource = ").append(getComputeResource() == null ? "null" : StringUtil.indent("" + getComputeResource(), false)).append(",\n");
      objString.append("   ").append("host = ").append(getHost() == null ? "null" : StringUtil.indent("" + getHost(), false)).append(",\n");
      objString.append("   ").append("vm = ").append(getVm() == null ? "null" : StringUtil.indent("" + getVm(), false)).append(",\n");
      objString.append("   ").append("ds = ").append(getDs() == null ? "null" : StringUtil.indent("" + getDs(), false)).append(",\n");
      objString.append("   ").append("net = ").append(getNet() == null ? "null" : StringUtil.indent("" + getNet(), false)).append(",\n");
      objString.append("   ").append("dvs = ").append(getDvs() == null ? "null" : StringUtil.indent("" + getDvs(), false)).append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // Each of the four arrays below uses the same layout: null prints as null; otherwise a
      // "(LONG) [" header, one element per line indented six spaces, commas between elements, and
      // a closing bracket indented three spaces.
      objString.append("   ").append("oldNodeWwns = ");
      if(getOldNodeWwns() == null) {
         objString.append("null");
      }
      else {
         objString.append("(LONG) [\n");
         for (int i = 0; i < getOldNodeWwns().length; i++) {
            // Each long is appended in signed decimal, so a value with its top bit set prints as a
            // negative number. For example, {5, 7} yields the lines "      5," and "      7"
            // before the closing bracket.
            objString.append("      ").append(getOldNodeWwns()[i]);
            if (i < getOldNodeWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("oldPortWwns = ");
      if(getOldPortWwns() == null) {
         objString.append("null");
      }
      else {
         objString.append("(LONG) [\n");
         for (int i = 0; i < getOldPortWwns().length; i++) {
            objString.append("      ").append(getOldPortWwns()[i]);
            if (i < getOldPortWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("newNodeWwns = ");
      if(getNewNodeWwns() == null) {
         objString.append("null");
      }
      else {
         objString.append("(LONG) [\n");
         for (int i = 0; i < getNewNodeWwns().length; i++) {
            objString.append("      ").append(getNewNodeWwns()[i]);
            if (i < getNewNodeWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("newPortWwns = ");
      if(getNewPortWwns() == null) {
         objString.append("null");
      }
      else {
         objString.append("(LONG) [\n");
         for (int i = 0; i < getNewPortWwns().length; i++) {
            objString.append("      ").append(getNewPortWwns()[i]);
            if (i < getNewPortWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so no trailing comma appears
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
