package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "BackupCreate")
public class BackupCreate {

    // Both payloads are optional. Unmarshalling accepts either, both or neither, and this class
    // does not check which one is present.
    protected CreateBackup createBackup;
    protected ImportBackup importBackup;

    /**
     * Gets the value of the createBackup property.
     * 
     * @return
     *     possible object is
     *     {@link CreateBackup }
     *     
     */
    public CreateBackup getCreateBackup() {
        return createBackup;
    }

    /**
     * Sets the value of the createBackup property.
     * 
     * @param value
     *     allowed object is
     *     {@link CreateBackup }
     *     
     */
    public void setCreateBackup(CreateBackup value) {
        this.createBackup = value;
    }

    /**
     * Gets the value of the importBackup property.
     * 
     * @return
     *     possible object is
     *     {@link ImportBackup }
     *     
     */
    public ImportBackup getImportBackup() {
        return importBackup;
    }

    /**
     * Sets the value of the importBackup property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportBackup }
     *     
     */
    public void setImportBackup(ImportBackup value) {
        this.importBackup = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class CreateBackup {

        // The snapshotBackup flag is a primitive and reads false when absent. The label is
        // required. The start and retention times are Long, so they stay null when not sent, which
        // keeps "not given" apart from 0.
        protected boolean snapshotBackup;
        @XmlElement(required = true)
        protected String label;
        protected Long startTime;
        protected Long retentionTime;

        /**
         * Gets the value of the snapshotBackup property.
         * 
         */
        public boolean isSnapshotBackup() {
            return snapshotBackup;
        }

        /**
         * Sets the value of the snapshotBackup property.
         * 
         */
        public void setSnapshotBackup(boolean value) {
            this.snapshotBackup = value;
        }

        /**
         * Gets the value of the label property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLabel() {
            return label;
        }

        /**
         * Sets the value of the label property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLabel(String value) {
            this.label = value;
        }

        /**
         * Gets the value of the startTime property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getStartTime() {
            // May be null. Unboxing it into a long throws NullPointerException.
            return startTime;
        }

        /**
         * Sets the value of the startTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setStartTime(Long value) {
            this.startTime = value;
        }

        /**
         * Gets the value of the retentionTime property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getRetentionTime() {
            // May be null, the same as the start time.
            return retentionTime;
        }

        /**
         * Sets the value of the retentionTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setRetentionTime(Long value) {
            this.retentionTime = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ImportBackup {

        // The template id is a primitive, so it reads 0 when the element is missing. The
        // unknownBackup element is required in the schema but can still be null after
        // unmarshalling.
        protected long baseDbTemplateId;
        @XmlElement(required = true)
        protected UnknownBackup unknownBackup;

        /**
         * Gets the value of the baseDbTemplateId property.
         * 
         */
        public long getBaseDbTemplateId() {
            return baseDbTemplateId;
        }

        /**
         * Sets the value of the baseDbTemplateId property.
         * 
         */
        public void setBaseDbTemplateId(long value) {
            this.baseDbTemplateId = value;
        }

        /**
         * Gets the value of the unknownBackup property.
         * 
         * @return
         *     possible object is
         *     {@link UnknownBackup }
         *     
         */
        public UnknownBackup getUnknownBackup() {
            return unknownBackup;
        }

        /**
         * Sets the value of the unknownBackup property.
         * 
         * @param value
         *     allowed object is
         *     {@link UnknownBackup }
         *     
         */
        public void setUnknownBackup(UnknownBackup value) {
            this.unknownBackup = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class UnknownBackup {

            // Each list entry is written as a repeated instance element in list order. There is no
            // setter, so callers fill the list through getInstance().
            @XmlElement(required = true)
            protected List<Instance> instance;

            /**
             * Gets the value of the instance property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the instance property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getInstance().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Instance }
             * 
             * 
             */
            public List<Instance> getInstance() {
                // JAXB leaves this field null when no instance element was read, so the getter
                // creates an empty list on first call. After that call the object holds an empty
                // list instead of null, and it marshals with no instance elements either way.
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                return this.instance;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // The vmName and vmRefId fields are required strings. The backupTime field is a
                // primitive and reads 0 when absent.
                @XmlElement(required = true)
                protected String vmName;
                @XmlElement(required = true)
                protected String vmRefId;
                protected long backupTime;

                /**
                 * Gets the value of the vmName property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getVmName() {
                    return vmName;
                }

                /**
                 * Sets the value of the vmName property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setVmName(String value) {
                    this.vmName = value;
                }

                /**
                 * Gets the value of the vmRefId property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getVmRefId() {
                    return vmRefId;
                }

                /**
                 * Sets the value of the vmRefId property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setVmRefId(String value) {
                    this.vmRefId = value;
                }

                /**
                 * Gets the value of the backupTime property.
                 * 
                 */
                public long getBackupTime() {
                    return backupTime;
                }

                /**
                 * Sets the value of the backupTime property.
                 * 
                 */
                public void setBackupTime(long value) {
                    this.backupTime = value;
                }

            }

        }

    }

}
