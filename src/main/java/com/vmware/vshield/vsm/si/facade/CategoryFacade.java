/*
 * Flex remoting interface for looking up every category, or a single category by its id.
 */
package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.CategoriesDto;
import com.vmware.vshield.vsm.si.dto.CategoryDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface CategoryFacade {
   CategoriesDto getCategories();

   CategoryDto get(String categoryId);
}
