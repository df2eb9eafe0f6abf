/*
 * Carries a page of security tags plus paging details, written by XStream as a securityTags
 * element. The tag entries sit directly under that element next to pagingInfo. A second list field
 * is kept out of both XStream and Jackson output.
 */
package com.vmware.vshield.vsm.tags.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("securityTags")
public class SecurityTagListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private PagingInfo pagingInfo;

    /**
     * Implicit collection: each SecurityTagDto is written as a direct child of securityTags, with
     * no wrapping list element.
     */
    @XStreamImplicit
    private List<SecurityTagDto> securityTagDtoList;

    /**
     * Excluded from XStream output by the omit annotation and from Jackson output by JsonIgnore.
     */
    @XStreamOmitField
    @JsonIgnore
    private List<SecurityTagDto> tagList;

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public List<SecurityTagDto> getSecurityTagDtoList() {
        return securityTagDtoList;
    }

    public void setSecurityTagDtoList(List<SecurityTagDto> securityTagDtoList) {
        this.securityTagDtoList = securityTagDtoList;
    }

    /**
     * Returns the securityTagDtoList reference, which is the same list that getSecurityTagDtoList
     * gives.
     */
    public List<SecurityTagDto> getTagList() {
        return securityTagDtoList;
    }

}
