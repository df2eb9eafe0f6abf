/*
 * Supplies a ResourceBundle.Control that loads a bundle only from a properties file, which it
 * reads through a UTF-8 Reader. Callers pass CONTROL to ResourceBundle.getBundle.
 */
package com.vmware.vcloud.api.presentation.service;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Loads message bundles from properties files written in UTF-8.
 */
public final class UnicodeBundle {

    /**
     * Reads "name_locale.properties" as UTF-8 text.
     */
    public static final ResourceBundle.Control CONTROL = new ResourceBundle.Control() {

        @Override
        public List<String> getFormats(String baseName) {
            // Only the properties format is offered, so no class-based bundle is ever looked up.
            return Collections.singletonList("java.properties");
        }

        @Override
        public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader,
                boolean reload) throws IOException {
            String resource = toResourceName(toBundleName(baseName, locale), "properties");
            InputStream stream = loader.getResourceAsStream(resource);
            // Returning null tells ResourceBundle there is no bundle for this locale, so the
            // lookup moves on to the next candidate locale.
            if (stream == null) {
                return null;
            }
            // PropertyResourceBundle reads the whole file in its constructor, so closing the
            // reader here is safe.
            try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                return new PropertyResourceBundle(reader);
            }
        }
    };

    /**
     * Only the CONTROL constant is used, so instances are never made.
     */
    private UnicodeBundle() {
    }
}
