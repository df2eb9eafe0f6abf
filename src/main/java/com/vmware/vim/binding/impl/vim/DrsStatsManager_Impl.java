/*
 * Provides value classes for the nested types of DrsStatsManager: a workload characterization, an
 * injector workload with its per-datastore correlations, a datastore correlation spec and a host
 * IORM status. Each class extends DynamicDataImpl and keeps its fields in private members. A field
 * is set either through the all-fields constructor or through the no-argument constructor plus
 * setters, and each getter returns the stored value unchanged with no validation. Each toString
 * builds a multi-line dump that starts with the inherited dynamicType and dynamicProperty and then
 * lists the class's own fields in declaration order. InjectorWorkloadImpl prints its correlation
 * array by embedding each element's own toString output.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.DrsStatsManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as a container and has no fields or methods of its own. Each nested class is static,
 * so it can be created without an outer instance.
 */
public class DrsStatsManager_Impl {
   // Static inner classes
   public static class WorkloadCharacterizationImpl extends DynamicDataImpl implements DrsStatsManager.WorkloadCharacterization 
   {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * Null until a constructor or setter supplies it. toString prints a bare null for it instead
       * of passing it to StringUtil.indent.
       */
      private ManagedObjectReference key;
   
      /**
       * This and the next three doubles are 0.0 when the no-argument constructor is used. No range
       * is enforced on any of them; for example, readPercent may be stored as a negative value or
       * a value above 100.
       */
      private double outstandingIo;
   
      private double ioSize;
   
      private double readPercent;
   
      private double randomPercent;
   
      /**
       * Leaves key null and all four doubles at 0.0, so every field must be filled through the
       * setters.
       */
      public WorkloadCharacterizationImpl() 
      {
      }
   
      /**
       * Stores each argument exactly as given; nothing is checked.
       */
      public WorkloadCharacterizationImpl(
         ManagedObjectReference key, 
         double outstandingIo, 
         double ioSize, 
         double readPercent, 
         double randomPercent )
      {
         this.key = key;
         this.outstandingIo = outstandingIo;
         this.ioSize = ioSize;
         this.readPercent = readPercent;
         this.randomPercent = randomPercent;
      }
   
      @Override
      public ManagedObjectReference getKey() 
      {
         return key;
      }
   
      @Override
      public void setKey(ManagedObjectReference key) 
      {
         this.key = key;
      }
   
      @Override
      public double getOutstandingIo() 
      {
         return outstandingIo;
      }
   
      @Override
      public void setOutstandingIo(double outstandingIo) 
      {
         this.outstandingIo = outstandingIo;
      }
   
      @Override
      public double getIoSize() 
      {
         return ioSize;
      }
   
      @Override
      public void setIoSize(double ioSize) 
      {
         this.ioSize = ioSize;
      }
   
      @Override
      public double getReadPercent() 
      {
         return readPercent;
      }
   
      @Override
      public void setReadPercent(double readPercent) 
      {
         this.readPercent = readPercent;
      }
   
      @Override
      public double getRandomPercent() 
      {
         return randomPercent;
      }
   
      @Override
      public void setRandomPercent(double randomPercent) 
      {
         this.randomPercent = randomPercent;
      }
   
      @Override
      public String toString()
      {
         // 280 is only the initial capacity. The builder grows if the dump is longer, so the
         // number affects allocation but never the output.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.WorkloadCharacterization) {\n");
         // getDynamicType() is appended as is, so an unset type prints as the text null.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as null. An empty array prints its header followed directly by the
         // closing bracket line, so the two cases can be told apart in the dump.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text null instead of
               // throwing. The text is then passed to StringUtil.indent with the flag true, which
               // is the flag used for every array element in this file.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Puts a comma after every element but the last. With length 3, commas follow
               // indexes 0 and 1 (both below 2), and index 2 gets only the newline.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         // A null key prints as bare null. Otherwise the reference's text goes through
         // StringUtil.indent with the flag false, which is the flag used for single nested values
         // in this file.
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         // StringBuilder.append(double) prints the Double.toString form, so an unset value shows
         // as 0.0 and a NaN shows as NaN.
         objString.append("   ").append("outstandingIo = ").append(getOutstandingIo()).append(",\n");
         objString.append("   ").append("ioSize = ").append(getIoSize()).append(",\n");
         objString.append("   ").append("readPercent = ").append(getReadPercent()).append(",\n");
         // The last field ends with a newline and closing brace instead of a comma. Reordering or
         // adding fields means moving this terminator.
         objString.append("   ").append("randomPercent = ").append(getRandomPercent()).append("\n}");
         return objString.toString();
      }
   }
   
   /**
    * Holds a key, seven double coefficients and an array of DatastoreCorrelation entries. The
    * nested DatastoreCorrelationImpl is one implementation of those entries.
    */
   public static class InjectorWorkloadImpl extends DynamicDataImpl implements DrsStatsManager.InjectorWorkload 
   {
   
