/*
 * Defines eleven mutable data holders, nested as static classes, each extending DynamicDataImpl
 * and implementing the matching nested interface of VsanInternalSystem. Each stores its values in
 * private fields, filled either by a full-argument constructor or by setters, and read back by
 * getters that return exactly what was stored, with no validation or copying. Several holders
 * reference others: PolicySatisfiabilityImpl carries a PolicyCost,
 * DecommissioningSatisfiabilityImpl carries a DecommissioningCost and a DecomParam, and
 * DecommissioningBatchImpl carries an array of DecomParam. Each toString builds a multi-line,
 * brace-delimited dump that starts with a type label, then shows the inherited dynamicType and
 * dynamicProperty, then the class's own fields in declaration order. Referenced objects are
 * rendered through their own toString and passed through StringUtil.indent, so nested holders
 * appear inside the parent's dump.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VsanInternalSystem;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own; it only groups the nested holder classes, which are static
 * so they can be created without an instance of this outer class.
 */
public class VsanInternalSystem_Impl {

   /**
    * Mutable holder of three strings (type, uuid, owner). With the blank constructor all three
    * stay null until a setter assigns them; nothing here requires any of them to be set before the
    * object is used or printed.
    */
   public static class CmmdsQueryImpl extends DynamicDataImpl implements VsanInternalSystem.CmmdsQuery {
      /**
       * Fixed serialization version used by Java serialization to match a stream to this class; a
       * stream written with a different value fails to deserialize with InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Null unless set; toString then prints the text null, because StringBuilder.append of a
       * null String writes those four characters.
       */
      private String type;

      private String uuid;

      private String owner;

      /**
       *  Blank constructor for an empty CmmdsQuery
       */
      public CmmdsQueryImpl() {

      }

      /**
       * Constructor for a CmmdsQuery with all params
       */

      public CmmdsQueryImpl(String type, String uuid, String owner) {
         // Stores the arguments exactly as given, with no null or format check, so any mix of null
         // and non-null values is accepted.
         this.type = type;
         this.uuid = uuid;
         this.owner = owner;
      }

      /**
       * Gets the value of field type.
       */

      @Override
      public String getType() {
         return this.type;
      }

      /**
       * Sets the value of field type with <code>type</code>.
       */

      @Override
      public void setType(String type) {
         this.type = type;
      }

      /**
       * Gets the value of field uuid.
       */

      @Override
      public String getUuid() {
         return this.uuid;
      }

      /**
       * Sets the value of field uuid with <code>uuid</code>.
       */

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * Gets the value of field owner.
       */

      @Override
      public String getOwner() {
         return this.owner;
      }

      /**
       * Sets the value of field owner with <code>owner</code>.
       */

      @Override
      public void setOwner(String owner) {
         this.owner = owner;
      }

      /**
       * Produces a multi-line dump whose first line is the type label and whose last line is a
       * closing brace. For type "t", uuid "u" and owner "o" with no dynamic properties, the lines
       * after the dynamic fields read "   type = t,", "   uuid = u," and "   owner = o".
       */
      @Override
      public String toString() {
         // 200 is only the initial capacity of the builder; StringBuilder grows as needed, so
         // longer content is not cut off.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.CmmdsQuery) {\n");
         // getDynamicType comes from DynamicDataImpl; its value is appended as is, so an unset
         // value prints as null.
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // Without this null branch the loop below would read length on a null array and throw
         // NullPointerException; with it an absent array prints as the word null.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The array is fetched again through the getter on each pass and for each length
            // check, rather than once into a local.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               // The empty-string concatenation converts the element to its string form, and a
               // null element to the text null, before StringUtil.indent receives it with true;
               // the result follows a six-space prefix.
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               // Puts a comma after each element but the last. With three elements, i = 0 and 1
               // get a comma and i = 2 does not. An empty array gives the opening line and then
               // the closing bracket with nothing between them.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Appended after either branch, so dynamicProperty is followed by a comma and newline
         // whether it printed null or a bracketed list.
         objString.append(",\n");
         objString.append("   ").append("type = ").append(this.getType())
            .append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid())
            .append(",\n");
         // The last field ends with a bare newline instead of a comma, so no trailing comma
         // appears before the closing brace.
         objString.append("   ").append("owner = ").append(this.getOwner())
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds eight optional numbers: six Long sizes and two Float ratios. Because they are boxed,
    * each stays null until set, unlike DecommissioningCostImpl, whose primitive long fields start
    * at 0.
    */
   public static class PolicyCostImpl extends DynamicDataImpl implements VsanInternalSystem.PolicyCost {
      /**
       * Fixed serialization version checked by Java serialization when reading a stream back into
       * this class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Boxed, so a missing value stays null rather than becoming 0; a caller that unboxes the
       * getter result into a long gets a NullPointerException when it is null.
       */
      private Long changeDataSize;

      private Long currentDataSize;

      private Long tempDataSize;

      private Long copyDataSize;

