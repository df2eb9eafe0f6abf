package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for enumType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enumType", namespace = "", propOrder = {
	"values"
})
public class EnumType
	extends BaseType
{

	// Each entry is written as a values element in the empty namespace, one per list item.
	protected List<BaseType> values;

	/**
	 * Gets the value of the values property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the values property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getValues().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link BaseType }
	 *
	 *
	 */
	public List<BaseType> getValues() {
		// This never returns null. Edits to the returned list go straight into the marshalled
		// form.
		if (values == null) {
			values = new ArrayList<BaseType>();
		}
		return this.values;
	}

}
