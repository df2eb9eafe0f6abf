/*
 * Declares the converter that SecurityActionConverterService registers per ExecutionOrderCategory
 * to turn category attribute DTOs into domain objects.
 */
package com.vmware.vshield.vsm.policy.facade;

import com.vmware.vshield.vsm.policy.dto.CategoryAttributeDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.model.PolicyCategoryAttributeInfo;

import java.util.Collection;
import java.util.List;

public interface CategoryAttributeConverterProvider {
    /**
     * Receives the owning policy DTO alongside the attribute list being converted.
     */
    Collection<PolicyCategoryAttributeInfo> toAttributesByCategoryDo(SecurityPolicyDto dtoObj, List<CategoryAttributeDto> newAttributes); 
}
