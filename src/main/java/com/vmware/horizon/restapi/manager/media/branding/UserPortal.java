/*
 * Holds user portal branding: text and color values and display flags fixed at construction, plus
 * image locations kept as inherited links keyed by relation names. Each URI setter hands its URI
 * to addLink under a fixed relation, and each getter reads it back through getUri under that same
 * relation. Most link getters carry @JsonIgnore so Jackson leaves them out of the body; the two
 * MFA download getters do not. Two constructors exist, the longer one also taking the app icon
 * background and brand name values.
 */
package com.vmware.horizon.restapi.manager.media.branding;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

public class UserPortal extends AbstractMediaType {

    /**
     * Each image has a plain relation and a matching "-download" relation; the MFA icon and logo
     * relations follow the same pattern.
     */
    private static final String REL_LOGO = "hw-branding-logo";
    private static final String REL_LOGO_DOWNLOAD = "hw-branding-logo-download";
    private static final String REL_FAV_ICON = "hw-branding-favicon";
    private static final String REL_FAV_ICON_DOWNLOAD = "hw-branding-favicon-download";
    private static final String REL_BACKGROUND_IMAGE = "hw-branding-background-image";
    private static final String REL_BACKGROUND_IMAGE_DOWNLOAD = "hw-branding-background-image-download";
    private static final String REL_MFA_ICON = "hw-branding-mfaicon";
    private static final String REL_MFA_LOGO = "hw-branding-mfalogo";
    private static final String REL_MFA_ICON_DOWNLOAD = "hw-branding-mfaicon-download";
    private static final String REL_MFA_LOGO_DOWNLOAD = "hw-branding-mfalogo-download";

    private String companyName;
    private String productName;
    private String backgroundColor;
    private String fontColor;
    private boolean hasCustomBranding;
    private boolean useBackgroundImage;
    private boolean showFirstTimeUserTour;
    private boolean showHighlightOverlay;
    private boolean showPattern;
    private String textEffectName;
    private String appIconBackgroundColor;
    /**
     * Integer, so it stays null when the shorter constructor is used.
     */
    private Integer appIconBackgroundTransparency;
    private boolean brandNameCustomized;

    /**
     * Empty; both public constructors call it first and then assign each field they take.
     */
    private UserPortal() {
    }
    
    /**
     * Full form, which also sets the app icon background color and transparency and the brand-name
     * flag.
     */
    public UserPortal(String companyName, String productName, String backgroundColor,
            String fontColor, boolean hasCustomBranding, boolean useBackgroundImage,
            boolean showFirstTimeUserTour, boolean showHighlightOverlay, boolean showPattern,
            String textEffectName, String appIconBackgroundColor,
            Integer appIconBackgroundTransparency, boolean brandNameCustomized) {
        this();
        this.companyName = companyName;
        this.productName = productName;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
        this.hasCustomBranding = hasCustomBranding;
        this.useBackgroundImage = useBackgroundImage;
        this.showFirstTimeUserTour = showFirstTimeUserTour;
        this.showHighlightOverlay = showHighlightOverlay;
        this.showPattern = showPattern;
        this.textEffectName = textEffectName;
        this.appIconBackgroundColor = appIconBackgroundColor;
        this.appIconBackgroundTransparency = appIconBackgroundTransparency;
        this.brandNameCustomized = brandNameCustomized;
    }

