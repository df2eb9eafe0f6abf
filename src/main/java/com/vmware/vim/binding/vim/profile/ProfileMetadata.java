package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("ProfileMetadata")
@data
@propertyOrder(value = {
    "key",
    "profileTypeName",
    "description",
    "sortSpec",
    "profileCategory",
    "profileComponent",
    "operationMessages",
})
public interface ProfileMetadata extends DynamicData
{
   /**
    * Getter for key.
    *
    * @return type {@link TypeName}
    */
   @versionClass(version5.class) TypeName getKey();
   /**
    * Setter for key.
    *
    * @param key type {@link TypeName}
    */
   @versionClass(version5.class) void setKey(TypeName key);

   /**
    * Getter for profileTypeName.
    *
    * <blockquote>Profile type name
    *
    * @return type {@link String}
    */
   @optional @versionClass(version7.class) String getProfileTypeName();
   /**
    * Setter for profileTypeName.
    * <blockquote>Profile type name
    *
    * @param profileTypeName type {@link String}
    */
   @optional @versionClass(version7.class) void setProfileTypeName(String profileTypeName);

   /**
    * Getter for description.
    *
    * @return type {@link ExtendedDescription}
    */
   @optional @versionClass(version5.class) ExtendedDescription getDescription();
   /**
    * Setter for description.
    *
    * @param description type {@link ExtendedDescription}
    */
   @optional @versionClass(version5.class) void setDescription(ExtendedDescription description);

   /**
    * Getter for sortSpec.
    *
    * <blockquote>Profile policy and parameter order for sorting
    *
    * @return type {@link ProfileSortSpec[]}
    */
   @list @optional @versionClass(version7.class) ProfileSortSpec[] getSortSpec();
   /**
    * Setter for sortSpec.
    * <blockquote>Profile policy and parameter order for sorting
    *
    * @param sortSpec type {@link ProfileSortSpec[]}
    */
   @list @optional @versionClass(version7.class) void setSortSpec(ProfileSortSpec[] sortSpec);

   /**
    * Getter for profileCategory.
    *
    * <blockquote>Profile category.
    *
    * @return type {@link String}
    */
   @optional @versionClass(version8.class) String getProfileCategory();
   /**
    * Setter for profileCategory.
    * <blockquote>Profile category.
    *
    * @param profileCategory type {@link String}
    */
   @optional @versionClass(version8.class) void setProfileCategory(String profileCategory);

   /**
    * Getter for profileComponent.
    *
    * <blockquote>Profile component.
    *
    * @return type {@link String}
    */
   @optional @versionClass(version8.class) String getProfileComponent();
   /**
    * Setter for profileComponent.
    * <blockquote>Profile component.
    *
    * @param profileComponent type {@link String}
    */
   @optional @versionClass(version8.class) void setProfileComponent(String profileComponent);

   /**
    * Getter for operationMessages.
    *
    * <blockquote>Profile operation messages.
    *
    * @return type {@link ProfileMetadata.ProfileOperationMessage[]}
    */
   @list @optional @versionClass(version12.class) ProfileOperationMessage[] getOperationMessages();
   /**
    * Setter for operationMessages.
    * <blockquote>Profile operation messages.
    *
    * @param operationMessages type {@link ProfileMetadata.ProfileOperationMessage[]}
    */
   @list @optional @versionClass(version12.class) void setOperationMessages(ProfileOperationMessage[] operationMessages);


   // One step of the sort order for a profile's policies and parameters. sortSpec holds these as a
   // list, so their position in the array is what expresses the order.
   @versionClass(version7.class)
   @wsdlName("ProfileMetadataProfileSortSpec")
   @data
   @propertyOrder(value = {
       "policyId",
       "parameter",
   })
   public interface ProfileSortSpec extends DynamicData
   {
      // Both properties of a sort step are required, unlike most properties of the enclosing type.
      @versionClass(version7.class) String getPolicyId();
      @versionClass(version7.class) void setPolicyId(String policyId);

      @versionClass(version7.class) String getParameter();
      @versionClass(version7.class) void setParameter(String parameter);

   }

   // Introduced with version12, later than the enclosing type. Each entry pairs an operation name
   // with its message.
   @versionClass(version12.class)
   @wsdlName("ProfileMetadataProfileOperationMessage")
   @data
   @propertyOrder(value = {
       "operationName",
       "message",
   })
   public interface ProfileOperationMessage extends DynamicData
   {
      // operationName and message are both required within each entry, even though the
      // operationMessages list itself is optional.
      @versionClass(version12.class) String getOperationName();
      @versionClass(version12.class) void setOperationName(String operationName);

      @versionClass(version12.class) LocalizableMessage getMessage();
      @versionClass(version12.class) void setMessage(LocalizableMessage message);

   }

}
