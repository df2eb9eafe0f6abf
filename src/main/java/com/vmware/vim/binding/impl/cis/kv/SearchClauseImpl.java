/*
 * Mutable holder for a search request made of a key prefix, a value, a start index, a result limit
 * and a skipFirst flag, plus the inherited dynamic type and properties. All five fields are boxed,
 * so each may be null independently. Nothing here checks ranges such as a negative startIndex or
 * maxResults, and toString prints the fields in declaration order.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.SearchClause;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SearchClauseImpl extends DynamicDataImpl implements SearchClause {
   private static final long serialVersionUID = 1L;

   private String keyPrefix;

   private String value;

   /**
    * Integer rather than int, so null stays distinct from 0; code reading it must check for null
    * before unboxing.
    */
   private Integer startIndex;

   private Integer maxResults;

   /**
    * Three-state flag: true, false or null. isSkipFirst and getSkipFirst return the same field,
    * and toString reads it through isSkipFirst.
    */
   private Boolean skipFirst;

   public SearchClauseImpl() {
   }

   public SearchClauseImpl(
         String keyPrefix,
         String value,
         Integer startIndex,
         Integer maxResults,
         Boolean skipFirst) {
      this.keyPrefix = keyPrefix;
      this.value = value;
      this.startIndex = startIndex;
      this.maxResults = maxResults;
      this.skipFirst = skipFirst;
   }

   public String getKeyPrefix() {
      return this.keyPrefix;
   }

   public void setKeyPrefix(String keyPrefix) {
      this.keyPrefix = keyPrefix;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public Integer getStartIndex() {
      return this.startIndex;
   }

   public void setStartIndex(Integer startIndex) {
      this.startIndex = startIndex;
   }

   public Integer getMaxResults() {
      return this.maxResults;
   }

   public void setMaxResults(Integer maxResults) {
      this.maxResults = maxResults;
   }

   public Boolean isSkipFirst() {
      return this.skipFirst;
   }

   public Boolean getSkipFirst() {
      return this.skipFirst;
   }

   public void setSkipFirst(Boolean skipFirst) {
      this.skipFirst = skipFirst;
   }

   @Override
   public String toString() {
      // Builds one line per member, each indented three spaces and separated by a comma and
      // newline, and closes with a newline and a brace.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.SearchClause) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The empty-string concatenation turns a null array element into the text null instead
            // of throwing, before StringUtil.indent receives it.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("keyPrefix = ").append(getKeyPrefix());
      objString.append(",\n");
      objString.append("   ").append("value = ").append(getValue());
      objString.append(",\n");
      objString.append("   ").append("startIndex = ").append(getStartIndex());
      objString.append(",\n");
      objString.append("   ").append("maxResults = ").append(getMaxResults());
      objString.append(",\n");
      objString.append("   ").append("skipFirst = ").append(isSkipFirst());
      objString.append("\n}");
      return objString.toString();
   }
}
