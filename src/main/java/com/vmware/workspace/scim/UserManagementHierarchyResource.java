/*
 * Extends UserSummary with two multi-valued attributes, a user's chain of managers and their
 * direct reports, each stored on the SCIM object as a list of complex values. The setters turn
 * every UserSummary into a ComplexValue keyed by PeopleSearchSchema descriptor names plus
 * givenName and familyName, and store the list under the matching descriptor's name. The getters
 * read the list back and rebuild a new UserSummary per entry. The two conversions mirror each
 * other field for field, so a field added to one must also be added to the other.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.ComplexValue;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;
import com.unboundid.scim.sdk.SimpleValue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@ApiModel(description = "The SCIM resource object that represents a user's management hierarchy.")
public class UserManagementHierarchyResource extends UserSummary
{
   public UserManagementHierarchyResource(ResourceDescriptor resourceDescriptor) {
      super(resourceDescriptor);
   }

   public UserManagementHierarchyResource(ResourceDescriptor resourceDescriptor, SCIMObject scimObject)
   {
      super(resourceDescriptor, scimObject);
   }


   /**
    * Lets SDK code build this type from a descriptor and a parsed SCIM object through the
    * two-argument constructor.
    */
   public static final ResourceFactory<UserManagementHierarchyResource> USER_MANAGEMENT_HIERARCHY_INFO_RESOURCE_FACTORY = new ResourceFactory<UserManagementHierarchyResource>() {
      @Override
      public UserManagementHierarchyResource createResource(ResourceDescriptor resourceDescriptor, SCIMObject scimObject) {
         return new UserManagementHierarchyResource(resourceDescriptor, scimObject);
      }
   };

   @ApiModelProperty("The management chain above this user")
   public Collection<UserSummary> getManagementHierarchy() throws InvalidResourceException
   {
     // Keyed by the name of the management-hierarchy descriptor. Getter and setter must use the
     // same descriptor, or a written list is never read back.
     return toUserSummaries(PeopleSearchSchema.getUserManagementHierarchyDescriptor().getName());
   }

   public void setManagementHierarchy(Collection<UserSummary> managementHierarchy) throws InvalidResourceException
   {
      // Converts the entries in the collection's iteration order and hands the whole list to the
      // attribute at once.
      setMultiValuedAttributeForUserSummaries(PeopleSearchSchema.getUserManagementHierarchyDescriptor().getName(),
                                              managementHierarchy);
   }

   @ApiModelProperty("The direct reports of this user")
   public Collection<UserSummary> getDirectReports() throws InvalidResourceException
   {
      return toUserSummaries(PeopleSearchSchema.getUserDirectReports().getName());
   }

   public void setDirectReports(Collection<UserSummary> directReports) throws InvalidResourceException
   {
      setMultiValuedAttributeForUserSummaries(PeopleSearchSchema.getUserDirectReports().getName(),  directReports);
   }

   /**
    * Converts each summary in iteration order and stores the resulting list under the given
    * attribute name. A null collection fails in the loop with a NullPointerException, while an
    * empty one passes an empty list.
    */
   private void setMultiValuedAttributeForUserSummaries(String name, Collection<UserSummary> userSummaries) throws InvalidResourceException
   {
      List<ComplexValue> userSummaryAttrs = new ArrayList<>();

      for (UserSummary userSummary : userSummaries) {
         userSummaryAttrs.add(toComplexValue(userSummary));
      }

      setMultiValuedAttribute(name, userSummaryAttrs);
   }

   /**
    * Rebuilds one new UserSummary per stored complex value, in the order the attribute returns
    * them. The list is newly built, so adding to it or removing from it does not touch this
    * resource.
    */
   private List<UserSummary> toUserSummaries(String name) throws InvalidResourceException
   {
      Collection<ComplexValue> managementHierarchy =
              getMultiValuedAttribute(name);
      List<UserSummary> users = new ArrayList<UserSummary>();
      for (ComplexValue complexValue : managementHierarchy)
      {
        users.add(toUserSummary(complexValue));
      }
      return users;
   }

   /**
    * Copies only the fields that are set, so a null display name, title, photo or id produces no
    * key rather than a key with a null value. For example, a summary with display name Ann and id
    * u1 yields a value with just two keys, named by the display-name and user-id descriptors.
    */
   private ComplexValue toComplexValue(UserSummary userSummary) throws InvalidResourceException
   {
      ComplexValue complexValue = new ComplexValue();

      if (userSummary.getDisplayName() != null)
      {
         complexValue.put(PeopleSearchSchema.PS_DISPLAY_NAME_DESCRIPTOR.getName(),
                 new SimpleValue(userSummary.getDisplayName()));
      }
      if (userSummary.getDesignation() != null)
      {
         complexValue.put(PeopleSearchSchema.TITLE_DESCRIPTOR.getName(),
                 new SimpleValue(userSummary.getDesignation()));
      }
      if (userSummary.getPhoto() != null)
      {
         complexValue.put(PeopleSearchSchema.PS_PHOTO_DESCRIPTOR.getName(),
                 new SimpleValue(userSummary.getPhoto()));
      }
      if (userSummary.getId() != null)
      {
         complexValue.put(PeopleSearchSchema.USER_ID_DESCRIPTOR.getName(),
                 new SimpleValue(userSummary.getId()));
      }

      // givenName and familyName have no descriptor constants, so they are copied under their
      // literal names. The value is whatever getSimpleAttributeValue returns, without being
      // wrapped in a new SimpleValue.
      if (userSummary.getSimpleAttributeValue("givenName") != null) {
         complexValue.put("givenName", userSummary.getSimpleAttributeValue("givenName"));
      }
      if (userSummary.getSimpleAttributeValue("familyName") != null) {
         complexValue.put("familyName", userSummary.getSimpleAttributeValue("familyName"));
      }

      return complexValue;
   }

   private UserSummary toUserSummary(ComplexValue complexValue) throws InvalidResourceException
   {
      // Each entry becomes a new UserSummary built with the user-summary descriptor rather than
      // this resource's descriptor.
      UserSummary userSummary = new UserSummary(PeopleSearchSchema.getUserSummaryDescriptor());

      // Each field is set only when its key is present, so keys that toComplexValue skipped stay
      // unset. Continuing the example, Ann and u1 come back as display name and id, with title and
      // photo left unset.
      if (null != complexValue.get(PeopleSearchSchema.PS_DISPLAY_NAME_DESCRIPTOR.getName()))
      {
         userSummary.setDisplayName(complexValue.get(PeopleSearchSchema.PS_DISPLAY_NAME_DESCRIPTOR.getName()).
                 getStringValue());
      }
      if (null != complexValue.get(PeopleSearchSchema.TITLE_DESCRIPTOR.getName()))
      {
         userSummary.setDesignation(complexValue.get(PeopleSearchSchema.TITLE_DESCRIPTOR.getName()).getStringValue());
      }
      if (null != complexValue.get(PeopleSearchSchema.PS_PHOTO_DESCRIPTOR.getName()))
      {
         userSummary.setPhoto(complexValue.get(PeopleSearchSchema.PS_PHOTO_DESCRIPTOR.getName()).getStringValue());
      }
      if (null != complexValue.get(PeopleSearchSchema.USER_ID_DESCRIPTOR.getName()))
      {
         userSummary.setId(complexValue.get(PeopleSearchSchema.USER_ID_DESCRIPTOR.getName()).getStringValue());
      }
      // The name parts are passed back as the stored values themselves rather than through string
      // setters, matching how toComplexValue wrote them.
      if (null != complexValue.get("givenName"))
      {
         userSummary.setSimpleAttribute("givenName", complexValue.get("givenName"));
      }
      if (null != complexValue.get("familyName"))
      {
         userSummary.setSimpleAttribute("familyName", complexValue.get("familyName"));
      }
      
      return userSummary;
   }
}
