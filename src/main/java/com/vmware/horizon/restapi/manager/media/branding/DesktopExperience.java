/*
 * Holds the desktop start, welcome and bootup screen branding as one media object: colors,
 * transparencies, captions and the icon choice are plain fields fixed at construction, while every
 * image location is stored as an inherited link keyed by a relation name. Each URI setter passes
 * its URI to addLink under a relation, and the matching getter reads it back with getUri under the
 * same relation, so a getter only finds what a setter with the same arguments stored. Windows app
 * icon relations are built from a fixed prefix, the icon type, an optional scale-factor part and
 * an optional download suffix. The URI getters carry @JsonIgnore, so Jackson does not write them
 * as body properties.
 */
package com.vmware.horizon.restapi.manager.media.branding;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

public class DesktopExperience extends AbstractMediaType {

    /**
     * The start screen logo has only a download relation here, while the welcome and bootup
     * screens each have both a plain and a download relation.
     */
    private static final String REL_DESKTOP_START_SCREEN_LOGO_DOWNLOAD = "hw-branding-desktop-start-screen-logo-download";
    private static final String REL_DESKTOP_WELCOME_SCREEN_COMPANY_LOGO = "hw-branding-desktop-welcome-screen-company-logo";
    private static final String REL_DESKTOP_WELCOME_SCREEN_COMPANY_LOGO_DOWNLOAD = "hw-branding-desktop-welcome-screen-company-logo-download";
    private static final String REL_DESKTOP_BOOTUP_SCREEN_LOGO = "hw-branding-desktop-bootup-screen-logo";
    private static final String REL_DESKTOP_BOOTUP_SCREEN_LOGO_DOWNLOAD = "hw-branding-desktop-bootup-screen-logo-download";
    /**
     * These three parts compose the Windows app icon relations; for type "tile" and scale factor
     * "2" the download relation is "hw-branding-windows-app-tile-sf-2-download".
     */
    private static final String WINDOWS_APP_ICON_LINK_REL_PREFIX = "hw-branding-windows-app-";
    private static final String WINDOWS_APP_ICON_LINK_REL_SCALE_FACTOR_COMPONENT = "-sf-";
    private static final String LINK_REL_DOWNLOAD_SUFFIX = "-download";

    private String startScreenLogoCaption;
    private String startScreenBackgroundColor;
    /**
     * Transparency fields are Integer, so null stands for a value never supplied, which is what
     * DesktopExperienceBuilder passes when its transparency setters are not called.
     */
    private Integer startScreenBackgroundTransparency;
    private String startScreenFontColor;
    private Integer startScreenFontTransparency;
    private String welcomeScreenBackgroundColor;
    private Integer welcomeScreenBackgroundTransparency;
    private String welcomeScreenFontColor;
    private Integer welcomeScreenFontTransparency;
    private String welcomeScreenUserWelcomeMessage;
    private String welcomeScreenButtonColor;
    private String welcomeScreenButtonFontColor;
    /**
     * Defaults to true, so an instance made through the private constructor keeps light icons
     * unless a value is assigned.
     */
    private boolean useLightIcons = true;
    private boolean hasCustomBranding;

    /**
     * Leaves every field at its declared default: strings and Integers null, useLightIcons true,
     * hasCustomBranding false.
     */
    private DesktopExperience() {
    }

    /**
     * hasCustomBranding comes before useLightIcons in the parameter list; both are boolean, so
     * swapping the two arguments still compiles and silently mixes up the flags.
     */
    public DesktopExperience(String startScreenLogoCaption, String startScreenBackgroundColor,
            Integer startScreenBackgroundTransparency, String startScreenFontColor, Integer startScreenFontTransparency,
            String welcomeScreenBackgroundColor, Integer welcomeScreenBackgroundTransparency,
            String welcomeScreenFontColor, Integer welcomeScreenFontTransparency, String welcomeScreenUserWelcomeMessage,
            String welcomeScreenButtonColor, String welcomeScreenButtonFontColor, boolean hasCustomBranding,
            boolean useLightIcons) {
        this.startScreenLogoCaption = startScreenLogoCaption;
        this.startScreenBackgroundColor = startScreenBackgroundColor;
        this.startScreenBackgroundTransparency = startScreenBackgroundTransparency;
        this.startScreenFontColor = startScreenFontColor;
        this.startScreenFontTransparency = startScreenFontTransparency;
        this.welcomeScreenBackgroundColor = welcomeScreenBackgroundColor;
        this.welcomeScreenBackgroundTransparency = welcomeScreenBackgroundTransparency;
        this.welcomeScreenFontColor = welcomeScreenFontColor;
        this.welcomeScreenFontTransparency = welcomeScreenFontTransparency;
        this.welcomeScreenUserWelcomeMessage = welcomeScreenUserWelcomeMessage;
        this.welcomeScreenButtonColor = welcomeScreenButtonColor;
        this.welcomeScreenButtonFontColor = welcomeScreenButtonFontColor;
        this.useLightIcons = useLightIcons;
        this.hasCustomBranding = hasCustomBranding;
    }

    public String getStartScreenLogoCaption() {
        return startScreenLogoCaption;
    }

    public String getStartScreenBackgroundColor() {
        return startScreenBackgroundColor;
    }

    public Integer getStartScreenBackgroundTransparency() {
        return startScreenBackgroundTransparency;
    }

    public String getStartScreenFontColor() {
        return startScreenFontColor;
    }

    public Integer getStartScreenFontTransparency() {
        return startScreenFontTransparency;
    }

    public String getWelcomeScreenBackgroundColor() {
        return welcomeScreenBackgroundColor;
    }

