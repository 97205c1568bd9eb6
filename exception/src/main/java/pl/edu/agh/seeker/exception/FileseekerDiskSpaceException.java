/*
 * Checked exception about disk space, so callers must catch or declare it; it can be built with or
 * without a message.
 */
package pl.edu.agh.seeker.exception;

public class FileseekerDiskSpaceException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public FileseekerDiskSpaceException() {
		super();
	}
	
	public FileseekerDiskSpaceException(String message) {
		super(message);
	}

}
