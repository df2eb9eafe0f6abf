package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseExtractor;

/**
 * NvpLogResponseHandler fetch streamed input and waiting streamed data to send to user
 *
 *
 */
public class NvpLogResponseHandler<T> implements ResponseExtractor<T> {

   /**
    * The handler copies a response body into a stream it does not own, and keeps the file name
    * from Content-Disposition for the caller to read afterwards.
    */
   private static final Logger logger = Logger.getLogger();
	private OutputStream outputStream;
  	private String controllerIP;
	private String fileName;
	
	/**
	 * If outputStream is null, extractData still reads the file name but copies nothing.
	 */
	public NvpLogResponseHandler(OutputStream outputStream, String controllerIP) {
		this.outputStream = outputStream;
		this.controllerIP = controllerIP;
		this.fileName = null;
	}
	
	/**
	 * Get file name from Http Headers
	 * @return the file name, or null if the response did not carry one
	 */
	public String getFileName() {
	   return fileName;
	}

	/**
	 * Receive the data from the get operation (by spring RestTemplate) and read it from
	 * the http input stream, and write to output stream
	 * 
	 * @see org.springframework.web.client.ResponseExtractor#extractData(org.springframework.http.client.ClientHttpResponse)
	 */
	@Override
	public T extractData(ClientHttpResponse response) throws IOException {
		//read the file name from the http header.
		HttpHeaders header = response.getHeaders();
		// Returns null when the header is absent. Only the first value is examined.
		List<String> dispositions = header.get("Content-Disposition");
		
		if (dispositions != null) {
		   String str = dispositions.get(0);
		   int index = str.indexOf("filename=");
		   if (index != -1) {
		      // Takes everything after "filename=" to the end of the value, e.g. "attachment;
		      // filename=a.tgz" gives "a.tgz".
		      fileName = str.substring(index+"filename=".length());
		   }
		}
		
		//transfer bytes via http input and http output
		InputStream is = response.getBody();
		
		if (is != null && outputStream != null) {
			byte[] buffer = new byte[4096];
			int readSize;
			long totalSize = 0;
			
			// Reads 4096 bytes at a time until read() signals end of stream.
			while ((readSize = is.read(buffer)) > 0) {
				outputStream.write(buffer, 0, readSize);
				totalSize += readSize;
				logger.debug("Fetch {} bytes(total: {}) from NVP controller {}, and transport to VSM response",
						 readSize, totalSize, controllerIP);
			}
			// Flushes so buffered bytes reach the user. The stream is left open for its owner to
			// close.
			outputStream.flush();
			logger.info("File transfer completed: {} bytes from NVP controller {}", totalSize, controllerIP);
		}
		// Always returns null; the data goes to the output stream and the name to getFileName().
		return null;
	}

}
