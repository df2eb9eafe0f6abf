/*
 * Describes the outcome of placing several virtual machines: an array of HostInfoImpl entries,
 * each pairing a host reference with a task reference, plus one DrsFaults value. The nested
 * HostInfoImpl and the outer class both extend DynamicDataImpl and hold plain references set
 * through constructors or setters, with no checks. The outer toString prints each HostInfo through
 * that class's own toString, so a single call dumps every host and task pair.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.PlaceMultiVmsResult;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see com.vmware.vim.binding.vim.PlaceMultiVmsResult
 */
public class PlaceMultiVmsResultImpl extends DynamicDataImpl implements PlaceMultiVmsResult {
   private static final long serialVersionUID = 1L;
   
   /**
    * hostInfos and drsFault are independent, and either may be null; nothing here requires that
    * one be set when the other is.
    */
   private HostInfo[] hostInfos;
   private DrsFaults drsFault;
   
   public PlaceMultiVmsResultImpl() {
   }
   
   public PlaceMultiVmsResultImpl(HostInfo[] hostInfos,
                                  DrsFaults drsFault) {
      this.hostInfos = hostInfos;
      this.drsFault = drsFault;
   }
   
   /**
    * @see com.vmware.vim.binding.vim.PlaceMultiVmsResult.HostInfo
    */
   public static class HostInfoImpl extends DynamicDataImpl implements HostInfo {
      /**
       * Fixed serialization version for the nested class, separate from the outer class's own
       * value.
       */
      private static final long serialVersionUID = 1L;
      
      private ManagedObjectReference host;
      private ManagedObjectReference task;
      
      public HostInfoImpl() {
      }
      
      /**
       * Stores both references as given; a null host or task is accepted and later printed as
       * null.
       */
      public HostInfoImpl(ManagedObjectReference host,
                          ManagedObjectReference task) {
         this.host = host;
         this.task = task;
      }
      
      public ManagedObjectReference getHost() {
         return host;
      }
      
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }
      
      public ManagedObjectReference getTask() {
         return task;
      }
      
      public void setTask(ManagedObjectReference task) {
         this.task = task;
      }
      
      
      /**
       * Prints dynamicType and dynamicProperty, then the host and task references. Each reference
       * is passed to StringUtil.indent with false, and only task, the last line, lacks a trailing
       * comma.
       */
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.HostInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("host");
         objString.append(" = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            // The reference's own toString supplies the text, so the format of this line depends
            // on ManagedObjectReference.
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("task");
         objString.append(" = ");
         if (getTask() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getTask(), false));
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * Returns the stored array itself, so a caller that writes into it changes this object's
    * contents.
    */
   public HostInfo[] getHostInfos() {
      return hostInfos;
   }
   
   public void setHostInfos(HostInfo[] hostInfos) {
      this.hostInfos = hostInfos;
   }
   
   public DrsFaults getDrsFault() {
      return drsFault;
   }
   
   public void setDrsFault(DrsFaults drsFault) {
      this.drsFault = drsFault;
   }
   
   
   /**
    * Prints dynamicType, dynamicProperty, hostInfos and drsFault in that order. The hostInfos
    * array is listed element by element, while the single drsFault object is rendered through its
    * own toString and passed to StringUtil.indent with false.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.PlaceMultiVmsResult) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("hostInfos");
      objString.append(" = ");
      if (getHostInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostInfo) [\n");
         for (int i = 0; i < getHostInfos().length; i++) {
            objString.append("      ");
            // Each HostInfo is printed through its toString, so a HostInfoImpl element contributes
            // its full nested block. A null element prints as the word null.
            objString.append(StringUtil.indent("" + getHostInfos()[i], true));
            if (i < getHostInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("drsFault");
      objString.append(" = ");
      if (getDrsFault() == null) {
         objString.append("null");
      } else {
         // Being the last field, drsFault is followed by a newline and no comma, before the
         // closing brace.
         objString.append(StringUtil.indent("" + getDrsFault(), false));
      }
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
