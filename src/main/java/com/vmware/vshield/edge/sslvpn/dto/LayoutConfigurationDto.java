/*
 * Holds the portal's look-and-feel settings (title, company name, logo data and a set of colour
 * strings) as a plain bean that XStream reads and writes under the element name layout. Only
 * portalTitle and companyName carry validation, each capped at 64 characters. Every other field is
 * stored as given. SslvpnConfigBaseDto holds one instance of it.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import org.hibernate.validator.constraints.Length;

@XStreamAlias("layout")
public class LayoutConfigurationDto extends IDiffImpl<LayoutConfigurationDto>
		implements Serializable {

	private static final long serialVersionUID = 1L;

	@Length(max = 64, message = "PORTAL_TITLE_LENGTH_EXCEEDED_MAX_LIMIT")
	private String portalTitle;

	@Length(max = 64, message = "COMPANY_NAME_LENGTH_EXCEEDED_MAX_LIMIT")
	private String companyName;

	/**
	 * XStream writes this under the element name logo. The getter and setter pass the array
	 * itself, so a caller's later changes to that array show up here.
	 */
	@XStreamAlias("logo")
	private byte[] logoFile;

	/**
	 * Set separately from logoFile. Nothing in this class fills one from the other, so callers
	 * must set whichever form they use.
	 */
	private String encodedLogo;

	private String logoExtention;

	private String logoUri;

	/**
	 * None of the colour fields is validated, so any string, null or empty included, is stored
	 * unchanged.
	 */
	private String logoBackgroundColor;

	private String titleColor;

	private String topFrameColor;

	private String menuBarColor;

	private String rowAlternativeColor;

	private String bodyColor;

	private String rowColor;

	public String getPortalTitle() {
		return portalTitle;
	}

	public void setPortalTitle(String portalTitle) {
		this.portalTitle = portalTitle;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public byte[] getLogoFile() {
		return logoFile;
	}

	public void setLogoFile(byte[] logoFile) {
		this.logoFile = logoFile;
	}

	public String getLogoExtention() {
		return logoExtention;
	}

	public void setLogoExtention(String logoExtention) {
		this.logoExtention = logoExtention;
	}

	public String getLogoBackgroundColor() {
		return logoBackgroundColor;
	}

	public void setLogoBackgroundColor(String logoBackgroundColor) {
		this.logoBackgroundColor = logoBackgroundColor;
	}

	public String getTitleColor() {
		return titleColor;
	}

	public void setTitleColor(String titleColor) {
		this.titleColor = titleColor;
	}

	public String getTopFrameColor() {
		return topFrameColor;
	}

	public void setTopFrameColor(String topFrameColor) {
		this.topFrameColor = topFrameColor;
	}

	public String getMenuBarColor() {
		return menuBarColor;
	}

	public void setMenuBarColor(String menuBarColor) {
		this.menuBarColor = menuBarColor;
	}

	public String getRowAlternativeColor() {
		return rowAlternativeColor;
	}

	public void setRowAlternativeColor(String rowAlternativeColor) {
		this.rowAlternativeColor = rowAlternativeColor;
	}

	public String getBodyColor() {
		return bodyColor;
	}

	public void setBodyColor(String bodyColor) {
		this.bodyColor = bodyColor;
	}

	public String getRowColor() {
		return rowColor;
	}

	public void setRowColor(String rowColor) {
		this.rowColor = rowColor;
	}


	public String getLogoUri() {
		return logoUri;
	}


	public void setLogoUri(String logoUri) {
		this.logoUri = logoUri;
	}

	public String getEncodedLogo() {
		return encodedLogo;
	}

	public void setEncodedLogo(String encodedLogo) {
		this.encodedLogo = encodedLogo;
	}

}
