/*
 * Binds the license manager. It has two read-only properties, each offered as a Future-based
 * asynchronous getter and as a direct synchronous one, plus data types for license details that
 * declare no properties here.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface LicenseManager extends ManagedObject {

   @data
   public interface EvaluationInfo extends DynamicData {
   }

   @data
   public interface FeatureInfo extends DynamicData {
   }

   @data
   public interface LicensableResourceInfo extends DynamicData {
   }

   @data
   public interface LicenseInfo extends DynamicData {
   }

   @data
   public interface LicenseSource extends DynamicData {
   }

   /**
    * Yields a reference to the LicenseAssignmentManager, not the object itself, so assignment work
    * goes through that referenced object.
    */
   @name("licenseAssignmentManager")
   void getLicenseAssignmentManager(@managedObjectType("com.vmware.vim.binding.vim.LicenseAssignmentManager") Future<ManagedObjectReference> result);

   @name("licenseAssignmentManager")
   @managedObjectType("com.vmware.vim.binding.vim.LicenseAssignmentManager")
   ManagedObjectReference getLicenseAssignmentManager();

   @name("licensedEdition")
   void getLicensedEdition(Future<String> result);

   @name("licensedEdition")
   String getLicensedEdition();
}
