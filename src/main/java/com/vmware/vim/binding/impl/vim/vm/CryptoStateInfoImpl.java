package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.vm.CryptoStateInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Data object for a virtual machine's crypto state: the per-backing entries, the overall operation
 * and its start time. Any field may be null. Nothing here validates or copies what is stored.
 */
@SuppressWarnings("all")
public
class CryptoStateInfoImpl extends DynamicDataImpl
   implements CryptoStateInfo {

   /**
    * Fixed at 1L. Changing it makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID =
      1L;

   private
   BackingInfo[] backingInfos;

   private
   CryptoOpInfo cryptoOpInfo;

   private
   Calendar startTime;

   /**
    * Default constructor
    */
   public CryptoStateInfoImpl() { }

   /**
    * Populates all the properties in the class.
    *
    * @param backingInfos
    * @param cryptoOpInfo
    * @param startTime
    */
   public CryptoStateInfoImpl(
      final BackingInfo[] backingInfos,
      final CryptoOpInfo cryptoOpInfo,
      final Calendar startTime)
   {
      // Invoke the super constructor
      super();
      // References are kept as passed, so later changes the caller makes to the backingInfos array
      // show through this object.
      this.backingInfos = backingInfos;
      this.cryptoOpInfo = cryptoOpInfo;
      this.startTime = startTime;
   }

   /**
    * Holds the operation details. BackingInfoImpl extends this class and repeats its toString
    * layout field for field.
    */
   public static
   class CryptoOpInfoImpl extends DynamicDataImpl
      implements CryptoOpInfo {

      private static final long serialVersionUID =
         1L;

      private
      String[] policyId;

      private
      CryptoSpec cryptoSpec;

      /**
       * Left at 0 by the no-arg constructor. The setter enforces no range, so any int is stored.
       */
      private
      int progress;

      /**
       * Default constructor
       */
      public CryptoOpInfoImpl() { }

      /**
       * Populates all the properties in the class.
       *
       * @param policyId
       * @param cryptoSpec
       * @param progress
       */
      public CryptoOpInfoImpl(
         final String[] policyId,
         final CryptoSpec cryptoSpec,
         final int progress)
      {
         // Invoke the super constructor
         super();
         this.policyId = policyId;
         this.cryptoSpec = cryptoSpec;
         this.progress = progress;
      }

      /**
       * Return the policy ids.
       *
       * @return the property's value
       */
      public
      String[] getPolicyId()
      {
         return policyId;
      }

      /**
       * Sole method to set the value of property <code>policyId</code>.
       * @param policyId Assigns the new value of <code>policyId</code>.
       */
      public
      void setPolicyId(String[] policyId)
      {
         this.policyId = policyId;
      }
      
      /**
       * Return the cryptographic spec.
       *
       * @return the property's value
       */
      public
      CryptoSpec getCryptoSpec()
      {
         return cryptoSpec;
      }

      /**
       * Sole method to set the value of property <code>cryptoSpec</code>.
       * @param cryptoSpec Assigns the new value of <code>cryptoSpec</code>.
       */
      public
      void setCryptoSpec(CryptoSpec cryptoSpec)
      {
         this.cryptoSpec = cryptoSpec;
      }

      /**
       * Return the progress.
       *
       * @return the property's value
       */
      public
      int getProgress()
      {
         return progress;
      }

      /**
       * Sole method to set the value of property <code>progress</code>.
       * @param progress Assigns the new value of <code>progress</code>.
       */
      public
      void setProgress(int progress)
      {
         this.progress = progress;
      }

      /**
       * Returns string representation of object CryptoOpInfo.
       *
       * @return String representation of object CryptoOpInfo.
       */
      public
      String toString()
      {
         // 200 is only an initial capacity; the builder grows past it for longer output.
         final StringBuilder objString = new StringBuilder(200) ;

         objString.append("(vim.vm.CryptoOpInfo) {\n") ;
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n") ;
         objString.append("   ").append("dynamicProperty = ") ;
         // A null array prints "null". An empty one prints the header and a closing bracket, e.g.
         // "(vmodl.DynamicProperty) [\n   ]", so the two cases stay distinct.
         if (getDynamicProperty() == null) {
            objString.append("null") ;
         } else {
            objString.append("(vmodl.DynamicProperty) [\n") ;
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The ""+ concatenation turns a null element into "null" instead of throwing.
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true))  ;
               // A comma follows every element but the last. With three elements, commas follow
               // indices 0 and 1.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",") ;
               }
               objString.append("\n") ;
            }
            objString.append("   ").append("]") ;
         }
         objString.append(",\n") ; ;
         objString.append("   ").append("policyId = ") ;
         if (getPolicyId() == null) {
            objString.append("null") ;
         } else {
            objString.append("(STRING) [\n") ;
            for (int i = 0; i < getPolicyId().length; i++) {
               // Ids are appended as they are, and a null id prints as "null".
               objString.append("      ").append(getPolicyId()[i])  ;
               if (i < getPolicyId().length - 1) {
                  objString.append(",") ;
               }
               objString.append("\n") ;
            }
            objString.append("   ").append("]") ;
         }
         objString.append(",\n") ; ;
         objString.append("   ").append("cryptoSpec = ") ;
         if (getCryptoSpec() == null) {
            objString.append("null") ;
         } else {
            objString.append(StringUtil.indent(""+getCryptoSpec(), false))  ;
         }
         objString.append(",\n") ; ;
         // This is the last field, so it ends with a bare newline rather than ",\n" before the
         // closing brace.
         objString.append("   ").append("progress = ").append(getProgress()).append("\n") ;
         objString.append('}') ;
         return objString.toString() ;
      }
   }
   /**
    * Adds diskId to the operation fields. Its toString re-emits every inherited field instead of
    * calling super, so a field added to CryptoOpInfoImpl must also be added here to appear in the
    * output.
    */
   public static
   class BackingInfoImpl extends CryptoOpInfoImpl
      implements BackingInfo {

      private static final long serialVersionUID =
         1L;

      /**
       * Left at 0 by the no-arg constructor, so an unset id cannot be told apart from disk 0.
       */
      private
      int diskId;

      /**
       * Default constructor
       */
      public BackingInfoImpl() { }

      /**
       * Populates all the properties in the class.
       *
       * @param policyId
       * @param cryptoSpec
       * @param progress
       * @param diskId
       */
      public BackingInfoImpl(
         final String[] policyId,
         final CryptoSpec cryptoSpec,
         final int progress,
         final int diskId)
      {
         // Invoke the super constructor
         super(
            policyId,
            cryptoSpec,
            progress);
         // The super call sets the inherited fields first; only diskId is assigned here.
         this.diskId = diskId;
      }

      /**
       * Return the disk id.
       *
       * @return the property's value
       */
      public
      int getDiskId()
      {
         return diskId;
      }

      /**
       * Sole method to set the value of property <code>diskId</code>.
       * @param diskId Assigns the new value of <code>diskId</code>.
       */
      public
      void setDiskId(int diskId)
      {
         this.diskId = diskId;
      }

      /**
       * Returns string representation of object BackingInfo.
       *
       * @return String representation of object BackingInfo.
       */
      public
      String toString()
      {
         final StringBuilder objString = new StringBuilder(240) ;

         objString.append("(vim.vm.BackingInfo) {\n") ;
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n") ;
         objString.append("   ").append("dynamicProperty = ") ;
         if (getDynamicProperty() == null) {
            objString.append("null") ;
         } else {
            objString.append("(vmodl.DynamicProperty) [\n") ;
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true))  ;
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",") ;
               }
               objString.append("\n") ;
            }
            objString.append("   ").append("]") ;
         }
         objString.append(",\n") ; ;
         objString.append("   ").append("policyId = ") ;
         if (getPolicyId() == null) {
            objString.append("null") ;
         } else {
            objString.append("(STRING) [\n") ;
            for (int i = 0; i < getPolicyId().length; i++) {
               objString.append("      ").append(getPolicyId()[i])  ;
               if (i < getPolicyId().length - 1) {
                  objString.append(",") ;
               }
               objString.append("\n") ;
            }
            objString.append("   ").append("]") ;
         }
         objString.append(",\n") ; ;
         objString.append("   ").append("cryptoSpec = ") ;
         if (getCryptoSpec() == null) {
            objString.append("null") ;
         } else {
            objString.append(StringUtil.indent(""+getCryptoSpec(), false))  ;
         }
         objString.append(",\n") ; ;
         // Unlike in the parent, progress ends with ",\n" here because diskId follows it.
         objString.append("   ").append("progress = ").append(getProgress()).append(",\n") ;
         objString.append("   ").append("diskId = ").append(getDiskId()).append("\n") ;
         objString.append('}') ;
         return objString.toString() ;
      }
   }

   /**
    * Return the per-backing information.<p>
    * May be null.
    *
    * @return the property's value
    */
   public
   BackingInfo[] getBackingInfos()
   {
      // Returns the stored array itself, so writes into it change this object. The result may be
      // null.
      return backingInfos;
   }

   /**
    * Sole method to set the value of property <code>backingInfos</code>.
    * @param backingInfos Assigns the new value of <code>backingInfos</code>.
    */
   public
   void setBackingInfos(BackingInfo[] backingInfos)
   {
      this.backingInfos = backingInfos;
   }
   
   /**
    * Return the crypto operation information.<p>
    * May be null.
    *
    * @return the property's value
    */
   public
   CryptoOpInfo getCryptoOpInfo()
   {
      return cryptoOpInfo;
   }

   /**
    * Sole method to set the value of property <code>cryptoOpInfo</code>.
    * @param cryptoOpInfo Assigns the new value of <code>cryptoOpInfo</code>.
    */
   public
   void setCryptoOpInfo(CryptoOpInfo cryptoOpInfo)
   {
      this.cryptoOpInfo = cryptoOpInfo;
   }

   /**
    * Return the start time.
    *
    * @return the property's value
    */
   public
   Calendar getStartTime()
   {
      return startTime;
   }

   /**
    * Sole method to set the value of property <code>startTime</code>.
    * @param startTime Assigns the new value of <code>startTime</code>.
    */
   public
   void setStartTime(Calendar startTime)
   {
      this.startTime = startTime;
   }

   /**
    * Returns string representation of object CryptoStateInfo.
    *
    * @return String representation of object CryptoStateInfo.
    */
   public
   String toString()
   {
      final StringBuilder objString = new StringBuilder(200) ;

      objString.append("(vim.vm.CryptoStateInfo) {\n") ;
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n") ;
      objString.append("   ").append("dynamicProperty = ") ;
      if (getDynamicProperty() == null) {
         objString.append("null") ;
      } else {
         objString.append("(vmodl.DynamicProperty) [\n") ;
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true))  ;
            if (i < getDynamicProperty().length - 1) {
               objString.append(",") ;
            }
            objString.append("\n") ;
         }
         objString.append("   ").append("]") ;
      }
      objString.append(",\n") ; ;
      objString.append("   ").append("backingInfos = ") ;
      if (getBackingInfos() == null) {
         objString.append("null") ;
      } else {
         // Each element prints with its own toString, so a BackingInfoImpl element shows its
         // "(vim.vm.BackingInfo)" header inside this list.
         objString.append("(vim.vm.BackingInfo) [\n") ;
         for (int i = 0; i < getBackingInfos().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getBackingInfos()[i], true))  ;
            if (i < getBackingInfos().length - 1) {
               objString.append(",") ;
            }
            objString.append("\n") ;
         }
         objString.append("   ").append("]") ;
      }
      objString.append(",\n") ; ;
      objString.append("   ").append("cryptoOpInfo = ") ;
      if (getCryptoOpInfo() == null) {
         objString.append("null") ;
      } else {
         objString.append(StringUtil.indent(""+getCryptoOpInfo(), false))  ;
      }
      objString.append(",\n") ; ;
      // Appended through Calendar.toString(), not formatted as a date. A null value prints "null".
      objString.append("   ").append("startTime = ").append(getStartTime()).append("\n") ;
      objString.append('}') ;
      return objString.toString() ;
   }
}
