/*
 * Maps Vnic entities to VnicDto through the facade's vimObjectConverter, holding the facade passed
 * at construction.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.inventory.model.Vnic;

class VnicToDtoFilter implements InventoryFacadeImpl.EntityFilter<Vnic, VnicDto>
{
   final InventoryFacadeImpl facade;

   VnicToDtoFilter(InventoryFacadeImpl invFacdImpl)
   {
      this.facade = invFacdImpl;
   }

   @Override
   public VnicDto accept(Vnic obj)
   {
      // A vnic that reports itself as a system resource gets null instead of a DTO, and its
      // conversion is skipped entirely.
      return obj.isSystemResource() ? null : this.facade.vimObjectConverter.toVnicDto(obj);
   }
}
