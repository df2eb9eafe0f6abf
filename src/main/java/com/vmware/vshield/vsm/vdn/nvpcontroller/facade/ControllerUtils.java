/*
 * Static helpers for controller handling: a password policy check against
 * ControllerPasswordStrength, a flag read from xvs.properties on the classpath, and extraction of
 * a duplicate uuid from a 400 error body. Each method stands alone, and none of them keeps state
 * between calls.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;

@Component
public class ControllerUtils {
	private static final Logger logger = Logger.getLogger();

	private static final String REMOVE_ON_DEPLOYMENT_FAILURE_KEY = "controller.removeOnDeploymentFailure";
	private static final String TAG_START_STRING = "DUPLICATE uuid=";
	private static final String TAG_END_STRING = " FOR";

	/**
	 * Returns true when the password is weak. A null or empty password fails at once. Next come
	 * the length bounds, then one pass that counts character classes and tracks repeated runs,
	 * then each minimum, then the user-id rule. The method returns at the first failure.
	 */
	public static boolean isWeakPassword(String passwd, String user,
			ControllerPasswordStrength strength) {
		if (Utils.isNullOrEmpty(passwd)) {
			return true;
		}
		int count = 0, numDigits = 0, numLowerCase = 0, numUpperCase = 0, numSpecialChars = 0;
		int length = passwd.length();
		char[] passwordArray = passwd.toCharArray();
		char lastChar = 'X';
		int repeats = 1;
		// Check min length
		if (passwd.trim().length() < strength.getMinLength()) {
			return true;
		}

		// Check max length
		if (length > strength.getMaxLength()) {
			return true;
		}

		for (count = 0; count < length; count++) {

			if (passwordArray[count] >= '0' && passwordArray[count] <= '9') {
				numDigits++;
			} else if (passwordArray[count] >= 'A'
					&& passwordArray[count] <= 'Z') {
				numUpperCase++;
			} else if (passwordArray[count] >= 'a'
					&& passwordArray[count] <= 'z') {
				numLowerCase++;
			} else {
				numSpecialChars++;
			}

			if (count == 0) {
				lastChar = passwordArray[0];
			} else if (lastChar == passwordArray[count]) {
				repeats++;

				if (repeats > strength.getMaxConsecutiveRepeat()) {
					return true;
				}
			} else {
				repeats = 1;
				lastChar = passwordArray[count];
			}

		}

		// Check min digits
		if (numDigits < strength.getMinDigits()) {
			return true;
		}

		// check min alphabets
		if (numUpperCase + numLowerCase < strength.getMinAlphabets()) {
			return true;
		}

		// check min lower case letters
		if (numLowerCase < strength.getMinLowerCaseLetters()) {
			return true;
		}

		// check min upper case letters
		if (numUpperCase < strength.getMinUpperCaseLetters()) {
			return true;
		}

		// check min special characters
		if (numSpecialChars < strength.getMinSpecialChar()) {
			return true;
		}

		// user id not allowed as part of password
		if (!strength.getAllowUserIdWithinPassword() && user != null
				&& passwd.contains(user)) {
			return true;
		}

		return false;
	}

	// Check if xvs.properties has a property
	// controller.removeOnDeploymentFailure set to true.

	public static boolean isOkToRemoveInvalidVM() {
		Properties props = null;
		logger.debug("Loading properties from {}.",
				new Object[] { "xvs.properties" });
		InputStream is1 = ControllerUtils.class.getClassLoader()
				.getResourceAsStream("xvs.properties");
		if (is1 == null) {
			logger.error("Property resource {} unavailable.",
					new Object[] { "xvs.properties" });
			return true;
		}
		try {
			props = new Properties();
			props.load(is1);
			String value = props
					.getProperty(REMOVE_ON_DEPLOYMENT_FAILURE_KEY);
			return value != null ? "true".equalsIgnoreCase(value)
					: true;
		} catch (Exception e) {
			logger.error("Failed to load xvs properties.");
		} finally {
			try {
				is1.close();
			} catch (IOException e) {
				logger.error("Failed to close properties file.");
			}
		}
		return true;
	}

	/**
	 * Only a 400 response is parsed. Example: the body "DUPLICATE uuid=1234 FOR port" yields
	 * "1234"; if either marker is missing, the method returns null.
	 */
	public static String getUuidFromException(HttpClientErrorException e) {
		if (e.getStatusCode() != HttpStatus.BAD_REQUEST) {
			return null;
		}
		String body = e.getResponseBodyAsString();
		int pos = body.indexOf(TAG_START_STRING);

		if (pos < 0) {
			return null;
		}

		body = body.substring(pos + TAG_START_STRING.length());

		pos = body.indexOf(TAG_END_STRING);

		if (pos < 0) {
			return null;
		}

		body = body.substring(0, pos);
		return body;
	}
}
