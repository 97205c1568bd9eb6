/*
 * Holds one immutable named-entity finding: a category, a value and an occurrence count, all fixed
 * at construction and serializable.
 */
package pl.edu.agh.seeker.common.report;

import java.io.Serializable;

public class NerReport implements Serializable {

  private static final long serialVersionUID = 4369284095062877546L;

  private final String category;
	private final String value;
	/**
	 * Stored exactly as given, because the constructor checks neither its range nor any of its
	 * arguments.
	 */
	private final int occurrence;

	public NerReport(String category, String value, int occurrence) {
		this.category = category;
		this.value = value;
		this.occurrence = occurrence;
	}

	public String category() {
		return category;
	}

	public String value() {
		return value;
	}

	public int occurrence() {
		return occurrence;
	}
}
