/*
 * Checks paging requests for flow queries before they run: a null request, an unknown or
 * unsupported context, a page size outside 1 to 1024 and a negative start index each raise an
 * exception. The context check asks the inventory facade for the object and accepts it only if its
 * type is one of six inventory types. The page size and start index checks are also public for
 * callers that validate them alone.
 */
package com.vmware.vshield.flow.monitoring.service;

import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.flow.monitoring.model.AppPagingInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FlowValidations
{
    private static final int MIN_START_INDEX = 0;

    private static final int MIN_PAGE_SIZE = 1;

    private static final int MAX_PAGE_SIZE = 1024;
    
    @Autowired
    private InventoryFacade inventoryFacade;

    public void validatePagingInfo(AppPagingInfo pagingInfo)
    {
        // The null check must come first, since every later check reads from pagingInfo; checks
        // run in order and the first failure throws.
        if (pagingInfo == null)
        {
            throw new InvalidValueException(ErrorCode.PAGING_INFO_FOUND_NULL);
        }

        validateContextId(pagingInfo.getContextId());
        validatePageSize(pagingInfo.getPageSize());
        validateStartIndex(pagingInfo.getStartIndex());
    }

    private void validateContextId(String contextId)
    {
        BasicDomainObjectInfo bdoi = inventoryFacade.getAsBDOI(contextId);
        if (bdoi == null || !isObjectTypeAllowed(bdoi))
        {
            throw new InvalidValueException(ErrorCode.INVALID_CONTEXT_ID, contextId);
        }
    }

    private boolean isObjectTypeAllowed(BasicDomainObjectInfo bdoi)
    {
        // An unrecognized type name yields null and so is rejected, as are known types outside the
        // listed cases.
        VimObjectTypeBinding objectType = VimObjectTypeBinding
                .getByObjectTypeName(bdoi.getObjectTypeName());
        if (objectType != null)
        {
            switch (objectType)
            {
                case DISTRIBUTED_VIRTUAL_PORTGROUP:
                case DATACENTER:
                case VIRTUAL_MACHINE:
                case VNIC:
                case NETWORK:
                case VIRTUAL_WIRE:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public void validatePageSize(int pageSize)
    {
        // Both bounds are inclusive: 1 and 1024 pass, while 0 and 1025 throw.
        if (pageSize < MIN_PAGE_SIZE || pageSize > MAX_PAGE_SIZE)
        {
            throw new InvalidArgumentException(new Object[] { pageSize, "pageSize", "1 - 1024" });
        }
    }

    public void validateStartIndex(int startIndex)
    {
        if (startIndex < MIN_START_INDEX)
        {
            throw new InvalidArgumentException(new Object[] { startIndex, "startIndex", " >= 0" });
        }
    }
}
