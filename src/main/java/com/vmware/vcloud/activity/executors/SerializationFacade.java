package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;
import com.vmware.vcloud.activity.serialization.SerializationStrategy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * Serialization facade class used to encode an existing object with a specifed
 * {@link SerializationStrategy}. This class encodes the original object using the provided
 * {@link SerializationStrategy}. After an instance of this class is deserialized, the original
 * object can be retrieved by providing the instance of {@link SerializationStrategy} to
 * {@link #getOriginalObject}. This class would typically be used when the original object is
 * stored by an external, foreign serialization strategy.
 */
public class SerializationFacade implements Serializable {

    private static final Logger log =
            LoggerHelper.getLogger(SerializationFacade.class.getName());
    /**
     * The encoded bytes belong to the strategy's format. This version number covers only the
     * facade's own fields.
     */
    private static final long serialVersionUID = 1L;

    private final UUID strategyUUID;
    private byte[] encodedObject;

    public SerializationFacade(Object originalObject, SerializationStrategy strategy)
            throws IOException {

        Objects.requireNonNull(originalObject, "originalObject");
        Objects.requireNonNull(strategy, "strategy");

        // The guard rejects only a facade that directly wraps another facade made with the same
        // strategy UUID. Different strategies and deeper nesting pass through.
        if (originalObject instanceof SerializationFacade) {

            SerializationFacade facade = (SerializationFacade) originalObject;
            if (facade.getStrategyUUID().equals(strategy.getUUID())) {
                // this is a problem because the strategy is being used to encode
                // something that is already encoded, most likely infinite recursion
                // when the strategy is decoding.
                log.error("Recursive serialization attempted with strategy {0}",
                        strategy.getUUID());
                throw new IllegalArgumentException("Recursive serialization error");
            }
        }

        // The UUID is recorded so callers can pick the matching strategy. getOriginalObject does
        // not compare it.
        this.strategyUUID = strategy.getUUID();
        try (ByteArrayOutputStream byteStream = new ByteArrayOutputStream()) {
            // If the strategy throws IOException, construction fails and no facade exists.
            strategy.writeOriginalObject(originalObject, byteStream);
            this.encodedObject = byteStream.toByteArray();
        }
    }

    public Object getOriginalObject(SerializationStrategy strategy)
            throws IOException, ClassNotFoundException {

        Objects.requireNonNull(strategy, "strategy");

        // Null bytes yield null without consulting the strategy.
        if (encodedObject == null) {
            return null;
        }

        try (ByteArrayInputStream byteStream = new ByteArrayInputStream(encodedObject)) {
            Object obj = strategy.readOriginalObject(byteStream);

            return obj;
        }
    }

    public UUID getStrategyUUID() {
        return strategyUUID;
    }
}
