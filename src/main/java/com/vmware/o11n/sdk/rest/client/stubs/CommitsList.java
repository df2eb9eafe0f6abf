package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"commits"
})
@XmlRootElement(name = "commitsList", namespace = "")
public class CommitsList {

	// Each repeated commits element wraps exactly one commit. A response with 3 commits gives 3
	// Commits objects, each read through getCommit().
	@XmlElement(namespace = "")
	protected List<Commits> commits;

	/**
	 * Gets the value of the commits property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the commits property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getCommits().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Commits }
	 *
	 *
	 */
	public List<Commits> getCommits() {
		// The list is created lazily, so absent elements give an empty list rather than null.
		if (commits == null) {
			commits = new ArrayList<Commits>();
		}
		return this.commits;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
		"commit"
	})
	public static class Commits {

		// required only marks the schema. A wrapper with no commit child still unmarshals, with
		// commit left null.
		@XmlElement(namespace = "", required = true)
		protected Commit commit;

		/**
		 * Gets the value of the commit property.
		 *
		 * @return
		 *     possible object is
		 *     {@link Commit }
		 *
		 */
		public Commit getCommit() {
			return commit;
		}

		/**
		 * Sets the value of the commit property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link Commit }
		 *
		 */
		public void setCommit(Commit value) {
			this.commit = value;
		}

	}

}
