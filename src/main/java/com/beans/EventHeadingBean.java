/*
 * Holds one heading row: its text, a long Column1 value and a showontab string, each read and
 * written as is with no checks.
 */
package com.beans;

public class EventHeadingBean {
	private String heading;
	private long Column1;
	private String showontab;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public long getColumn1() {
		return Column1;
	}

	public void setColumn1(long column1) {
		Column1 = column1;
	}

}
