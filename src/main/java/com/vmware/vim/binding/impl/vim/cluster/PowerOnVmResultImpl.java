/*
 * Carries the outcome of a cluster power-on request in three parallel arrays: virtual machines
 * that were attempted, those that were not, and recommendations. The constructor and setters keep
 * the caller's arrays by reference, and the getters return the same references, so changes made
 * through either side show on the other. toString builds a bracketed, indented listing of each
 * array after the inherited dynamic type and dynamic properties, and it writes "null" for any
 * array that was never set.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.AttemptedVmInfo;
import com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Results of a power-on request: attempted and not attempted virtual
 * machines, plus recommendations.
 */
public class PowerOnVmResultImpl extends DynamicDataImpl implements PowerOnVmResult {

   private static final long serialVersionUID = 1L;

   /**
    * Null when unset; an empty array is a separate state and prints as an empty bracketed list.
    */
   private AttemptedVmInfo[] attempted;

   private NotAttemptedVmInfo[] notAttempted;

   private Recommendation[] recommendations;

   /**
    * Default constructor for PowerOnVmResultImpl
    */
   public PowerOnVmResultImpl() {
   }

   /**
    * Constructor with extended properties for PowerOnVmResultImpl
    */
   public PowerOnVmResultImpl(
      AttemptedVmInfo[] attempted,
      NotAttemptedVmInfo[] notAttempted,
      Recommendation[] recommendations
   ) {
      // Arrays are kept as passed, not copied, so later edits by the caller still show through the
      // getters.
      this.attempted = attempted;
      this.notAttempted = notAttempted;
      this.recommendations = recommendations;
   }

   @Override
   public AttemptedVmInfo[] getAttempted() {
      return this.attempted;
   }

   @Override
   public void setAttempted(AttemptedVmInfo[] attempted) {
      this.attempted = attempted;
   }

   @Override
   public NotAttemptedVmInfo[] getNotAttempted() {
      return this.notAttempted;
   }

   @Override
   public void setNotAttempted(NotAttemptedVmInfo[] notAttempted) {
      this.notAttempted = notAttempted;
   }

   @Override
   public Recommendation[] getRecommendations() {
      return this.recommendations;
   }

   @Override
   public void setRecommendations(Recommendation[] recommendations) {
      this.recommendations = recommendations;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity; long arrays simply make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.PowerOnVmResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is converted with "" + so that a null entry prints as "null", then
            // indented; the comma is left off the last element.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)); if (i < getDynamicProperty().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("attempted = ");
      if (getAttempted() == null) {
         objString.append("null");
      } else {
         // Same list layout as dynamicProperty: for two entries x and y the output is the header,
         // "      x,", "      y" and "   ]".
         objString.append("(vim.cluster.AttemptedVmInfo) [\n");
         for (int i = 0; i < getAttempted().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getAttempted()[i], true)); if (i < getAttempted().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("notAttempted = ");
      if (getNotAttempted() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.NotAttemptedVmInfo) [\n");
         for (int i = 0; i < getNotAttempted().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getNotAttempted()[i], true)); if (i < getNotAttempted().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("recommendations = ");
      if (getRecommendations() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.Recommendation) [\n");
         for (int i = 0; i < getRecommendations().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRecommendations()[i], true)); if (i < getRecommendations().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // recommendations is the last field, so it ends with a bare newline and leaves no comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