      private Long changeFlashReadCacheSize;

      private Long currentFlashReadCacheSize;

      /**
       * Boxed Float, null until set; its value is stored and printed unchanged, with no range
       * check.
       */
      private Float currentDiskSpaceToAddressSpaceRatio;

      private Float diskSpaceToAddressSpaceRatio;

      /**
       *  Blank constructor for an empty PolicyCost
       */
      public PolicyCostImpl() {

      }

      /**
       * Constructor for a PolicyCost with all params
       */

      public PolicyCostImpl(Long changeDataSize, Long currentDataSize,
         Long tempDataSize, Long copyDataSize, Long changeFlashReadCacheSize,
         Long currentFlashReadCacheSize, Float currentDiskSpaceToAddressSpaceRatio,
         Float diskSpaceToAddressSpaceRatio) {
         // Six Long parameters sit side by side, as do the two Floats, so swapped arguments of the
         // same type compile without error and land in the wrong fields; the assignments map
         // parameters to fields strictly by name.
         this.changeDataSize = changeDataSize;
         this.currentDataSize = currentDataSize;
         this.tempDataSize = tempDataSize;
         this.copyDataSize = copyDataSize;
         this.changeFlashReadCacheSize = changeFlashReadCacheSize;
         this.currentFlashReadCacheSize = currentFlashReadCacheSize;
         this.currentDiskSpaceToAddressSpaceRatio = currentDiskSpaceToAddressSpaceRatio;
         this.diskSpaceToAddressSpaceRatio = diskSpaceToAddressSpaceRatio;
      }

      /**
       * Gets the value of field changeDataSize.
       */

      @Override
      public Long getChangeDataSize() {
         // Returns the boxed value itself, which may be null.
         return this.changeDataSize;
      }

      /**
       * Sets the value of field changeDataSize with <code>changeDataSize</code>.
       */

      @Override
      public void setChangeDataSize(Long changeDataSize) {
         this.changeDataSize = changeDataSize;
      }

      /**
       * Gets the value of field currentDataSize.
       */

      @Override
      public Long getCurrentDataSize() {
         return this.currentDataSize;
      }

      /**
       * Sets the value of field currentDataSize with <code>currentDataSize</code>.
       */

      @Override
      public void setCurrentDataSize(Long currentDataSize) {
         this.currentDataSize = currentDataSize;
      }

      /**
       * Gets the value of field tempDataSize.
       */

      @Override
      public Long getTempDataSize() {
         return this.tempDataSize;
      }

      /**
       * Sets the value of field tempDataSize with <code>tempDataSize</code>.
       */

      @Override
      public void setTempDataSize(Long tempDataSize) {
         this.tempDataSize = tempDataSize;
      }

      /**
       * Gets the value of field copyDataSize.
       */

      @Override
      public Long getCopyDataSize() {
         return this.copyDataSize;
      }

      /**
       * Sets the value of field copyDataSize with <code>copyDataSize</code>.
       */

      @Override
      public void setCopyDataSize(Long copyDataSize) {
         this.copyDataSize = copyDataSize;
      }

      /**
       * Gets the value of field changeFlashReadCacheSize.
       */

      @Override
      public Long getChangeFlashReadCacheSize() {
         return this.changeFlashReadCacheSize;
      }

      /**
       * Sets the value of field changeFlashReadCacheSize with <code>changeFlashReadCacheSize</code>.
       */

      @Override
      public void setChangeFlashReadCacheSize(Long changeFlashReadCacheSize) {
         this.changeFlashReadCacheSize = changeFlashReadCacheSize;
      }

      /**
       * Gets the value of field currentFlashReadCacheSize.
       */

      @Override
      public Long getCurrentFlashReadCacheSize() {
         return this.currentFlashReadCacheSize;
      }

      /**
       * Sets the value of field currentFlashReadCacheSize with <code>currentFlashReadCacheSize</code>.
       */

      @Override
      public void setCurrentFlashReadCacheSize(Long currentFlashReadCacheSize) {
         this.currentFlashReadCacheSize = currentFlashReadCacheSize;
      }

      /**
       * Gets the value of field currentDiskSpaceToAddressSpaceRatio.
       */

      @Override
      public Float getCurrentDiskSpaceToAddressSpaceRatio() {
         return this.currentDiskSpaceToAddressSpaceRatio;
      }

      /**
       * Sets the value of field currentDiskSpaceToAddressSpaceRatio with <code>currentDiskSpaceToAddressSpaceRatio</code>.
       */

      @Override
      public void setCurrentDiskSpaceToAddressSpaceRatio(Float currentDiskSpaceToAddressSpaceRatio) {
         this.currentDiskSpaceToAddressSpaceRatio = currentDiskSpaceToAddressSpaceRatio;
      }

      /**
       * Gets the value of field diskSpaceToAddressSpaceRatio.
       */

      @Override
      public Float getDiskSpaceToAddressSpaceRatio() {
         return this.diskSpaceToAddressSpaceRatio;
      }

