/*
 * Holds the data a host reports about its connection: the server IP, three Boolean flags, a host
 * summary, VM summaries, network and datastore entries, license data and capabilities. Nested
 * static classes model the network entries, the datastore entries (with two variants that add a
 * new datastore name) and the license data. Every class is a plain mutable bean: constructors and
 * setters store the given references, getters return them unchanged, and nothing is validated.
 * Each toString builds an indented, multi-line block field by field, and it nests child objects by
 * passing their own toString output through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Top-level bean; each field is reachable through a public getter and setter, so any field may be
 * null, and toString prints such fields as the literal text null.
 */
public class ConnectInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                             implements com.vmware.vim.binding.vim.host.ConnectInfo {

   /** Guid for serialization. */
   private static final long serialVersionUID = 1L;

   /**
    * Default ctor.
    */
   public ConnectInfoImpl() { }

   /**
    * Assigns each argument directly to its field, in the same order as the parameter list; nothing
    * is checked, so null and empty arrays are kept as given.
    */
   public ConnectInfoImpl(final String serverIp,
                          final Boolean inDasCluster,
                          final com.vmware.vim.binding.vim.host.Summary host,
                          final com.vmware.vim.binding.vim.vm.Summary[] vm,
                          final Boolean vimAccountNameRequired,
                          final Boolean clusterSupported,
                          final com.vmware.vim.binding.vim.host.ConnectInfo.NetworkInfo[] network,
                          final com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreInfo[] datastore,
                          final com.vmware.vim.binding.vim.host.ConnectInfo.LicenseInfo license,
                          final com.vmware.vim.binding.vim.host.Capability capability) {
      this.serverIp = serverIp;
      this.inDasCluster = inDasCluster;
      this.host = host;
      // The array references are stored as passed, not copied, so a later change to the caller's
      // vm, network or datastore array is visible through this object.
      this.vm = vm;
      this.vimAccountNameRequired = vimAccountNameRequired;
      this.clusterSupported = clusterSupported;
      this.network = network;
      this.datastore = datastore;
      this.license = license;
      this.capability = capability;
   }

