/*
 * Defines mutable data objects for Folder host-adding operations: a spec for a new host, made of a
 * connection spec and a license string; a per-host failure record; and two batch results. The
 * batch results list the references of the hosts that were added, next to arrays of failure
 * records. Each class extends DynamicDataImpl and keeps every property in a plain field behind a
 * getter and setter that neither validate nor copy, and all properties start null under the
 * no-argument constructor. The batch results' toString calls each failure record's toString, which
 * in turn renders its host reference, message and fault, so one batch result's text contains every
 * nested record. Nothing here relates the arrays to each other, for example by keeping a host out
 * of more than one of them.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A container only; its four nested static classes are independent data types that share no state.
 */
public class Folder_Impl {

   /**
    * The connection spec and the license string are separate and may each be null; nothing here
    * checks the license format.
    */
   public static class NewHostSpecImpl extends DynamicDataImpl implements Folder.NewHostSpec {

      private static final long serialVersionUID = 1L;

      public NewHostSpecImpl() {
      }

      /**
       * Keeps the given ConnectSpec object itself, so changes the caller makes to it later show
       * through getHostCnxSpec.
       */
      public NewHostSpecImpl(ConnectSpec hostCnxSpec,
                             String esxLicense
                            ) {
         this.hostCnxSpec = hostCnxSpec;
         this.esxLicense = esxLicense;
      }

      // Property: hostCnxSpec

      private ConnectSpec hostCnxSpec;

      @Override
      public ConnectSpec getHostCnxSpec() {
         return this.hostCnxSpec;
      }

      @Override
      public void setHostCnxSpec(ConnectSpec hostCnxSpec) {
         this.hostCnxSpec = hostCnxSpec;
      }


      // Property: esxLicense

      private String esxLicense;

      @Override
      public String getEsxLicense() {
         return this.esxLicense;
      }

      @Override
      public void setEsxLicense(String esxLicense) {
         this.esxLicense = esxLicense;
      }




      /**
       * Renders the spec as "(vim.NewHostSpec) {" followed by dynamicType, dynamicProperty,
       * hostCnxSpec and esxLicense, one per line. Every line but esxLicense ends in a comma.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.NewHostSpec) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints null; an empty array prints a header and a closing bracket with
         // nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is followed by a comma unless it is the last; "" + turns a null element
            // into the text null.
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
         objString.append("hostCnxSpec = ");
         // A null connection spec prints null. Otherwise its own toString is passed to
         // StringUtil.indent with false, so its multi-line block nests under this line.
         if (getHostCnxSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHostCnxSpec(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("esxLicense = ");
         // StringBuilder.append prints a null license as null; this is the last property, so no
         // comma follows.
         objString.append(getEsxLicense());
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }

   /**
    * Holds two independent ways to name the failed host: the hostName string and the host
    * reference. Either, both or neither may be set, along with an optional message and fault.
    */
   public static class FailedHostResultImpl extends DynamicDataImpl implements Folder.FailedHostResult {

      private static final long serialVersionUID = 1L;

      public FailedHostResultImpl() {
      }

      /**
       * Stores all four arguments as given, in parameter order; the reference, message and
       * exception objects are shared with the caller, not copied.
       */
      public FailedHostResultImpl(String hostName,
                                  ManagedObjectReference host,
                                  LocalizableMessage context,
                                  Exception fault
                                 ) {
         this.hostName = hostName;
         this.host = host;
         this.context = context;
         this.fault = fault;
      }

      // Property: hostName

      private String hostName;

      @Override
      public String getHostName() {
         return this.hostName;
      }

      @Override
      public void setHostName(String hostName) {
         this.hostName = hostName;
      }


      // Property: host

      private ManagedObjectReference host;

      @Override
      public ManagedObjectReference getHost() {
         return this.host;
      }

      @Override
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }


      // Property: context

      private LocalizableMessage context;

      @Override
      public LocalizableMessage getContext() {
         return this.context;
      }

      @Override
      public void setContext(LocalizableMessage context) {
         this.context = context;
      }


      // Property: fault

      private Exception fault;

      @Override
      public Exception getFault() {
         return this.fault;
      }