    /**
     * Shorter form: appIconBackgroundColor and appIconBackgroundTransparency stay null and
     * brandNameCustomized stays false.
     */
    public UserPortal(String companyName, String productName, String backgroundColor,
            String fontColor, boolean hasCustomBranding, boolean useBackgroundImage,
            boolean showFirstTimeUserTour, boolean showHighlightOverlay, boolean showPattern,
            String textEffectName) {
        this();
        this.companyName = companyName;
        this.productName = productName;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
        this.hasCustomBranding = hasCustomBranding;
        this.useBackgroundImage = useBackgroundImage;
        this.showFirstTimeUserTour = showFirstTimeUserTour;
        this.showHighlightOverlay = showHighlightOverlay;
        this.showPattern = showPattern;
        this.textEffectName = textEffectName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProductName() {
        return productName;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    @JsonIgnore
    public URI getLogo() {
        return getUri(REL_LOGO);
    }

    public void setLogo(URI logoUri) {
        addLink(REL_LOGO, new Link(logoUri));
    }

    @JsonIgnore
    public URI getLogoDownload() {
        return getUri(REL_LOGO_DOWNLOAD);
    }

    public void setLogoDownload(URI logoDownloadUri) {
        addLink(REL_LOGO_DOWNLOAD, new Link(logoDownloadUri));
    }

    @JsonIgnore
    public URI getFavIcon() {
        return getUri(REL_FAV_ICON);
    }

    public void setFavIcon(URI favIconUri) {
        addLink(REL_FAV_ICON, new Link(favIconUri));
    }

    @JsonIgnore
    public URI getFavIconDownload() {
        return getUri(REL_FAV_ICON_DOWNLOAD);
    }

    public void setFavIconDownload(URI favIconDownloadUri) {
        addLink(REL_FAV_ICON_DOWNLOAD, new Link(favIconDownloadUri));
    }

    @JsonIgnore
    public URI getBackgroundImage() {
        return getUri(REL_BACKGROUND_IMAGE);
    }

    public void setBackgroundImage(URI backgroundImageUri) {
        addLink(REL_BACKGROUND_IMAGE, new Link(backgroundImageUri));
    }

    @JsonIgnore
    public URI getBackgroundImageDownload() {
        return getUri(REL_BACKGROUND_IMAGE_DOWNLOAD);
    }

    public void setBackgroundImageDownload(URI backgroundImageDownloadUri) {
        addLink(REL_BACKGROUND_IMAGE_DOWNLOAD, new Link(backgroundImageDownloadUri));
    }

    /**
     * Jackson derives the property name hasCustomBranding from the get prefix of this getter.
     */
    public boolean getHasCustomBranding() {
        return hasCustomBranding;
    }

    /**
     * The only scalar field with a setter; every other value is fixed by the constructor.
     */
    public void setHasCustomBranding(boolean hasCustomBranding) {
        this.hasCustomBranding = hasCustomBranding;
    }

    public boolean isUseBackgroundImage() {
        return useBackgroundImage;
    }

    public boolean isShowPattern() {
        return showPattern;
    }

    public boolean isShowFirstTimeUserTour() {
        return showFirstTimeUserTour;
    }

    public boolean isShowHighlightOverlay() {
        return showHighlightOverlay;
    }

    public String getTextEffectName() {
        return textEffectName;
    }

    /**
     * The plain MFA icon and logo relations can be set, but this class has no getter for either.
     */
    public void setMfaIcon(URI uri) {
        addLink(REL_MFA_ICON, new Link(uri));
    }

    public void setMfaLogo(URI uri) {
        addLink(REL_MFA_LOGO, new Link(uri));
    }

    public void setMfaIconDownload(URI uri) {
        addLink(REL_MFA_ICON_DOWNLOAD, new Link(uri));
    }

    public URI getMfaIconDownload() {
        return getUri(REL_MFA_ICON_DOWNLOAD);
    }

    public void setMfaLogoDownload(URI uri) {
        addLink(REL_MFA_LOGO_DOWNLOAD, new Link(uri));
    }

    public URI getMfaLogoDownload() {
        return getUri(REL_MFA_LOGO_DOWNLOAD);
    }

    public String getAppIconBackgroundColor() {
        return appIconBackgroundColor;
    }

    public Integer getAppIconBackgroundTransparency() {
        return appIconBackgroundTransparency;
    }

    /**
     * Only the longer constructor sets this; with the shorter one it is false.
     */
    public boolean isBrandNameCustomized() {
        return brandNameCustomized;
    }
}