      /**
       * Sets the value of field diskSpaceToAddressSpaceRatio with <code>diskSpaceToAddressSpaceRatio</code>.
       */

      @Override
      public void setDiskSpaceToAddressSpaceRatio(Float diskSpaceToAddressSpaceRatio) {
         this.diskSpaceToAddressSpaceRatio = diskSpaceToAddressSpaceRatio;
      }

      /**
       * Lists the eight values after the dynamic fields, each on its own line, in field
       * declaration order.
       */
      @Override
      public String toString() {
         // The larger initial capacity of 400 reflects the eight long field labels; it only
         // presizes the builder and does not cap the output.
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.host.PolicyCost) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null Long goes through StringBuilder.append(Object), which writes null, so an unset
         // size prints as null and not as 0.
         objString.append("   ").append("changeDataSize = ").append(this.getChangeDataSize())
            .append(",\n");
         objString.append("   ").append("currentDataSize = ").append(this.getCurrentDataSize())
            .append(",\n");
         objString.append("   ").append("tempDataSize = ").append(this.getTempDataSize())
            .append(",\n");
         objString.append("   ").append("copyDataSize = ").append(this.getCopyDataSize())
            .append(",\n");
         objString.append("   ").append("changeFlashReadCacheSize = ").append(this.getChangeFlashReadCacheSize())
            .append(",\n");
         objString.append("   ").append("currentFlashReadCacheSize = ").append(this.getCurrentFlashReadCacheSize())
            .append(",\n");
         // Float values print in Java's standard float form; for example, a ratio of 1.5f appears
         // as 1.5.
         objString.append("   ").append("currentDiskSpaceToAddressSpaceRatio = ").append(this.getCurrentDiskSpaceToAddressSpaceRatio())
            .append(",\n");
         // The last entry ends with a newline and no comma, keeping the closing brace on its own
         // line.
         objString.append("   ").append("diskSpaceToAddressSpaceRatio = ").append(this.getDiskSpaceToAddressSpaceRatio())
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Combines an identifier, a satisfiable flag, an optional LocalizableMessage reason and an
    * optional PolicyCost. Nothing ties the reason to the flag: a satisfiable result with a reason,
    * or an unsatisfiable one without, is accepted.
    */
   public static class PolicySatisfiabilityImpl extends DynamicDataImpl implements VsanInternalSystem.PolicySatisfiability {
      private static final long serialVersionUID = 1L;

      /**
       * Null until set; printed inline after the uuid label.
       */
      private String uuid;

      /**
       * Primitive boolean, so an object built with the blank constructor reads as false (not
       * satisfiable) until setIsSatisfiable is called.
       */
      private boolean isSatisfiable;

      /**
       * Optional; toString checks it for null before rendering.
       */
      private LocalizableMessage reason;

      /**
       * Held by reference: the instance passed in is kept, so later changes made through that
       * PolicyCost show up here and in this object's toString.
       */
      private VsanInternalSystem.PolicyCost cost;

      /**
       *  Blank constructor for an empty PolicySatisfiability
       */
      public PolicySatisfiabilityImpl() {

      }

      /**
       * Constructor for a PolicySatisfiability with all params
       */

      public PolicySatisfiabilityImpl(String uuid, boolean isSatisfiable,
         LocalizableMessage reason, VsanInternalSystem.PolicyCost cost) {
         this.uuid = uuid;
         // A primitive argument, so it cannot be null, unlike the other three parameters.
         this.isSatisfiable = isSatisfiable;
         this.reason = reason;
         this.cost = cost;
      }

      /**
       * Gets the value of field uuid.
       */

      @Override
      public String getUuid() {
         return this.uuid;
      }

      /**
       * Sets the value of field uuid with <code>uuid</code>.
       */

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * Gets the value of field isSatisfiable.
       */

      @Override
      public boolean isIsSatisfiable() {
         return this.isSatisfiable;
      }

      /**
       * Sets the value of field isSatisfiable with <code>isSatisfiable</code>.
       */

      @Override
      public void setIsSatisfiable(boolean isSatisfiable) {
         this.isSatisfiable = isSatisfiable;
      }

      /**
       * Gets the value of field reason.
       */

      @Override
      public LocalizableMessage getReason() {
         return this.reason;
      }

      /**
       * Sets the value of field reason with <code>reason</code>.
       */

      @Override
      public void setReason(LocalizableMessage reason) {
         this.reason = reason;
      }

      /**
       * Gets the value of field cost.
       */

      @Override
      public VsanInternalSystem.PolicyCost getCost() {
         // Returns the stored reference, not a copy, so callers can modify the nested cost in
         // place.
         return this.cost;
      }

      /**
       * Sets the value of field cost with <code>cost</code>.
       */

      @Override
      public void setCost(VsanInternalSystem.PolicyCost cost) {
         this.cost = cost;
      }

