package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;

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
}
