package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies the criteria for a key search. Contains a field for specifying
 * the prefix of the keys of interest, ad optional fields for specifying
 * a range. By default, the range is the entire set of keys matching the prefix.
 */
@versionClass(version1.class)
@wsdlName("KVSearchClause")
@data
@propertyOrder({"keyPrefix", "value", "startIndex", "maxResults", "skipFirst"})
public interface SearchClause extends DynamicData {

   /**
    * Prefix for keys of interest
    * @return the value of the property
    */

   @versionClass(version1.class)
   String getKeyPrefix(
   );


   /**
    * Prefix for keys of interest
    * @param _val the value to assign to the property
    */

   @versionClass(version1.class)
   void setKeyPrefix(
      String _val
   );


   /**
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   String getValue(
   );


   /**
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setValue(
      String _val
   );


   /**
    * index in the range for keys of interest. When not specified, the
    * default starting index of zero is used.
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   Integer getStartIndex(
   );


   /**
    * index in the range for keys of interest. When not specified, the
    * default starting index of zero is used.
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setStartIndex(
      Integer _val
   );


   /**
    * range size limit for keys of interest. When not specified, the 
    * default is the entire range of keys matching the prefix.
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   Integer getMaxResults(
   );


   /**
    * range size limit for keys of interest. When not specified, the 
    * default is the entire range of keys matching the prefix.
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setMaxResults(
      Integer _val
   );


   /**
    * Flag checked to determine whether the first result of the search
    * should be skipped. False when not set, implying, by default, the first
    * resutl be included.
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   @Deprecated
   Boolean isSkipFirst(
   );


   /**
    * Flag checked to determine whether the first result of the search
    * should be skipped. False when not set, implying, by default, the first
    * resutl be included.
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   Boolean getSkipFirst(
   );


   /**
    * Flag checked to determine whether the first result of the search
    * should be skipped. False when not set, implying, by default, the first
    * resutl be included.
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setSkipFirst(
      Boolean _val
   );

}
