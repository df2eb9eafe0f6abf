/*
 * Converts Spring AMQP messages to and from Java objects, writing outgoing objects as BSON through
 * a Jackson mapper built on a BSON factory. On the way in, fromMessage checks the content type:
 * BSON bodies are decoded into the class that the class mapper resolves from the message
 * properties, JSON bodies go to a shared JSON converter, and anything else comes back as the raw
 * byte array. createMessage records the content type and type information that fromMessage later
 * relies on, so both ends need compatible class mappers.
 */
package com.vmware.vshield.vsm.messaging.conversion;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;

import de.undercouch.bson4jackson.BsonFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.springframework.amqp.AmqpRejectAndDontRequeueException;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.support.converter.AbstractMessageConverter;
import org.springframework.amqp.support.converter.ClassMapper;
import org.springframework.amqp.support.converter.DefaultClassMapper;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.amqp.support.converter.MessageConversionException;

/**
 * MessageConverter that can read and write BSON.
 */

public class BsonMessageConverter extends AbstractMessageConverter {

    /**
     * Static, so one JSON converter is shared by every instance of this class, and it is used only
     * for incoming JSON messages.
     */
    private static Jackson2JsonMessageConverter jsonMessageConverter = new Jackson2JsonMessageConverter();
    private static final String CONTENT_TYPE_BSON          = "application/bson";
    private static final Logger logger                     = Logger.getLogger();


    private ObjectMapper bsonObjectMapper         = new ObjectMapper(new BsonFactory());
    /**
     * Writes the Java type into outgoing message properties and reads it back to choose the BSON
     * decoding target.
     */
    private ClassMapper classMapper = new DefaultClassMapper();

    public  ClassMapper  getClassMapper() {
        return classMapper;
    }

    /**
     * Set the ClassMapper to use.
     * @param classMapper the class mapper.
     */
    public void setClassMapper(ClassMapper classMapper) {
        this.classMapper = classMapper;
    }

    public BsonMessageConverter() {
        initializeBsonObjectMapper();
    }

    /**
     * Allow injection of a custom bsonObjectMapper.
     *
     * @param bsonObjectMapper
     *            jacksonObjectMapper instance
     */
    public void setBsonObjectMapper(ObjectMapper bsonObjectMapper) {
        // The injected mapper replaces the default one as it is; the settings from
        // initializeBsonObjectMapper are applied only to the mapper built in the constructor.
        this.bsonObjectMapper = bsonObjectMapper;
    }

    protected void initializeBsonObjectMapper() {
        // Null fields are left out of the BSON output, and incoming fields with no matching Java
        // property are ignored instead of failing the read.
        bsonObjectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        bsonObjectMapper.configure( DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
    }

    /*
     * Wraps the exception so that the message is rejected and not requeued.
     */
    private Exception getAmqpRejectAndNotRequeueException(Exception ex){
        return new AmqpRejectAndDontRequeueException(ex);
    }

    /**
     * Get Object out of message body.
     */
    public Object fromMessage(Message message) throws MessageConversionException {
        Object content = null;
        MessageProperties properties = message.getMessageProperties();
        if (properties != null) {
            String contentType = properties.getContentType();
            // Both checks use contains and BSON is tested first; for example "application/bson"
            // takes this branch and "application/json" takes the next one.
            if (contentType != null && contentType.contains("bson")) {
                try {
                    Class<?> targetClass = this.getClassMapper().toClass(message.getMessageProperties());
                    content = convertBytesToObject(message.getBody(), targetClass);
                } catch (Exception ex) {
                    logger.error(ex, "Failed to convert incoming Message content.");
                    // The cause is wrapped in AmqpRejectAndDontRequeueException so a listener
                    // container rejects the message without requeueing it, instead of redelivering
                    // a body that will fail the same way.
                    throw new MessageConversionException("Failed to convert Message content.",
                            getAmqpRejectAndNotRequeueException(ex));
                }
            } else if(contentType != null && contentType.contains("json")){
                // The JSON result is returned directly, so it skips the raw-body fallback below
                // even if it is null.
                Object obj =  jsonMessageConverter.fromMessage(message);
                return obj;
            } else {
                logger.debug("Not converting incoming message with content-type [{}]", contentType);
            }
        }

        // Reached with no properties, with an unrecognised content type, or with BSON that decoded
        // to null; in each case the caller receives the body bytes unchanged.
        if (content == null) {
            content = message.getBody();
        }
        return content;
    }

    private Object convertBytesToObject(byte[] body, Class<?> targetClass)
            throws JsonParseException, JsonMappingException, IOException {
        return this.bsonObjectMapper.readValue(body, targetClass);
    }

    /**
     * Create a Message for the given Object and MessageProperties.
     */
    protected Message createMessage(Object objectToConvert, MessageProperties messageProperties)
            throws MessageConversionException {
        byte[] bytes = null;
        // Byte arrays pass through as they are; no content type or type information is written
        // here, so whatever content type messageProperties already holds decides how the receiver
        // treats the body.
        if (objectToConvert instanceof byte[]) {
            logger.debug("Received byte array. Not converting.");
            bytes = (byte[]) objectToConvert;
        } else {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bsonObjectMapper.writeValue(baos, objectToConvert);
                bytes = baos.toByteArray();
            } catch (Exception e) {
                logger.error(e, "Failed to convert to Message.");
                throw new MessageConversionException("Failed to convert to Message.", e);
            }
            messageProperties.setContentType(CONTENT_TYPE_BSON);
            // Records the object's class in the properties so that fromMessage on the receiving
            // side can resolve the same target class.
            this.getClassMapper().fromClass(objectToConvert.getClass(), messageProperties);
        }
        if (bytes != null) {
            // Content length comes from the actual byte count; for example, a 42-byte BSON
            // document gives 42.
            messageProperties.setContentLength(bytes.length);
        }
        return new Message(bytes, messageProperties);
    }

}