      @Override
      public void setFault(Exception fault) {
         this.fault = fault;
      }




      /**
       * Prints hostName through append, so a null name shows as null. It prints host, context and
       * fault through their own toString, and each of those three prints null when absent. Only
       * the fault line lacks a trailing comma.
       */
      @Override
      public String toString() {
         // 240 is an initial capacity only; a long fault text makes the builder grow.
         StringBuilder objString = new StringBuilder(240);

         objString.append("(vim.FailedHostResult) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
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
         objString.append("hostName = ");
         objString.append(getHostName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("host = ");
         // The null check keeps a missing reference as the word null rather than converting it; a
         // present one is passed to StringUtil.indent with false.
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("context = ");
         if (getContext() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getContext(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("fault = ");
         // The exception's toString supplies the text; this is the last property, so the line
         // closes with a bare newline.
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }

   /**
    * Reports a batch of standalone host additions. addedHosts holds references to the hosts that
    * were added, and hostsFailedInventoryAdd holds one failure record per host that was not;
    * either array may be null or empty.
    */
   public static class BatchAddStandaloneHostsResultImpl extends DynamicDataImpl implements Folder.BatchAddStandaloneHostsResult {

      private static final long serialVersionUID = 1L;

      public BatchAddStandaloneHostsResultImpl() {
      }

      /**
       * Both arrays are stored by reference, so the caller and this object share the same
       * elements.
       */
      public BatchAddStandaloneHostsResultImpl(ManagedObjectReference[] addedHosts,
                                               Folder.FailedHostResult[] hostsFailedInventoryAdd
                                              ) {
         this.addedHosts = addedHosts;
         this.hostsFailedInventoryAdd = hostsFailedInventoryAdd;
      }

      // Property: addedHosts

      private ManagedObjectReference[] addedHosts;

      /**
       * Returns the stored array itself; writing to its elements changes this result.
       */
      @Override
      public ManagedObjectReference[] getAddedHosts() {
         return this.addedHosts;
      }

      /**
       * Replaces the whole array reference; passing null makes toString print addedHosts = null.
       */
      @Override
      public void setAddedHosts(ManagedObjectReference[] addedHosts) {
         this.addedHosts = addedHosts;
      }


      // Property: hostsFailedInventoryAdd

      private Folder.FailedHostResult[] hostsFailedInventoryAdd;

      @Override
      public Folder.FailedHostResult[] getHostsFailedInventoryAdd() {
         return this.hostsFailedInventoryAdd;
      }

      @Override
      public void setHostsFailedInventoryAdd(Folder.FailedHostResult[] hostsFailedInventoryAdd) {
         this.hostsFailedInventoryAdd = hostsFailedInventoryAdd;
      }




      /**
       * Renders both arrays as bracketed lists, one indented element per line, each with a comma
       * except the last. hostsFailedInventoryAdd is the final property, so its closing bracket
       * gets no comma.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.BatchAddStandaloneHostsResult) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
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
         objString.append("addedHosts = ");
         // Null and empty are shown differently: null prints the word null, and empty prints the
         // header line followed by the closing bracket.
         if (getAddedHosts() == null) {
            objString.append("null");
         } else {
            // The header text names vim.HostSystem, not the Java element type
            // ManagedObjectReference, and each element prints through its own toString.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getAddedHosts().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getAddedHosts()[i], true));
               if (i < getAddedHosts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("hostsFailedInventoryAdd = ");
         if (getHostsFailedInventoryAdd() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.FailedHostResult) [\n");
            // Each failure record prints its full multi-line form through FailedHostResultImpl's
            // layout. With three records, the first two lines end in "," and the third does not.
            for (int i = 0; i < getHostsFailedInventoryAdd().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getHostsFailedInventoryAdd()[i], true));
               if (i < getHostsFailedInventoryAdd().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }

   /**
    * Reports a batch that adds hosts and then moves them into a cluster. One array holds the hosts
    * that ended up in the cluster, and separate failure arrays hold the hosts that failed at the
    * inventory step and those that failed at the move step.
    */
   public static class BatchAddHostsToClusterResultImpl extends DynamicDataImpl implements Folder.BatchAddHostsToClusterResult {

      private static final long serialVersionUID = 1L;

      public BatchAddHostsToClusterResultImpl() {
      }

      /**
       * Arguments are stored in parameter order and by reference; mixing up the two
       * FailedHostResult arrays compiles without error because they share a type.
       */
      public BatchAddHostsToClusterResultImpl(ManagedObjectReference[] hostsAddedToCluster,
                                              Folder.FailedHostResult[] hostsFailedInventoryAdd,
                                              Folder.FailedHostResult[] hostsFailedMoveToCluster
                                             ) {
         this.hostsAddedToCluster = hostsAddedToCluster;
         this.hostsFailedInventoryAdd = hostsFailedInventoryAdd;
         this.hostsFailedMoveToCluster = hostsFailedMoveToCluster;
      }

      // Property: hostsAddedToCluster

      private ManagedObjectReference[] hostsAddedToCluster;

      /**
       * Returns the stored array itself, not a copy; writing to its elements changes this result.
       */
      @Override
      public ManagedObjectReference[] getHostsAddedToCluster() {
         return this.hostsAddedToCluster;
      }

      @Override
      public void setHostsAddedToCluster(ManagedObjectReference[] hostsAddedToCluster) {
         this.hostsAddedToCluster = hostsAddedToCluster;
      }


      // Property: hostsFailedInventoryAdd

      private Folder.FailedHostResult[] hostsFailedInventoryAdd;

      /**
       * Same array type as hostsFailedMoveToCluster, so only the property name tells the two
       * failure stages apart.
       */
      @Override
      public Folder.FailedHostResult[] getHostsFailedInventoryAdd() {
         return this.hostsFailedInventoryAdd;
      }

      @Override
      public void setHostsFailedInventoryAdd(Folder.FailedHostResult[] hostsFailedInventoryAdd) {
         this.hostsFailedInventoryAdd = hostsFailedInventoryAdd;
      }


      // Property: hostsFailedMoveToCluster

      private Folder.FailedHostResult[] hostsFailedMoveToCluster;

      /**
       * Returns the move-stage failure array as stored, possibly null.
       */
      @Override
      public Folder.FailedHostResult[] getHostsFailedMoveToCluster() {
         return this.hostsFailedMoveToCluster;
      }

      @Override
      public void setHostsFailedMoveToCluster(Folder.FailedHostResult[] hostsFailedMoveToCluster) {
         this.hostsFailedMoveToCluster = hostsFailedMoveToCluster;
      }




      /**
       * Same list layout as BatchAddStandaloneHostsResultImpl, with a third list; every list but
       * hostsFailedMoveToCluster is followed by a comma.
       */
      @Override
      public String toString() {
         // 200 is an initial capacity only; nested failure records easily exceed it.
         StringBuilder objString = new StringBuilder(200);

         objString.append("(vim.BatchAddHostsToClusterResult) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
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
         objString.append("hostsAddedToCluster = ");
         // Null prints the word null; an empty array still prints the vim.HostSystem header and a
         // closing bracket.
         if (getHostsAddedToCluster() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHostsAddedToCluster().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getHostsAddedToCluster()[i], true));
               if (i < getHostsAddedToCluster().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("hostsFailedInventoryAdd = ");
         if (getHostsFailedInventoryAdd() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.FailedHostResult) [\n");
            // The condition against length - 1 leaves the comma off the last record, so a
            // single-record array prints no comma inside the brackets.
            for (int i = 0; i < getHostsFailedInventoryAdd().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getHostsFailedInventoryAdd()[i], true));
               if (i < getHostsFailedInventoryAdd().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("hostsFailedMoveToCluster = ");
         // This last list is handled like the others, except that the line after its closing
         // bracket ends without a comma.
         if (getHostsFailedMoveToCluster() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.FailedHostResult) [\n");
            for (int i = 0; i < getHostsFailedMoveToCluster().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getHostsFailedMoveToCluster()[i], true));
               if (i < getHostsFailedMoveToCluster().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Bare newline because hostsFailedMoveToCluster is the final property before the closing
         // brace.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }

}
