package com.vmware.aurora.rest.datatype;

import java.math.BigDecimal;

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
@XmlRootElement(name = "AlarmRead")
public class AlarmRead {

    // With FIELD access, JAXB reads and writes these fields directly and never calls the getters
    // or setters. The empty propOrder lets child elements arrive in any order. The id is a
    // primitive, so a missing id element reads as 0 and cannot be told apart from a real 0.
    protected long id;
    // Optional. It stays null when the AlarmRead element has no rule child.
    protected Rule rule;
    // required=true only marks the element as mandatory in a generated schema. Unless a schema is
    // set on the unmarshaller, a missing level element still leaves this null, so callers need
    // their own null check.
    @XmlElement(required = true)
    protected String level;
    // Optional free text. It is null when absent.
    protected String details;
    // Required in the same sense as level. It can still be null after unmarshalling input that
    // lacks it.
    @XmlElement(required = true)
    protected Target target;
    // Required. It holds a type string plus optional metric and event detail.
    @XmlElement(required = true)
    protected Trigger trigger;
    // Required. It carries the acknowledgement flag, time and user.
    @XmlElement(required = true)
    protected Acknowledge acknowledge;
    // Required. It carries the repairable flag and the last repair details.
    @XmlElement(required = true)
    protected RepairInfo repairInfo;
    // Optional. It is null when absent.
    protected String emailReceiver;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the rule property.
     * 
     * @return
     *     possible object is
     *     {@link Rule }
     *     
     */
    public Rule getRule() {
        // Null when the alarm carried no rule element.
        return rule;
    }

    /**
     * Sets the value of the rule property.
     * 
     * @param value
     *     allowed object is
     *     {@link Rule }
     *     
     */
    public void setRule(Rule value) {
        this.rule = value;
    }

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLevel(String value) {
        this.level = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetails(String value) {
        this.details = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link Target }
     *     
     */
    public Target getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link Target }
     *     
     */
    public void setTarget(Target value) {
        this.target = value;
    }

    /**
     * Gets the value of the trigger property.
     * 
     * @return
     *     possible object is
     *     {@link Trigger }
     *     
     */
    public Trigger getTrigger() {
        return trigger;
    }

    /**
     * Sets the value of the trigger property.
     * 
     * @param value
     *     allowed object is
     *     {@link Trigger }
     *     
     */
    public void setTrigger(Trigger value) {
        this.trigger = value;
    }

    /**
     * Gets the value of the acknowledge property.
     * 
     * @return
     *     possible object is
     *     {@link Acknowledge }
     *     
     */
    public Acknowledge getAcknowledge() {
        return acknowledge;
    }

    /**
     * Sets the value of the acknowledge property.
     * 
     * @param value
     *     allowed object is
     *     {@link Acknowledge }
     *     
     */
    public void setAcknowledge(Acknowledge value) {
        this.acknowledge = value;
    }

    /**
     * Gets the value of the repairInfo property.
     * 
     * @return
     *     possible object is
     *     {@link RepairInfo }
     *     
     */
    public RepairInfo getRepairInfo() {
        return repairInfo;
    }

    /**
     * Sets the value of the repairInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link RepairInfo }
     *     
     */
    public void setRepairInfo(RepairInfo value) {
        this.repairInfo = value;
    }

    /**
     * Gets the value of the emailReceiver property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailReceiver() {
        return emailReceiver;
    }

    /**
     * Sets the value of the emailReceiver property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailReceiver(String value) {
        this.emailReceiver = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Acknowledge {

        // This nested type is static, so JAXB can create it without an enclosing AlarmRead. The
        // flag is a primitive and reads false when absent. The time, userId and userName fields
        // are wrappers or strings and stay null, so an absent time is null rather than 0.
        protected boolean flag;
        protected Long time;
        protected Long userId;
        protected String userName;

        /**
         * Gets the value of the flag property.
         * 
         */
        public boolean isFlag() {
            return flag;
        }

        /**
         * Sets the value of the flag property.
         * 
         */
        public void setFlag(boolean value) {
            this.flag = value;
        }

        /**
         * Gets the value of the time property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getTime() {
            // May be null. Assigning the result to a long unboxes it and throws
            // NullPointerException when the element was absent.
            return time;
        }

        /**
         * Sets the value of the time property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setTime(Long value) {
            this.time = value;
        }

        /**
         * Gets the value of the userId property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getUserId() {
            // May be null for the same reason as the time.
            return userId;
        }

        /**
         * Sets the value of the userId property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setUserId(Long value) {
            this.userId = value;
        }

        /**
         * Gets the value of the userName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUserName() {
            return userName;
        }

        /**
         * Sets the value of the userName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUserName(String value) {
            this.userName = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class RepairInfo {

        // The repairable field is a primitive, so it reads false when absent. The lastRepairTime
        // and lastRepairUserId fields are Long and stay null when absent.
        protected boolean repairable;
        protected Long lastRepairTime;
        protected Long lastRepairUserId;
        protected String lastRepairUsername;
        // The status and the partial field are both required in the schema. The partial field is a
        // String, not a boolean, so any text passes through unchecked.
        @XmlElement(required = true)
        protected String lastRepairStatus;
        protected String lastRepairMessage;
        @XmlElement(required = true)
        protected String lastRepairPartial;

        /**
         * Gets the value of the repairable property.
         * 
         */
        public boolean isRepairable() {
            return repairable;
        }

        /**
         * Sets the value of the repairable property.
         * 
         */
        public void setRepairable(boolean value) {
            this.repairable = value;
        }

