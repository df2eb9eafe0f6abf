package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_0_2;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@link PropertyPredicate} data object defines comparison criterion for one property of
 * managed object.
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderPropertyPredicate")
@data
@propertyOrder({
    "property",
    "operator",
    "comparableValue",
    "comparableList",
    "comparableQueryIndex",
    "arrayOperator",
    "ignoreCase"
})
public interface PropertyPredicate
      extends DynamicData
{
   /**
    * Name of property
    */
   @versionClass(version12.class)
   public String getProperty();

   /**
    * Name of property
    */
   @versionClass(version12.class)
   public void setProperty(String property);

   /**
    * {@link PropertyPredicate} comparison operator, represented by its
    * {@link ComparisonOperator} name.
    */
   @versionClass(version12.class)
   public String getOperator();

   /**
    * {@link PropertyPredicate} comparison operator, represented by its
    * {@link ComparisonOperator} name.
    */
   @versionClass(version12.class)
   public void setOperator(String operator);

   /**
    * Comparable value used in comparison.
    */
   @optional
   @versionClass(version12.class)
   public Object getComparableValue();

   /**
    * Comparable value used in comparison.
    */
   @optional
   @versionClass(version12.class)
   public void setComparableValue(Object comparableValue);

   /**
    * Set of comparable values used in comparison.
    */
   @list
   @optional
   @versionClass(version12.class)
   public Object[] getComparableList();

   /**
    * Set of comparable values used in comparison.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setComparableList(Object[] comparableList);

   /**
    * The query index which restricts the {@link PropertyPredicate} to be applied to a
    * specific array member.
    */
   @optional
   @versionClass(v7_0_0_2.class)
   public String getComparableQueryIndex();

   /**
    * The query index which restricts the {@link PropertyPredicate} to be applied to a
    * specific array member.
    */
   @optional
   @versionClass(v7_0_0_2.class)
   public void setComparableQueryIndex(String comparableQueryIndex);

   /**
    * The logical condition used with the operator when the property is of type array.
    * Refer to values specified in {@link ArrayOperator}.
    */
   @optional
   @versionClass(v7_0.class)
   public String getArrayOperator();

   /**
    * The logical condition used with the operator when the property is of type array.
    * Refer to values specified in {@link ArrayOperator}.
    */
   @optional
   @versionClass(v7_0.class)
   public void setArrayOperator(String arrayOperator);

   /**
    * Case insensitive match.
    *
    * @deprecated use {@link #getIgnoreCase()} instead.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isIgnoreCase();

   /**
    * Case insensitive match.
    */
   @optional
   @versionClass(version12.class)
   public Boolean getIgnoreCase();

   /**
    * Case insensitive match.
    *
    * @param ignoreCase the new value.
    */
   @optional
   @versionClass(version12.class)
   public void setIgnoreCase(Boolean ignoreCase);

   /**
    * Enumeration value of supported comparison operation.
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("DataProviderPropertyPredicateComparisonOperator")
   public static enum ComparisonOperator
   {
      /**
       * PropertyPredicate documents its operator as the name of one of these constants, held as a
       * plain String, so each name's exact spelling and case is the value a predicate carries;
       * renaming a constant changes that value, not just the Java symbol.
       */
      Equal,
      NotEqual,
      Greater,
      GreaterOrEqual,
      Less,
      LessOrEqual,
      /**
       * PropertyPredicate has both a single comparableValue and a comparableList, and nothing in
       * this enum ties any constant to either field.
       */
      In,
      NotIn,
      /**
       * Whether Like and NotLike match case-sensitively is not fixed here; PropertyPredicate
       * carries a separate optional ignoreCase flag for that.
       */
      Like,
      NotLike,
      /**
       * Adding a constant after Unset leaves every existing name and ordinal unchanged, while
       * inserting one earlier shifts ordinal() for all later constants; code that keys on the name
       * string is unaffected either way.
       */
      Unset;
   }

   /**
    * Value indicating which logical connector is to be used in comparison.
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("DataProviderPropertyPredicateArrayOperator")
   public static enum ArrayOperator
   {
      /**
       * All elements.
       */
      AllElements,

      /**
       * Any element.
       */
      AnyElement;
   }
}
