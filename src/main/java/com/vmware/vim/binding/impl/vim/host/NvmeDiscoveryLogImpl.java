/*
 * Represents an NVMe discovery log as an array of entries plus a completeness flag, with each
 * entry modelled by the nested EntryImpl. An entry records one discovered subsystem: its name and
 * type, port and controller ids, maximum admin queue size, transport parameters and requirements,
 * and whether it is connected. Both classes are mutable holders filled by a full constructor or by
 * setters, and neither validates input. The log's toString prints each entry by calling the
 * entry's own toString and indenting it, so the two renderings nest.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NvmeDiscoveryLog;
import com.vmware.vim.binding.vim.host.NvmeTransportParameters;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NvmeDiscoveryLogImpl extends DynamicDataImpl
   implements NvmeDiscoveryLog {
   private static final long serialVersionUID = 1L;


   /**
    * Elements are typed by the NvmeDiscoveryLog.Entry interface, so any implementation can be
    * stored, not only EntryImpl.
    */
   private NvmeDiscoveryLog.Entry[] entry;



   /**
    * Primitive boolean, so it reads false both when never set and when explicitly set to false.
    */
   private boolean complete;


   /**
    * Static nested class, so entries can be created without an enclosing NvmeDiscoveryLogImpl
    * instance.
    */
   public static class EntryImpl extends DynamicDataImpl
      implements NvmeDiscoveryLog.Entry {
      private static final long serialVersionUID = 1L;

   
      private String subnqn;



      private String subsystemType;



      /**
       * The ids and the queue size are primitive ints that read 0 until assigned, so 0 cannot be
       * told apart from unset.
       */
      private int subsystemPortId;



      private int controllerId;



      private int adminQueueMaxSize;



      /**
       * A nested object, which toString prints through StringUtil.indent rather than inline.
       */
      private NvmeTransportParameters transportParameters;



      private String transportRequirements;



      private boolean connected;


      /**
       * Leaves the strings and transportParameters null, the ints at 0 and connected false.
       */
      public EntryImpl() {
      }
      

      
      public EntryImpl(
            final String subnqn,
            final String subsystemType,
            final int subsystemPortId,
            final int controllerId,
            final int adminQueueMaxSize,
            final NvmeTransportParameters transportParameters,
            final String transportRequirements,
            final boolean connected) {
         
         this.subnqn = subnqn;
         this.subsystemType = subsystemType;
         this.subsystemPortId = subsystemPortId;
         this.controllerId = controllerId;
         this.adminQueueMaxSize = adminQueueMaxSize;
         this.transportParameters = transportParameters;
         this.transportRequirements = transportRequirements;
         this.connected = connected;
      }

      public String getSubnqn() {
         return this.subnqn;
      }


      public void setSubnqn(String subnqn) {
         this.subnqn = subnqn;
      }

      public String getSubsystemType() {
         return this.subsystemType;
      }


      public void setSubsystemType(String subsystemType) {
         this.subsystemType = subsystemType;
      }

      public int getSubsystemPortId() {
         return this.subsystemPortId;
      }


      public void setSubsystemPortId(int subsystemPortId) {
         this.subsystemPortId = subsystemPortId;
      }

      public int getControllerId() {
         return this.controllerId;
      }


      public void setControllerId(int controllerId) {
         this.controllerId = controllerId;
      }

      public int getAdminQueueMaxSize() {
         return this.adminQueueMaxSize;
      }


      public void setAdminQueueMaxSize(int adminQueueMaxSize) {
         this.adminQueueMaxSize = adminQueueMaxSize;
      }

      public NvmeTransportParameters getTransportParameters() {
         return this.transportParameters;
      }


      public void setTransportParameters(NvmeTransportParameters transportParameters) {
         this.transportParameters = transportParameters;
      }

      public String getTransportRequirements() {
         return this.transportRequirements;
      }


      public void setTransportRequirements(String transportRequirements) {
         this.transportRequirements = transportRequirements;
      }

      public boolean isConnected() {
         return this.connected;
      }


      public void setConnected(boolean connected) {
         this.connected = connected;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(400);
         // The type label is "(vim.host.Entry)", the same label the log's toString uses when it
         // opens its entry list.
         objString.append("(vim.host.Entry) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i],
                                       true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("subnqn = ").append(getSubnqn()).append(",\n");
         objString.append("   ").append("subsystemType = ").append(getSubsystemType()).append(",\n");
         objString.append("   ").append("subsystemPortId = ").append(getSubsystemPortId()).append(",\n");
         objString.append("   ").append("controllerId = ").append(getControllerId()).append(",\n");
         objString.append("   ").append("adminQueueMaxSize = ").append(getAdminQueueMaxSize()).append(",\n");
         objString.append("   ").append("transportParameters = ");
         // As in the other classes, an unset transportParameters prints "null" instead of going
         // through StringUtil.indent.
         if (getTransportParameters() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getTransportParameters(),
                                               false));
         }
         objString.append(",\n");
         objString.append("   ").append("transportRequirements = ").append(getTransportRequirements()).append(",\n");
         objString.append("   ").append("connected = ").append(isConnected()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   

   /**
    * Starts with a null entry array and complete set to false.
    */
   public NvmeDiscoveryLogImpl() {
   }

   
   public NvmeDiscoveryLogImpl(
         final NvmeDiscoveryLog.Entry[] entry,
         final boolean complete) {
      
      // The given array is stored as-is, and the getter returns this same reference, so edits made
      // through either are shared.
      this.entry = entry;
      this.complete = complete;
   }

   public NvmeDiscoveryLog.Entry[] getEntry() {
      return this.entry;
   }


   public void setEntry(NvmeDiscoveryLog.Entry[] entry) {
      this.entry = entry;
   }

   public boolean isComplete() {
      return this.complete;
   }


   public void setComplete(boolean complete) {
      this.complete = complete;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NvmeDiscoveryLog) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i],
                                    true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entry = ");
      // A null entry array prints "null", while an empty one prints the opening "(vim.host.Entry)
      // [" line followed by "   ]". With two entries, each line starts with six spaces and the
      // entry's indented toString, and only the first is followed by a comma.
      if (getEntry() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Entry) [\n");
         for (int i = 0; i < getEntry().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getEntry()[i],
                                    true));
            if (i < getEntry().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // complete is the last field, so its line ends without a comma before the closing brace.
      objString.append("   ").append("complete = ").append(isComplete()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
