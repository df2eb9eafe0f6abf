package com.vmware.horizon.restapi.manager.media.branding;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

/**
 * Represents the UserPortal branding and mobile portal branding settings.
 * Takes instances of the UserPortal and Mobile child entities.
 */
public class Branding extends AbstractMediaType {

    /**
     * Media type under which this resource is exchanged. The reset relation beside it keys the
     * link that setResetCustomBrandingUri stores.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.branding+json";
    public static final String REL_RESET_CUSTOM_BRANDING = "hw-reset-branding";

    private UserPortal userPortal;
    private Mobile mobile;
    private LoginPage loginPage;
    /**
     * Jackson leaves this part out of the JSON when it is null, as it is for instances built with
     * the two- or three-argument constructors.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private DesktopExperience desktopExperience;

    /**
     * Jackson can create instances through this private constructor, and every public constructor
     * chains down to it.
     */
    private Branding() {
    }

    /**
     * Represents only UserPortal and Mobile part of the branding.
     * 
     * @param userPortalBranding
     *            - the UserPortal branding.
     * @param mobilePortalBranding
     *            - the mobile branding.
     */
    public Branding(UserPortal userPortalBranding, Mobile mobilePortalBranding) {
        // Delegates with a null login page, so getLoginPage returns null for branding built from
        // only these two parts.
        this(userPortalBranding, mobilePortalBranding, null);

        this.userPortal = userPortalBranding;
        this.mobile = mobilePortalBranding;
    }

    /**
     * Represents UserPortal, Mobile and LoginPage part of the branding.
     * 
     * @param userPortalBranding
     *            - the UserPortal branding.
     * @param mobilePortalBranding
     *            - the mobile branding.
     * @param loginPage
     *            - the login page branding.
     */
    public Branding(UserPortal userPortalBranding, Mobile mobilePortalBranding, LoginPage loginPage) {
        this();
        this.userPortal = userPortalBranding;
        this.mobile = mobilePortalBranding;
        this.loginPage = loginPage;
    }

    /**
     * Represents UserPortal, Mobile, LoginPage and DesktopExperience part of the branding.
     *
     * @param userPortalBranding
     *            - the UserPortal branding.
     * @param mobilePortalBranding
     *            - the mobile branding.
     * @param loginPage
     *            - the login page branding.
     * @param desktopExperience
     *            - the desktopExperience branding.
     */
    public Branding(UserPortal userPortalBranding, Mobile mobilePortalBranding, LoginPage loginPage,
            DesktopExperience desktopExperience) {
        // The three-argument constructor sets the other parts first, so only the desktop
        // experience is added here.
        this(userPortalBranding, mobilePortalBranding, loginPage);
        this.desktopExperience = desktopExperience;
    }

    /**
     * The UserPortal branding.
     * 
     * @return userPortal.
     */
    public UserPortal getUserPortal() {
        return this.userPortal;
    }

    /**
     * The mobile portal branding.
     * 
     * @return mobile.
     */
    public Mobile getMobile() {
        return this.mobile;
    }

    /**
     * The login page branding.
     * 
     * @return loginPage.
     */
    public LoginPage getLoginPage() {
        return this.loginPage;
    }

    /**
     * The desktop experience branding.
     * 
     * @return desktopExperience.
     */
    public DesktopExperience getDesktopExperience() {
        return this.desktopExperience;
    }

    /**
     * The URI is kept only as a link under the reset relation, not as a field.
     */
    public void setResetCustomBrandingUri(URI resetCustomBrandingUri) {
        addLink(REL_RESET_CUSTOM_BRANDING, new Link(resetCustomBrandingUri));
    }

    /**
     * Ignored by Jackson so the URI is written only as a link, not also as its own property.
     */
    @JsonIgnore
    public URI getResetCustomBrandingUri() {
        return getUri(REL_RESET_CUSTOM_BRANDING);
    }
}
