/*
 * Serializable XStream bean, written as tags, holding an account's tag names.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * The tags of a messaging system account.
 */
@XStreamAlias("tags")
public class TagsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each string is written as its own tag element directly inside tags, with no list wrapper.
     */
    @XStreamImplicit(itemFieldName = "tag")
    private List<String> tags;

    public TagsDto() {
    }

    public TagsDto(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
