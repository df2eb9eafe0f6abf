/*
 * Turns SearchObject entities into SearchObjectDto values for the client, one DTO per entity.
 * Name, id, universal flag and scope are copied across, and the object type is reduced to its
 * name.
 */
package com.vmware.vshield.vsm.search.dto.converter;

import com.vmware.vshield.vsm.search.dto.SearchObjectDto;
import com.vmware.vshield.vsm.search.model.SearchObject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * The Class SearchObjectDtoConverter.
 */
@Component
public class SearchObjectDtoConverter {

    /**
     * To Dto list.
     *
     * @param searchObjectLists List<SearchObject>
     * @return {@link List} of {@link SearchObjectDto}
     */
    public List<SearchObjectDto> toDtoList(List<SearchObject> searchObjectLists) {
        // The result keeps the input order, and an empty input list gives an empty result list.
        List<SearchObjectDto> searchDtos = new ArrayList<SearchObjectDto>();
        for (SearchObject searchObject : searchObjectLists) {
            SearchObjectDto dto = toDto(searchObject);
            searchDtos.add(dto);
        }
        return searchDtos;
    }

    /**
     * To Dto.
     *
     * @param searchObject SearchObject
     * @return {@link SearchObjectDto}
     */
    public SearchObjectDto toDto(SearchObject searchObject) {
        SearchObjectDto dto = new SearchObjectDto();
        dto.setName(searchObject.getName());
        dto.setObjectId(searchObject.getObjectId());
        dto.setIsUniversal(searchObject.getIsUniversal());
        // Only the type's name crosses over, so the DTO carries a plain string rather than the
        // type object.
        dto.setObjectType(searchObject.getObjectType().getName());
        dto.setScope(searchObject.getScope());
        return dto;
    }
}
