/*
 * Holds one list row that can describe a heading, a team or a match. Only plain getters and
 * setters are shown, with no checks or conversions. The two int ids default to 0, and every string
 * field stays null until set. The heading screen reads getHeading both to label each row and to
 * choose which notifications to load.
 */
package com.beans;

public class teamListBean {

	int id;
	String title;
	String heading;
	/**
	 * Unlike id, headingID is a separate int and is read and written only through its own
	 * accessors.
	 */
	int headingID;

	public int getHeadingID() {
		return headingID;
	}

	public void setHeadingID(int headingID) {
		this.headingID = headingID;
	}

	public String getTeamname() {
		return teamname;
	}

	public void setTeamname(String teamname) {
		this.teamname = teamname;
	}

	/**
	 * Fields are declared in three places in the class; all are package-private and are also
	 * reached through the accessors.
	 */
	String teamname;
	/**
	 * Dates are stored as strings exactly as set; nothing here parses or checks them.
	 */
	String createdate;
	String updatedate;

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}

	public int getId() {

		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public String getNewTeamId() {
		return newTeamId;
	}

	public void setNewTeamId(String newTeamId) {
		this.newTeamId = newTeamId;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getOpposition() {
		return opposition;
	}

	public void setOpposition(String opposition) {
		this.opposition = opposition;
	}

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getPlayernames() {
		return playernames;
	}

	public void setPlayernames(String playernames) {
		this.playernames = playernames;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMatchdatetime() {
		return matchdatetime;
	}

	public void setMatchdatetime(String matchdatetime) {
		this.matchdatetime = matchdatetime;
	}

	/**
	 * The remaining fields, from newTeamId to matchdatetime, are plain strings with no format this
	 * class enforces.
	 */
	String newTeamId;
	String linkname;
	String opposition;
	String showontab;
	String venue;
	String playernames;
	String address;
	String matchdatetime;

}
