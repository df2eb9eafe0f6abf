/*
 * Mutable data class implementing Change, a key-value change record made of a provider, a change
 * type, a key, an issuing node id, a Value, a batch id, a conflict-resolution flag and a
 * transaction log generation. The fields can be set all at once through the full constructor or
 * one by one through setters, and the no-argument constructor leaves the references null and
 * transactionLogGen at zero. toString renders the inherited dynamic type and dynamic properties,
 * then every field in declaration order.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ChangeImpl extends DynamicDataImpl implements Change {
   private static final long serialVersionUID = 1L;

   private String provider;

   private Change.ChangeType changeType;

   private String key;

   private String issuingNodeID;

   private Value value;

   private String batchID;

   /**
    * A boxed Boolean, so null means unset; isConflictResolution and getConflictResolution both
    * return this same value, null included.
    */
   private Boolean conflictResolution;

   /**
    * A primitive long, so it is zero until set and can never be null.
    */
   private long transactionLogGen;

   public ChangeImpl() {
   }

   /**
    * The arguments map one to one onto the fields in declaration order, and nothing is validated
    * or copied, so the Value passed in is the very object stored.
    */
   public ChangeImpl(
         String provider,
         Change.ChangeType changeType,
         String key,
         String issuingNodeID,
         Value value,
         String batchID,
         Boolean conflictResolution,
         long transactionLogGen) {
      this.provider = provider;
      this.changeType = changeType;
      this.key = key;
      this.issuingNodeID = issuingNodeID;
      this.value = value;
      this.batchID = batchID;
      this.conflictResolution = conflictResolution;
      this.transactionLogGen = transactionLogGen;
   }

   public String getProvider() {
      return this.provider;
   }

   public void setProvider(String provider) {
      this.provider = provider;
   }

   public Change.ChangeType getChangeType() {
      return this.changeType;
   }

   public void setChangeType(Change.ChangeType changeType) {
      this.changeType = changeType;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getIssuingNodeID() {
      return this.issuingNodeID;
   }

   public void setIssuingNodeID(String issuingNodeID) {
      this.issuingNodeID = issuingNodeID;
   }

   public Value getValue() {
      return this.value;
   }

   public void setValue(Value value) {
      this.value = value;
   }

   public String getBatchID() {
      return this.batchID;
   }

   public void setBatchID(String batchID) {
      this.batchID = batchID;
   }

   /**
    * Two accessors return the same field, and because the return type is Boolean, a caller that
    * unboxes it must handle null.
    */
   public Boolean isConflictResolution() {
      return this.conflictResolution;
   }

   public Boolean getConflictResolution() {
      return this.conflictResolution;
   }

   public void setConflictResolution(Boolean conflictResolution) {
      this.conflictResolution = conflictResolution;
   }

   public long getTransactionLogGen() {
      return this.transactionLogGen;
   }

   public void setTransactionLogGen(long transactionLogGen) {
      this.transactionLogGen = transactionLogGen;
   }

   @Override
   public String toString() {
      // The capacity of 160 only presizes the builder for this longer field list.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.Change) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Dynamic properties print one per line with commas between them, and an empty array
         // yields only the bracket lines.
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
      objString.append("   ").append("provider = ").append(getProvider());
      objString.append(",\n");
      objString.append("   ").append("changeType = ");
      if (getChangeType() == null) {
         objString.append("null");
      } else {
         // The enum value is rendered through its toString and indented like the other nested
         // values.
         objString.append(StringUtil.indent("" + getChangeType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("issuingNodeID = ").append(getIssuingNodeID());
      objString.append(",\n");
      objString.append("   ").append("value = ");
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getValue(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("batchID = ").append(getBatchID());
      objString.append(",\n");
      // Printed through isConflictResolution, so an unset flag appears as null.
      objString.append("   ").append("conflictResolution = ").append(isConflictResolution());
      objString.append(",\n");
      // The long is appended as a decimal number, and shows 0 when it was never set.
      objString.append("   ").append("transactionLogGen = ").append(getTransactionLogGen());
      objString.append("\n}");
      return objString.toString();
   }
}
