/*
 * Holds catalog health data for one datastore: a datastore reference, a status string and a nested
 * details object. The details are carried by the nested CatalogHealthDetailsImpl type, which
 * stores a hostname, a Calendar timestamp, two int vclock indexes and a reason string. Both types
 * are filled by constructor or setters and read back through getters without checks or copies. The
 * outer toString embeds the details' own toString output, indented, under its catalogHealthDetails
 * entry.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.CatalogHealthInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * CatalogHealthInfo is used to check vSLM VMDB health
 */
public class CatalogHealthInfoImpl extends DynamicDataImpl implements CatalogHealthInfo {

   /**
    * Fixed serialization id; deserialization works only while it matches.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all three fields null until set.
    */
   public CatalogHealthInfoImpl() {
   }

   /**
    * Stores the arguments as given; healthStatus is a free string with no validation.
    */
   public CatalogHealthInfoImpl(
         ManagedObjectReference datastore,
         String healthStatus,
         CatalogHealthInfo.CatalogHealthDetails catalogHealthDetails) {
      this.datastore = datastore;
      this.healthStatus = healthStatus;
      this.catalogHealthDetails = catalogHealthDetails;
   }

   /**
    * Datastore the catalog health information refers to.
    */
   private ManagedObjectReference datastore;

   /**
    * @see #getDatastore
    * @see #setDatastore
    */
   @Override
   public ManagedObjectReference getDatastore() {
      // Returns the stored reference itself, not a copy.
      return this.datastore;
   }

   @Override
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * information about Catalog service running status.
    */
   private String healthStatus;

   /**
    * @see #getHealthStatus
    * @see #setHealthStatus
    */
   @Override
   public String getHealthStatus() {
      // Null unless set; nothing here limits which strings are accepted.
      return this.healthStatus;
   }

   @Override
   public void setHealthStatus(String healthStatus) {
      this.healthStatus = healthStatus;
   }

   /**
    * information about Catalog verification info.
    */
   private CatalogHealthInfo.CatalogHealthDetails catalogHealthDetails;

   /**
    * @see #getCatalogHealthDetails
    * @see #setCatalogHealthDetails
    */
   @Override
   public CatalogHealthInfo.CatalogHealthDetails getCatalogHealthDetails() {
      // Returns the same details instance held here, so a caller editing it changes this object's
      // details too.
      return this.catalogHealthDetails;
   }

   @Override
   public void setCatalogHealthDetails(CatalogHealthInfo.CatalogHealthDetails catalogHealthDetails) {
      this.catalogHealthDetails = catalogHealthDetails;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity hint for the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vslm.CatalogHealthInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null"; an empty array prints the header and closing bracket with
      // nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element but the last.
            if ((i < getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      // The status string is appended directly, so null prints as "null" with no separate branch.
      objString.append("   ").append("healthStatus = ").append(getHealthStatus()).append(",\n");
      objString.append("   ").append("catalogHealthDetails = ");
      if (getCatalogHealthDetails() == null) {
         objString.append("null");
      } else {
         // The details print through their own toString, so a CatalogHealthDetailsImpl expands
         // into a nested "(vim.vslm.CatalogHealthDetails) {" block here.
         objString.append(StringUtil.indent("" + getCatalogHealthDetails(), false));
      }
      // The details entry is last, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * CatalogHealthDetails contains the details about catalog service health
    */
   public static class CatalogHealthDetailsImpl extends DynamicDataImpl
         implements CatalogHealthDetails {

      /**
       * The nested type keeps its own serialization id.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves hostname, timestamp and reason null and both vclock indexes at 0.
       */
      public CatalogHealthDetailsImpl() {
      }

      /**
       * Stores the values as given; the Calendar is kept as the same mutable instance, so later
       * changes the caller makes to it show here.
       */
      public CatalogHealthDetailsImpl(
            String hostname,
            Calendar timestamp,
            int vclockIndex,
            int catalogVclockIndex,
            String reason) {
         this.hostname = hostname;
         this.timestamp = timestamp;
         this.vclockIndex = vclockIndex;
         this.catalogVclockIndex = catalogVclockIndex;
         this.reason = reason;
      }

      /**
       * Hostname where Last Catalog Verification was performed.
       */
      private String hostname;

      /**
       * @see #getHostname
       * @see #setHostname
       */
      @Override
      public String getHostname() {
         // Null unless set.
         return this.hostname;
      }

      @Override
      public void setHostname(String hostname) {
         this.hostname = hostname;
      }

      /**
       * Timestamp of vSLM VClock at the time Catalog Verification was
       * performed.
       */
      private Calendar timestamp;

      /**
       * @see #getTimestamp
       * @see #setTimestamp
       */
      @Override
      public Calendar getTimestamp() {
         // Returns the stored Calendar itself; since Calendar is mutable, a caller changing it
         // changes this object's timestamp.
         return this.timestamp;
      }

      @Override
      public void setTimestamp(Calendar timestamp) {
         this.timestamp = timestamp;
      }

      /**
       * VClock index last assigned by vSLM VClock at the time Catalog
       * Verification was performed
       */
      private int vclockIndex;

      /**
       * @see #getVclockIndex
       * @see #setVclockIndex
       */
      @Override
      public int getVclockIndex() {
         // A primitive int, so an unset index reads 0 and cannot be told apart from a real index
         // of 0.
         return this.vclockIndex;
      }

      @Override
      public void setVclockIndex(int vclockIndex) {
         this.vclockIndex = vclockIndex;
      }

      /**
       * VClock index last assigned by vSLM Catalog at the time Catalog
       * Verification was performed
       */
      private int catalogVclockIndex;

      /**
       * @see #getCatalogVclockIndex
       * @see #setCatalogVclockIndex
       */
      @Override
      public int getCatalogVclockIndex() {
         // Also defaults to 0 when never set; nothing here compares it with vclockIndex.
         return this.catalogVclockIndex;
      }

      @Override
      public void setCatalogVclockIndex(int catalogVclockIndex) {
         this.catalogVclockIndex = catalogVclockIndex;
      }

      /**
       * Reason for an unhealthy Catalog
       */
      private String reason;

      /**
       * @see #getReason
       * @see #setReason
       */
      @Override
      public String getReason() {
         // Null unless set.
         return this.reason;
      }

      @Override
      public void setReason(String reason) {
         this.reason = reason;
      }

      @Override
      public String toString() {
         // Capacity hint of 280 for the five fields plus the dynamic ones.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vslm.CatalogHealthDetails) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // The empty-string concatenation renders each element, or "null" for a null
               // element, before indenting.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if ((i < getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
         // Appends Calendar's own toString text, which is a debugging dump rather than a formatted
         // date; a null timestamp prints "null".
         objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
         // Both indexes print as plain decimal integers.
         objString.append("   ").append("vclockIndex = ").append(getVclockIndex()).append(",\n");
         objString.append("   ").append("catalogVclockIndex = ").append(getCatalogVclockIndex()).append(",\n");
         // reason is the last field, so its line ends with a newline rather than a comma.
         objString.append("   ").append("reason = ").append(getReason()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }


}
