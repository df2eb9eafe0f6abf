/*
 * Serializable XStream element aliased "od" that holds one group of OpqChannelKeyValue entries.
 */
package com.vmware.vshield.vsm.si.dto.priv;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("od")
public class OpqChannelData implements Serializable {
    
	private static final long serialVersionUID = 1L;
	/**
	 * Implicit collection: each entry is written as a direct child of od, with no wrapping list
	 * element around them.
	 */
	@XStreamImplicit
    private List<OpqChannelKeyValue> keyValues;

    public List<OpqChannelKeyValue> getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(List<OpqChannelKeyValue> keyValues) {
        this.keyValues = keyValues;
    }

}
