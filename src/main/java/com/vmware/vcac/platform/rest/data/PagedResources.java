/*
 * Holds one page of resources as XML binding reads and writes it: the content list inherited from
 * Resources plus page metadata in a nested class. Fields are bound directly, not through getters
 * and setters.
 */
package com.vmware.vcac.platform.rest.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One page of a list of resources a service sends.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "pagedResources")
public class PagedResources<T> extends Resources<T> {

    /**
     * Null when a service sends no paging data; PagedResourcesWrapper then treats the page as
     * unpaged and uses the content size as the total.
     */
    private PageMetadata metadata;

    public PagedResources() {
    }

    public PagedResources(Collection<T> content, PageMetadata metadata) {
        super(content);
        this.metadata = metadata;
    }

    /**
     * @return which page this is and how many there are.
     */
    public PageMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(PageMetadata metadata) {
        this.metadata = metadata;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class PageMetadata {

        private long size;
        private long totalElements;
        private long totalPages;
        private long number;

        public PageMetadata() {
        }

        /**
         * Mind the argument order: size and page number come before the two totals, unlike the
         * field order.
         */
        public PageMetadata(long size, long number, long totalElements, long totalPages) {
            this.size = size;
            this.number = number;
            this.totalElements = totalElements;
            this.totalPages = totalPages;
        }

        public long getSize() {
            return size;
        }

        public long getTotalElements() {
            return totalElements;
        }

        public long getTotalPages() {
            return totalPages;
        }

        public long getNumber() {
            return number;
        }
    }
}
