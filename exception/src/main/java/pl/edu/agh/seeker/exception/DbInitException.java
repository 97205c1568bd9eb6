package pl.edu.agh.seeker.exception;

/**
 * Signals that database has not been initialized properly
 */
public class DbInitException extends Exception {

	private static final long serialVersionUID = 2733215444111836877L;


	/**
	 * Checked exception, so callers must catch or declare it. It can carry a message or a cause,
	 * not both.
	 */
	public DbInitException(String message) {
        super(message);
    }

	public DbInitException(Throwable cause) {
        super(cause);
    }
}
