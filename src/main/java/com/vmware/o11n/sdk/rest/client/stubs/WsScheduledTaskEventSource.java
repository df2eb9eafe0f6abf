package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for wsScheduledTaskEventSource complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="wsScheduledTaskEventSource">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/vco}eventSource">
 *       &lt;sequence>
 *         &lt;element name="recurrence-pattern" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="recurrence-cycle" type="{http://www.vmware.com/vco}recurrenceCycle" minOccurs="0"/>
 *         &lt;element name="time-zone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsScheduledTaskEventSource", propOrder = {
      "recurrencePattern",
      "recurrenceCycle",
      "timeZone"
})
public class WsScheduledTaskEventSource extends EventSource {

   // The hyphenated XML names are set here, but propOrder refers to field names, so a renamed
   // field must be renamed there too. All three elements are optional and qualified in the vco
   // namespace by the package default. An absent element leaves its field null, and null fields
   // are left out when marshalling.
   @XmlElement(name = "recurrence-pattern")
   protected String recurrencePattern;
   @XmlElement(name = "recurrence-cycle")
   protected RecurrenceCycle recurrenceCycle;
   // This is kept as a raw string, and nothing here checks that it names a valid time zone.
   @XmlElement(name = "time-zone")
   protected String timeZone;

   /**
    * Gets the value of the recurrencePattern property.
    *
    * @return
    *    possible object is
    *    {@link String }
    *
    */
   public String getRecurrencePattern() {
      return recurrencePattern;
   }

   /**
    * Sets the value of the recurrencePattern property.
    *
    * @param value
    *    allowed object is
    *    {@link String }
    *
    */
   public void setRecurrencePattern(String value) {
      this.recurrencePattern = value;
   }

   /**
    * Gets the value of the recurrenceCycle property.
    *
    * @return
    *    possible object is
    *    {@link RecurrenceCycle }
    *
    */
   public RecurrenceCycle getRecurrenceCycle() {
      return recurrenceCycle;
   }

   /**
    * Sets the value of the recurrenceCycle property.
    *
    * @param value
    *    allowed object is
    *    {@link RecurrenceCycle }
    *
    */
   public void setRecurrenceCycle(RecurrenceCycle value) {
      this.recurrenceCycle = value;
   }

   /**
    * Gets the value of the timeZone property.
    *
    * @return
    *    possible object is
    *    {@link String }
    *
    */
   public String getTimeZone() {
      return timeZone;
   }

   /**
    * Sets the value of the timeZone property.
    *
    * @param value
    *    allowed object is
    *    {@link String }
    *
    */
   public void setTimeZone(String value) {
      this.timeZone = value;
   }

}
