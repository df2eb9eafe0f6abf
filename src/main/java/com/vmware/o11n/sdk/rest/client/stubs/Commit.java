package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for commit complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commit", namespace = "", propOrder = {
	"authorName",
	"authorEmail",
	"committerName",
	"committerEmail",
	"objectId",
	"parentId",
	"message",
	"commitDate",
	"diffEntries"
})
@XmlSeeAlso({
	// This pulls WsWorkflowChangeSet into any JAXB context built from Commit, so it can be bound
	// without being listed separately.
	WsWorkflowChangeSet.class
})
@XmlRootElement(name = "commit", namespace = "")
public class Commit {

	// The type and root element both use the empty namespace. propOrder fixes the element sequence
	// from authorName through diffEntries, and any field rename must be mirrored there. Every
	// field is nullable, and an absent element leaves it null.
	protected String authorName;
	protected String authorEmail;
	protected String committerName;
	protected String committerEmail;
	protected String objectId;
	protected String parentId;
	protected String message;
	// Mapped to xs:dateTime. A timezone offset, when present, is kept in the XMLGregorianCalendar
	// fields.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar commitDate;
	// This is a wrapper element holding repeated diff-entry children. It is null when the wrapper
	// is absent. An empty wrapper gives a DiffEntries whose list is empty.
	protected DiffEntries diffEntries;

	/**
	 * Gets the value of the authorName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getAuthorName() {
		return authorName;
	}

	/**
	 * Sets the value of the authorName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setAuthorName(String value) {
		this.authorName = value;
	}

	/**
	 * Gets the value of the authorEmail property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getAuthorEmail() {
		return authorEmail;
	}

	/**
	 * Sets the value of the authorEmail property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setAuthorEmail(String value) {
		this.authorEmail = value;
	}

	/**
	 * Gets the value of the committerName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getCommitterName() {
		return committerName;
	}

	/**
	 * Sets the value of the committerName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setCommitterName(String value) {
		this.committerName = value;
	}

	/**
	 * Gets the value of the committerEmail property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getCommitterEmail() {
		return committerEmail;
	}

	/**
	 * Sets the value of the committerEmail property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setCommitterEmail(String value) {
		this.committerEmail = value;
	}

	/**
	 * Gets the value of the objectId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * Sets the value of the objectId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setObjectId(String value) {
		this.objectId = value;
	}

	/**
	 * Gets the value of the parentId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * Sets the value of the parentId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setParentId(String value) {
		this.parentId = value;
	}

	/**
	 * Gets the value of the message property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	/**
	 * Gets the value of the commitDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getCommitDate() {
		return commitDate;
	}

	/**
	 * Sets the value of the commitDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setCommitDate(XMLGregorianCalendar value) {
		this.commitDate = value;
	}

	/**
	 * Gets the value of the diffEntries property.
	 *
	 * @return
	 *     possible object is
	 *     {@link DiffEntries }
	 *
	 */
	public DiffEntries getDiffEntries() {
		return diffEntries;
	}

	/**
	 * Sets the value of the diffEntries property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link DiffEntries }
	 *
	 */
	public void setDiffEntries(DiffEntries value) {
		this.diffEntries = value;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
		"diffEntry"
	})
	public static class DiffEntries {

		// Children are diff-entry elements in no namespace. There is no setter, so entries are
		// added only through the getter below.
		@XmlElement(name = "diff-entry", namespace = "")
		protected List<DiffEntry> diffEntry;

		/**
		 * Gets the value of the diffEntry property.
		 *
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the diffEntry property.
		 *
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getDiffEntry().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link DiffEntry }
		 *
		 *
		 */
		public List<DiffEntry> getDiffEntry() {
			// This never returns null. The list is live, so edits change the marshalled output.
			if (diffEntry == null) {
				diffEntry = new ArrayList<DiffEntry>();
			}
			return this.diffEntry;
		}

	}

}