      /**
       * Renders the flag inline and the two optional objects nested. When cost is a
       * PolicyCostImpl, its full multi-line dump appears after the cost label.
       */
      @Override
      public String toString() {
         // The initial capacity of 240 only presizes the builder; nested dumps may exceed it and
         // the builder grows.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.PolicySatisfiability) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid())
            .append(",\n");
         // Appends the primitive boolean as true or false; it is never null.
         objString.append("   ").append("isSatisfiable = ").append(this.isIsSatisfiable())
            .append(",\n");
         objString.append("   ").append("reason = ");
         // Prints null for a missing reason; otherwise the message is converted with its own
         // toString and passed to StringUtil.indent with false, the flag used here for single
         // nested values rather than array elements.
         if (this.getReason() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" +
               this.getReason(),false));
         }
         objString.append(",\n");
         objString.append("   ").append("cost = ");
         // Same null guard as reason; without it, the empty-string concatenation would still
         // produce the text null, but StringUtil.indent would be handed it.
         if (this.getCost() == null) {
            objString.append("null");
         } else {
            // The nested cost's toString output is embedded after the label, so its lines appear
            // inside this object's braces.
            objString.append(StringUtil.indent("" +
               this.getCost(),false));
         }
         // Ends the last field with a newline and no comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs an array of uuid strings with a single policy string; the array and the string are
    * independent, and either may be null.
    */
   public static class PolicyChangeBatchImpl extends DynamicDataImpl implements VsanInternalSystem.PolicyChangeBatch {
      private static final long serialVersionUID = 1L;

      /**
       * Stored as given, so the caller and this object share one array; null and empty arrays are
       * both allowed and print differently.
       */
      private String[] uuid;

      private String policy;

      /**
       *  Blank constructor for an empty PolicyChangeBatch
       */
      public PolicyChangeBatchImpl() {

      }

      /**
       * Constructor for a PolicyChangeBatch with all params
       */

      public PolicyChangeBatchImpl(String[] uuid, String policy) {
         // Keeps the caller's array reference; later writes to that array by the caller change
         // this object's contents.
         this.uuid = uuid;
         this.policy = policy;
      }

      /**
       * Gets the value of field uuid.
       */

      @Override
      public String[] getUuid() {
         // Returns the internal array itself; assigning into it alters this object.
         return this.uuid;
      }

      /**
       * Sets the value of field uuid with <code>uuid</code>.
       */

      @Override
      public void setUuid(String[] uuid) {
         this.uuid = uuid;
      }

      /**
       * Gets the value of field policy.
       */

      @Override
      public String getPolicy() {
         return this.policy;
      }

      /**
       * Sets the value of field policy with <code>policy</code>.
       */

      @Override
      public void setPolicy(String policy) {
         this.policy = policy;
      }

