package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class representing the parameters for the initial setup of the server.
 * <p>
 * Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "BootupConfigCreate")
public class BootupConfigCreate {

    // Only adminAccount is marked required at this level. The other fields are null when their
    // elements are absent.
    protected String companyName;
    protected String aboutUrl;
    protected String supportUrl;
    // smtpSettings may be null. The required markers inside SmtpSettings apply only when the
    // element is present.
    protected SmtpSettings smtpSettings;
    @XmlElement(required = true)
    protected AdminAccount adminAccount;
    protected String userManagementMode;
    // needtoCreateDefaults is a Boolean and is null when absent; unboxing it throws
    // NullPointerException. The element name matches this exact field spelling.
    protected Boolean needtoCreateDefaults;

    /**
     * Gets the value of the companyName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the aboutUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAboutUrl() {
        return aboutUrl;
    }

    /**
     * Sets the value of the aboutUrl property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAboutUrl(String value) {
        this.aboutUrl = value;
    }

    /**
     * Gets the value of the supportUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSupportUrl() {
        return supportUrl;
    }

    /**
     * Sets the value of the supportUrl property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSupportUrl(String value) {
        this.supportUrl = value;
    }

    /**
     * Gets the value of the smtpSettings property.
     * 
     * @return possible object is {@link SmtpSettings }
     * 
     */
    public SmtpSettings getSmtpSettings() {
        return smtpSettings;
    }

    /**
     * Sets the value of the smtpSettings property.
     * 
     * @param value allowed object is {@link SmtpSettings }
     * 
     */
    public void setSmtpSettings(SmtpSettings value) {
        this.smtpSettings = value;
    }

    /**
     * Gets the value of the adminAccount property.
     * 
     * @return possible object is {@link AdminAccount }
     * 
     */
    public AdminAccount getAdminAccount() {
        return adminAccount;
    }

    /**
     * Sets the value of the adminAccount property.
     * 
     * @param value allowed object is {@link AdminAccount }
     * 
     */
    public void setAdminAccount(AdminAccount value) {
        this.adminAccount = value;
    }

    /**
     * Gets the value of the userManagementMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserManagementMode() {
        return userManagementMode;
    }

    /**
     * Sets the value of the userManagementMode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserManagementMode(String value) {
        this.userManagementMode = value;
    }

    /**
     * Gets the value of the needtoCreateDefaults property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getNeedtoCreateDefaults() {
        return needtoCreateDefaults;
    }

    /**
     * Sets the value of the needtoCreateDefaults property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setNeedtoCreateDefaults(Boolean value) {
        this.needtoCreateDefaults = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class AdminAccount {

        // email, password, firstName and lastName are required in the schema; phone is the only
        // optional field.
        @XmlElement(required = true)
        protected String email;
        @XmlElement(required = true)
        protected String password;
        @XmlElement(required = true)
        protected String firstName;
        @XmlElement(required = true)
        protected String lastName;
        protected String phone;

        /**
         * Gets the value of the email property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getEmail() {
            return email;
        }

        /**
         * Sets the value of the email property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setEmail(String value) {
            this.email = value;
        }

        /**
         * Gets the value of the password property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPassword() {
            return password;
        }

        /**
         * Sets the value of the password property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setPassword(String value) {
            this.password = value;
        }

        /**
         * Gets the value of the firstName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFirstName() {
            return firstName;
        }

        /**
         * Sets the value of the firstName property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setFirstName(String value) {
            this.firstName = value;
        }

        /**
         * Gets the value of the lastName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getLastName() {
            return lastName;
        }

        /**
         * Sets the value of the lastName property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setLastName(String value) {
            this.lastName = value;
        }

        /**
         * Gets the value of the phone property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPhone() {
            return phone;
        }

        /**
         * Sets the value of the phone property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setPhone(String value) {
            this.phone = value;
        }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class SmtpSettings {

        protected String destEmail;
        @XmlElement(required = true)
        protected String serverName;
        // serverPort is a primitive and reads as 0 when absent. The setter stores any long value
        // unchanged.
        protected long serverPort;
        // authenticationRequired reads as false when absent. authName and authPassword stay
        // optional whatever this flag holds, because nothing here ties them together.
        protected boolean authenticationRequired;
        protected String authName;
        protected String authPassword;
        // serverName and senderEmail are the required SMTP elements; destEmail and
        // emailSubjectPrefix may be null.
        @XmlElement(required = true)
        protected String senderEmail;
        protected String emailSubjectPrefix;

        /**
         * Gets the value of the destEmail property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getDestEmail() {
            return destEmail;
        }

        /**
         * Sets the value of the destEmail property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setDestEmail(String value) {
            this.destEmail = value;
        }

        /**
         * Gets the value of the serverName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getServerName() {
            return serverName;
        }

        /**
         * Sets the value of the serverName property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setServerName(String value) {
            this.serverName = value;
        }

        /**
         * Gets the value of the serverPort property.
         * 
         */
        public long getServerPort() {
            return serverPort;
        }

        /**
         * Sets the value of the serverPort property.
         * 
         */
        public void setServerPort(long value) {
            this.serverPort = value;
        }

        /**
         * Gets the value of the authenticationRequired property.
         * 
         */
        public boolean isAuthenticationRequired() {
            return authenticationRequired;
        }

        /**
         * Sets the value of the authenticationRequired property.
         * 
         */
        public void setAuthenticationRequired(boolean value) {
            this.authenticationRequired = value;
        }

        /**
         * Gets the value of the authName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getAuthName() {
            return authName;
        }

        /**
         * Sets the value of the authName property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setAuthName(String value) {
            this.authName = value;
        }

        /**
         * Gets the value of the authPassword property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getAuthPassword() {
            return authPassword;
        }

        /**
         * Sets the value of the authPassword property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setAuthPassword(String value) {
            this.authPassword = value;
        }

        /**
         * Gets the value of the senderEmail property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSenderEmail() {
            return senderEmail;
        }

        /**
         * Sets the value of the senderEmail property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setSenderEmail(String value) {
            this.senderEmail = value;
        }

        /**
         * Gets the value of the emailSubjectPrefix property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getEmailSubjectPrefix() {
            return emailSubjectPrefix;
        }

        /**
         * Sets the value of the emailSubjectPrefix property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setEmailSubjectPrefix(String value) {
            this.emailSubjectPrefix = value;
        }

    }

}
