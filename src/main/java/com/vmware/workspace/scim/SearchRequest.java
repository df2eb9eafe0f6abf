/*
 * Carries the parameters of a SCIM search sent as a POST body: attributes to return or exclude, a
 * filter expression, a sort key and direction, a page window and an optional custom schema
 * extension list. It is a plain bean whose getters and setters are mapped to JSON by Jackson and
 * to XML by JAXB. The Swagger annotations describe each field for the API model.
 */
package com.vmware.workspace.scim;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Null fields are left out of the JSON output, so an unset filter or sort produces no key at all
 * rather than an explicit null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@ApiModel(description = "The SCIM search request object. To be used in requests via POST HTTP method")
public class SearchRequest
{
    /**
     * Kept as raw strings: nothing in this class splits attribute lists or validates the filter
     * syntax or the listed operators.
     */
    private String attributes;
    private String excludedAttributes;
    private String filter;
    private String sortBy;
    /**
     * Free text here. The documented values are ascending and descending, but this class does not
     * check them.
     */
    private String sortOrder;
    /**
     * Paging defaults: with no startIndex or count given, a request asks for 20 resources from
     * offset 0. For example, startIndex 40 with count 20 describes offsets 40 to 59, the third
     * page of 20.
     */
    private Integer startIndex = 0;
    private Integer count = 20;
    private String customSchemaExtensionTypes;

    @ApiModelProperty(value = "The attributes to be returned. When specified, the returned resource will contain the minimal set of resource attributes plus the attributes or sub-attributes explicitly requested. ", example = "distinguishedName")
    public String getAttributes()
    {
        return attributes;
    }

    public void setAttributes(String attributes)
    {
        this.attributes = attributes;
    }

    public String getExcludedAttributes()
    {
        return excludedAttributes;
    }

    public void setExcludedAttributes(String excludedAttributes)
    {
        this.excludedAttributes = excludedAttributes;
    }

    @ApiModelProperty(value = "The search filter. When specified, only resources matching the filter expression will be returned. The filter must comply with the SCIM specification. Only 'eq','co','sw','gt','ge','lt' and 'le' are currently supported as operators", example = "domain co \"test.com\"")
    public String getFilter()
    {
        return filter;
    }

    public void setFilter(String filter)
    {
        this.filter = filter;
    }

    @ApiModelProperty(value = "The attribute to use to sort the found resource", example = "distinguishedName")
    public String getSortBy()
    {
        return sortBy;
    }

    public void setSortBy(String sortBy)
    {
        this.sortBy = sortBy;
    }

    @ApiModelProperty(value = "The direction the resources returned should be sorted in. Allowed values are \"ascending\" and \"descending\"", example = "descending")
    public String getSortOrder()
    {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    @ApiModelProperty(value = "Offset of the first resource to return in the list of found resources. This is used for pagination. Default is 0", example = "1")
    public Integer getStartIndex()
    {
        return startIndex;
    }

    public void setStartIndex(Integer startIndex)
    {
        // The boxed type allows null. A null replaces the default of 0 and, because of NON_NULL,
        // the field is then dropped from the JSON output; setCount behaves the same for its
        // default of 20.
        this.startIndex = startIndex;
    }

    @ApiModelProperty(value = "The number of found resources to return starting from the given startIndex. This is used for pagination. Default is 20", example = "50")
    public Integer getCount()
    {
        return count;
    }

    public void setCount(Integer count)
    {
        this.count = count;
    }

    /**
     * Has no default, so it stays null and is omitted from the JSON unless a caller sets it.
     */
    @Nullable
    public String getCustomSchemaExtensionTypes()
    {
        return customSchemaExtensionTypes;
    }

    public void setCustomSchemaExtensionTypes(@Nullable String customSchemaExtensionTypes)
    {
        this.customSchemaExtensionTypes = customSchemaExtensionTypes;
    }
}