    public Integer getWelcomeScreenBackgroundTransparency() {
        return welcomeScreenBackgroundTransparency;
    }

    public String getWelcomeScreenFontColor() {
        return welcomeScreenFontColor;
    }

    public Integer getWelcomeScreenFontTransparency() {
        return welcomeScreenFontTransparency;
    }

    public String getWelcomeScreenUserWelcomeMessage() {
        return welcomeScreenUserWelcomeMessage;
    }

    public String getWelcomeScreenButtonColor() {
        return welcomeScreenButtonColor;
    }

    public String getWelcomeScreenButtonFontColor() {
        return welcomeScreenButtonFontColor;
    }

    public boolean isUseLightIcons() {
        return useLightIcons;
    }

    /**
     * hasCustomBranding is the only scalar field with a setter, so it can change after
     * construction while the other values stay as built.
     */
    public boolean getHasCustomBranding() {
        return hasCustomBranding;
    }

    public void setHasCustomBranding(boolean hasCustomBranding) {
        this.hasCustomBranding = hasCustomBranding;
    }

    @JsonIgnore
    public URI getDesktopStartScreenLogoDownload() {
        return getUri(REL_DESKTOP_START_SCREEN_LOGO_DOWNLOAD);
    }

    public void setDesktopStartScreenLogoDownload(URI desktopStartScreenLogoDownloadUri) {
        addLink(REL_DESKTOP_START_SCREEN_LOGO_DOWNLOAD, new Link(desktopStartScreenLogoDownloadUri));
    }

    @JsonIgnore
    public URI getDesktopWelcomeScreenCompanyLogo() {
        return getUri(REL_DESKTOP_WELCOME_SCREEN_COMPANY_LOGO);
    }

    public void setDesktopWelcomeScreenCompanyLogo(URI uri) {
        addLink(REL_DESKTOP_WELCOME_SCREEN_COMPANY_LOGO, new Link(uri));
    }

    @JsonIgnore
    public URI getDesktopWelcomeScreenCompanyLogoDownload() {
        return getUri(REL_DESKTOP_WELCOME_SCREEN_COMPANY_LOGO_DOWNLOAD);
    }

    public void setDesktopWelcomeScreenCompanyLogoDownload(URI uri) {
        addLink(REL_DESKTOP_WELCOME_SCREEN_COMPANY_LOGO_DOWNLOAD, new Link(uri));
    }
    
    @JsonIgnore
    public URI getDesktopBootupScreenLogo() {
        return getUri(REL_DESKTOP_BOOTUP_SCREEN_LOGO);
    }

    public void setDesktopBootupScreenLogo(URI uri) {
        addLink(REL_DESKTOP_BOOTUP_SCREEN_LOGO, new Link(uri));
    }

    @JsonIgnore
    public URI getDesktopBootupScreenLogoDownload() {
        return getUri(REL_DESKTOP_BOOTUP_SCREEN_LOGO_DOWNLOAD);
    }

    public void setDesktopBootupScreenLogoDownload(URI uri) {
        addLink(REL_DESKTOP_BOOTUP_SCREEN_LOGO_DOWNLOAD, new Link(uri));
    }

    /**
     * Finds the link stored by setWindowsScaledAppIconTypeUri with the same type and scale factor;
     * any other pair forms a different relation.
     */
    @JsonIgnore
    public URI getWindowsScaledAppIconTypeUri(String appIconType, String appIconScaleFactor) {
        return getUri(getWindowsScaledAppIconTypeRelation(appIconType, appIconScaleFactor));
    }
    
    public void setWindowsScaledAppIconTypeUri(String appIconType, String appIconScaleFactor, URI uri) {
        addLink(getWindowsScaledAppIconTypeRelation(appIconType, appIconScaleFactor), new Link(uri));
    }

    /**
     * Uses the scaled relation with "-download" appended, so it never returns the URI stored by
     * the non-download setter.
     */
    @JsonIgnore
    public URI getWindowsScaledAppIconTypeDownloadUri(String appIconType, String appIconScaleFactor) {
        return getUri(getWindowsScaledAppIconTypeDownloadRelation(appIconType, appIconScaleFactor));
    }
    
    public void setWindowsScaledAppIconTypeDownloadUri(String appIconType, String appIconScaleFactor, URI uri) {
        addLink(getWindowsScaledAppIconTypeDownloadRelation(appIconType, appIconScaleFactor), new Link(uri));
    }

    /**
     * Unscaled icon relation is "hw-branding-windows-app-" plus the type; unscaled icons have no
     * download variant.
     */
    @JsonIgnore
    public URI getWindowsAppIconTypeUri(String appIconType) {
        return getUri(getWindowsAppIconTypeRelation(appIconType));
    }
    
    public void setWindowsAppIconTypeUri(String appIconType, URI uri) {
        addLink(getWindowsAppIconTypeRelation(appIconType), new Link(uri));
    }

    private String getWindowsScaledAppIconTypeDownloadRelation(String appIconType, String appIconScaleFactor) {
        return getWindowsScaledAppIconTypeRelation(appIconType, appIconScaleFactor) + LINK_REL_DOWNLOAD_SUFFIX;
    }

    /**
     * Plain concatenation with no null check: a null type or scale factor becomes the text "null"
     * inside the relation.
     */
    private String getWindowsScaledAppIconTypeRelation(String appIconType, String appIconScaleFactor) {
        return getWindowsAppIconTypeRelation(appIconType) + WINDOWS_APP_ICON_LINK_REL_SCALE_FACTOR_COMPONENT + appIconScaleFactor;
    }

    private String getWindowsAppIconTypeRelation(String appIconType) {
        return WINDOWS_APP_ICON_LINK_REL_PREFIX + appIconType;
    }
}
