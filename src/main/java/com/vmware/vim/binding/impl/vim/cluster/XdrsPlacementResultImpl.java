/*
 * Holds the outcome of a placement request as a mutable data object: an array of
 * ScheduledRecommendation entries plus one DrsFaults value. Both can be set through the
 * constructor or the setters and are read back by the getters. Neither path validates or copies
 * anything, so the object shares the caller's array reference. toString renders a multi-line,
 * brace-delimited text form in a fixed order: first the inherited dynamicType and dynamicProperty
 * members, then the two local fields.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.ScheduledRecommendation;
import com.vmware.vim.binding.vim.cluster.XdrsPlacementResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class XdrsPlacementResultImpl extends DynamicDataImpl implements XdrsPlacementResult {
   private static final long serialVersionUID = 1L;

   /**
    * This is the stored reference, not a copy. It may be null, which toString prints as the word
    * null, and it may be empty.
    */
   private ScheduledRecommendation[] recommendations;
   private DrsFaults drsFault;

   /**
    * Leaves both fields null; values arrive later through the setters.
    */
   public XdrsPlacementResultImpl() {
   }

   /**
    * Assigns both arguments directly with no null check, so a null array or null fault is kept as
    * is.
    */
   public XdrsPlacementResultImpl(ScheduledRecommendation[] recommendations, DrsFaults drsFault) {
      this.recommendations = recommendations;
      this.drsFault = drsFault;
   }

   @Override
   public ScheduledRecommendation[] getRecommendations() {
      return recommendations;
   }

   @Override
   public void setRecommendations(ScheduledRecommendation[] recommendations) {
      this.recommendations = recommendations;
   }

   @Override
   public DrsFaults getDrsFault() {
      return drsFault;
   }

   @Override
   public void setDrsFault(DrsFaults drsFault) {
      this.drsFault = drsFault;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows past it when the elements render long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.XdrsPlacementResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is followed by a comma except the last. With two properties, index 0 gets
         // a comma and index 1 gets only the newline. An empty non-null array prints the header
         // and the closing bracket with nothing between them.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("recommendations = ");
      if (this.getRecommendations() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.ScheduledRecommendation) [\n");
         for (int i = 0; i < this.getRecommendations().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getRecommendations()[i], true));
            if (i < this.getRecommendations().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("drsFault = ");
      if (this.getDrsFault() == null) {
         objString.append("null");
      } else {
         // A single value goes through indent with false, whereas array elements use true.
         objString.append(StringUtil.indent("" + this.getDrsFault(), false));
      }
      // There is no trailing comma after the last field, and the closing brace sits on its own
      // line.
      objString.append("\n}");
      return objString.toString();
   }
}