      /**
       * Lists dynamic fields, then the uuid array as a bracketed list, then the policy.
       */
      @Override
      public String toString() {
         // The initial capacity of 160 is a presize only; a long uuid list grows the builder.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.PolicyChangeBatch) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ");
         // A null array prints null; an empty array prints a bracketed list with no entries.
         if (this.getUuid() == null) {
            objString.append("null");
         } else {
            // Elements are plain strings, appended directly after a six-space prefix without
            // StringUtil.indent. For {"a", "b"} the lines are "(STRING) [", "      a,", "      b"
            // and "   ]". A null element prints as null.
            objString.append("(STRING) [\n");
            for (int i=0; i<this.getUuid().length; i++) {
               objString.append("      ").append(this.getUuid()[i]);
               if (i < this.getUuid().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The policy string is appended inline and ends the body with a bare newline.
         objString.append("   ").append("policy = ").append(this.getPolicy())
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs an array of long sizes with one policy string; the array may be null, but its elements,
    * being primitive longs, cannot be.
    */
   public static class NewPolicyBatchImpl extends DynamicDataImpl implements VsanInternalSystem.NewPolicyBatch {
      private static final long serialVersionUID = 1L;

      /**
       * Shared by reference with whoever supplied or read it; no copy is made in the constructor,
       * setter or getter.
       */
      private long[] size;

      private String policy;

      /**
       *  Blank constructor for an empty NewPolicyBatch
       */
      public NewPolicyBatchImpl() {

      }

      /**
       * Constructor for a NewPolicyBatch with all params
       */

      public NewPolicyBatchImpl(long[] size, String policy) {
         this.size = size;
         this.policy = policy;
      }

      /**
       * Gets the value of field size.
       */

      @Override
      public long[] getSize() {
         // Returns the internal array; writes into it change this object.
         return this.size;
      }

      /**
       * Sets the value of field size with <code>size</code>.
       */

      @Override
      public void setSize(long[] size) {
         this.size = size;
      }

      /**
       * Gets the value of field policy.
       */

      @Override
      public String getPolicy() {
         return this.policy;
      }

      /**
       * Sets the value of field policy with <code>policy</code>.
       */

      @Override
      public void setPolicy(String policy) {
         this.policy = policy;
      }

      /**
       * Lists dynamic fields, then the size array, then the policy.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.NewPolicyBatch) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("size = ");
         // Guards the loop below: a null array prints null instead of throwing on length.
         if (this.getSize() == null) {
            objString.append("null");
         } else {
            // Each long is appended as its decimal digits. For {10, 20} the lines are "(LONG) [",
            // "      10,", "      20" and "   ]".
            objString.append("(LONG) [\n");
            for (int i=0; i<this.getSize().length; i++) {
               objString.append("      ").append(this.getSize()[i]);
               if (i < this.getSize().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The final field closes the body without a trailing comma.
         objString.append("   ").append("policy = ").append(this.getPolicy())
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Three primitive long sizes. Unlike PolicyCostImpl, none can be null: the blank constructor
    * leaves all three at 0, so an unset value cannot be told apart from a real zero.
    */
   public static class DecommissioningCostImpl extends DynamicDataImpl implements VsanInternalSystem.DecommissioningCost {
      private static final long serialVersionUID = 1L;

      /**
       * Primitive long; defaults to 0 and is never null.
       */
      private long copyDataSize;

      private long usedDataSize;

      private long flashReadCacheSize;

      /**
       *  Blank constructor for an empty DecommissioningCost
       */
      public DecommissioningCostImpl() {

      }

      /**
       * Constructor for a DecommissioningCost with all params
       */

      public DecommissioningCostImpl(long copyDataSize, long usedDataSize,
         long flashReadCacheSize) {
         // Stores the three values as given, with no sign or range check, so negative values are
         // accepted.
         this.copyDataSize = copyDataSize;
         this.usedDataSize = usedDataSize;
         this.flashReadCacheSize = flashReadCacheSize;
      }

      /**
       * Gets the value of field copyDataSize.
       */

      @Override
      public long getCopyDataSize() {
         // Returns the primitive value directly; no unboxing, so it cannot throw on an unset
         // field.
         return this.copyDataSize;
      }

      /**
       * Sets the value of field copyDataSize with <code>copyDataSize</code>.
       */

      @Override
      public void setCopyDataSize(long copyDataSize) {
         this.copyDataSize = copyDataSize;
      }

      /**
       * Gets the value of field usedDataSize.
       */

      @Override
      public long getUsedDataSize() {
         return this.usedDataSize;
      }

      /**
       * Sets the value of field usedDataSize with <code>usedDataSize</code>.
       */

      @Override
      public void setUsedDataSize(long usedDataSize) {
         this.usedDataSize = usedDataSize;
      }

      /**
       * Gets the value of field flashReadCacheSize.
       */

      @Override
      public long getFlashReadCacheSize() {
         return this.flashReadCacheSize;
      }

      /**
       * Sets the value of field flashReadCacheSize with <code>flashReadCacheSize</code>.
       */

      @Override
      public void setFlashReadCacheSize(long flashReadCacheSize) {
         this.flashReadCacheSize = flashReadCacheSize;
      }

      /**
       * Appends the three sizes as plain numbers after the dynamic fields.
       */
      @Override
      public String toString() {
         // Presize of 200; the builder grows if the dump is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.DecommissioningCost) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // append(long) writes the decimal digits; for a blank object the three lines show 0.
         objString.append("   ").append("copyDataSize = ").append(this.getCopyDataSize())
            .append(",\n");
         objString.append("   ").append("usedDataSize = ").append(this.getUsedDataSize())
            .append(",\n");
         objString.append("   ").append("flashReadCacheSize = ").append(this.getFlashReadCacheSize())
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a canDecommission flag, an optional LocalizableMessage reason, an optional
    * DecommissioningCost and a DecomParam in dp. The three object fields are independent of the
    * flag and of each other.
    */
   public static class DecommissioningSatisfiabilityImpl extends DynamicDataImpl implements VsanInternalSystem.DecommissioningSatisfiability {
      private static final long serialVersionUID = 1L;

      /**
       * Primitive boolean; false until set, so a blank object reads as unable to decommission.
       */
      private boolean canDecommission;

      private LocalizableMessage reason;

      /**
       * Kept by reference, so changes through the caller's DecommissioningCost show up here.
       */
      private VsanInternalSystem.DecommissioningCost cost;

      /**
       * Declared as VsanInternalSystem.DecomParam; stored by reference and may be null.
       */
      private VsanInternalSystem.DecomParam dp;

      /**
       *  Blank constructor for an empty DecommissioningSatisfiability
       */
      public DecommissioningSatisfiabilityImpl() {

      }

      /**
       * Constructor for a DecommissioningSatisfiability with all params
       */

      public DecommissioningSatisfiabilityImpl(boolean canDecommission,
         LocalizableMessage reason, VsanInternalSystem.DecommissioningCost cost,
         VsanInternalSystem.DecomParam dp) {
         // Assigns the four arguments as given; only canDecommission is primitive and cannot be
         // null.
         this.canDecommission = canDecommission;
         this.reason = reason;
         this.cost = cost;
         this.dp = dp;
      }

      /**
       * Gets the value of field canDecommission.
       */

      @Override
      public boolean isCanDecommission() {
         return this.canDecommission;
      }

      /**
       * Sets the value of field canDecommission with <code>canDecommission</code>.
       */

      @Override
      public void setCanDecommission(boolean canDecommission) {
         this.canDecommission = canDecommission;
      }

      /**
       * Gets the value of field reason.
       */

      @Override
      public LocalizableMessage getReason() {
         return this.reason;
      }

      /**
       * Sets the value of field reason with <code>reason</code>.
       */

      @Override
      public void setReason(LocalizableMessage reason) {
         this.reason = reason;
      }

      /**
       * Gets the value of field cost.
       */

      @Override
      public VsanInternalSystem.DecommissioningCost getCost() {
         // Returns the stored reference; callers share the nested object.
         return this.cost;
      }

      /**
       * Sets the value of field cost with <code>cost</code>.
       */

      @Override
      public void setCost(VsanInternalSystem.DecommissioningCost cost) {
         this.cost = cost;
      }

      /**
       * Gets the value of field dp.
       */

      @Override
      public VsanInternalSystem.DecomParam getDp() {
         return this.dp;
      }

      /**
       * Sets the value of field dp with <code>dp</code>.
       */

      @Override
      public void setDp(VsanInternalSystem.DecomParam dp) {
         this.dp = dp;
      }

      /**
       * Renders the flag inline and each of the three nested objects through its own toString,
       * guarded against null.
       */
      @Override
      public String toString() {
         // Presize of 240; nested dumps of cost and dp may exceed it and the builder grows.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.DecommissioningSatisfiability) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("canDecommission = ").append(this.isCanDecommission())
            .append(",\n");
         objString.append("   ").append("reason = ");
         // A missing reason prints null; otherwise its string form is indented with false, as for
         // the other single nested values.
         if (this.getReason() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" +
               this.getReason(),false));
         }
         objString.append(",\n");
         objString.append("   ").append("cost = ");
         if (this.getCost() == null) {
            objString.append("null");
         } else {
            // When cost is a DecommissioningCostImpl, its three sizes appear nested here.
            objString.append(StringUtil.indent("" +
               this.getCost(),false));
         }
         objString.append(",\n");
         objString.append("   ").append("dp = ");
         // The dp value is handled like the other nested objects; null prints the word null.
         if (this.getDp() == null) {
            objString.append("null");
         } else {
            // When dp is a DecomParamImpl, its nodeUUID and scsiDisk dump appear nested here.
            objString.append(StringUtil.indent("" +
               this.getDp(),false));
         }
         // The last field ends with a bare newline before the closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs a nodeUUID string with a ScsiDisk reference; both may be null and are stored as given.
    */
   public static class DecomParamImpl extends DynamicDataImpl implements VsanInternalSystem.DecomParam {
      private static final long serialVersionUID = 1L;

      private String nodeUUID;

      /**
       * Held by reference to the ScsiDisk passed in; no copy is taken.
       */
      private ScsiDisk scsiDisk;

      /**
       *  Blank constructor for an empty DecomParam
       */
      public DecomParamImpl() {

      }

      /**
       * Constructor for a DecomParam with all params
       */

      public DecomParamImpl(String nodeUUID, ScsiDisk scsiDisk) {
         // Stores both arguments without checks.
         this.nodeUUID = nodeUUID;
         this.scsiDisk = scsiDisk;
      }

      /**
       * Gets the value of field nodeUUID.
       */

      @Override
      public String getNodeUUID() {
         return this.nodeUUID;
      }

      /**
       * Sets the value of field nodeUUID with <code>nodeUUID</code>.
       */

      @Override
      public void setNodeUUID(String nodeUUID) {
         this.nodeUUID = nodeUUID;
      }

      /**
       * Gets the value of field scsiDisk.
       */

      @Override
      public ScsiDisk getScsiDisk() {
         return this.scsiDisk;
      }

      /**
       * Sets the value of field scsiDisk with <code>scsiDisk</code>.
       */

      @Override
      public void setScsiDisk(ScsiDisk scsiDisk) {
         this.scsiDisk = scsiDisk;
      }

      /**
       * Prints nodeUUID inline and scsiDisk nested through its own toString.
       */
      @Override
      public String toString() {
         // Presize of 160; a large ScsiDisk dump grows the builder past it.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.DecomParam) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("nodeUUID = ").append(this.getNodeUUID())
            .append(",\n");
         objString.append("   ").append("scsiDisk = ");
         // A missing disk prints null; otherwise its toString is passed to StringUtil.indent with
         // false and embedded after the label.
         if (this.getScsiDisk() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" +
               this.getScsiDisk(),false));
         }
         // Closes the body with a newline and no trailing comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs a DecommissionMode with an array of DecomParam. The array is shared by reference and
    * may be null or empty; nothing limits its length.
    */
   public static class DecommissioningBatchImpl extends DynamicDataImpl implements VsanInternalSystem.DecommissioningBatch {
      private static final long serialVersionUID = 1L;

      /**
       * Optional; printed through its own string form when present.
       */
      private DecommissionMode mode;

      /**
       * Shared by reference with the caller; null elements are allowed and print as null.
       */
      private VsanInternalSystem.DecomParam[] dp;

      /**
       *  Blank constructor for an empty DecommissioningBatch
       */
      public DecommissioningBatchImpl() {

      }

      /**
       * Constructor for a DecommissioningBatch with all params
       */

      public DecommissioningBatchImpl(DecommissionMode mode, VsanInternalSystem.DecomParam[] dp) {
         // Assigns both arguments as given; the array is not copied.
         this.mode = mode;
         this.dp = dp;
      }

      /**
       * Gets the value of field mode.
       */

      @Override
      public DecommissionMode getMode() {
         return this.mode;
      }

      /**
       * Sets the value of field mode with <code>mode</code>.
       */

      @Override
      public void setMode(DecommissionMode mode) {
         this.mode = mode;
      }

      /**
       * Gets the value of field dp.
       */

      @Override
      public VsanInternalSystem.DecomParam[] getDp() {
         // Returns the internal array; assigning into it changes this batch.
         return this.dp;
      }

      /**
       * Sets the value of field dp with <code>dp</code>.
       */

      @Override
      public void setDp(VsanInternalSystem.DecomParam[] dp) {
         this.dp = dp;
      }

      /**
       * Shows mode as a nested value and dp as a bracketed list whose entries are the DecomParam
       * dumps.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.DecommissioningBatch) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("mode = ");
         // A null mode prints null; otherwise its string form is passed to StringUtil.indent with
         // false, as a single value.
         if (this.getMode() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" +
               this.getMode(),false));
         }
         objString.append(",\n");
         objString.append("   ").append("dp = ");
         if (this.getDp() == null) {
            objString.append("null");
         } else {
            // Array entries use StringUtil.indent with true, as dynamic properties do. With two
            // entries, the first gets a trailing comma and the second does not.
            objString.append("(vim.host.DecomParam) [\n");
            for (int i=0; i<this.getDp().length; i++) {
               // The empty-string concatenation turns a null element into the text null, so a null
               // entry does not throw.
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDp()[i],true));
               if (i < this.getDp().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field ends without a comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a disk identifier, a success flag and a plain String failureReason; nothing checks that
    * a reason is present only on failure.
    */
   public static class VsanPhysicalDiskDiagnosticsResultImpl extends DynamicDataImpl implements VsanInternalSystem.VsanPhysicalDiskDiagnosticsResult {
      private static final long serialVersionUID = 1L;

      private String diskUuid;

      /**
       * Primitive boolean; false until set, so a blank result reads as failed.
       */
      private boolean success;

      /**
       * A plain String, not a LocalizableMessage, so it is printed inline rather than as a nested
       * dump.
       */
      private String failureReason;

      /**
       *  Blank constructor for an empty VsanPhysicalDiskDiagnosticsResult
       */
      public VsanPhysicalDiskDiagnosticsResultImpl() {

      }

      /**
       * Constructor for a VsanPhysicalDiskDiagnosticsResult with all params
       */

      public VsanPhysicalDiskDiagnosticsResultImpl(String diskUuid,
         boolean success, String failureReason) {
         // Stores the three arguments as given.
         this.diskUuid = diskUuid;
         this.success = success;
         this.failureReason = failureReason;
      }

      /**
       * Gets the value of field diskUuid.
       */

      @Override
      public String getDiskUuid() {
         return this.diskUuid;
      }

      /**
       * Sets the value of field diskUuid with <code>diskUuid</code>.
       */

      @Override
      public void setDiskUuid(String diskUuid) {
         this.diskUuid = diskUuid;
      }

      /**
       * Gets the value of field success.
       */

      @Override
      public boolean isSuccess() {
         return this.success;
      }

      /**
       * Sets the value of field success with <code>success</code>.
       */

      @Override
      public void setSuccess(boolean success) {
         this.success = success;
      }

      /**
       * Gets the value of field failureReason.
       */

      @Override
      public String getFailureReason() {
         return this.failureReason;
      }

      /**
       * Sets the value of field failureReason with <code>failureReason</code>.
       */

      @Override
      public void setFailureReason(String failureReason) {
         this.failureReason = failureReason;
      }

      /**
       * Prints the three fields inline after the dynamic fields, with none nested.
       */
      @Override
      public String toString() {
         // Presize of 200; long reason text grows the builder.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.VsanPhysicalDiskDiagnosticsResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("diskUuid = ").append(this.getDiskUuid())
            .append(",\n");
         objString.append("   ").append("success = ").append(this.isSuccess())
            .append(",\n");
         // A null reason prints as null through StringBuilder.append; the body ends without a
         // trailing comma.
         objString.append("   ").append("failureReason = ").append(this.getFailureReason())
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a uuid, a success flag and an array of LocalizableMessage failure reasons. The flag and
    * the array are set independently, so any combination, including success with reasons, is
    * accepted.
    */
   public static class DeleteVsanObjectsResultImpl extends DynamicDataImpl implements VsanInternalSystem.DeleteVsanObjectsResult {
      private static final long serialVersionUID = 1L;

      private String uuid;

      /**
       * Primitive boolean; false until set.
       */
      private boolean success;

      /**
       * May be null, empty or hold several messages; shared by reference with the caller.
       */
      private LocalizableMessage[] failureReason;

      /**
       *  Blank constructor for an empty DeleteVsanObjectsResult
       */
      public DeleteVsanObjectsResultImpl() {

      }

      /**
       * Constructor for a DeleteVsanObjectsResult with all params
       */

      public DeleteVsanObjectsResultImpl(String uuid, boolean success,
         LocalizableMessage[] failureReason) {
         // Assigns the arguments as given; the array is not copied.
         this.uuid = uuid;
         this.success = success;
         this.failureReason = failureReason;
      }

      /**
       * Gets the value of field uuid.
       */

      @Override
      public String getUuid() {
         return this.uuid;
      }

      /**
       * Sets the value of field uuid with <code>uuid</code>.
       */

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * Gets the value of field success.
       */

      @Override
      public boolean isSuccess() {
         return this.success;
      }

      /**
       * Sets the value of field success with <code>success</code>.
       */

      @Override
      public void setSuccess(boolean success) {
         this.success = success;
      }

      /**
       * Gets the value of field failureReason.
       */

      @Override
      public LocalizableMessage[] getFailureReason() {
         // Returns the internal array; changes to its elements affect this result.
         return this.failureReason;
      }

      /**
       * Sets the value of field failureReason with <code>failureReason</code>.
       */

      @Override
      public void setFailureReason(LocalizableMessage[] failureReason) {
         this.failureReason = failureReason;
      }

      /**
       * Prints uuid and success inline, then failureReason as a bracketed list of nested message
       * dumps.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.DeleteVsanObjectsResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid())
            .append(",\n");
         objString.append("   ").append("success = ").append(this.isSuccess())
            .append(",\n");
         objString.append("   ").append("failureReason = ");
         // A null array prints null; an empty one prints the label line and closing bracket with
         // nothing between them.
         if (this.getFailureReason() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i=0; i<this.getFailureReason().length; i++) {
               // Each message is converted with its own toString, a null one becoming the text
               // null, and indented with true as an array element.
               objString.append("      ").append(StringUtil.indent("" +
                  this.getFailureReason()[i],true));
               if (i < this.getFailureReason().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Ends the body without a trailing comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a uuid and an array of LocalizableMessage failure reasons, with the same layout as
    * DeleteVsanObjectsResultImpl but no success flag; here only the reasons array can show a
    * failure.
    */
   public static class VsanObjectOperationResultImpl extends DynamicDataImpl implements VsanInternalSystem.VsanObjectOperationResult {
      private static final long serialVersionUID = 1L;

      private String uuid;

      /**
       * May be null or empty; shared by reference with whoever set it.
       */
      private LocalizableMessage[] failureReason;

      /**
       *  Blank constructor for an empty VsanObjectOperationResult
       */
      public VsanObjectOperationResultImpl() {

      }

      /**
       * Constructor for a VsanObjectOperationResult with all params
       */

      public VsanObjectOperationResultImpl(String uuid,
         LocalizableMessage[] failureReason) {
         // Assigns both arguments as given, without copying the array.
         this.uuid = uuid;
         this.failureReason = failureReason;
      }

      /**
       * Gets the value of field uuid.
       */

      @Override
      public String getUuid() {
         return this.uuid;
      }

      /**
       * Sets the value of field uuid with <code>uuid</code>.
       */

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * Gets the value of field failureReason.
       */

      @Override
      public LocalizableMessage[] getFailureReason() {
         // Returns the stored array itself, not a copy.
         return this.failureReason;
      }

      /**
       * Sets the value of field failureReason with <code>failureReason</code>.
       */

      @Override
      public void setFailureReason(LocalizableMessage[] failureReason) {
         this.failureReason = failureReason;
      }

      /**
       * Prints uuid inline, then the failure reasons as a bracketed list.
       */
      @Override
      public String toString() {
         // Presize of 160; several nested messages grow the builder past it.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VsanObjectOperationResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" +
                  this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid())
            .append(",\n");
         objString.append("   ").append("failureReason = ");
         // Guards the loop against a null array, which prints as null.
         if (this.getFailureReason() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i=0; i<this.getFailureReason().length; i++) {
               // Entries are indented with true like other array elements; with three messages,
               // the first two carry commas and the last does not.
               objString.append("      ").append(StringUtil.indent("" +
                  this.getFailureReason()[i],true));
               if (i < this.getFailureReason().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The closing newline and brace end the dump with no trailing comma after the last field.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
