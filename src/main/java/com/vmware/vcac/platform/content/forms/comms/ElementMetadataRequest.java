/*
 * Carries a form-interaction request: the current form values, optional headers, the trigger id,
 * an optional details layout, and the ids of elements whose metadata should be recomputed. JAXB
 * serializes it as batchElementUpdateRequest with field access. When headers, formValues or
 * affectedElements is null, its getter creates an empty container and stores it, so callers can
 * add entries directly. trigger and triggeredDetailsLayout return null when unset.
 */
package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a request for updating various properties of a list of fields
 * on the form, as a result of some trigger (interaction).
 */
@XmlRootElement(name="batchElementUpdateRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class ElementMetadataRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Headers map sent along with the request.
	 */
	@XmlElement(nillable=true, required=false)
	protected LiteralMap headers;
	
	/**
	 * Current values of the fields in the form.
	 */
	@XmlElement(nillable=false, required=true)
	protected LiteralMap formValues;
	
	/**
	 * Trigger id.
	 */
	@XmlElement(nillable=false, required=false)
	protected String trigger;
	
	/**
	 * The most recent layout of the collapsible details, if any.
	 */
	@XmlElement(nillable=true, required=false)
	protected Layout triggeredDetailsLayout;
	
	/**
	 * Ids of fields/elements for which information should be updated.
	 */
	@XmlElement(nillable=false, required=false)
	@XmlElementWrapper
	protected List<String> affectedElements;
	
	/**
	 * Default constructor.
	 */
	public ElementMetadataRequest() { }
	
	/**
	 * No constructor sets triggeredDetailsLayout; it is set only through its setter or by
	 * deserialization. The arguments are stored as given, without copying.
	 */
	public ElementMetadataRequest(LiteralMap headers, LiteralMap formValues,
			String trigger, List<String> affectedElements) {
		
		this.headers = headers;
		this.formValues = formValues;
		this.trigger = trigger;
		this.affectedElements = affectedElements;
	}
	
	public ElementMetadataRequest(LiteralMap formValues,
			String trigger, List<String> affectedElements) {
		this(null, formValues, trigger, affectedElements);
	}
	
	/**
	 * Wraps the plain map in a new LiteralMap, and leaves headers null until getHeaders creates
	 * it.
	 */
	public ElementMetadataRequest(Map<String, Literal> formValues,
			String trigger, List<String> affectedElements) {
		this(null, new LiteralMap(formValues), trigger, affectedElements);
	}
	
	public LiteralMap getHeaders() {
		// The lazy creation changes the object, so a request that held null headers holds an empty
		// map after this call and is serialized that way.
		if (this.headers == null) { this.headers = new LiteralMap(); }
		return headers;
	}

	public void setHeaders(LiteralMap headers) {
		this.headers = headers;
	}
	
	public void setHeadersAsMap(Map<String, Literal> headers) {
		this.headers = new LiteralMap(headers);
	}
	
	public LiteralMap getFormValues() {
		// formValues is declared required, and this guarantees callers a non-null map even if
		// deserialization left it empty.
		if (this.formValues == null) { this.formValues = new LiteralMap(); }
		return formValues;
	}

	public void setFormValues(LiteralMap formValues) {
		this.formValues = formValues;
	}
	
	public void setFormValuesAsMap(Map<String, Literal> formValues) {
		this.formValues = new LiteralMap(formValues);
	}

	public String getTrigger() {
		return trigger;
	}

	public void setTrigger(String trigger) {
		this.trigger = trigger;
	}
	
	public Layout getTriggeredDetailsLayout() {
		return triggeredDetailsLayout;
	}

	public void setTriggeredDetailsLayout(Layout triggeredDetailsLayout) {
		this.triggeredDetailsLayout = triggeredDetailsLayout;
	}
	
	public List<String> getAffectedElements() {
		// Returns the live field rather than a copy, which is what lets addAffectedElement append
		// through it.
		if (this.affectedElements == null) { this.affectedElements = new ArrayList<String>(); }
		return affectedElements;
	}

	public void setAffectedElements(List<String> affectedFields) {
		this.affectedElements = affectedFields;
	}
	
	public void addAffectedElement(String elementId) {
		this.getAffectedElements().add(elementId);
	}
	
}
