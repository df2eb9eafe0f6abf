/*
 * Presents an extension-modified HttpMessage to the servlet chain as the incoming request: body,
 * query string and any headers the message carries come from it, and everything else falls through
 * to the wrapped request. The body is wrapped in one in-memory stream at construction, and
 * getInputStream and getReader share it, so the body can be consumed only once in total.
 */
package com.vmware.vcloud.api.framework.web;

import com.vmware.vcloud.api.extensibility.HttpMessage;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class ExtHttpRequestWrapper extends HttpServletRequestWrapper {
	final HttpMessage requestMessage;
	final ServletInputStream is;
	BufferedReader reader;
	
	public ExtHttpRequestWrapper(HttpServletRequest request, HttpMessage requestMessage) {
		super(request);
		
		// Only a request message can stand in for a request, so a response message is refused
		// here.
		if(!requestMessage.isRequest()) {
			throw new IllegalArgumentException("request message expected");
		}
		
		this.requestMessage = requestMessage;
		byte[] body = requestMessage.getBody();
		final ByteArrayInputStream bais = new ByteArrayInputStream(body);
		this.is = new ServletInputStream() {

            @Override
            public int read() throws IOException {
                return bais.read();
            }

            @Override
            public boolean isFinished() {
                 // Finished once every buffered byte has been read; reads never block, which is
                 // why isReady is constant.
                 return bais.available() == 0;
            }

            @Override
            public boolean isReady() {
                 return true;
            }
            
            @Override
            public void setReadListener(ReadListener readListener) {
                throw new UnsupportedOperationException();
            }
        };
	}

	@Override
	public ServletInputStream getInputStream() throws IOException {
		return is;
	}
	
	@Override
    public BufferedReader getReader() throws IOException {
	    // Built lazily and reused, decoding with the request's character encoding, or ISO-8859-1
	    // when none is set.
	    if (reader == null) {
	        String enc = getCharacterEncoding();
	        reader = new BufferedReader(enc == null ? new InputStreamReader(is, StandardCharsets.ISO_8859_1)
	                : new InputStreamReader(is, enc));
	    }
	    return reader;
    }
	
	@Override
	public int getContentLength() {
		byte[] body = requestMessage.getBody();
		return (body == null) ? 0 : body.length;
	}

	@Override
	public String getHeader(String name) {
		// A header present in the message wins, even with a null value; names absent from it come
		// from the original request.
		if(requestMessage.getHeaders().containsKey(name)) {
			return requestMessage.getHeaders().get(name);
		} else {
			return super.getHeader(name);
		}
	}

	@Override
	public String getQueryString() {
		return requestMessage.getQueryString();
	}
}
