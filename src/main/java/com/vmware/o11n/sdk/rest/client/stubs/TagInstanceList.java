package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Defines a collection of Tag Instances.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tagInstanceList", propOrder = { "tags" })
@XmlRootElement(name = "tag-instances")
public class TagInstanceList {

    // tags is the wrapper element and may be null, which omits the wrapper entirely. An empty Tags
    // writes an empty wrapper. Only the inner list is created on demand.
    protected Tags tags;

    /**
     * Gets the value of the tags property.
     * 
     * @return possible object is {@link Tags }
     * 
     */
    public Tags getTags() {
        return tags;
    }

    /**
     * Sets the value of the tags property.
     * 
     * @param value
     *            allowed object is {@link Tags }
     * 
     */
    public void setTags(Tags value) {
        this.tags = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "tag" })
    public static class Tags {

        protected List<TagInstance> tag;

        /**
         * Gets the value of the tag property.
         * 
         */
        public List<TagInstance> getTag() {
            // Lazy creation means this list is never null. Callers add TagInstance entries to it
            // directly.
            if (tag == null) {
                tag = new ArrayList<TagInstance>();
            }
            return this.tag;
        }

    }

}
