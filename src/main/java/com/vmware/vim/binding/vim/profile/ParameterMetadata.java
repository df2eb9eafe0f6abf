package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes metadata about the parameters associated with policy options.
 * Policy options may be required to fully configure a policy.
 * The types of parameters are described by this data object.
 * Additionally certain flags control presentation and access of profile data.
 */
@versionClass(version5.class)
@wsdlName("ProfileParameterMetadata")
@data
@propertyOrder({
    "id",
    "type",
    "optional",
    "defaultValue",
    "hidden",
    "securitySensitive",
    "readOnly",
    "parameterRelations"
})
public interface ParameterMetadata extends DynamicData {
   /**
    * A human-readable but unique identification for the parameter.
    */
   @versionClass(version5.class)
   ExtendedElementDescription getId();

   /**
    * A human-readable but unique identification for the parameter.
    */
   @versionClass(version5.class)
   void setId(ExtendedElementDescription id);

   /**
    * Type of a parameter.
    */
   @versionClass(version5.class)
   TypeName getType();

   /**
    * Type of a parameter.
    */
   @versionClass(version5.class)
   void setType(TypeName type);

   /**
    * If true, the parameter is optional and does not have to be set for profile.
    * Otherwise the parameter is mandatory and must be included in the profile.
    */
   @versionClass(version5.class)
   boolean isOptional();

   /**
    * If true, the parameter is optional and does not have to be set for profile.
    * Otherwise the parameter is mandatory and must be included in the profile.
    */
   @versionClass(version5.class)
   void setOptional(boolean value);

   /**
    * Default value of the parameter.
    */
   @optional @versionClass(version5.class)
   Object getDefaultValue();

   /**
    * Default value of the parameter.
    */
   @optional @versionClass(version5.class)
   void setDefaultValue(Object value);

   /**
    * If true, the parameter is hidden from UI and similar interfaces.
    */
   @Deprecated
   @optional @versionClass(version11.class)
   Boolean isHidden(); // Use getHidden() instead

   /**
    * If true, the parameter is hidden from UI and similar interfaces.
    */
   @optional @versionClass(version11.class)
   Boolean getHidden();

   /**
    * If true, the parameter is hidden from UI and similar interfaces.
    */
   @optional @versionClass(version11.class)
   void setHidden(Boolean value);

   /**
    * If true, the parameter value is sensitive, for example a password.
    */
   @Deprecated
   @optional @versionClass(version11.class)
   Boolean isSecuritySensitive(); //Use getSecuritySensitive() instead

   /**
    * If true, the parameter value is sensitive, for example a password.
    */
   @optional @versionClass(version11.class)
   Boolean getSecuritySensitive();

   /**
    * If true, the parameter value is sensitive, for example a password.
    */
   @optional @versionClass(version11.class)
   void setSecuritySensitive(Boolean value);

   /**
    * If true the parameter does not permit modification of value.
    */
   @Deprecated
   @optional @versionClass(version11.class)
   Boolean isReadOnly(); // Use getReadOnly() instead

   /**
    * If true the parameter does not permit modification of value.
    */
   @optional @versionClass(version11.class)
   Boolean getReadOnly();

   /**
    * If true the parameter does not permit modification of value.
    */
   @optional @versionClass(version11.class)
   void setReadOnly(Boolean value);

   /**
    * List of parameter relations.
    */
   @optional @list @versionClass(version12.class)
   ParameterRelationMetadata[] getParameterRelations();

   /**
    * List of parameter relations.
    */
   @optional @list @versionClass(version12.class)
   void setParameterRelations(ParameterRelationMetadata[] parameterRelations);

   /**
    * The type of relationship(s) between two parameters.
    */
   @versionClass(version12.class)
   @wsdlName("ProfileParameterMetadataRelationType")
   public enum RelationType
   {
       /**
        * The constants are kept in alphabetical order, and each one's Java name is also what
        * name() returns and what valueOf() expects. Renaming a constant therefore changes the text
        * it is looked up by, and inserting one mid-list shifts the ordinal() of every constant
        * after it.
        */
       dynamic_relation,

       /**
        * The whole enum is tagged with version12, the same version as ParameterRelationMetadata.
        * That is the only type here whose properties concern relations.
        */
       extensible_relation,

       /**
        * ParameterRelationMetadata.getRelationTypes() returns plain strings rather than this enum.
        * Nothing in these bindings checks that those strings match a constant here, so renaming a
        * constant needs a matching change by hand wherever such strings are produced or compared.
        */
       localizable_relation,

       /**
        * A new constant placed in alphabetical order shifts the ordinals of the constants after
        * it. Code that stores or compares ordinals would see different numbers after such a
        * change.
        */
       static_relation,

       /**
        * Last constant; appending after it leaves every existing ordinal unchanged.
        */
       validation_relation
   }

   /**
    * Captures one set of relations between the given parameter and the
    * relation type.
    */
   @versionClass(version12.class)
   @wsdlName("ProfileParameterMetadataParameterRelationMetadata")
   @data
   @propertyOrder({
       "relationTypes",
       "values",
       "path",
       "minCount",
       "maxCount"
   })
   public interface ParameterRelationMetadata extends DynamicData {

       /**
        * Relation types of the parameter.
        */
       @optional @map @versionClass(version12.class)
       String[] getRelationTypes();

       /**
        * Relation types of the parameter.
        */
       @optional @map @versionClass(version12.class)
       void setRelationTypes(String[] value);

       /**
        * Restricted or known values for the parameter.
        */
       @optional @list @versionClass(version12.class)
       Object[] getValues();

       /**
        * Restricted or known values for the parameter.
        */
       @optional @list @versionClass(version12.class)
       void setValues(Object[] value);

       /**
        * Location of the source.
        */
       @optional @versionClass(version12.class)
       ProfilePropertyPath getPath();

       /**
        * Location of the source.
        */
       @optional @versionClass(version12.class)
       void setPath(ProfilePropertyPath value);

       /**
        * Minimum number of instances of the parameter.
        */
       @versionClass(version12.class)
       int getMinCount();

       /**
        * Minimum number of instances of the parameter.
        */
       @versionClass(version12.class)
       void setMinCount(int value);

       /**
        * Maximum number of instances of the parameter.
        */
       @versionClass(version12.class)
       int getMaxCount();

       /**
        * Maximum number of instances of the parameter.
        */
       @versionClass(version12.class)
       void setMaxCount(int value);
   }
}
