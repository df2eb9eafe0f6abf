package com.vmware.vcloud.logging.helper;

import static org.junit.Assert.assertEquals;

import java.net.URI;

import org.junit.Test;

/**
 * The user info of a URI is left out of its logged form, also when the password holds an encoded
 * character.
 */
public class LogScrubberTest {

    @Test
    public void stripsUserInfoWithEncodedCharacter() {
        assertEquals("https://db.example.com/api",
                LogScrubber.stripUserInfo(URI.create("https://admin:p%40ss@db.example.com/api")));
    }
}
