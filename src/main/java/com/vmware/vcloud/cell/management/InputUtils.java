package com.vmware.vcloud.cell.management;

import java.io.BufferedReader;
import java.io.Console;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Arrays;

import org.apache.commons.io.output.NullWriter;
import org.apache.commons.lang3.ObjectUtils;

/**
 * This class centralizes interactive command line read operations, see {@link Console#readPassword(String, Object...)}.
 */
public class InputUtils {

   /**
    * The default reader used by this class, a {@link BufferedReader} backed by {@code System.in}
    */
   protected static final BufferedReader DEFAULT_INPUT_READER = new BufferedReader(new InputStreamReader(System.in));

   /**
    * The default writer used by this class, a PrintWriter backed by a {@code NullWriter}
    */
   protected static final PrintWriter DEFAULT_PRINT_WRITER = new PrintWriter(new NullWriter());

   /**
    * Used to read line input, and passwords when no console is available
    */
   protected BufferedReader inputReader = DEFAULT_INPUT_READER;

   /**
    * Used to read passwords without echo; null if no console is available
    */
   protected Console console = System.console();

   /**
    * Used to write prompts and messages to the user
    */
   protected PrintWriter printWriter = DEFAULT_PRINT_WRITER;

   /**
    * Reads a password from an interactive user
    *
    * @param prompt Prompt to show the user
    * @return the password
    * @throws IOException
    * @deprecated use {@link #readPassword(String)}, which returns a char[]
    * @see #readPassword(String)
    */
   @Deprecated
   public String readPasswordUnsafely(String prompt) throws IOException {
      // The String copy of the password stays in memory until garbage collected and cannot be
      // wiped, unlike the char[] that readPassword returns.
      return new String(readPassword(prompt));
   }

   /**
    * Reads a password from an interactive user. If the password does not satisfy the minimum length requirement, this
    * method will throw a {@link RuntimeException}.
    *
    * @param prompt Prompt to show the user
    * @param minLength the minimum acceptable password length. 0 means 'no requirement'
    * @return the password, may be empty
    * @throws IOException
    * @throws RuntimeException if the password doesn't meet the minimum length requirement
    */
   public char[] readPassword( final String prompt, final int minLength ) throws IOException {
      // Without a console, the password is read as an ordinary line from inputReader, so it is
      // echoed and trimmed. The console path returns it as typed, without echo.
      boolean fakeConsole = (console == null);
      char[] newPassword;
      if (!fakeConsole) {
         newPassword = console.readPassword(prompt);
         if (newPassword == null && minLength > 0) {
            throw new EOFException("End of input reached before a password was given");
         }
      } else {
         // The prompt goes to printWriter, which discards output by default, so callers must set a
         // writer for the prompt to be seen. Flushing shows the prompt before the read blocks.
         printWriter.print(prompt);
         printWriter.flush();
         // At end of input readString returns null. With a minimum length that is an error;
         // otherwise it becomes an empty password rather than null.
         String line = readString();
         if (line == null && minLength > 0) {
            throw new EOFException("End of input reached before a password was given");
         }
         newPassword = ObjectUtils.defaultIfNull(line, "").toCharArray();
      }
      // A minLength of 0 or less disables the check, and an empty password then passes. With
      // minLength 8, a 7-character entry throws.
      if (minLength > 0 && newPassword.length < minLength) {
         throw new RuntimeException(String.format("Password does not have more than %d characters.", minLength));
      }
      return newPassword;
   }

   /**
    * Same as readPassword(prompt, 0), with no length requirement.
    */
   public char[] readPassword( final String prompt ) throws IOException {
      return readPassword(prompt, 0);
   }

   /**
    * A minLength of 0 or less never fails here, since no length is negative.
    */
   public void validatePasswordLength( final String newPassword, final int minLength ) {
      if ( newPassword.length() < minLength )
         throw new RuntimeException(String.format("Password does not have more than %d characters.", minLength));
   }

   /**
    * Reads a password from an interactive user, verifying the password against another user input. If the
    * password is different from the verified entry the method will attempt to retry.
    *
    * @param prompt initial prompt
    * @param reenterPrompt verification prompt
    * @param retryCount optional number of times to try getting password entries. If the value is 0, no limit is used
    * @return the password
    * @throws IOException
    * @throws RuntimeException if the user has not given a valid input after {@code retryCount} attempts
    */
   public char[] readPasswordVerificationAndRetryIfNecessary( final String prompt, final String reenterPrompt,
                                                                 final int retryCount ) throws IOException {
      // Delegates with no minimum length.
      return readPasswordVerificationAndRetryIfNecessary(prompt, reenterPrompt, retryCount, 0);
   }

   /**
    * Reads a password from an interactive user, verifying the password against another user input. If the
    * password is different from the verified entry the method will attempt to retry.
    *
    * @param prompt initial prompt
    * @param reenterPrompt verification prompt
    * @param retryCount optional number of times to try getting password entries. If the value is 0, no limit is used
    * @param minPasswordLength the minimum acceptable password length. 0 means 'no requirement'
    * @return the password
    * @throws IOException
    * @throws RuntimeException if the user has not given a valid input after {@code retryCount} attempts
    * @deprecated use {@link #readPasswordVerificationAndRetryIfNecessary(String, String, int, int)}, which returns a
    *             char[]
    * @see #readPasswordVerificationAndRetryIfNecessary(String, String, int, int)
    */
   @Deprecated
   public String readPasswordVerificationAndRetryIfNecessaryUnsafely(final String prompt, final String reenterPrompt,
                                                                     final int retryCount,
                                                                     final int minPasswordLength)
                                                                           throws IOException {
      // The String copy cannot be cleared after use, unlike the returned char[].
      return new String(readPasswordVerificationAndRetryIfNecessary(prompt, reenterPrompt, retryCount,
                                                                    minPasswordLength));
   }

