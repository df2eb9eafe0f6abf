/*
 * Declares a data type that bundles the about information with managed object references to five
 * managers. Each getter and setter pair is tagged with the interface that its reference should
 * point to. The propertyOrder list fixes the sequence of all six properties, so a new property
 * needs both its accessor pair and its name added to that list.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmServiceInstanceContent")
@data
@propertyOrder({
   "aboutInfo",
   "sessionManager",
   "capabilityMetadataManager",
   "profileManager",
   "complianceManager",
   "placementSolver"
})
public interface ServiceInstanceContent extends DynamicData {

   // Unlike the other five properties, this one is a data object held inline rather than a
   // reference to a managed object.
   @versionClass(version1.class)
   AboutInfo getAboutInfo();

   @versionClass(version1.class)
   void setAboutInfo(AboutInfo aboutInfo);

   // The Java type is a bare ManagedObjectReference, so only this annotation records which
   // interface the reference should point to; the getter and the setter must name the same one.
   @managedObjectType("com.vmware.vim.binding.pbm.auth.SessionManager")
   @versionClass(version1.class)
   ManagedObjectReference getSessionManager();

   @managedObjectType("com.vmware.vim.binding.pbm.auth.SessionManager")
   @versionClass(version1.class)
   void setSessionManager(ManagedObjectReference sessionManager);

   @managedObjectType("com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager")
   @versionClass(version1.class)
   ManagedObjectReference getCapabilityMetadataManager();

   @managedObjectType("com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager")
   @versionClass(version1.class)
   void setCapabilityMetadataManager(
         ManagedObjectReference capabilityMetadataManager);

   @managedObjectType("com.vmware.vim.binding.pbm.profile.ProfileManager")
   @versionClass(version1.class)
   ManagedObjectReference getProfileManager();

   @managedObjectType("com.vmware.vim.binding.pbm.profile.ProfileManager")
   @versionClass(version1.class)
   void setProfileManager(ManagedObjectReference profileManager);

   @managedObjectType("com.vmware.vim.binding.pbm.compliance.ComplianceManager")
   @versionClass(version1.class)
   ManagedObjectReference getComplianceManager();

   @managedObjectType("com.vmware.vim.binding.pbm.compliance.ComplianceManager")
   @versionClass(version1.class)
   void setComplianceManager(ManagedObjectReference complianceManager);

   // This property is the last entry in the propertyOrder list, so a property added after it also
   // needs its name appended there.
   @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementSolver")
   @versionClass(version1.class)
   ManagedObjectReference getPlacementSolver();

   @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementSolver")
   @versionClass(version1.class)
   void setPlacementSolver(ManagedObjectReference placementSolver);

}
