/*
 * Holds SecurityGroupNode entries for XML binding; getNode creates the list on its first call, so
 * it never returns null and entries are added through it.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("NodeList")
public class NodeList implements Serializable {
	
	private static final long serialVersionUID =  1L;
	
	@XmlElement(required = true)
	protected List<SecurityGroupNode> node;
	
	public List<SecurityGroupNode> getNode() {
		if (node == null) {
            node = new ArrayList<SecurityGroupNode>();
        }
        return this.node;
	}
	
	

}