   /**
    * Reads a password from an interactive user, verifying the password against another user input. If the
    * password is different from the verified entry or too short, the method will attempt to retry.
    *
    * @param prompt initial prompt
    * @param reenterPrompt verification prompt
    * @param retryCount optional number of times to try getting password entries. If the value is 0, no limit is used
    * @param minPasswordLength the minimum acceptable password length. 0 means 'no requirement'
    * @return the password, may be empty
    * @throws IOException
    * @throws RuntimeException if the user has not given a valid input after {@code retryCount} attempts
    */
   public char[] readPasswordVerificationAndRetryIfNecessary( final String prompt, final String reenterPrompt,
                                                                 final int retryCount,
                                                                 final int minPasswordLength ) throws IOException {
      char[] newPassword = null;
      // Read the password twice
      int retryAttempts = 0;
      // With retryCount 0 this loops until a matching pair is read. Each mismatch or exception
      // uses up one attempt.
      while ((retryCount == 0) || (retryAttempts < retryCount)) {
         // A reader IOException, including end of input, is propagated. Any other exception from
         // either read, such as the too-short RuntimeException, is printed and the loop retries.
         try {
            newPassword = readPassword(prompt, minPasswordLength);
            char[] newPasswordVerified = readPassword(reenterPrompt, minPasswordLength);
            // Arrays.equals compares contents. Two empty entries match when minPasswordLength is
            // 0.
            if (Arrays.equals(newPassword, newPasswordVerified)) {
               // On success get out of the loop
               break;
            } else {
               // Just advise that we need to retry
               printWriter.println("Passwords do not match.");
               printWriter.flush();
            }
         } catch (IOException e) {
            throw e;
         } catch (Exception e) {
            // Advise that an exception occurred
            printWriter.println(e.getMessage());
            printWriter.flush();
         }
         // Only failed attempts reach this line, because success breaks out before the increment.
         ++retryAttempts;
      }

      // After a break, retryAttempts is still below retryCount, which tells success from
      // exhaustion. With retryCount 3 and success on the second try, retryAttempts is 1.
      if (retryCount == 0 || retryAttempts < retryCount) {
         return newPassword;
      }

      throw new RuntimeException("Retries exceeded before a valid input was given");
   }

   /**
    * Reads string input from an interactive user.
    *
    * @return the string input by the user, or null
    */
   public String readString() throws IOException {
      String value = null;
      // readLine returns null at end of stream, and that null is passed on to the caller.
      value = inputReader.readLine();
      if (value != null) {
         // Leading and trailing whitespace is removed, so a blank line becomes an empty string.
         value = value.trim();
      }
      return value;
   }

   /**
    * Reads string input from an interactive user.
    *
    * @return the string input by the user, or null
    */
   public String readStringSafe() {
      String value = null;
      try {
         // An IOException is swallowed and reported as null, the same as end of input.
         value = inputReader.readLine();
      } catch (IOException e) {
         value = null;
      }
      if (value != null) {
         value = value.trim();
      }
      return value;
   }

   /**
    * Asks an interactive user for a yes or no response
    *
    * @param prompt Prompt to administrator
    * @param numberOfTries The number of times to ask the administrator
    * @return true when the response is yes or y; false when the response is no or n
    * @throws IOException
    */
   public boolean readYesNo( final String prompt, int numberOfTries ) throws IOException {
      return readYesNo( prompt, numberOfTries, false );
   }

   /**
    * Asks an interactive user for a yes or no response
    *
    * @param prompt Prompt to administrator
    * @param numberOfTries The number of times to ask the administrator
    * @param defaultResponse The response to return if the user enters nothing
    * @return true when the response is yes or y; false when the response is no or n
    * @throws IOException
    */
   public boolean readYesNo( final String prompt, int numberOfTries, final Boolean defaultResponse )
         throws IOException {
      String answer = null;
      // A numberOfTries of 0 or less asks nothing and throws immediately.
      while (numberOfTries > 0) {
         printWriter.print(prompt);
         printWriter.flush();
         answer = readString();
         // End of input returns false at once without using up a try.
         if (answer == null) {
            // assume on an interrupted user input the answer is "no"
            return false;
         } else if (answer.isEmpty() && defaultResponse != null) {
            // An empty line returns the default only when one is given. With a null default it
            // counts as invalid input.
            return defaultResponse;
         }
         // Matching is case-insensitive, so "Y" and "YES" also count as yes.
         answer = answer.toLowerCase();
         if (answer.equals("y") || answer.equals("yes")) {
            return true;
         }
         if (answer.equals("n") || answer.equals("no")) {
            return false;
         }
         printWriter.println("Invalid input. Try again.");
         printWriter.flush();
         numberOfTries--;
      }

      // This is an IOException, unlike the RuntimeException thrown by the password retry loop.
      throw new IOException("Retries exceeded before a valid input was given");
   }

   /**
    * Sets the console used for interactive user input
    *
    * @param console
    */
   public final void setConsole(final Console console) {
      // Passing null makes readPassword fall back to printWriter and inputReader.
      this.console = console;
   }

   /**
    * Sets the reader used for line input
    * @param reader the reader to use
    */
   public final void setInputReader(final BufferedReader reader) {
      this.inputReader = reader;
   }

   /**
    * Sets the writer used for interacting with the user
    *
    * @param printWriter
    */
   public final void setPrintWriter(final PrintWriter printWriter) {
      this.printWriter = printWriter;
   }
}
