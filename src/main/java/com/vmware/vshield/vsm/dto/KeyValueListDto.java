/*
 * Holds an ordered list of KeyValueDto entries that XStream writes as a keyValues element, with
 * each entry placed directly inside it as a keyValue element rather than under a wrapping list
 * element.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("keyValues")
public class KeyValueListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The list starts empty, but the setter and the one-argument constructor store the caller's
     * list reference itself, null included.
     */
    @XStreamImplicit(itemFieldName = "keyValue")
    private List<KeyValueDto> keyValueList = new ArrayList<KeyValueDto>();

    public KeyValueListDto() {

    }

    public KeyValueListDto(List<KeyValueDto> keyValueList) {
        this.setKeyValueList(keyValueList);
    }

    public List<KeyValueDto> getKeyValueList() {
        return keyValueList;
    }

    public void setKeyValueList(List<KeyValueDto> keyValueList) {
        this.keyValueList = keyValueList;
    }

}
