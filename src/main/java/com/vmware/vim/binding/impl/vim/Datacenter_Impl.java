/*
 * Holds plain data objects for datacenter records: basic connection details, hardware version keys
 * for config info and spec, federation info and config, Xlb recommendation results with per-VM
 * recommendations and per-cluster demand and capacity, and datastore URL-to-name mappings and
 * rename failures. Every nested class extends DynamicDataImpl, implements the matching Datacenter
 * interface, keeps private fields behind getter and setter pairs, and offers a no-argument
 * constructor plus one that sets every field. Objects nest: FederationConfig holds a
 * FederationInfo, XlbRecommendationResult holds arrays of recommendation and cluster infos, and
 * XlbClusterInfo holds two XlbDemandInfo values. Each toString prints the inherited dynamicType
 * and dynamicProperty first, then its own fields in declaration order.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Serves only as a holder: it declares no fields or methods of its own, and since every nested
 * class is static, each one can be created without an instance of this outer class.
 */
public class Datacenter_Impl {

   // Start of ImplFor BasicConnectInfo
   public static class BasicConnectInfoImpl extends
         DynamicDataImpl implements
         Datacenter.BasicConnectInfo  {

      /**
       * If this class is serialized, Java serialization compares this value when reading a stream
       * back, so changing it makes earlier streams of this class unreadable.
       */
      private static final long serialVersionUID = 1L;

      /**
       * All eight fields are reference types, so an object made by the no-argument constructor
       * starts with every field null, and toString then prints the text null for each of them.
       */
      private String hostname;
      /**
       * The exception is kept as data: it is stored, returned and printed here, but nothing in
       * this class throws it.
       */
      private Exception error;
      private String serverIp;
      /**
       * Integer rather than int, so a count can be null and stay distinct from zero; toString
       * prints null in that case, not 0.
       */
      private Integer numVm;
      private Integer numPoweredOnVm;
      private AboutInfo hostProductInfo;
      private String hardwareVendor;
      private String hardwareModel;

      /**
       * Leaves every field null; callers are expected to fill the object through the setters.
       */
      public BasicConnectInfoImpl() {
      }

      /**
       * Arguments follow the field declaration order exactly, so swapping two same-typed
       * arguments, such as hostname and serverIp, compiles but stores each value in the wrong
       * field.
       */
      public BasicConnectInfoImpl(
            String hostname,
            Exception error,
            String serverIp,
            Integer numVm,
            Integer numPoweredOnVm,
            AboutInfo hostProductInfo,
            String hardwareVendor,
            String hardwareModel) {
         // Each argument is stored as given with no null or range check; the AboutInfo object in
         // particular is shared with the caller, not copied.
         this.hostname = hostname;
         this.error = error;
         this.serverIp = serverIp;
         this.numVm = numVm;
         this.numPoweredOnVm = numPoweredOnVm;
         this.hostProductInfo = hostProductInfo;
         this.hardwareVendor = hardwareVendor;
         this.hardwareModel = hardwareModel;
      }

      public String getHostname() {
         return hostname;
      }

      /**
       * Like every setter in this file, this replaces the field with no validation; passing null
       * simply clears it.
       */
      public void setHostname(String hostname) {
         this.hostname = hostname;
      }

      public Exception getError() {
         return error;
      }

      public void setError(Exception error) {
         this.error = error;
      }

      public String getServerIp() {
         return serverIp;
      }

      public void setServerIp(String serverIp) {
         this.serverIp = serverIp;
      }

      public Integer getNumVm() {
         return numVm;
      }

      public void setNumVm(Integer numVm) {
         this.numVm = numVm;
      }

      public Integer getNumPoweredOnVm() {
         return numPoweredOnVm;
      }

      public void setNumPoweredOnVm(Integer numPoweredOnVm) {
         this.numPoweredOnVm = numPoweredOnVm;
      }

      public AboutInfo getHostProductInfo() {
         return hostProductInfo;
      }

      public void setHostProductInfo(AboutInfo hostProductInfo) {
         this.hostProductInfo = hostProductInfo;
      }

      public String getHardwareVendor() {
         return hardwareVendor;
      }

      public void setHardwareVendor(String hardwareVendor) {
         this.hardwareVendor = hardwareVendor;
      }

      public String getHardwareModel() {
         return hardwareModel;
      }

      public void setHardwareModel(String hardwareModel) {
         this.hardwareModel = hardwareModel;
      }


      /**
       * Builds a multi-line block headed by the type label, one field per line indented three
       * spaces, with a comma after every entry except the last and a closing brace on its own
       * line.
       */
      @Override
      public String toString() {

         // 400 is only the starting capacity; StringBuilder grows as needed, so a longer text is
         // still built in full and this number affects allocation, not output.
         StringBuilder objString =
               new StringBuilder(400);

         objString.append("(vim.BasicConnectInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // getDynamicType comes from DynamicDataImpl; appending a null value writes the text null
         // rather than throwing.
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as null, while an empty array prints the header line followed
         // directly by the closing bracket, with no element lines between.
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element gets its own line prefixed by six spaces, with a comma after every
            // element except the last; with two elements the lines read element one plus comma,
            // then element two, then three spaces and the bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // String concatenation turns each element into text before the call, so a null
               // element becomes the text null instead of raising an exception; array elements
               // always pass true to StringUtil.indent.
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
         objString.append("hostname = ");
         // Plain string fields are appended directly with no indenting, since they have no nested
         // lines of their own.
         objString.append(getHostname());
         objString.append(",\n");

         objString.append("   ");
         objString.append("error = ");
         // A single nested object, unlike an array element, is passed to StringUtil.indent with
         // false; the null branch avoids calling it at all.
         if (getError() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getError(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("serverIp = ");
         objString.append(getServerIp());
         objString.append(",\n");

         objString.append("   ");
         objString.append("numVm = ");
         // StringBuilder.append on an Integer writes its decimal value, or the text null when the
         // field is unset.
         objString.append(getNumVm());
         objString.append(",\n");

         objString.append("   ");
         objString.append("numPoweredOnVm = ");
         objString.append(getNumPoweredOnVm());
         objString.append(",\n");

         objString.append("   ");
         objString.append("hostProductInfo = ");
         if (getHostProductInfo() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getHostProductInfo(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("hardwareVendor = ");
         objString.append(getHardwareVendor());
         objString.append(",\n");

         objString.append("   ");
         objString.append("hardwareModel = ");
         objString.append(getHardwareModel());
         // The final field ends with a bare newline rather than a comma, so the block closes
         // without a trailing separator.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor BasicConnectInfo

   // Start of ImplFor ConfigInfo
   public static class ConfigInfoImpl extends
         DynamicDataImpl implements
         Datacenter.ConfigInfo  {

      /**
       * Same serialization version pin as the other classes in this file; changing it breaks
       * reading streams written earlier.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Two independent keys with no relation checked between them; nothing here enforces that the
       * default key is within the maximum or that either is non-null.
       */
      private String defaultHardwareVersionKey;
      private String maximumHardwareVersionKey;

      public ConfigInfoImpl() {
      }

      /**
       * Argument order is default key then maximum key; both are strings, so reversing them
       * compiles and silently swaps the stored values.
       */
      public ConfigInfoImpl(
            String defaultHardwareVersionKey,
            String maximumHardwareVersionKey) {
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
         this.maximumHardwareVersionKey = maximumHardwareVersionKey;
      }

      public String getDefaultHardwareVersionKey() {
         return defaultHardwareVersionKey;
      }

      public void setDefaultHardwareVersionKey(String defaultHardwareVersionKey) {
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
      }

      public String getMaximumHardwareVersionKey() {
         return maximumHardwareVersionKey;
      }

      public void setMaximumHardwareVersionKey(String maximumHardwareVersionKey) {
         this.maximumHardwareVersionKey = maximumHardwareVersionKey;
      }


      /**
       * Same block layout as the other classes, headed by the ConfigInfo label and listing the two
       * keys after the inherited entries.
       */
      @Override
      public String toString() {

         // A starting capacity of 160 suits the short two-field output; longer key strings only
         // cause the builder to grow.
         StringBuilder objString =
               new StringBuilder(160);

         objString.append("(vim.ConfigInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // Null and empty dynamicProperty arrays print differently: null gives the word null, an
         // empty array gives a header and a closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenation with the empty string converts each element to text first, which
               // keeps a null element from failing before StringUtil.indent sees it.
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
         objString.append("defaultHardwareVersionKey = ");
         objString.append(getDefaultHardwareVersionKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("maximumHardwareVersionKey = ");
         objString.append(getMaximumHardwareVersionKey());
         // No trailing comma after maximumHardwareVersionKey because it is the last entry before
         // the closing brace.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor ConfigInfo

   // Start of ImplFor ConfigSpec
   public static class ConfigSpecImpl extends
         DynamicDataImpl implements
         Datacenter.ConfigSpec  {

      /**
       * Serialization version pin, kept separate from ConfigInfoImpl because this is a distinct
       * class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Holds the same two keys as ConfigInfoImpl, but as a separate type implementing
       * Datacenter.ConfigSpec, so an instance of one cannot be passed where the other interface is
       * required.
       */
      private String defaultHardwareVersionKey;
      private String maximumHardwareVersionKey;

      public ConfigSpecImpl() {
      }

      /**
       * Stores both keys as given; either may be null and no check relates one to the other.
       */
      public ConfigSpecImpl(
            String defaultHardwareVersionKey,
            String maximumHardwareVersionKey) {
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
         this.maximumHardwareVersionKey = maximumHardwareVersionKey;
      }

      public String getDefaultHardwareVersionKey() {
         return defaultHardwareVersionKey;
      }

      public void setDefaultHardwareVersionKey(String defaultHardwareVersionKey) {
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
      }

      public String getMaximumHardwareVersionKey() {
         return maximumHardwareVersionKey;
      }

      public void setMaximumHardwareVersionKey(String maximumHardwareVersionKey) {
         this.maximumHardwareVersionKey = maximumHardwareVersionKey;
      }


      /**
       * Output differs from ConfigInfoImpl only in the ConfigSpec header label; the field lines
       * are identical in form.
       */
      @Override
      public String toString() {

         StringBuilder objString =
               new StringBuilder(160);

         objString.append("(vim.ConfigSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // The null test comes first so that reading length on the array cannot fail when no
         // dynamic properties are set.
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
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
         objString.append("defaultHardwareVersionKey = ");
         objString.append(getDefaultHardwareVersionKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("maximumHardwareVersionKey = ");
         objString.append(getMaximumHardwareVersionKey());
         // The last key ends with a plain newline, so the closing brace follows with no separator.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor ConfigSpec

   // Start of ImplFor FederationInfo
   public static class FederationInfoImpl extends
         DynamicDataImpl implements
         Datacenter.FederationInfo  {

      /**
       * Serialization version pin; changing it breaks reading earlier streams of this class.
       */
      private static final long serialVersionUID = 1L;

      private String federationId;
      /**
       * The array reference is kept as given: the constructor and setter do not copy it, so later
       * changes the caller makes to its elements show up here and in toString.
       */
      private ManagedObjectReference[] clusters;

      public FederationInfoImpl() {
      }

      /**
       * federationId and the clusters array are stored without checks; a null array and an empty
       * array are both accepted and print differently.
       */
      public FederationInfoImpl(
            String federationId,
            ManagedObjectReference[] clusters) {
         this.federationId = federationId;
         this.clusters = clusters;
      }

      public String getFederationId() {
         return federationId;
      }

      public void setFederationId(String federationId) {
         this.federationId = federationId;
      }

      public ManagedObjectReference[] getClusters() {
         return clusters;
      }

      /**
       * Replaces the whole array reference; it does not merge with or copy the previous contents.
       */
      public void setClusters(ManagedObjectReference[] clusters) {
         this.clusters = clusters;
      }


      @Override
      public String toString() {

         StringBuilder objString =
               new StringBuilder(160);

         objString.append("(vim.FederationInfo) {\n");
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
         objString.append("federationId = ");
         objString.append(getFederationId());
         objString.append(",\n");

         objString.append("   ");
         objString.append("clusters = ");
         // A null clusters array prints as null; otherwise each reference is listed inside a
         // labelled bracket block.
         if (getClusters() == null) {
            objString.append("null");
         }
         else {
            // The element list is printed under the label vim.ClusterComputeResource, while each
            // element itself is a ManagedObjectReference.
            objString.append("(vim.ClusterComputeResource) [\n");
            for (int i = 0; i < getClusters().length; i++) {
               objString.append("      ");
               // Each cluster reference is turned to text through concatenation, so a null entry
               // prints as null, and passes to StringUtil.indent with true like other array
               // elements.
               objString.append(StringUtil.indent("" + getClusters()[i], true));
               if (i < getClusters().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // clusters is the last entry, so it ends with a bare newline and no comma.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor FederationInfo

   // Start of ImplFor FederationConfig
   public static class FederationConfigImpl extends
         DynamicDataImpl implements
         Datacenter.FederationConfig  {

      private static final long serialVersionUID = 1L;

      /**
       * Typed as the Datacenter.FederationInfo interface, so any implementation can be stored
       * here, not only FederationInfoImpl.
       */
      private Datacenter.FederationInfo fedInfo;
      private String fedAutoLevel;

      public FederationConfigImpl() {
      }

      /**
       * Stores the nested info object by reference; later changes made to that object through its
       * setters show up in this config too.
       */
      public FederationConfigImpl(
            Datacenter.FederationInfo fedInfo,
            String fedAutoLevel) {
         this.fedInfo = fedInfo;
         this.fedAutoLevel = fedAutoLevel;
      }

      public Datacenter.FederationInfo getFedInfo() {
         return fedInfo;
      }

      public void setFedInfo(Datacenter.FederationInfo fedInfo) {
         this.fedInfo = fedInfo;
      }

      public String getFedAutoLevel() {
         return fedAutoLevel;
      }

      public void setFedAutoLevel(String fedAutoLevel) {
         this.fedAutoLevel = fedAutoLevel;
      }


      @Override
      public String toString() {

         StringBuilder objString =
               new StringBuilder(160);

         objString.append("(vim.FederationConfig) {\n");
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
         objString.append("fedInfo = ");
         // A non-null nested info is rendered by its own toString, so its whole block, with its
         // own braces, is passed through StringUtil.indent with false.
         if (getFedInfo() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getFedInfo(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("fedAutoLevel = ");
         // fedAutoLevel is a free string here; no set of allowed values is checked in this class.
         objString.append(getFedAutoLevel());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor FederationConfig

   // Start of ImplFor XlbRecommendationResult
   public static class XlbRecommendationResultImpl extends
         DynamicDataImpl implements
         Datacenter.XlbRecommendationResult  {

      /**
       * Serialization version pin; changing it breaks reading earlier streams of this class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Both arrays are held by reference and their lengths are independent; nothing here ties
       * each recommendation to a cluster entry.
       */
      private Datacenter.XlbRecommendationInfo[] recInfos;
      private Datacenter.XlbClusterInfo[] clusterInfos;
      /**
       * A java.util.Calendar is mutable, and it is stored without copying, so a caller that
       * changes it later also changes this result's expiration.
       */
      private Calendar expiration;

      public XlbRecommendationResultImpl() {
      }

      public XlbRecommendationResultImpl(
            Datacenter.XlbRecommendationInfo[] recInfos,
            Datacenter.XlbClusterInfo[] clusterInfos,
            Calendar expiration) {
         // All three values are stored as given; null arrays and a null expiration are accepted.
         this.recInfos = recInfos;
         this.clusterInfos = clusterInfos;
         this.expiration = expiration;
      }

      public Datacenter.XlbRecommendationInfo[] getRecInfos() {
         return recInfos;
      }

      /**
       * Replaces the array reference; the previous array is dropped, not merged.
       */
      public void setRecInfos(Datacenter.XlbRecommendationInfo[] recInfos) {
         this.recInfos = recInfos;
      }

      public Datacenter.XlbClusterInfo[] getClusterInfos() {
         return clusterInfos;
      }

      public void setClusterInfos(Datacenter.XlbClusterInfo[] clusterInfos) {
         this.clusterInfos = clusterInfos;
      }

      public Calendar getExpiration() {
         return expiration;
      }

      public void setExpiration(Calendar expiration) {
         this.expiration = expiration;
      }


      @Override
      public String toString() {

         // Starting capacity only; two long element lists will make the builder grow well past 200
         // characters, which is harmless.
         StringBuilder objString =
               new StringBuilder(200);

         objString.append("(vim.XlbRecommendationResult) {\n");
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
         objString.append("recInfos = ");
         // Null recInfos prints null; otherwise each recommendation's own block is listed,
         // indented through StringUtil.indent with true.
         if (getRecInfos() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.XlbRecommendationInfo) [\n");
            for (int i = 0; i < getRecInfos().length; i++) {
               objString.append("      ");
               // Each element's toString already spans several lines, which is why it goes through
               // StringUtil.indent rather than being appended raw.
               objString.append(StringUtil.indent("" + getRecInfos()[i], true));
               if (i < getRecInfos().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("clusterInfos = ");
         if (getClusterInfos() == null) {
            objString.append("null");
         }
         else {
            // Same list form as recInfos, under the XlbClusterInfo label, with a comma after every
            // element but the last.
            objString.append("(vim.XlbClusterInfo) [\n");
            for (int i = 0; i < getClusterInfos().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getClusterInfos()[i], true));
               if (i < getClusterInfos().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("expiration = ");
         // The Calendar is appended directly with its own toString and never through
         // StringUtil.indent; a null expiration prints null.
         objString.append(getExpiration());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor XlbRecommendationResult

   // Start of ImplFor XlbRecommendationInfo
   public static class XlbRecommendationInfoImpl extends
         DynamicDataImpl implements
         Datacenter.XlbRecommendationInfo  {

      /**
       * Serialization version pin; changing it breaks reading earlier streams of this class.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference vm;
      /**
       * The three demand values are primitive int, so a no-argument instance reports 0 for each
       * and cannot show them as unset, unlike the Integer counts in BasicConnectInfoImpl.
       */
      private int cpuDemand;
      private int memoryDemand;
      private int spaceDemand;
      /**
       * Source and destination clusters are separate references; nothing here checks that they
       * differ or that either is set.
       */
      private ManagedObjectReference srcCluster;
      private ManagedObjectReference destCluster;
      /**
       * Stored as data describing a failure for this recommendation; this class never throws it.
       */
      private Exception fault;

      public XlbRecommendationInfoImpl() {
      }

      /**
       * Three int arguments sit next to each other, so swapping cpuDemand, memoryDemand and
       * spaceDemand compiles and silently stores the values in the wrong fields.
       */
      public XlbRecommendationInfoImpl(
            ManagedObjectReference vm,
            int cpuDemand,
            int memoryDemand,
            int spaceDemand,
            ManagedObjectReference srcCluster,
            ManagedObjectReference destCluster,
            Exception fault) {
         this.vm = vm;
         this.cpuDemand = cpuDemand;
         this.memoryDemand = memoryDemand;
         this.spaceDemand = spaceDemand;
         this.srcCluster = srcCluster;
         this.destCluster = destCluster;
         this.fault = fault;
      }

      public ManagedObjectReference getVm() {
         return vm;
      }

      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public int getCpuDemand() {
         return cpuDemand;
      }

      public void setCpuDemand(int cpuDemand) {
         this.cpuDemand = cpuDemand;
      }

      public int getMemoryDemand() {
         return memoryDemand;
      }

      public void setMemoryDemand(int memoryDemand) {
         this.memoryDemand = memoryDemand;
      }

      public int getSpaceDemand() {
         return spaceDemand;
      }

      public void setSpaceDemand(int spaceDemand) {
         this.spaceDemand = spaceDemand;
      }

      public ManagedObjectReference getSrcCluster() {
         return srcCluster;
      }

      public void setSrcCluster(ManagedObjectReference srcCluster) {
         this.srcCluster = srcCluster;
      }

      public ManagedObjectReference getDestCluster() {
         return destCluster;
      }

      public void setDestCluster(ManagedObjectReference destCluster) {
         this.destCluster = destCluster;
      }

      public Exception getFault() {
         return fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }


      @Override
      public String toString() {

         // Starting capacity sized for seven fields; nested references and a fault text longer
         // than that only make the builder grow.
         StringBuilder objString =
               new StringBuilder(360);

         objString.append("(vim.XlbRecommendationInfo) {\n");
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
         objString.append("vm = ");
         // Each of the three references, and the fault, is printed through StringUtil.indent with
         // false when set, and as null otherwise.
         if (getVm() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("cpuDemand = ");
         // An int is appended as its decimal text; for example a cpuDemand of 1500 prints as
         // cpuDemand = 1500 followed by a comma line break.
         objString.append(getCpuDemand());
         objString.append(",\n");

         objString.append("   ");
         objString.append("memoryDemand = ");
         objString.append(getMemoryDemand());
         objString.append(",\n");

         objString.append("   ");
         objString.append("spaceDemand = ");
         objString.append(getSpaceDemand());
         objString.append(",\n");

         objString.append("   ");
         objString.append("srcCluster = ");
         if (getSrcCluster() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getSrcCluster(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("destCluster = ");
         if (getDestCluster() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getDestCluster(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         // fault is the last field, so its line ends without a comma.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor XlbRecommendationInfo

   // Start of ImplFor XlbDemandInfo
   public static class XlbDemandInfoImpl extends
         DynamicDataImpl implements
         Datacenter.XlbDemandInfo  {

      /**
       * Serialization version pin; changing it breaks reading earlier streams of this class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * These demands are long, while XlbRecommendationInfoImpl uses int; no conversion between
       * the two types happens in this file.
       */
      private long cpuDemand;
      private long memoryDemand;
      private long storageDemand;

      public XlbDemandInfoImpl() {
      }

      /**
       * Stores the three values as given; negative values are accepted, since no range is checked.
       */
      public XlbDemandInfoImpl(
            long cpuDemand,
            long memoryDemand,
            long storageDemand) {
         this.cpuDemand = cpuDemand;
         this.memoryDemand = memoryDemand;
         this.storageDemand = storageDemand;
      }

      public long getCpuDemand() {
         return cpuDemand;
      }

      public void setCpuDemand(long cpuDemand) {
         this.cpuDemand = cpuDemand;
      }

      public long getMemoryDemand() {
         return memoryDemand;
      }

      public void setMemoryDemand(long memoryDemand) {
         this.memoryDemand = memoryDemand;
      }

      public long getStorageDemand() {
         return storageDemand;
      }

      public void setStorageDemand(long storageDemand) {
         this.storageDemand = storageDemand;
      }


      /**
       * Prints only the inherited entries and three numbers; none of its fields need
       * StringUtil.indent because none spans several lines.
       */
      @Override
      public String toString() {

         StringBuilder objString =
               new StringBuilder(200);

         objString.append("(vim.XlbDemandInfo) {\n");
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
         objString.append("cpuDemand = ");
         objString.append(getCpuDemand());
         objString.append(",\n");

         objString.append("   ");
         objString.append("memoryDemand = ");
         objString.append(getMemoryDemand());
         objString.append(",\n");

         objString.append("   ");
         objString.append("storageDemand = ");
         objString.append(getStorageDemand());
         // storageDemand closes the block, so it gets a bare newline instead of a comma.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor XlbDemandInfo

   // Start of ImplFor XlbClusterInfo
   public static class XlbClusterInfoImpl extends
         DynamicDataImpl implements
         Datacenter.XlbClusterInfo  {

      /**
       * Serialization version pin; changing it breaks reading earlier streams of this class.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference cluster;
      /**
       * Pre- and post-recommendation demand are separate references and may point to the same
       * XlbDemandInfo object; either may be null.
       */
      private Datacenter.XlbDemandInfo demandPreRecommendation;
      private Datacenter.XlbDemandInfo demandPostRecommendation;
      /**
       * Capacities are long like the demand values, but nothing here compares demand against
       * capacity or rejects demand above capacity.
       */
      private long cpuCapacity;
      private long memoryCapacity;
      private long storageCapacity;

      public XlbClusterInfoImpl() {
      }

      /**
       * The six arguments follow field order; the three long capacities are adjacent, so swapping
       * them compiles and silently misassigns them.
       */
      public XlbClusterInfoImpl(
            ManagedObjectReference cluster,
            Datacenter.XlbDemandInfo demandPreRecommendation,
            Datacenter.XlbDemandInfo demandPostRecommendation,
            long cpuCapacity,
            long memoryCapacity,
            long storageCapacity) {
         this.cluster = cluster;
         this.demandPreRecommendation = demandPreRecommendation;
         this.demandPostRecommendation = demandPostRecommendation;
         this.cpuCapacity = cpuCapacity;
         this.memoryCapacity = memoryCapacity;
         this.storageCapacity = storageCapacity;
      }

      public ManagedObjectReference getCluster() {
         return cluster;
      }

      public void setCluster(ManagedObjectReference cluster) {
         this.cluster = cluster;
      }

      public Datacenter.XlbDemandInfo getDemandPreRecommendation() {
         return demandPreRecommendation;
      }

      public void setDemandPreRecommendation(Datacenter.XlbDemandInfo demandPreRecommendation) {
         this.demandPreRecommendation = demandPreRecommendation;
      }

      public Datacenter.XlbDemandInfo getDemandPostRecommendation() {
         return demandPostRecommendation;
      }

      public void setDemandPostRecommendation(Datacenter.XlbDemandInfo demandPostRecommendation) {
         this.demandPostRecommendation = demandPostRecommendation;
      }

      public long getCpuCapacity() {
         return cpuCapacity;
      }

      public void setCpuCapacity(long cpuCapacity) {
         this.cpuCapacity = cpuCapacity;
      }

      public long getMemoryCapacity() {
         return memoryCapacity;
      }

      public void setMemoryCapacity(long memoryCapacity) {
         this.memoryCapacity = memoryCapacity;
      }

      public long getStorageCapacity() {
         return storageCapacity;
      }

      public void setStorageCapacity(long storageCapacity) {
         this.storageCapacity = storageCapacity;
      }


      @Override
      public String toString() {

         // Starting capacity for a block that embeds two nested demand blocks; the builder grows
         // if the text is longer.
         StringBuilder objString =
               new StringBuilder(320);

         objString.append("(vim.XlbClusterInfo) {\n");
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
         objString.append("cluster = ");
         if (getCluster() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getCluster(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("demandPreRecommendation = ");
         // Each nested demand block is indented through StringUtil.indent with false, so its own
         // braces and lines sit inside this cluster's block.
         if (getDemandPreRecommendation() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getDemandPreRecommendation(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("demandPostRecommendation = ");
         if (getDemandPostRecommendation() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getDemandPostRecommendation(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("cpuCapacity = ");
         // long values print as decimal text; for example a cpuCapacity of 8000 prints as
         // cpuCapacity = 8000.
         objString.append(getCpuCapacity());
         objString.append(",\n");

         objString.append("   ");
         objString.append("memoryCapacity = ");
         objString.append(getMemoryCapacity());
         objString.append(",\n");

         objString.append("   ");
         objString.append("storageCapacity = ");
         objString.append(getStorageCapacity());
         // storageCapacity is the last entry, so no comma follows it.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor XlbClusterInfo

   // Start of ImplFor DsUrlToNameMapping
   public static class DsUrlToNameMappingImpl extends
         DynamicDataImpl implements
         Datacenter.DsUrlToNameMapping  {

      /**
       * Serialization version pin; changing it breaks reading earlier streams of this class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * One URL paired with one name; nothing here checks the URL format or whether the name is
       * unique among other mappings.
       */
      private String url;
      private String name;

      public DsUrlToNameMappingImpl() {
      }

      /**
       * Both strings go in as given, URL first and name second; reversing them compiles and
       * silently swaps them.
       */
      public DsUrlToNameMappingImpl(
            String url,
            String name) {
         this.url = url;
         this.name = name;
      }

      public String getUrl() {
         return url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }


      @Override
      public String toString() {

         StringBuilder objString =
               new StringBuilder(160);

         objString.append("(vim.DsUrlToNameMapping) {\n");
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
         objString.append("url = ");
         // Both strings are appended raw, so a null URL or name prints as the text null.
         objString.append(getUrl());
         objString.append(",\n");

         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor DsUrlToNameMapping

   // Start of ImplFor DatastoreRenameFailure
   public static class DatastoreRenameFailureImpl extends
         DynamicDataImpl implements
         Datacenter.DatastoreRenameFailure  {

      /**
       * Serialization version pin; changing it breaks reading earlier streams of this class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Pairs a URL with the exception recorded for it; the exception is kept as data and is not
       * thrown here.
       */
      private String url;
      private Exception fault;

      public DatastoreRenameFailureImpl() {
      }

      /**
       * Stores the URL and fault as given; a null fault is accepted and prints as null.
       */
      public DatastoreRenameFailureImpl(
            String url,
            Exception fault) {
         this.url = url;
         this.fault = fault;
      }

      public String getUrl() {
         return url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public Exception getFault() {
         return fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }


      @Override
      public String toString() {

         StringBuilder objString =
               new StringBuilder(160);

         objString.append("(vim.DatastoreRenameFailure) {\n");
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
         objString.append("url = ");
         objString.append(getUrl());
         objString.append(",\n");

         objString.append("   ");
         objString.append("fault = ");
         // A set fault is rendered by its own toString and indented through StringUtil.indent with
         // false; the null branch skips that call entirely.
         if (getFault() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         // fault is the last field, so the block ends with a bare newline followed by the closing
         // brace.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }
   // End of ImplFor DatastoreRenameFailure

}
