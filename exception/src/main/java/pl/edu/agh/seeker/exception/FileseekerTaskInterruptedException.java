/*
 * Unchecked exception for interrupted threads. It extends RuntimeException directly rather than
 * FileseekerException, so handlers catching FileseekerException do not catch it.
 */
package pl.edu.agh.seeker.exception;

/**
 * This is thrown when thread is interrupted by other threads in FileSeeker
 *
 */
public class FileseekerTaskInterruptedException extends RuntimeException{
	
	private static final long serialVersionUID = -4272508913740080920L;

	/**
	 * The no-argument form supplies a fixed default message instead of leaving it null.
	 */
	public FileseekerTaskInterruptedException() {
		super("Thread is interupted");
	}
	
	public FileseekerTaskInterruptedException(String message) {
        super(message);
    }
	public FileseekerTaskInterruptedException(String message, Throwable cause) {
        super(message, cause);
    }
	public FileseekerTaskInterruptedException(Throwable cause) {
        super(cause);
    }
	public FileseekerTaskInterruptedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
