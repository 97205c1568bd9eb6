/*
 * Gathers one item's numeric id, file path and three growing lists (values, search results and NER
 * reports) into one serializable object. The add methods append to the lists, and the getters
 * return immutable snapshots of them.
 */
package pl.edu.agh.seeker.common.report;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExplorerItemReport implements Serializable {

	private static final long serialVersionUID = -3911161426784535643L;

	private long id;
	private ArrayList<String> values;
	private ArrayList<String> search;
	private ArrayList<NerReport> ner;
	private String filePath;

	/**
	 * Defaults are id -1 and an empty path, and every list starts empty rather than null.
	 */
	public ExplorerItemReport() {
		this.id = -1;
		this.values = new ArrayList<String>();
		this.search = new ArrayList<String>();
		this.ner = new ArrayList<NerReport>();
		this.filePath = "";
	}
	
	public void setId(long tskId) {
		id = tskId;
	}

	public long id() {
		return id;
	}

	public String path() {
		return filePath;
	}

	/**
	 * Each call makes a fresh copy, so later additions do not appear in a list already returned.
	 * ImmutableList.copyOf throws if any element is null.
	 */
	public List<String> values() {
		return ImmutableList.copyOf(values);
	}

	public List<NerReport> ner() {
		return ImmutableList.copyOf(ner);
	}

	public List<String> search() {
		return ImmutableList.copyOf(search);
	}

	public void addValue(String value) {
		this.values.add(value);
	}

	public void addSearch(String searchResult) {
		this.search.add(searchResult);
	}

	public void addNer(NerReport nerReport) {
		this.ner.add(nerReport);
	}

	public void setPath(String path) {
		this.filePath = path;
	}
}
