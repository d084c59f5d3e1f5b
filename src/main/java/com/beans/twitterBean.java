/*
 * One feed item from GetTwitterOnHeadingWS or GettweetRSSfeed. Its title, date-time, description
 * and link name are all stored as the service's text, and a missing key becomes "".
 */
package com.beans;

public class twitterBean {

	String title;
	String datetime;
	String desc;
	String linkname;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

}
