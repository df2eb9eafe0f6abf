package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("VNICSType")
public class VNICSType implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * JAXB maps each repeated VNIC element to one entry of this list.
	 */
	@XmlElement(name = "VNIC", required = true)
	protected List<VNICType> vnic;

	/**
	 * Gets the value of the vnic property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the vnic property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getVNIC().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VNICType }
	 * 
	 * 
	 */
	public List<VNICType> getVNIC() {
		// The list is created on first access, so getVNIC never returns null. With no setter,
		// entries are added to the returned list.
		if (vnic == null) {
			vnic = new ArrayList<VNICType>();
		}
		return this.vnic;
	}

}
