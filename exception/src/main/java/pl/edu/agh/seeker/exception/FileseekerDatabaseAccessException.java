/*
 * Unchecked exception for database access failures. Because it subclasses FileseekerException, a
 * handler catching FileseekerException also catches it; every constructor only forwards its
 * arguments to the parent.
 */
package pl.edu.agh.seeker.exception;

public class FileseekerDatabaseAccessException extends FileseekerException {
	
	private static final long serialVersionUID = 1880815692321835076L;

	public FileseekerDatabaseAccessException(String message) {
        super(message);
    }
	public FileseekerDatabaseAccessException(String message, Throwable cause) {
        super(message, cause);
    }
	public FileseekerDatabaseAccessException(Throwable cause) {
        super(cause);
    }
	/**
	 * Forwards the suppression and stack-trace flags as well; passing false for writableStackTrace
	 * skips capturing a stack trace.
	 */
	public FileseekerDatabaseAccessException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
