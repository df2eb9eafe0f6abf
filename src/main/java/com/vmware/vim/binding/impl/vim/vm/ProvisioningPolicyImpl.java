/*
 * Holds a virtual machine provisioning policy as a tree of plain data objects and renders that
 * tree as readable text. The outer object keeps two arrays, one of ConfigPolicy entries and one of
 * FilePolicy entries, and each of those keeps its own array of Policy entries, while a Policy
 * keeps only single values. Nothing is validated or copied: constructors and setters store the
 * references they are given, and getters hand the same references back, so the caller keeps
 * ownership of every array. The toString methods walk the same tree downward, and each one embeds
 * the toString output of its children.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProvisioningPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Policy to control the failure behavior for
 * the provisioning operations of a virtual machine.
 */

public
class ProvisioningPolicyImpl
   extends DynamicDataImpl
   implements ProvisioningPolicy
{

   private static final long
      serialVersionUID = 1L;


   /**
    * May be null or empty; toString prints the word null for the first case and an empty bracketed
    * list for the second.
    */
   private ProvisioningPolicy.ConfigPolicy[] configPolicy;


   /**
    * Treated the same way as configPolicy, including the null and empty cases.
    */
   private ProvisioningPolicy.FilePolicy[] filePolicy;




   /**
    * Leaves both arrays null, which toString renders as null rather than as empty lists.
    */
   public
   ProvisioningPolicyImpl()
   {
      // Nothing.
   }




   /**
    * Stores both arrays by reference without copying or checking them, so either may be null, and
    * later edits to the caller's arrays show through the getters and toString.
    */
   public
   ProvisioningPolicyImpl(

      ProvisioningPolicy.ConfigPolicy[]
         configPolicy,

      ProvisioningPolicy.FilePolicy[]
         filePolicy
   )
   {

      this.configPolicy =
         configPolicy;

      this.filePolicy =
         filePolicy;

   }






   /**
    * Leaf of the policy tree: seven nullable fields and no arrays, so its toString loops only over
    * the inherited dynamic properties.
    */
   public static
   class PolicyImpl
      extends DynamicDataImpl
      implements ProvisioningPolicy.Policy
   {

      private static final long
         serialVersionUID = 1L;


      /**
       * Free-form strings here and in powerState and action; nothing in this class limits them to
       * any set of allowed values.
       */
      private String opType;


      private String powerState;


      /**
       * Boolean rather than boolean, so null stands for unset; the same holds for changeStorage,
       * changeDatacenter and failOnError.
       */
      private Boolean changeHost;


      private Boolean changeStorage;


      private Boolean changeDatacenter;


      private String action;


      private Boolean failOnError;




      public
      PolicyImpl()
      {
         // Nothing.
      }




      /**
       * Assigns the seven arguments in declaration order with no checks, so any of them may be
       * null.
       */
      public
      PolicyImpl(

         String
            opType,

         String
            powerState,

         Boolean
            changeHost,

         Boolean
            changeStorage,

         Boolean
            changeDatacenter,

         String
            action,

         Boolean
            failOnError
      )
      {

         this.opType =
            opType;

         this.powerState =
            powerState;

         this.changeHost =
            changeHost;

         this.changeStorage =
            changeStorage;

         this.changeDatacenter =
            changeDatacenter;

         this.action =
            action;

         this.failOnError =
            failOnError;

      }




      @Override()
      public String
      getOpType()
      {
         return opType;
      }


      /**
       * Accepts any string, null included, and replaces the previous value outright.
       */
      @Override()
      public void
      setOpType(
         String opType
      )
      {
         this.opType = opType;
      }




      @Override()
      public String
      getPowerState()
      {
         return powerState;
      }


      @Override()
      public void
      setPowerState(
         String powerState
      )
      {
         this.powerState = powerState;
      }




      /**
       * isChangeHost and getChangeHost read the same field, so both return null, not false, while
       * the flag is unset.
       */
      @Override()
      public Boolean
      isChangeHost()
      {
         return changeHost;
      }


      @Override()
      public Boolean
      getChangeHost()
      {
         return changeHost;
      }


      @Override()
      public void
      setChangeHost(
         Boolean changeHost
      )
      {
         this.changeHost = changeHost;
      }




      @Override()
      public Boolean
      isChangeStorage()
      {
         return changeStorage;
      }


      @Override()
      public Boolean
      getChangeStorage()
      {
         return changeStorage;
      }


      @Override()
      public void
      setChangeStorage(
         Boolean changeStorage
      )
      {
         this.changeStorage = changeStorage;
      }




      @Override()
      public Boolean
      isChangeDatacenter()
      {
         return changeDatacenter;
      }


      @Override()
      public Boolean
      getChangeDatacenter()
      {
         return changeDatacenter;
      }


      @Override()
      public void
      setChangeDatacenter(
         Boolean changeDatacenter
      )
      {
         this.changeDatacenter = changeDatacenter;
      }




      @Override()
      public String
      getAction()
      {
         return action;
      }


      @Override()
      public void
      setAction(
         String action
      )
      {
         this.action = action;
      }




      /**
       * Both accessors return the stored object, so a caller that unboxes the result into a
       * boolean gets a NullPointerException when the flag was never set.
       */
      @Override()
      public Boolean
      isFailOnError()
      {
         return failOnError;
      }


      @Override()
      public Boolean
      getFailOnError()
      {
         return failOnError;
      }


      @Override()
      public void
      setFailOnError(
         Boolean failOnError
      )
      {
         this.failOnError = failOnError;
      }




      @Override()
      public String
      toString()
      {
         int       i;

         // The capacity is only a starting size; the StringBuilder grows past 360 characters when
         // the fields are long.
         StringBuilder objString =
            new StringBuilder(360);

         objString.append("(vim.vm.Policy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");


         // Every toString in this file starts with the inherited dynamicType and dynamicProperty,
         // then lists the class's own fields in declaration order.
         objString.append(getDynamicType());


         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");

         // The inherited dynamic property array may be null, and that case prints the bare word
         // null instead of a bracketed list.
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {

            objString.append("(vmodl.DynamicProperty) [\n");

            // Each element goes on its own line after six spaces, and the comma is skipped after
            // the last one, so with three elements commas follow indices 0 and 1 only.
            for (i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing, before the result is passed to StringUtil.indent.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }

            // An empty array still opens and closes the brackets, giving the type label, a
            // newline, then three spaces and the closing bracket.
            objString.append("   ");
            objString.append("]");
         }


         objString.append(",\n");

         objString.append("   ");
         objString.append("opType = ");


         objString.append(getOpType());


         objString.append(",\n");

         objString.append("   ");
         objString.append("powerState = ");


         objString.append(getPowerState());


         objString.append(",\n");

         objString.append("   ");
         objString.append("changeHost = ");


         // append receives a Boolean object here, so an unset flag prints as null rather than
         // false.
         objString.append(isChangeHost());


         objString.append(",\n");

         objString.append("   ");
         objString.append("changeStorage = ");


         objString.append(isChangeStorage());


         objString.append(",\n");

         objString.append("   ");
         objString.append("changeDatacenter = ");


         objString.append(isChangeDatacenter());


         objString.append(",\n");

         objString.append("   ");
         objString.append("action = ");


         objString.append(getAction());


         objString.append(",\n");

         objString.append("   ");
         objString.append("failOnError = ");


         objString.append(isFailOnError());


         // The last field takes no trailing comma; only the closing brace follows it.
         objString.append("\n}");

         return objString.toString();
      }


   }






   /**
    * Holds two path strings, a list of required capability strings and the Policy entries that
    * belong under them; no code here compares the strings or chooses between the two paths.
    */
   public static
   class ConfigPolicyImpl
      extends DynamicDataImpl
      implements ProvisioningPolicy.ConfigPolicy
   {

      private static final long
         serialVersionUID = 1L;


      private String specPropPath;


      private String specPropPathRegex;


      private String[] capabilitySupportRequired;


      private ProvisioningPolicy.Policy[] policy;




      public
      ConfigPolicyImpl()
      {
         // Nothing.
      }




      /**
       * Keeps all four arguments as given, and the two arrays are shared with the caller, not
       * copied.
       */
      public
      ConfigPolicyImpl(

         String
            specPropPath,

         String
            specPropPathRegex,

         String[]
            capabilitySupportRequired,

         ProvisioningPolicy.Policy[]
            policy
      )
      {

         this.specPropPath =
            specPropPath;

         this.specPropPathRegex =
            specPropPathRegex;

         this.capabilitySupportRequired =
            capabilitySupportRequired;

         this.policy =
            policy;

      }




      @Override()
      public String
      getSpecPropPath()
      {
         return specPropPath;
      }


      @Override()
      public void
      setSpecPropPath(
         String specPropPath
      )
      {
         this.specPropPath = specPropPath;
      }




      @Override()
      public String
      getSpecPropPathRegex()
      {
         return specPropPathRegex;
      }


      @Override()
      public void
      setSpecPropPathRegex(
         String specPropPathRegex
      )
      {
         this.specPropPathRegex = specPropPathRegex;
      }




      @Override()
      public String[]
      getCapabilitySupportRequired()
      {
         // Returns the stored array itself, so writing into it also changes this object.
         return capabilitySupportRequired;
      }


      @Override()
      public void
      setCapabilitySupportRequired(
         String[] capabilitySupportRequired
      )
      {
         this.capabilitySupportRequired = capabilitySupportRequired;
      }




      @Override()
      public ProvisioningPolicy.Policy[]
      getPolicy()
      {
         return policy;
      }


      @Override()
      public void
      setPolicy(
         ProvisioningPolicy.Policy[] policy
      )
      {
         this.policy = policy;
      }




      @Override()
      public String
      toString()
      {
         int       i;

         StringBuilder objString =
            new StringBuilder(240);

         objString.append("(vim.vm.ConfigPolicy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");


         objString.append(getDynamicType());


         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");

         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {

            objString.append("(vmodl.DynamicProperty) [\n");

            for (i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }


         objString.append(",\n");

         objString.append("   ");
         objString.append("specPropPath = ");


         objString.append(getSpecPropPath());


         objString.append(",\n");

         objString.append("   ");
         objString.append("specPropPathRegex = ");


         objString.append(getSpecPropPathRegex());


         objString.append(",\n");

         objString.append("   ");
         objString.append("capabilitySupportRequired = ");

         if (getCapabilitySupportRequired() == null) {
            objString.append("null");
         }
         else {

            // Unlike the object lists, these strings are appended raw with no StringUtil.indent
            // call, and StringBuilder writes a null entry as null.
            objString.append("(STRING) [\n");

            for (i = 0; i < getCapabilitySupportRequired().length; i++) {
               objString.append("      ");
               objString.append(getCapabilitySupportRequired()[i]);
               if (i < (getCapabilitySupportRequired().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }


         objString.append(",\n");

         objString.append("   ");
         objString.append("policy = ");

         if (getPolicy() == null) {
            objString.append("null");
         }
         else {

            // The label is fixed text, and each element's own toString decides what is printed for
            // it, so a PolicyImpl contributes its full nested block here.
            objString.append("(vim.vm.Policy) [\n");

            for (i = 0; i < getPolicy().length; i++) {
               objString.append("      ");
               // Each nested Policy block goes through StringUtil.indent with the flag true, the
               // same call that is used for the dynamic properties.
               objString.append(StringUtil.indent("" + getPolicy()[i], true));
               if (i < (getPolicy().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }


         objString.append("\n}");

         return objString.toString();
      }


   }






   /**
    * Same shape as ConfigPolicyImpl, but a single fileType string stands alongside its Policy
    * array.
    */
   public static
   class FilePolicyImpl
      extends DynamicDataImpl
      implements ProvisioningPolicy.FilePolicy
   {

      private static final long
         serialVersionUID = 1L;


      private String fileType;


      private ProvisioningPolicy.Policy[] policy;




      public
      FilePolicyImpl()
      {
         // Nothing.
      }




      /**
       * Nothing links fileType to the policy array, and either one may be null.
       */
      public
      FilePolicyImpl(

         String
            fileType,

         ProvisioningPolicy.Policy[]
            policy
      )
      {

         this.fileType =
            fileType;

         this.policy =
            policy;

      }




      @Override()
      public String
      getFileType()
      {
         return fileType;
      }


      @Override()
      public void
      setFileType(
         String fileType
      )
      {
         this.fileType = fileType;
      }




      @Override()
      public ProvisioningPolicy.Policy[]
      getPolicy()
      {
         return policy;
      }


      @Override()
      public void
      setPolicy(
         ProvisioningPolicy.Policy[] policy
      )
      {
         this.policy = policy;
      }




      @Override()
      public String
      toString()
      {
         int       i;

         StringBuilder objString =
            new StringBuilder(160);

         objString.append("(vim.vm.FilePolicy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");


         objString.append(getDynamicType());


         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");

         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {

            objString.append("(vmodl.DynamicProperty) [\n");

            for (i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }


         objString.append(",\n");

         objString.append("   ");
         objString.append("fileType = ");


         objString.append(getFileType());


         objString.append(",\n");

         objString.append("   ");
         objString.append("policy = ");

         // A null policy array and an empty one print differently: the bare word null against an
         // empty bracketed list.
         if (getPolicy() == null) {
            objString.append("null");
         }
         else {

            objString.append("(vim.vm.Policy) [\n");

            for (i = 0; i < getPolicy().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getPolicy()[i], true));
               if (i < (getPolicy().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }


         objString.append("\n}");

         return objString.toString();
      }


   }






   /**
    * Returns the array passed to the constructor or to the last setter call, not a copy.
    */
   @Override()
   public ProvisioningPolicy.ConfigPolicy[]
   getConfigPolicy()
   {
      return configPolicy;
   }

   @Override()
   public void
   setConfigPolicy(
      ProvisioningPolicy.ConfigPolicy[] configPolicy
   )
   {
      this.configPolicy = configPolicy;
   }




   @Override()
   public ProvisioningPolicy.FilePolicy[]
   getFilePolicy()
   {
      return filePolicy;
   }

   @Override()
   public void
   setFilePolicy(
      ProvisioningPolicy.FilePolicy[] filePolicy
   )
   {
      this.filePolicy = filePolicy;
   }




   @Override()
   public String
   toString()
   {
      int       i;

      // Sized at 160 characters; the builder grows as the nested blocks are appended.
      StringBuilder objString =
         new StringBuilder(160);

      objString.append("(vim.vm.ProvisioningPolicy) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");


      objString.append(getDynamicType());


      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {

         objString.append("(vmodl.DynamicProperty) [\n");

         for (i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }


      objString.append(",\n");

      objString.append("   ");
      objString.append("configPolicy = ");

      if (getConfigPolicy() == null) {
         objString.append("null");
      }
      else {

         // Each ConfigPolicy element prints its own Policy list inside it, so one call here
         // renders the tree three levels deep, and each level passes through StringUtil.indent
         // once more.
         objString.append("(vim.vm.ConfigPolicy) [\n");

         for (i = 0; i < getConfigPolicy().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getConfigPolicy()[i], true));
            if (i < (getConfigPolicy().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }


      objString.append(",\n");

      objString.append("   ");
      objString.append("filePolicy = ");

      if (getFilePolicy() == null) {
         objString.append("null");
      }
      else {

         objString.append("(vim.vm.FilePolicy) [\n");

         for (i = 0; i < getFilePolicy().length; i++) {
            objString.append("      ");
            // FilePolicy entries are rendered the same way, each one carrying its fileType and its
            // own Policy list.
            objString.append(StringUtil.indent("" + getFilePolicy()[i], true));
            if (i < (getFilePolicy().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }


      // Closes the outer block; each nested block has already ended with its own brace from the
      // element's toString.
      objString.append("\n}");

      return objString.toString();
   }


}

// vim:ts=4:sw=4:expandtab:
