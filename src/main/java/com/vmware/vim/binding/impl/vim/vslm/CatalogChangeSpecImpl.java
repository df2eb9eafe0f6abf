/*
 * Holds a catalog change request: a datastore reference, a starting vclock and a full-sync flag.
 * The values are set by the constructor or by setters and returned unchanged by the getters.
 * toString prints the inherited dynamic fields and then these three in order.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.CatalogChangeSpec;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Input for requesting catalog changes.
 */
public class CatalogChangeSpecImpl extends DynamicDataImpl implements CatalogChangeSpec {

   /**
    * Fixed serialization id; instances deserialize against this class only while it matches.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves datastore and startVClockTime null and fullSync false.
    */
   public CatalogChangeSpecImpl() {
   }

   /**
    * Stores the arguments as given; a null datastore or vclock is accepted here without complaint.
    */
   public CatalogChangeSpecImpl(
         ManagedObjectReference datastore,
         VClockInfo startVClockTime,
         boolean fullSync) {
      this.datastore = datastore;
      this.startVClockTime = startVClockTime;
      this.fullSync = fullSync;
   }

   /**
    * &lt;value>Datastore&lt;/value> for which catalog
    * changes are requested.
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
    * &lt;value>VClock time> from which catalog
    * changes are required.
    */
   private VClockInfo startVClockTime;

   /**
    * @see #getStartVClockTime
    * @see #setStartVClockTime
    */
   @Override
   public VClockInfo getStartVClockTime() {
      // Null unless set through the constructor or setter.
      return this.startVClockTime;
   }

   @Override
   public void setStartVClockTime(VClockInfo startVClockTime) {
      this.startVClockTime = startVClockTime;
   }

   /**
    * &lt;value>flag> to indicate whether full sync
    * of catalog to be done.
    */
   private boolean fullSync;

   /**
    * @see #isFullSync
    * @see #setFullSync
    */
   @Override
   public boolean isFullSync() {
      // A primitive flag, so an unset spec reads false rather than null.
      return this.fullSync;
   }

   @Override
   public void setFullSync(boolean fullSync) {
      this.fullSync = fullSync;
   }

   @Override
   public String toString() {
      // 200 is an initial capacity hint only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vslm.CatalogChangeSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null"; an empty array prints only the header and a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element but the last; two elements give one comma, after
            // index 0.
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
         // The reference's own toString text is indented so a multi-line value stays under this
         // field.
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("startVClockTime = ");
      if (getStartVClockTime() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getStartVClockTime(), false));
      }
      objString.append(",\n");
      // fullSync is the last field, so its line ends with a newline instead of a comma before the
      // closing brace.
      objString.append("   ").append("fullSync = ").append(isFullSync()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
