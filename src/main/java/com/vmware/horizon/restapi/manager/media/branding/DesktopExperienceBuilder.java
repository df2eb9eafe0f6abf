/*
 * Collects DesktopExperience settings through chained with-calls and hands them all to the
 * DesktopExperience constructor in build(). Fields keep their values between calls, so build() can
 * run repeatedly and each call makes a new instance from the current state. Image URIs are not
 * part of the builder; they are set as links on the built DesktopExperience.
 */
package com.vmware.horizon.restapi.manager.media.branding;

import org.apache.commons.lang3.builder.Builder;

/**
 * Builder of {@code DesktopExperience} instances.
 */
public class DesktopExperienceBuilder implements Builder<DesktopExperience> {
    private String startScreenLogoCaption;
    private String startScreenBackgroundColor;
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
     * Both defaults mirror DesktopExperience: light icons on, custom branding off.
     */
    private boolean useLightIcons = true;
    private boolean isCustomized = false;

    /**
     * Private, so instances come only from aDesktopExperienceBuilder.
     */
    private DesktopExperienceBuilder() {
    }

    public static DesktopExperienceBuilder aDesktopExperienceBuilder() {
        return new DesktopExperienceBuilder();
    }

    public DesktopExperienceBuilder withStartScreenLogoCaption(String startScreenLogoCaption) {
        this.startScreenLogoCaption = startScreenLogoCaption;
        return this;
    }

    public DesktopExperienceBuilder withStartScreenBackgroundColor(String startScreenBackgroundColor) {
        this.startScreenBackgroundColor = startScreenBackgroundColor;
        return this;
    }

    /**
     * Takes an int and boxes it into the Integer field; a transparency whose setter is never
     * called stays null and reaches DesktopExperience as null, and the same holds for the other
     * three transparency setters.
     */
    public DesktopExperienceBuilder withStartScreenBackgroundTransparency(int backgroundTransparency) {
        this.startScreenBackgroundTransparency = backgroundTransparency;
        return this;
    }

    public DesktopExperienceBuilder withStartScreenFontColor(String startScreenFontColor) {
        this.startScreenFontColor = startScreenFontColor;
        return this;
    }

    public DesktopExperienceBuilder withStartScreenFontTransparency(int startScreenFontTransparency) {
        this.startScreenFontTransparency = startScreenFontTransparency;
        return this;
    }

    public DesktopExperienceBuilder withWelcomeScreenBackgroundColor(String welcomeScreenBackgroundColor) {
        this.welcomeScreenBackgroundColor = welcomeScreenBackgroundColor;
        return this;
    }

    public DesktopExperienceBuilder withWelcomeScreenBackgroundTransparency(int welcomeScreenBackgroundTransparency) {
        this.welcomeScreenBackgroundTransparency = welcomeScreenBackgroundTransparency;
        return this;
    }

    public DesktopExperienceBuilder withWelcomeScreenFontColor(String welcomeScreenFontColor) {
        this.welcomeScreenFontColor = welcomeScreenFontColor;
        return this;
    }

    public DesktopExperienceBuilder withWelcomeScreenFontTransparency(int welcomeScreenFontTransparency) {
        this.welcomeScreenFontTransparency = welcomeScreenFontTransparency;
        return this;
    }

    public DesktopExperienceBuilder withWelcomeScreenUserWelcomeMessage(String welcomeScreenUserWelcomeMessage) {
        this.welcomeScreenUserWelcomeMessage = welcomeScreenUserWelcomeMessage;
        return this;
    }

    public DesktopExperienceBuilder withWelcomeScreenButtonColor(String welcomeScreenButtonColor) {
        this.welcomeScreenButtonColor = welcomeScreenButtonColor;
        return this;
    }

    public DesktopExperienceBuilder withWelcomeScreenButtonFontColor(String welcomeScreenButtonFontColor) {
        this.welcomeScreenButtonFontColor = welcomeScreenButtonFontColor;
        return this;
    }

    public DesktopExperienceBuilder withUseLightIcons(boolean useLightIcons) {
        this.useLightIcons = useLightIcons;
        return this;
    }

    /**
     * Named like a query but works as a chained setter; its value becomes the built object's
     * hasCustomBranding.
     */
    public DesktopExperienceBuilder isCustomized(boolean isCustomized) {
        this.isCustomized = isCustomized;
        return this;
    }

    @Override
    public DesktopExperience build() {
        // Argument order must match the constructor: isCustomized fills the hasCustomBranding
        // parameter and comes before useLightIcons, and since both are boolean a swap would
        // compile unnoticed.
        return new DesktopExperience(startScreenLogoCaption, startScreenBackgroundColor,
                startScreenBackgroundTransparency, startScreenFontColor, startScreenFontTransparency,
                welcomeScreenBackgroundColor, welcomeScreenBackgroundTransparency, welcomeScreenFontColor,
                welcomeScreenFontTransparency, welcomeScreenUserWelcomeMessage, welcomeScreenButtonColor,
                welcomeScreenButtonFontColor, isCustomized, useLightIcons);
    }
}
