/*
 * Serves diagnosis CLI requests for hosts and controllers, choosing the action by the request's
 * cliCommandKey attribute. A host "execute" request runs a command through the injected
 * VdnCommandServiceImpl and either returns its output or saves it to a file. A controller "http"
 * request resolves a controller IP and sends an HTTP request through NvpRestClientManagerImpl,
 * returning the VnetResult text. Any other key raises UnsupportedCliCommandException carrying that
 * key.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.cli.exception.CliExecutionException;
import com.vmware.vshield.vsm.vdn.cli.exception.UnsupportedCliCommandException;
import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;
import com.vmware.vshield.vsm.vdn.cli.service.DiagnosisControllerCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.DiagnosisHostCommandService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VnetResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClientManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;

@Service
public class DiagnosisCommandServicempl implements DiagnosisControllerCommandService, DiagnosisHostCommandService {

	private static Logger logger = Logger.getLogger();

    @Autowired
    private VdnCommandServiceImpl vdnCommandServiceImpl;
    
    @Autowired
    private NvpRestClientManagerImpl nvpClientManager;
    
    @Override
    public String invokeDiagnosisHostCommand(String targetId, CompoundDataObject input) {
    	logger.debug("invokeDiagnosisHostCommand targetId = {}, input = {}",
    			new Object[]{targetId, input.toString()});
        // The constant is on the left, so a missing key simply counts as unsupported; a stored
        // value that is not a String never equals "execute".
        if("execute".equals(input.getAttributeValue("cliCommandKey"))) {
        	Object file = input.getAttributeValue("file");
        	// Without a file attribute the command output itself is returned; the host id is
        	// checked and resolved from targetId first.
        	if (file == null)
        		return vdnCommandServiceImpl.executeOnHost(
        				vdnCommandServiceImpl.checkAndGetHostId(targetId), 
        				input.getAttributeValueAsString("command"), 
        				5000L);
        	else {
        		// With a file attribute, the output is written to that path as UTF-8, replacing
        		// any existing content, and the path is returned instead of the output.
        		File f = new File (file.toString());
        		
        		String data = vdnCommandServiceImpl.executeOnHost(
        				vdnCommandServiceImpl.checkAndGetHostId(targetId), 
        				input.getAttributeValueAsString("command"), 
        				5000L);
        		
        		OutputStreamWriter writer = null;
        		try {
        			writer = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
					writer.write(data);
					writer.flush();
					writer.close();
				} catch (IOException ioe) {
					// A failed write surfaces as a CliExecutionException wrapping the IOException.
					throw new CliExecutionException(ioe);
				}
        		return f.getPath();
        	}
        } else {
        	logger.debug("UnsupportedCliCommandException");        	
            throw new UnsupportedCliCommandException(input.getAttributeValueAsString("cliCommandKey"));
        }
    }

	@Override
	public String invokeDiagnosisControllerCommand(String targetId,
			CompoundDataObject input) {
		    if("http".equals(input.getAttributeValue("cliCommandKey"))) {
	        	// An explicit ip attribute wins; otherwise the id attribute is resolved, and if
	        	// neither is given ip stays null so the request goes to any controller. Both
	        	// lookups go through checkAndGetControllerIp.
	        	String ip = input.getAttributeValueAsString("ip");
				if (ip == null) {
					String id = input.getAttributeValueAsString("id");
					if (id != null) {
						ip = vdnCommandServiceImpl.checkAndGetControllerIp(id);					
					} else {
						ip = null;
					}
				} else {
					ip = vdnCommandServiceImpl.checkAndGetControllerIp(ip);					
				}
				
	        	// Missing attributes fall back to path "/", an empty query and GET.
	        	return getVnetResultFromControllerByIp(ip, 
	        			input.getAttributeValueAsString("url", "/"), 
	        			input.getAttributeValueAsString("query_parameter", ""),
	        			input.getAttributeValueAsString("method", "GET"),
	        			input.getAttributeValueAsString("content"));
	        } else {
	        	logger.debug("UnsupportedCliCommandException");        	
	            throw new UnsupportedCliCommandException(input.getAttributeValueAsString("cliCommandKey"));
	        }
	}
    
	/**
	 * Builds the URL by plain concatenation, so params must carry its own leading '?': "/api" plus
	 * "?x=1" gives "/api?x=1".
	 */
	private String getVnetResultFromControllerByIp(String controllerIp,
			String relativePath, final String params,
            final String methodString, String content) {
		
		// The method name is parsed with HttpMethod.valueOf; a null name falls back to GET.
		HttpMethod method = methodString == null ? HttpMethod.GET : HttpMethod.valueOf(methodString);
		String url = new StringBuilder(String.valueOf(relativePath)).append(params).toString();
		
		VnetResult result = null;
		// A null IP sends through sendRequestEx to any controller; otherwise sendRequestExToNode
		// targets that IP. Either way the result string of the response body is returned.
		if(controllerIp == null) {
			logger.debug("Sending request to any controller url {}", new Object[]{url});
			result = nvpClientManager.sendRequestEx(method, url, null, VnetResult.class).getBody();
			logger.debug("Request sent to controller {} url {} result {}", new Object[]{url, result.getResult()});
		} else {
			logger.debug("Sending request to controller {} url {}", new Object[]{controllerIp, url});
			result = nvpClientManager.sendRequestExToNode(controllerIp, null, method, url, null, VnetResult.class).getBody();
			logger.debug("Request sent to controller {} url {} result {}",
					new Object[]{controllerIp, url, result.getResult()});
		}
		
		return result.getResult();
    }
}
