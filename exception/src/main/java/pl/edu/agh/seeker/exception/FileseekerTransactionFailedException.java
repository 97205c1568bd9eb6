/*
 * Checked exception with only the implicit no-argument constructor, so it never carries a message
 * or cause.
 */
package pl.edu.agh.seeker.exception;

public class FileseekerTransactionFailedException extends Exception {

	private static final long serialVersionUID = 911819086060984240L;

}
