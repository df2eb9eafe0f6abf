/*
 * Pairs a host reference with an optional Integer rating, as a DynamicDataImpl. Both values come
 * from the constructor or setters, and toString prints them after the inherited dynamicType and
 * dynamicProperty. Because the rating is boxed, it can be left out (null), which a primitive int
 * field could not express.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasHostRecommendation;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DasHostRecommendationImpl
      extends DynamicDataImpl
   implements DasHostRecommendation {

   private static final long serialVersionUID = 1L;

   /**
    * Null after the default constructor. toString prints null for it instead of indenting.
    */
   private ManagedObjectReference host;
   /**
    * Boxed, so null means no rating was given. Callers that unbox it, for example into an int,
    * must check for null first or get a NullPointerException.
    */
   private Integer drsRating;

   /**
    * Default constructor
    */
   public DasHostRecommendationImpl() {
   }

   /**
    * Full constructor
    */
   public DasHostRecommendationImpl(
      ManagedObjectReference host,
      Integer drsRating           ){
      super();
      this.host = host;
      this.drsRating = drsRating;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public Integer getDrsRating() {
      return this.drsRating;
   }

   public void setDrsRating(Integer drsRating) {
      this.drsRating = drsRating;
   }

   public String toString() {
      // The capacity of 160 is only an initial sizing hint.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.DasHostRecommendation) {\n");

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
         // For three properties, commas follow indexes 0 and 1; the last element gets none.
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("drsRating = ");
      // StringBuilder.append of a null Integer writes the text null, so a missing rating prints as
      // null without a check.
      objString.append(getDrsRating());
      objString.append("\n}");

      return objString.toString();
   }

}
