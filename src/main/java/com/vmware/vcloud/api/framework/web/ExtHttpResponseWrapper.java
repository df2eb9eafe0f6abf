/*
 * Captures what the servlet chain writes so extensions can process it before anything reaches the
 * client. Body bytes from both the output stream and the writer collect in one in-memory buffer,
 * headers from addHeader and the last status set are kept in fields, and getOriginalResponse packs
 * all three into a response HttpMessage.
 */
package com.vmware.vcloud.api.framework.web;

import com.vmware.vcloud.api.extensibility.HttpMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

class ExtHttpResponseWrapper extends HttpServletResponseWrapper {
	final ByteArrayOutputStream baos;
	final Map<String,String> headers;
	final ServletOutputStream os;
	PrintWriter writer;
	/**
	 * Stays 200 unless setStatus or sendError changes it; sendError keeps only the code and drops
	 * the message.
	 */
	int statusCode=HttpServletResponse.SC_OK;
	
	public ExtHttpResponseWrapper(HttpServletResponse response) {
		super(response);
		this.baos = new ByteArrayOutputStream();
		this.headers = new HashMap<String,String>();
		this.os = new ServletOutputStream() {

            @Override
            public void write(int c) throws IOException {
                baos.write(c);    
            }

            @Override
            public boolean isReady() {
                 return true;
            }

            @Override
            public void setWriteListener(WriteListener writeListener) {
                 throw new UnsupportedOperationException();
            }
        };
	}
	
	/**
	 * Left empty so a flush from the chain does not pass through to the wrapped response while the
	 * body is still buffered here.
	 */
	@Override
	public void flushBuffer() throws IOException {
	}

	@Override
	public ServletOutputStream getOutputStream() throws IOException {
		return os;
	}

	@Override
	public PrintWriter getWriter() throws IOException {
		if(writer == null){
            writer = new PrintWriter(new OutputStreamWriter(baos,
            getCharacterEncoding()), true);    
		}
		return writer;
	}

    @Override
    public void addHeader(String name, String value) {
        // A second value for the same name replaces the first, since the map holds one value per
        // header.
        this.headers.put(name, value);
    }

    @Override
    public void sendError(int sc, String msg) throws IOException {
        this.statusCode = sc;        
    }

    @Override
    public void sendError(int sc) throws IOException {
        this.statusCode = sc;
    }

    @Override
    public void setStatus(int sc) {
        this.statusCode = sc;
    }

    @Override
    public void setStatus(int sc, String sm) {
        this.statusCode = sc;
    }
    
	public HttpMessage getOriginalResponse() {
		HttpMessage result = HttpMessage.createResponse();
		result.setHeaders(headers);
		// The writer may still hold characters not yet encoded into the buffer, so it is flushed
		// before the bytes are taken.
		if (writer != null) {
			writer.flush();
		}
		result.setBody(baos.toByteArray());
		result.setStatusCode(statusCode);
		return result;
	}
}
