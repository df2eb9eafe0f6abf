package com.vmware.vcac.platform.rest.client.services;

import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.ArrayList;

import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

/**
 * A page of resources as a Spring Data page.
 */
public class PagedResourcesWrapper<T> extends PageImpl<T> {

    private static final long serialVersionUID = 1L;

    /**
     * @param resources a page of resources as a service sent it.
     */
    public PagedResourcesWrapper(PagedResources<T> resources) {
        super(new ArrayList<T>(resources.getContent()), pageOf(resources.getMetadata()),
                resources.getMetadata() == null ? resources.getContent().size() : resources.getMetadata().getTotalElements());
    }

    private static Pageable pageOf(PagedResources.PageMetadata metadata) {
        if (metadata == null || metadata.getSize() <= 0) {
            return Pageable.unpaged();
        }
        return PageRequest.of((int) metadata.getNumber(), (int) metadata.getSize());
    }
}
