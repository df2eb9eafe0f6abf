package com.vmware.vshield.vsm.techsupport.restcontroller;

import com.google.common.io.Files;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleRequestDto;
import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleStatusDto;
import com.vmware.vshield.vsm.techsupport.exception.TechSupportBundleException;
import com.vmware.vshield.vsm.techsupport.facade.TechSupportBundleFacade;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleDataBean;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.util.UriTemplate;

/**
 * 
 * Controller class handling all the incoming REST requests for TSB.
 * 
 *
 */

@Controller
@VsmPublicController
@RequestMapping(value = "/2.0/*")
public class TechSupportBundleController extends BaseRestController {

	/**
	 * Does the actual generation, status lookup, cancel and delete work; every endpoint except
	 * download only delegates to it.
	 */
	@Autowired
	private TechSupportBundleFacade techSupportBundleFacade;

	/**
	 * Shared bean whose downloads-in-progress counter is raised for the length of each download.
	 */
	@Autowired
	private TechSupportBundleDataBean techSupportBundleDataBean;

	private final static String BASE_URL = "/techsupportbundle";

	private static final Logger logger = Logger
			.getLogger();

	/**
	 * Handles tech support bundle generation requests.
	 * 
	 * @param techSupportLogDto
	 * @param request
	 * @param response
	 */
	@RequestMapping(method = RequestMethod.POST, params = "action=generate", value = BASE_URL)
	@ResponseStatus(value = HttpStatus.ACCEPTED)
	public void generateTechSupportBundle(
			@RequestBody TechSupportBundleRequestDto techSupportLogDto,
			HttpServletRequest request, HttpServletResponse response) {
		logger.debug("TechSupportBundleController : Tech Support bundle generation request recived");

		techSupportBundleFacade
				.generateTechSupportBundle(techSupportLogDto);
		// Builds the status URL from the incoming path: for "/x/2.0/services/techsupportbundle",
		// the text before "/techsupportbundle" is kept and "/techsupportbundle/status" is
		// appended.
		String requestUrl = request.getRequestURI();
		int index = requestUrl.indexOf(BASE_URL);
		requestUrl = requestUrl.substring(0, index);
		requestUrl = requestUrl.concat(BASE_URL).concat("/status");
		// The whole path is expanded as one template variable, and toASCIIString keeps the
		// Location header ASCII-only.
		UriTemplate uri = new UriTemplate("{requestUrl}");
		URI expUri = uri.expand(requestUrl);
		response.setHeader("Location", expUri.toASCIIString());

	}

	/**
	 * This method handles tech support bundle download requests
	 * 
	 * @param fileName
	 * @param response
	 */
	@VsmFeatureSecured(featurename = "techsupportbundle.config",permission=Permission.READ)
	@RequestMapping(method = RequestMethod.GET, value = BASE_URL + "/{filename}")
	@ResponseStatus(value = HttpStatus.OK)
	public void downloadTechSupportBundle(
			@PathVariable("filename") String fileName,
			HttpServletResponse response) {
		logger.debug("TechSupportBundleController : Tech Support bundle download request recived");
		File techSupportBundleDir = new File("/common/logs/techsupportbundle/");
		// The client-supplied name is resolved as a child of the bundle directory, so it may still
		// contain ".." segments until the check below.
		File techSupportBundleFile = new File(techSupportBundleDir, fileName);

		// A name that escapes the directory, such as "../other", is reported the same way as a
		// missing file: both raise not-found.
		if (!isWithinDirectory(techSupportBundleDir, techSupportBundleFile)
				|| !techSupportBundleFile.exists()) {
			logger.error("Tech support bundle {0} not exist at download location.",
					techSupportBundleFile.getName());
			throw new ObjectNotFoundException(
					ErrorCode.TECH_SUPPORT_BUNDLE_FILE_NOT_FOUND,
					techSupportBundleFile.getName());
		}

		ServletOutputStream sos = null;
		try {
			// The counter is raised inside the try so the finally block always undoes it, whether
			// the copy succeeds or throws.
			techSupportBundleDataBean.getNumberOfDownloadInProgress()
					.getAndIncrement();
			response.setHeader("Content-Type", "application/octet-stream");
			response.setHeader("content-disposition", "attachment; filename ="
					+ techSupportBundleFile.getName());
			sos = response.getOutputStream();
			// Guava copies the whole file into the response stream.
			Files.copy(techSupportBundleFile, sos);
			sos.flush();
			response.flushBuffer();
		} catch (IOException ioe) {
			logger.error(ioe, ioe.getMessage());
			// An I/O failure while streaming is wrapped with a write-error code and the bundle
			// name.
			throw new TechSupportBundleException(
					ErrorCode.TECH_SUPPORT_BUNDLE_FILE_WRITTING_ERROR,
					"Error occurred while writing tech support bundle {0}. "
							+ ioe.getMessage(),
					techSupportBundleFile.getName());
		} finally {
			techSupportBundleDataBean.getNumberOfDownloadInProgress()
					.getAndDecrement();
		}

	}

	/**
	 * Returns the status of tech support bundle
	 * 
	 * @return TechSupportBundleStatusDto instance
	 */
	@ResponseBody
	@RequestMapping(method = RequestMethod.GET, value = BASE_URL
			+ "/status", produces = { MediaType.APPLICATION_JSON_VALUE,
			MediaType.APPLICATION_XML_VALUE })
	public TechSupportBundleStatusDto getTechSupportBundle() {
		// The facade supplies the status, which is rendered as JSON or XML depending on the
		// request.
		TechSupportBundleStatusDto techSupportBundleStatusDto = techSupportBundleFacade
				.getTechSupportBundleStatus();
		return techSupportBundleStatusDto;
	}

	/**
	 * Handles tech support bundle cancel requests.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "action=cancel", value = BASE_URL)
	@ResponseStatus(value = HttpStatus.OK)
	public void cancelTechSupportBundleRequest() {
		// Cancelling is left entirely to the facade; the request body and parameters carry nothing
		// beyond the action.
		techSupportBundleFacade.cancelTechSupportBundleRequest();

	}

	/**
	 * 
	 * This method handles tech support bundle delete request
	 */
	@ResponseStatus(value = HttpStatus.OK)
	@RequestMapping(method = RequestMethod.DELETE, value = BASE_URL)
	public void deleteTechSupportBundle() {

		// Deletion is left to the facade and takes no file name, unlike download.
		techSupportBundleFacade.deleteTechSupportBundle();
	}

	/**
	 * Canonical paths resolve ".." and symbolic links before comparing. The appended separator
	 * stops "/common/logs/techsupportbundle2/x" from matching a "/common/logs/techsupportbundle"
	 * prefix. If canonicalization fails, the file is treated as outside the directory.
	 */
	private static boolean isWithinDirectory(File dir, File file) {
		try {
			String dirPath = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(dirPath);
		} catch (IOException e) {
			return false;
		}
	}

}
