/*
 * Describes how one profile is mapped: an API id and profile type name as strings, a nested
 * mapping-data record, and an array of policy mappings, all stored and returned by reference
 * without checks. The nested ProfileMappingDataImpl passes its base path, attribute path,
 * condition and lookup to MappingDataImpl and adds only a text form. Both toString methods print
 * the inherited dynamic type and properties first and then their own fields in a fixed order. The
 * outer dump embeds the nested one under "data = " and each policy mapping's dump inside a
 * bracketed list.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.AttributeCondition;
import com.vmware.vim.binding.vim.profile.MappingLookup;
import com.vmware.vim.binding.vim.profile.PolicyMapping;
import com.vmware.vim.binding.vim.profile.ProfileMapping;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileMappingImpl extends DynamicDataImpl implements ProfileMapping {
   /**
    * Fixed serialization version, so Java does not compute one from the class shape.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Plain strings; toString appends them without null checks, printing null when unset.
    */
   private String                                   apiId;
   private String                                   profileTypeName;
   /**
    * Typed by the interface, so any ProfileMappingData implementation can be set, not only the
    * nested class below.
    */
   private ProfileMapping.ProfileMappingData                  data;
   /**
    * Not copied on set or get; the caller and this object share one array.
    */
   private PolicyMapping[]                          policyMapping;

   /**
    * Leaves every field null; they are filled afterwards through the setters.
    */
   public
      ProfileMappingImpl() {
   }
   /**
    * Concrete mapping-data type for profiles; its state sits in MappingDataImpl and is read here
    * only through the inherited getters.
    */
   public static class ProfileMappingDataImpl extends MappingDataImpl
                                                               implements ProfileMapping.ProfileMappingData{
        private static final long serialVersionUID = 1L;

        public
        ProfileMappingDataImpl() {
        }
         /**
          * Forwards all four values unchanged and in order to the MappingDataImpl constructor.
          */
         public
          ProfileMappingDataImpl(String basePath,
                                      String attributePath,
                                      AttributeCondition condition,
                                      MappingLookup lookup
                                     ) {
        super(basePath,
              attributePath,
              condition,
              lookup);
        }
        /**
         * Writes dynamicType, dynamicProperty, basePath, attributePath, condition and lookup, each
         * after a three-space indent, every field line but the last ending in a comma.
         */
        public String toString() {
           // 240 is only a starting capacity for the builder.
           StringBuilder objString = new StringBuilder(240);
           objString.append("(vim.profile.ProfileMappingData) {\n");
           objString
            .append("   ")
            .append("dynamicType = ")
            .append(
                getDynamicType())
            .append(",\n");
           objString
            .append("   ")
            .append("dynamicProperty = ");
            if ((getDynamicProperty() == null)) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // Example: one property prints "(vmodl.DynamicProperty) [", one six-space-led line
                // with no comma, then "   ]"; a null array prints just null.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Concatenating with "" uses String.valueOf, so a null element prints as null
                    // instead of throwing.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
    	    }
    	    objString.append(",\n");
           objString
            .append("   ")
            .append("basePath = ")
            .append(
                getBasePath())
            .append(",\n");
           objString
            .append("   ")
            .append("attributePath = ")
            .append(
                getAttributePath())
            .append(",\n");
           objString
            .append("   ")
            .append("condition = ");
            // Single nested objects go through StringUtil.indent with the flag false, unlike array
            // elements, which use true.
            if ((getCondition() == null)) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getCondition(),false));
    	    }
    	    objString.append(",\n");
           objString
            .append("   ")
            .append("lookup = ");
            if ((getLookup() == null)) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getLookup(),false));
    	    }
    	    // The last field gets no trailing comma.
    	    objString.append("\n");
           objString.append("}");
           return objString.toString();
        }

        }
   /**
    * Argument order is apiId, profileTypeName, data, policyMapping; the two leading String
    * arguments can be swapped without a compile error, since both are String.
    */
   public
      ProfileMappingImpl(
         String    apiId,    String    profileTypeName,    ProfileMapping.ProfileMappingData    data,    PolicyMapping[]    policyMapping) {
      this.apiId    = apiId;
      this.profileTypeName    = profileTypeName;
      this.data    = data;
      this.policyMapping    = policyMapping;
   }

   public String getApiId() {
      return apiId;
   }

   public void setApiId(String value) {
      this.apiId = value;
   }

   public String getProfileTypeName() {
      return profileTypeName;
   }

   public void setProfileTypeName(String value) {
      this.profileTypeName = value;
   }

   public ProfileMapping.ProfileMappingData getData() {
      return data;
   }

   public void setData(ProfileMapping.ProfileMappingData value) {
      this.data = value;
   }

   public PolicyMapping[] getPolicyMapping() {
      return policyMapping;
   }

   public void setPolicyMapping(PolicyMapping[] value) {
      this.policyMapping = value;
   }

   /**
    * Same layout as the nested toString, with apiId, profileTypeName, data and policyMapping after
    * the inherited fields.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.profile.ProfileMapping) {\n");
      objString
         .append("   ")
         .append("dynamicType = ")
         .append(
             getDynamicType())
         .append(",\n");
      objString
         .append("   ")
         .append("dynamicProperty = ");
         if ((getDynamicProperty() == null)) {
             objString.append("null");
         } else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
 	    }
 	    objString.append(",\n");
      objString
         .append("   ")
         .append("apiId = ")
         .append(
             getApiId())
         .append(",\n");
      objString
         .append("   ")
         .append("profileTypeName = ")
         .append(
             getProfileTypeName())
         .append(",\n");
      objString
         .append("   ")
         .append("data = ");
         if ((getData() == null)) {
             objString.append("null");
         } else {
             // The data record's own multi-line toString output is embedded here under "data = ".
             objString.append(StringUtil.indent("" + getData(),false));
 	    }
 	    objString.append(",\n");
      objString
         .append("   ")
         .append("policyMapping = ");
         if ((getPolicyMapping() == null)) {
             objString.append("null");
         } else {
             objString.append("(vim.profile.PolicyMapping) [\n");
             // Example: two policy mappings print "(vim.profile.PolicyMapping) [", then each
             // mapping's dump led by six spaces with a comma after the first only, then "   ]".
             for (int i = 0; i < getPolicyMapping().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getPolicyMapping()[i],true));
                 if (i < getPolicyMapping().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
 	    }
 	    // The final field ends the block without a comma before the closing brace.
 	    objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
