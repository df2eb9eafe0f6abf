/*
 * Writes a localized string out with Java object streams and reads it back. The test then checks
 * that the text shown to the user is the same before and after.
 */
package com.vmware.vcloud.common.localization;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import org.junit.Test;

/**
 * A localized message travels serialized, as in a fault, and reads the same after.
 */
public class LStringTest {

    @Test
    public void localizedMessageReadsTheSameAfterSerialization() throws Exception {
        LString message = new LString(new MessageFormatter(Locale.US), "no-such-bundle", "some.message.key");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes the whole object into bytes before they
        // are read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        }
        LString read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (LString) in.readObject();
        }

        // Compares the user-locale text, not object identity, because the read copy is a new
        // object.
        assertEquals(message.toUserLocaleString(), read.toUserLocaleString());
    }
}
