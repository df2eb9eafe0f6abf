/*
 * Managed object type that declares no methods of its own. Its nested Info type describes one
 * provider of this kind.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;

@managed
public interface PlacementHubFinder extends ManagedObject {

   /**
    * Adds three things to ProviderInfo: the finder type, the single hub type that the finder
    * supports, and a ManagedObjectReference to the finder object itself.
    */
   @data
   @propertyOrder({"finderType", "supportedHubType", "finder"})
   public interface Info extends ProviderInfo {

      String getFinderType();

      void setFinderType(String finderType);

      String getSupportedHubType();

      void setSupportedHubType(String supportedHubType);

      ManagedObjectReference getFinder();

      void setFinder(ManagedObjectReference finder);
   }
}
