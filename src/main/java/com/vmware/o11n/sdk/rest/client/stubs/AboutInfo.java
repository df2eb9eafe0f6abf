package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aboutInfo", propOrder = { "buildNumber", "buildDate", "version", "apiVersion", "features" })
@XmlRootElement(name = "about-info")
public class AboutInfo {

    // The hyphenated XML names differ from the Java names, so these overrides must stay if the
    // fields are renamed.
    @XmlElement(name = "build-number")
    protected String buildNumber;
    @XmlElement(name = "build-date")
    protected String buildDate;
    protected String version;
    @XmlElement(name = "api-version")
    protected String apiVersion;
    // Null when the features element is absent. A non-null Features with an empty list still
    // marshals as an empty features element.
    protected AboutInfo.Features features;

    /**
     * Gets the value of the buildNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBuildNumber() {
        return buildNumber;
    }

    /**
     * Sets the value of the buildNumber property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setBuildNumber(String value) {
        this.buildNumber = value;
    }

    /**
     * Gets the value of the buildDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBuildDate() {
        return buildDate;
    }

    /**
     * Sets the value of the buildDate property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setBuildDate(String value) {
        this.buildDate = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the apiVersion property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getApiVersion() {
        return apiVersion;
    }

    /**
     * Sets the value of the apiVersion property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setApiVersion(String value) {
        this.apiVersion = value;
    }

    /**
     * Gets the value of the features property.
     *
     * @return possible object is {@link AboutInfo.Features }
     *
     */
    public AboutInfo.Features getFeatures() {
        return features;
    }

    /**
     * Sets the value of the features property.
     *
     * @param value
     *            allowed object is {@link AboutInfo.Features }
     *
     */
    public void setFeatures(AboutInfo.Features value) {
        this.features = value;
    }

    // Wraps the repeated feature elements. For example, two entries are written as one features
    // element holding two feature children, in list order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "feature" })
    public static class Features {

        protected List<Feature> feature;

        /**
         * Gets the value of the feature property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the feature property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getFeature().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Feature }
         *
         *
         */
        public List<Feature> getFeature() {
            // Created on first access, so callers never get null. There is no setter, so every
            // change goes through this live list.
            if (feature == null) {
                feature = new ArrayList<Feature>();
            }
            return this.feature;
        }

    }

}