      /**
       * Datastore Correlation.
       * 
       * This class models the correlation state between the workload injector
       * and a datastore.
       */
      public static class DatastoreCorrelationImpl extends DynamicDataImpl implements DrsStatsManager.InjectorWorkload.DatastoreCorrelation 
      {
      
         private static final long serialVersionUID = 1L;
      
         private ManagedObjectReference datastore;
      
         /**
          * May be null. toString appends it directly, which prints either null or the state
          * value's own toString.
          */
         private DrsStatsManager.InjectorWorkload.CorrelationState state;
      
         /**
          * Leaves both datastore and state null until the setters are called.
          */
         public DatastoreCorrelationImpl() 
         {
         }
      
         public DatastoreCorrelationImpl(
            ManagedObjectReference datastore, 
            DrsStatsManager.InjectorWorkload.CorrelationState state )
         {
            this.datastore = datastore;
            this.state = state;
         }
      
         @Override
         public ManagedObjectReference getDatastore() 
         {
            return datastore;
         }
      
         @Override
         public void setDatastore(ManagedObjectReference datastore) 
         {
            this.datastore = datastore;
         }
      
         @Override
         public DrsStatsManager.InjectorWorkload.CorrelationState getState() 
         {
            return state;
         }
      
         @Override
         public void setState(DrsStatsManager.InjectorWorkload.CorrelationState state) 
         {
            this.state = state;
         }
      
