/*
 * One notification: its message, which NotificationDetail renders as HTML, and its date as sent.
 */
package com.beans;

public class notificationBean {

	String message;
	String date;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

}
