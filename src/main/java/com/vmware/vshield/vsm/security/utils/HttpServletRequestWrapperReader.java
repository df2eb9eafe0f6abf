/*
 * Wraps an HTTP request so its body can be read more than once. The first call to getInputStream
 * copies the whole underlying body into memory. Each later call, including every getReader call,
 * returns a fresh stream over that copy, starting again at its first byte.
 */
package com.vmware.vshield.vsm.security.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.io.IOUtils;

public class HttpServletRequestWrapperReader extends HttpServletRequestWrapper {

    /**
     * Null until the body is first requested; after that it holds the whole body and is never
     * refilled.
     */
    private ByteArrayOutputStream cachedData;
    
    public HttpServletRequestWrapperReader(HttpServletRequest request) {
        super(request);
    }

    @Override
    public ServletInputStream getInputStream() throws IOException {
        // Copying only once matters, because a second copy would find the wrapped stream already
        // drained.
        if (cachedData == null) {
            copyInputStream();
        }

        return new CachedServletInputStream();
    }

    public BufferedReader getReader() throws IOException {
        // No charset is passed to InputStreamReader, so the body is decoded with the platform
        // default charset.
        return new BufferedReader(new InputStreamReader(getInputStream()));
    }

    private class CachedServletInputStream extends ServletInputStream {
        
        private ByteArrayInputStream inputStream;
        
        public CachedServletInputStream() {
            inputStream = new ByteArrayInputStream(cachedData.toByteArray());
        }

        @Override
        public int read() throws IOException {
            return inputStream.read();
        }

        @Override
        public boolean isFinished() {
            // Reports finished once every byte of this stream's copy has been read, so an empty
            // body is finished at once.
            return inputStream.available() == 0;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void setReadListener(ReadListener readListener) {
            throw new UnsupportedOperationException("The cached body is read synchronously");
        }
    }
    
    private void copyInputStream() throws IOException {
        cachedData = new ByteArrayOutputStream();
        // The whole body is held in memory, so the size of the request body sets the memory used.
        IOUtils.copy(super.getInputStream(), cachedData);
    }
    
}
