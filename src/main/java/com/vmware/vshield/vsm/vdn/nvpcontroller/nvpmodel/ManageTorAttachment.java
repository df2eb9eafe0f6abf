/*
 * Bundles three arrays of ToR attachment items into one request body, written under the keys
 * attach_list, detach_list and modify_list. Any array left null is omitted from the JSON, and
 * unknown keys are ignored on read.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ManageTorAttachment {

	private ManageTorAttachmentItem[] addItems;
	private ManageTorAttachmentItem[] deleteItems;
	private ManageTorAttachmentItem[] updateItems;

	/**
	 * Keeps the caller's arrays by reference, so later changes to those arrays show through this
	 * object.
	 */
	public ManageTorAttachment(ManageTorAttachmentItem[] addItems, ManageTorAttachmentItem[] deleteItems, ManageTorAttachmentItem[] updateItems) {
		this.addItems = addItems;
		this.deleteItems = deleteItems;
		this.updateItems = updateItems;
	}

	/**
	 * The no-argument form lets Jackson build the object before filling it through the setters.
	 */
	public ManageTorAttachment() {}

	@JsonProperty("attach_list")
	public ManageTorAttachmentItem[] getAddItems() {
		return addItems;
	}

	@JsonProperty("attach_list")
	public void setAddItems(ManageTorAttachmentItem[] addItems) {
		this.addItems = addItems;
	}

	@JsonProperty("detach_list")
	public ManageTorAttachmentItem[] getDeleteItems() {
		return deleteItems;
	}

	@JsonProperty("detach_list")
	public void setDeleteItems(ManageTorAttachmentItem[] deleteItems) {
		this.deleteItems = deleteItems;
	}

	@JsonProperty("modify_list")
	public ManageTorAttachmentItem[] getUpdateItems() {
		return updateItems;
	}

	@JsonProperty("modify_list")
	public void setUpdateItems(ManageTorAttachmentItem[] updateItems) {
		this.updateItems = updateItems;
	}

	/**
	 * Arrays.toString prints "null" for a missing array and renders each item through its own
	 * toString.
	 */
	@Override
	public String toString() {
		return new StringBuilder("ManageTorAttachment [addItems=")
				.append(Arrays.toString(addItems))
				.append(", deleteItems=").append(Arrays.toString(deleteItems))
				.append(", updateItems=").append(Arrays.toString(updateItems))
				.append("]").toString();
	}

}
