/*
 * Describes one app tab as getClubApptabsList reads it: numeric id, name, title, the raw showontab
 * text and two flags. More reads only the title.
 */
package com.beans;

public class tabBean {

	int id;
	String name;
	String title;
	String showontab;
	/**
	 * Filled from the reply's isDisplay key; a missing key reads as false.
	 */
	boolean display;
	/**
	 * Filled from the reply's isHeading key; a missing key reads as false.
	 */
	boolean heading;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public boolean isDisplay() {
		return display;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public boolean isHeading() {
		return heading;
	}

	public void setHeading(boolean heading) {
		this.heading = heading;
	}

}
