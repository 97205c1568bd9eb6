/*
 * Unchecked root exception for the program, so callers need no throws clause. Each constructor
 * only forwards its arguments to RuntimeException.
 */
package pl.edu.agh.seeker.exception;

public class FileseekerException extends RuntimeException{
	
	private static final long serialVersionUID = 1L;

	public FileseekerException(String message) {
        super(message);
    }
	public FileseekerException(String message, Throwable cause) {
        super(message, cause);
    }
	public FileseekerException(Throwable cause) {
        super(cause);
    }
	public FileseekerException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
	
}
