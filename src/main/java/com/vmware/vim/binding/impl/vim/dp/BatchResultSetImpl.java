/*
 * Carries a batch of ResultSet objects in one array field. The array passes in through the
 * constructor or setter and out through the getter without being copied. toString lays out the
 * inherited dynamic members, then each result set indented inside brackets.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dp.BatchResultSet;
import com.vmware.vim.binding.vim.dp.ResultSet;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class BatchResultSetImpl extends DynamicDataImpl implements BatchResultSet {
   private static final long serialVersionUID = 1L;

   /**
    * Shared reference; the entries keep whatever order the caller supplied.
    */
   private ResultSet[] resultSets;

   /**
    * resultSets stays null until it is set.
    */
   public BatchResultSetImpl() {
   }

   public BatchResultSetImpl(ResultSet[] resultSets) {
      this.resultSets = resultSets;
   }

   @Override
   public ResultSet[] getResultSets() {
      return resultSets;
   }

   @Override
   public void setResultSets(ResultSet[] resultSets) {
      this.resultSets = resultSets;
   }

   @Override
   public String toString() {
      // 120 characters is only a starting size.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dp.BatchResultSet) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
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
      objString.append("resultSets = ");
      // The output tells null apart from empty. null gives the word null, while an empty array
      // gives the header followed by a lone closing bracket.
      if (this.getResultSets() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.ResultSet) [\n");
         for (int i = 0; i < this.getResultSets().length; i++) {
            objString.append("      ");
            // Each result set's text comes from its own toString, so its content ends up indented
            // inside this block.
            objString.append(StringUtil.indent("" + this.getResultSets()[i], true));
            // With a single entry the test 0 < 0 fails, so no comma is printed.
            if (i < this.getResultSets().length - 1)  {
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