         @Override
         public String toString()
         {
            // 160 is only an initial capacity hint; the builder grows as needed.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.DatastoreCorrelation) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
            objString.append("   ").append("datastore = ");
            // Uses the same null handling and indent flag as the single references in the other
            // classes here.
            if (getDatastore() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getDatastore(), false));
            }
            objString.append(",\n");
            // append(Object) writes null for a missing state, so no explicit check is needed
            // before the closing brace.
            objString.append("   ").append("state = ").append(getState()).append("\n}");
            return objString.toString();
         }
      }
   
      private static final long serialVersionUID = 1L;
   
      private ManagedObjectReference key;
   
      /**
       * This and the next six coefficients default to 0.0. Nothing here enforces any relation
       * between them, such as the order of the two slope/intercept pairs around inflectionPoint.
       */
      private double slope1;
   
      private double intercept1;
   
      private double slope2;
   
      private double intercept2;
   
      private double inflectionPoint;
   
      private double writeSlope;
   
      private double writeIntercept;
   
      /**
       * The caller's array reference is kept as is. It may be null or empty, and toString prints
       * those two cases differently.
       */
      private DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation;
   
      public InjectorWorkloadImpl() 
      {
      }
   
      /**
       * Stores the array reference rather than a copy, so later writes by the caller to that array
       * show through getCorrelation.
       */
      public InjectorWorkloadImpl(
         ManagedObjectReference key, 
         double slope1, 
         double intercept1, 
         double slope2, 
         double intercept2, 
         double inflectionPoint, 
         double writeSlope, 
         double writeIntercept, 
         DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation )
      {
         this.key = key;
         this.slope1 = slope1;
         this.intercept1 = intercept1;
         this.slope2 = slope2;
         this.intercept2 = intercept2;
         this.inflectionPoint = inflectionPoint;
         this.writeSlope = writeSlope;
         this.writeIntercept = writeIntercept;
         this.correlation = correlation;
      }
   
      @Override
      public ManagedObjectReference getKey() 
      {
         return key;
      }
   
      @Override
      public void setKey(ManagedObjectReference key) 
      {
         this.key = key;
      }
   
      @Override
      public double getSlope1() 
      {
         return slope1;
      }
   
      @Override
      public void setSlope1(double slope1) 
      {
         this.slope1 = slope1;
      }
   
      @Override
      public double getIntercept1() 
      {
         return intercept1;
      }
   
      @Override
      public void setIntercept1(double intercept1) 
      {
         this.intercept1 = intercept1;
      }
   
      @Override
      public double getSlope2() 
      {
         return slope2;
      }
   
      @Override
      public void setSlope2(double slope2) 
      {
         this.slope2 = slope2;
      }
   
      @Override
      public double getIntercept2() 
      {
         return intercept2;
      }
   
      @Override
      public void setIntercept2(double intercept2) 
      {
         this.intercept2 = intercept2;
      }
   
      @Override
      public double getInflectionPoint() 
      {
         return inflectionPoint;
      }
   
      @Override
      public void setInflectionPoint(double inflectionPoint) 
      {
         this.inflectionPoint = inflectionPoint;
      }
   
      @Override
      public double getWriteSlope() 
      {
         return writeSlope;
      }
   
      @Override
      public void setWriteSlope(double writeSlope) 
      {
         this.writeSlope = writeSlope;
      }
   
      @Override
      public double getWriteIntercept() 
      {
         return writeIntercept;
      }
   
      @Override
      public void setWriteIntercept(double writeIntercept) 
      {
         this.writeIntercept = writeIntercept;
      }
   
      @Override
      public DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] getCorrelation() 
      {
         // Returns the stored array itself, so writing to its elements changes this object's
         // state.
         return correlation;
      }
   
      @Override
      public void setCorrelation(DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation) 
      {
         // Replaces the reference without copying; passing null clears the correlations.
         this.correlation = correlation;
      }
   
      @Override
      public String toString()
      {
         // 440 is only an initial capacity hint sized for the larger field list; it does not limit
         // the output.
         StringBuilder objString = new StringBuilder(440);
         objString.append("(vim.InjectorWorkload) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         // The seven coefficients print in declaration order, each through append(double).
         objString.append("   ").append("slope1 = ").append(getSlope1()).append(",\n");
         objString.append("   ").append("intercept1 = ").append(getIntercept1()).append(",\n");
         objString.append("   ").append("slope2 = ").append(getSlope2()).append(",\n");
         objString.append("   ").append("intercept2 = ").append(getIntercept2()).append(",\n");
         objString.append("   ").append("inflectionPoint = ").append(getInflectionPoint()).append(",\n");
         objString.append("   ").append("writeSlope = ").append(getWriteSlope()).append(",\n");
         objString.append("   ").append("writeIntercept = ").append(getWriteIntercept()).append(",\n");
         objString.append("   ").append("correlation = ");
         // With two entries the output is the header line, then entry 0 followed by a comma, then
         // entry 1 with no comma, then an indented closing bracket.
         if (getCorrelation() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.DatastoreCorrelation) [\n");
            for (int i = 0; i < getCorrelation().length; i++) {
               // Each entry's toString output, for example DatastoreCorrelationImpl's own
               // multi-line dump, is nested with the flag true, the same as dynamic properties. A
               // null entry prints as null.
               objString.append("      ").append(StringUtil.indent("" + getCorrelation()[i], true));
               if (i < getCorrelation().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // correlation is the last field, so the dump closes here with a newline and brace instead
         // of a comma.
         objString.append("\n}");
         return objString.toString();
      }
   }
   
   /**
    * Pairs an int key with a datastore reference. Unlike the other classes in this file, its key
    * is a primitive rather than a ManagedObjectReference.
    */
   public static class DatastoreCorrelationSpecImpl extends DynamicDataImpl implements DrsStatsManager.DatastoreCorrelationSpec 
   {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * Defaults to 0 and can never be null, so toString appends it without a null check.
       */
      private int key;
   
      private ManagedObjectReference datastore;
   
      /**
       * Leaves key at 0 and datastore null.
       */
      public DatastoreCorrelationSpecImpl() 
      {
      }
   
      public DatastoreCorrelationSpecImpl(
         int key, 
         ManagedObjectReference datastore )
      {
         this.key = key;
         this.datastore = datastore;
      }
   
      @Override
      public int getKey() 
      {
         return key;
      }
   
      @Override
      public void setKey(int key) 
      {
         this.key = key;
      }
   
      @Override
      public ManagedObjectReference getDatastore() 
      {
         return datastore;
      }
   
      @Override
      public void setDatastore(ManagedObjectReference datastore) 
      {
         this.datastore = datastore;
      }
   
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.DatastoreCorrelationSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         // Printed as a decimal through append(int), before the datastore field.
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("datastore = ");
         // A null datastore prints as bare null; otherwise its text is nested through
         // StringUtil.indent with the flag false.
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         // datastore is the last field, so the dump closes with a newline and brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
   
   /**
    * Holds a long status value and a key reference. Neither value is interpreted or validated
    * here.
    */
   public static class HostIormStatusImpl extends DynamicDataImpl implements DrsStatsManager.HostIormStatus 
   {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * Defaults to 0. It is stored and printed as a plain decimal long, with no meaning given to
       * particular values.
       */
      private long status;
   
      private ManagedObjectReference key;
   
      public HostIormStatusImpl() 
      {
      }
   
      public HostIormStatusImpl(
         long status, 
         ManagedObjectReference key )
      {
         // Assigns status before key, matching the order in which toString prints them.
         this.status = status;
         this.key = key;
      }
   
      @Override
      public long getStatus() 
      {
         return status;
      }
   
      @Override
      public void setStatus(long status) 
      {
         this.status = status;
      }
   
      @Override
      public ManagedObjectReference getKey() 
      {
         return key;
      }
   
      @Override
      public void setKey(ManagedObjectReference key) 
      {
         this.key = key;
      }
   
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.HostIormStatus) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         // status prints before key, following field declaration order.
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            // A non-null key goes through StringUtil.indent with the flag false, like the other
            // single references in this file.
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