   /**
    * Wraps a single network summary; the network array of the outer class holds instances of the
    * NetworkInfo interface, which includes this class and its NewNetworkInfo subclass.
    */
   static public class NetworkInfoImpl
                  extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                  implements com.vmware.vim.binding.vim.host.ConnectInfo.NetworkInfo {

      /** Guid for serialization. */
      private static final long serialVersionUID = 1L;

      /**
       * Default ctor.
       */
      public NetworkInfoImpl() { }

      /**
       * Stores the given summary reference; a null summary is accepted and later printed as null.
       */
      public NetworkInfoImpl(final com.vmware.vim.binding.vim.Network.Summary summary) {
         this.summary = summary;
      }

      public com.vmware.vim.binding.vim.Network.Summary getSummary() { return summary; }

      public void setSummary(final com.vmware.vim.binding.vim.Network.Summary summary) { this.summary = summary; }

      private com.vmware.vim.binding.vim.Network.Summary summary;

      @Override
      public String toString() {
         // The capacity of 120 is only an initial size hint; the StringBuilder grows if the nested
         // summaries are longer.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.NetworkInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // Appends whatever getDynamicType() returns, inherited from the base class; a null value
         // would appear as the text null, since StringBuilder.append(Object) works that way.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // Null and empty are printed differently: null gives the word null, while a zero-length
         // array gives the header, then a newline, three spaces and a closing bracket, with no
         // entries.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               // The empty-string concatenation turns each element into its toString text, or into
               // null for a null element, before it is indented.
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // The comma separates entries only; with three properties, indices 0 and 1 get a
               // trailing comma and index 2, the last, does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            // Three spaces place the closing bracket at the same indent as the field names, while
            // the entries above it sit six spaces in.
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("summary = ");
         if (getSummary() == null) {
            objString.append("null");
         } else {
            // A non-null summary is rendered by its own toString and then passed through
            // StringUtil.indent with false, whereas array elements use true.
            objString.append(StringUtil.indent(""+getSummary(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Adds no fields to NetworkInfoImpl; it differs only in the interface it implements and in the
    * type name printed by toString.
    */
   static public class NewNetworkInfoImpl
                  extends ConnectInfoImpl.NetworkInfoImpl
                  implements com.vmware.vim.binding.vim.host.ConnectInfo.NewNetworkInfo {

      /** Guid for serialization. */
      private static final long serialVersionUID = 1L;

      /**
       * Default ctor.
       */
      public NewNetworkInfoImpl() { super(); }

      /**
       * Delegates to the parent constructor, so the summary is stored in the inherited private
       * field and can only be read back through getSummary().
       */
      public NewNetworkInfoImpl(final com.vmware.vim.binding.vim.Network.Summary summary) {
         super(summary);
      }

      /**
       * Same layout as the parent's toString, but rebuilt here because the parent hard-codes its
       * header; only the header text differs.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.NewNetworkInfo) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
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
         objString.append("summary = ");
         if (getSummary() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getSummary(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Wraps a single datastore summary; the outer datastore array can hold this class or either of
    * its two subclasses below.
    */
   static public class DatastoreInfoImpl
                  extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                  implements com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreInfo {

      /** Guid for serialization. */
      private static final long serialVersionUID = 1L;

      /**
       * Default ctor.
       */
      public DatastoreInfoImpl() { }

      /**
       * Stores the summary as given; no copy is made and null is allowed.
       */
      public DatastoreInfoImpl(final com.vmware.vim.binding.vim.Datastore.Summary summary) {
         this.summary = summary;
      }

      public com.vmware.vim.binding.vim.Datastore.Summary getSummary() { return summary; }

      public void setSummary(final com.vmware.vim.binding.vim.Datastore.Summary summary) { this.summary = summary; }

      private com.vmware.vim.binding.vim.Datastore.Summary summary;

      /**
       * Produces the same three-field block as NetworkInfoImpl, with the datastore header; the
       * summary line gets no trailing comma because it is the last field.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.DatastoreInfo) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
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
         objString.append("summary = ");
         if (getSummary() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getSummary(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Extends DatastoreInfoImpl with a newDatastoreName string; it keeps the inherited summary and
    * overrides toString to print the extra field.
    */
   static public class DatastoreExistsInfoImpl
                  extends ConnectInfoImpl.DatastoreInfoImpl
                  implements com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreExistsInfo {

      /** Guid for serialization. */
      private static final long serialVersionUID = 1L;

      /**
       * Default ctor.
       */
      public DatastoreExistsInfoImpl() { super(); }

      /**
       * The summary goes to the parent constructor first, as Java requires, and then the
       * subclass's own name field is set.
       */
      public DatastoreExistsInfoImpl(final com.vmware.vim.binding.vim.Datastore.Summary summary,
                                     final String newDatastoreName) {
         super(summary);
         this.newDatastoreName = newDatastoreName;
      }

      public String getNewDatastoreName() { return newDatastoreName; }

      public void setNewDatastoreName(final String newDatastoreName) { this.newDatastoreName = newDatastoreName; }

      /**
       * Declared in this class, not in DatastoreInfoImpl, so DatastoreNameConflictInfoImpl keeps a
       * separate field of the same name.
       */
      private String newDatastoreName;

      @Override
      public String toString() {
         // The larger starting capacity of 160 leaves room for the extra newDatastoreName line.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.DatastoreExistsInfo) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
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
         objString.append("summary = ");
         if (getSummary() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getSummary(), false));
         }
         // Unlike the parent's output, the summary line here ends with a comma, because
         // newDatastoreName follows it as the final field.
         objString.append(",\n");
         objString.append("   ");
         objString.append("newDatastoreName = ");
         // Appended without a null check; StringBuilder.append(String) writes null for a null
         // name, so the output matches the guarded fields.
         objString.append(getNewDatastoreName());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Has the same shape as DatastoreExistsInfoImpl, a summary plus newDatastoreName, but a
    * different interface and header; the two classes share no code except through
    * DatastoreInfoImpl.
    */
   static public class DatastoreNameConflictInfoImpl
                  extends ConnectInfoImpl.DatastoreInfoImpl
                  implements com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreNameConflictInfo {

      /** Guid for serialization. */
      private static final long serialVersionUID = 1L;

      /**
       * Default ctor.
       */
      public DatastoreNameConflictInfoImpl() { super(); }

      /**
       * Sets the summary through the parent, then stores the name; both may be null.
       */
      public DatastoreNameConflictInfoImpl(final com.vmware.vim.binding.vim.Datastore.Summary summary,
                                           final String newDatastoreName) {
         super(summary);
         this.newDatastoreName = newDatastoreName;
      }

      public String getNewDatastoreName() { return newDatastoreName; }

      public void setNewDatastoreName(final String newDatastoreName) { this.newDatastoreName = newDatastoreName; }

      private String newDatastoreName;

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         // Only this header line tells a name conflict apart from an existing datastore when the
         // two outputs are compared.
         objString.append("(vim.host.DatastoreNameConflictInfo) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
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
         objString.append("summary = ");
         if (getSummary() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getSummary(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("newDatastoreName = ");
         objString.append(getNewDatastoreName());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Groups three license-manager objects, the license, the evaluation and the licensable
    * resource, into one value for the outer license field.
    */
   static public class LicenseInfoImpl
                  extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                  implements com.vmware.vim.binding.vim.host.ConnectInfo.LicenseInfo {

      /** Guid for serialization. */
      private static final long serialVersionUID = 1L;

      /**
       * Default ctor.
       */
      public LicenseInfoImpl() { }

      /**
       * Assigns the three references in order; any of them can be null, and toString then prints
       * null for that line.
       */
      public LicenseInfoImpl(final com.vmware.vim.binding.vim.LicenseManager.LicenseInfo license,
                             final com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo evaluation,
                             final com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo resource) {
         this.license = license;
         this.evaluation = evaluation;
         this.resource = resource;
      }

      public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo getLicense() { return license; }

      public void setLicense(final com.vmware.vim.binding.vim.LicenseManager.LicenseInfo license) { this.license = license; }

      private com.vmware.vim.binding.vim.LicenseManager.LicenseInfo license;

      public com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo getEvaluation() { return evaluation; }

      public void setEvaluation(final com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo evaluation) { this.evaluation = evaluation; }

      private com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo evaluation;

      public com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo getResource() { return resource; }

      public void setResource(final com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo resource) { this.resource = resource; }

      private com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo resource;

      @Override
      public String toString() {
         // The capacity of 200 is a starting size for three nested objects; the builder still
         // grows as needed.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.LicenseInfo) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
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
         objString.append("license = ");
         // Each of the three nested fields uses the same pattern: null prints the literal word,
         // and anything else is indented through StringUtil.indent with false, and every line but
         // the last ends with a comma.
         if (getLicense() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getLicense(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("evaluation = ");
         if (getEvaluation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getEvaluation(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("resource = ");
         if (getResource() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getResource(), false));
         }
         // Resource is the final field, so its line ends with a plain newline before the closing
         // brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The IP is kept as a String with no format check; any text, including empty or null, is stored
    * and printed as is.
    */
   public String getServerIp() { return serverIp; }

   public void setServerIp(final String serverIp) { this.serverIp = serverIp; }

   private String serverIp;

   /**
    * isInDasCluster and getInDasCluster return the same field; because the type is Boolean rather
    * than boolean, either can return null, and unboxing that result into a boolean would throw
    * NullPointerException.
    */
   public Boolean isInDasCluster() { return inDasCluster; }

   public Boolean getInDasCluster() { return inDasCluster; }

   public void setInDasCluster(final Boolean inDasCluster) { this.inDasCluster = inDasCluster; }

   private Boolean inDasCluster;

   public com.vmware.vim.binding.vim.host.Summary getHost() { return host; }

   public void setHost(final com.vmware.vim.binding.vim.host.Summary host) { this.host = host; }

   private com.vmware.vim.binding.vim.host.Summary host;

   /**
    * Returns the stored array itself, so changing its elements changes this object's state.
    */
   public com.vmware.vim.binding.vim.vm.Summary[] getVm() { return vm; }

   public void setVm(final com.vmware.vim.binding.vim.vm.Summary[] vm) { this.vm = vm; }

   private com.vmware.vim.binding.vim.vm.Summary[] vm;

   /**
    * Another pair of is and get accessors over one nullable Boolean; toString reads the value
    * through the is form.
    */
   public Boolean isVimAccountNameRequired() { return vimAccountNameRequired; }

   public Boolean getVimAccountNameRequired() { return vimAccountNameRequired; }

   public void setVimAccountNameRequired(final Boolean vimAccountNameRequired) { this.vimAccountNameRequired = vimAccountNameRequired; }

   private Boolean vimAccountNameRequired;

   /**
    * Same pattern as the other Boolean flags: three states (true, false, null), reached through
    * either accessor.
    */
   public Boolean isClusterSupported() { return clusterSupported; }

   public Boolean getClusterSupported() { return clusterSupported; }

   public void setClusterSupported(final Boolean clusterSupported) { this.clusterSupported = clusterSupported; }

   private Boolean clusterSupported;

   /**
    * The elements are typed as the NetworkInfo interface, so they may be NetworkInfoImpl or
    * NewNetworkInfoImpl; toString prints each one through its own override.
    */
   public com.vmware.vim.binding.vim.host.ConnectInfo.NetworkInfo[] getNetwork() { return network; }

   public void setNetwork(final com.vmware.vim.binding.vim.host.ConnectInfo.NetworkInfo[] network) { this.network = network; }

   private com.vmware.vim.binding.vim.host.ConnectInfo.NetworkInfo[] network;

   /**
    * The elements may be any of the three datastore classes, and each prints its own header and,
    * for the subclasses, its newDatastoreName.
    */
   public com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreInfo[] getDatastore() { return datastore; }

   public void setDatastore(final com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreInfo[] datastore) { this.datastore = datastore; }

   private com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreInfo[] datastore;

   /**
    * This is the nested ConnectInfo.LicenseInfo wrapper, not the license-manager LicenseInfo held
    * inside LicenseInfoImpl.
    */
   public com.vmware.vim.binding.vim.host.ConnectInfo.LicenseInfo getLicense() { return license; }

   public void setLicense(final com.vmware.vim.binding.vim.host.ConnectInfo.LicenseInfo license) { this.license = license; }

   private com.vmware.vim.binding.vim.host.ConnectInfo.LicenseInfo license;

   public com.vmware.vim.binding.vim.host.Capability getCapability() { return capability; }

   public void setCapability(final com.vmware.vim.binding.vim.host.Capability capability) { this.capability = capability; }

   private com.vmware.vim.binding.vim.host.Capability capability;

   @Override
   public String toString() {
      // The 480 starting capacity reflects the ten fields; nested host, VM and capability text
      // will often push the builder past it, which only costs a resize.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.host.ConnectInfo) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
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
      objString.append("serverIp = ");
      // Scalar fields are appended directly with no indent call, so a null IP or flag appears as
      // null on the same line.
      objString.append(getServerIp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inDasCluster = ");
      // append(Object) receives the Boolean, so the output is true, false or null, with no
      // unboxing and no exception.
      objString.append(isInDasCluster());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // The VM array follows the same null-versus-empty rule as dynamicProperty: null prints null,
      // while a zero-length array prints an empty bracketed block under the (vim.vm.Summary)
      // header.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.Summary) [\n");
         for (int i = 0; i < getVm().length; ++i) {
            objString.append("      ");
            // Elements are indented with true, the same flag used for every array element in this
            // file, while single nested objects use false.
            objString.append(StringUtil.indent(""+getVm()[i], true));
            if (i < getVm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vimAccountNameRequired = ");
      objString.append(isVimAccountNameRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterSupported = ");
      objString.append(isClusterSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("network = ");
      if (getNetwork() == null) {
         objString.append("null");
      } else {
         // The header names the element type, not each element's concrete class; a
         // NewNetworkInfoImpl entry still shows its own header inside the block.
         objString.append("(vim.host.NetworkInfo) [\n");
         for (int i = 0; i < getNetwork().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getNetwork()[i], true));
            if (i < getNetwork().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         // With two datastore entries, the first line ends with a comma and the second does not,
         // then the closing bracket follows at three spaces.
         objString.append("(vim.host.DatastoreInfo) [\n");
         for (int i = 0; i < getDatastore().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDatastore()[i], true));
            if (i < getDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("license = ");
      // A non-null license prints the full LicenseInfoImpl block, indented, so its three inner
      // fields appear nested one level under this field.
      if (getLicense() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getLicense(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capability = ");
      if (getCapability() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getCapability(), false));
      }
      // Capability is the last field, so it ends with a newline instead of a comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
