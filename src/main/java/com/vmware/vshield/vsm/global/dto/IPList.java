/*
 * Holds IP strings for XML binding, with each entry bound under the element name IP; getIP creates
 * the list on first call, so it never returns null.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("IPList")
public class IPList implements Serializable {
	
	private static final long serialVersionUID =  1L;
	
	@XmlElement(name="IP", required = true)
	protected List<String> ip;

	public List<String> getIP() {
		if (ip == null) {
            ip = new ArrayList<String>();
        }
        return this.ip;
	}
	
   

}
