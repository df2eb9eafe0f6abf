/*
 * Wraps a list of categories so they travel as XML under one categories element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * List of service categories.
 */
@XStreamAlias("categories")
public class CategoriesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit, so each category appears directly inside the categories element with no extra list
     * wrapper.
     */
    @XStreamImplicit
    private List<CategoryDto> categories;

    public List<CategoryDto> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryDto> categories) {
        this.categories = categories;
    }
}
