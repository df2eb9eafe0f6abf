/*
 * Wraps a list of basic domain object infos so XStream writes them as a basicinfolist element
 * whose children are the items themselves, with no extra list element.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("basicinfolist")
public class BasicDomainObjectInfoList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Field initializers run before this body, so the passed list replaces the default ArrayList,
     * and a null argument leaves the field null.
     */
    public BasicDomainObjectInfoList(List<BasicDomainObjectInfo> basicDomainObjects) {
        super();
        this.basicDomainObjects = basicDomainObjects;
    }

    public BasicDomainObjectInfoList() {
    }

    @XStreamImplicit
    private List<BasicDomainObjectInfo> basicDomainObjects = new ArrayList<BasicDomainObjectInfo>();

    public List<BasicDomainObjectInfo> getBasicDomainObjects() {
        return basicDomainObjects;
    }

    public void setBasicDomainObjects(List<BasicDomainObjectInfo> basicDomainObjects) {
        this.basicDomainObjects = basicDomainObjects;
    }


}