        /**
         * Gets the value of the lastRepairTime property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getLastRepairTime() {
            // May be null. Unboxing it into a long throws NullPointerException when no repair time
            // was sent.
            return lastRepairTime;
        }

        /**
         * Sets the value of the lastRepairTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setLastRepairTime(Long value) {
            this.lastRepairTime = value;
        }

        /**
         * Gets the value of the lastRepairUserId property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getLastRepairUserId() {
            // May be null, the same as the last repair time.
            return lastRepairUserId;
        }

        /**
         * Sets the value of the lastRepairUserId property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setLastRepairUserId(Long value) {
            this.lastRepairUserId = value;
        }

        /**
         * Gets the value of the lastRepairUsername property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLastRepairUsername() {
            return lastRepairUsername;
        }

        /**
         * Sets the value of the lastRepairUsername property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLastRepairUsername(String value) {
            this.lastRepairUsername = value;
        }

        /**
         * Gets the value of the lastRepairStatus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLastRepairStatus() {
            return lastRepairStatus;
        }

        /**
         * Sets the value of the lastRepairStatus property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLastRepairStatus(String value) {
            this.lastRepairStatus = value;
        }

        /**
         * Gets the value of the lastRepairMessage property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLastRepairMessage() {
            return lastRepairMessage;
        }

        /**
         * Sets the value of the lastRepairMessage property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLastRepairMessage(String value) {
            this.lastRepairMessage = value;
        }

        /**
         * Gets the value of the lastRepairPartial property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLastRepairPartial() {
            return lastRepairPartial;
        }

        /**
         * Sets the value of the lastRepairPartial property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLastRepairPartial(String value) {
            this.lastRepairPartial = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Rule {

        // The id is a primitive and reads 0 when absent. The name is required.
        protected long id;
        @XmlElement(required = true)
        protected String name;

        /**
         * Gets the value of the id property.
         * 
         */
        public long getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         */
        public void setId(long value) {
            this.id = value;
        }

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Target {

        // The type is a free-form String, not an ObjectType, so no value is checked or mapped
        // here. The id is a primitive and reads 0 when absent.
        @XmlElement(required = true)
        protected String type;
        protected long id;
        @XmlElement(required = true)
        protected String name;

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets the value of the id property.
         * 
         */
        public long getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         */
        public void setId(long value) {
            this.id = value;
        }

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Trigger {

        // The type is required. The metric and event elements are optional, so either, both or
        // neither may be null, and nothing here ties them to the type value.
        @XmlElement(required = true)
        protected String type;
        protected Metric metric;
        protected Event event;
        // The first trigger time is a primitive and reads 0 when absent. The last trigger time is
        // a Long and can be null, so the two behave differently when missing.
        protected long firstTriggerTime;
        protected Long lastTriggerTime;

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets the value of the metric property.
         * 
         * @return
         *     possible object is
         *     {@link Metric }
         *     
         */
        public Metric getMetric() {
            // Null when the trigger has no metric element.
            return metric;
        }

        /**
         * Sets the value of the metric property.
         * 
         * @param value
         *     allowed object is
         *     {@link Metric }
         *     
         */
        public void setMetric(Metric value) {
            this.metric = value;
        }

        /**
         * Gets the value of the event property.
         * 
         * @return
         *     possible object is
         *     {@link Event }
         *     
         */
        public Event getEvent() {
            // Null when the trigger has no event element.
            return event;
        }

        /**
         * Sets the value of the event property.
         * 
         * @param value
         *     allowed object is
         *     {@link Event }
         *     
         */
        public void setEvent(Event value) {
            this.event = value;
        }

        /**
         * Gets the value of the firstTriggerTime property.
         * 
         */
        public long getFirstTriggerTime() {
            return firstTriggerTime;
        }

        /**
         * Sets the value of the firstTriggerTime property.
         * 
         */
        public void setFirstTriggerTime(long value) {
            this.firstTriggerTime = value;
        }

        /**
         * Gets the value of the lastTriggerTime property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getLastTriggerTime() {
            // May be null. Unboxing it throws NullPointerException when the element was absent.
            return lastTriggerTime;
        }

        /**
         * Sets the value of the lastTriggerTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setLastTriggerTime(Long value) {
            this.lastTriggerTime = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Event {

            // Every field is optional. This id is a nullable Long, unlike the primitive ids in
            // Rule and Target.
            protected String type;
            protected Long id;
            protected Long occurTime;

            /**
             * Gets the value of the type property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setType(String value) {
                this.type = value;
            }

            /**
             * Gets the value of the id property.
             * 
             * @return
             *     possible object is
             *     {@link Long }
             *     
             */
            public Long getId() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             * @param value
             *     allowed object is
             *     {@link Long }
             *     
             */
            public void setId(Long value) {
                this.id = value;
            }

            /**
             * Gets the value of the occurTime property.
             * 
             * @return
             *     possible object is
             *     {@link Long }
             *     
             */
            public Long getOccurTime() {
                return occurTime;
            }

            /**
             * Sets the value of the occurTime property.
             * 
             * @param value
             *     allowed object is
             *     {@link Long }
             *     
             */
            public void setOccurTime(Long value) {
                this.occurTime = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Metric {

            // BigDecimal keeps the exact decimal text from the XML and does not round through
            // double. Compare values with compareTo, because equals also checks scale, so 1.0 and
            // 1.00 are not equal.
            protected String type;
            protected BigDecimal value;
            protected BigDecimal threshold;

            /**
             * Gets the value of the type property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setType(String value) {
                this.type = value;
            }

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *     
             */
            public BigDecimal getValue() {
                // Null when the metric carried no value element.
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *     
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the threshold property.
             * 
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *     
             */
            public BigDecimal getThreshold() {
                // Null when the metric carried no threshold element.
                return threshold;
            }

            /**
             * Sets the value of the threshold property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *     
             */
            public void setThreshold(BigDecimal value) {
                this.threshold = value;
            }

        }

    }

}
