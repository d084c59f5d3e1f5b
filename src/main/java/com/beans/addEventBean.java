package com.beans;

import com.utils.EventManager;

/**
 * Values that AddEvent shows in a new event. Start and end of 0 mean unset; reminder and frequency
 * start as the first entries of EventManager's lists.
 */
public class addEventBean {

	String title = "";
	String location = "";
	String description = "";
	long startMills;
	long endMills;
	/**
	 * Read from index 0 of EventManager's lists, so reordering those lists changes the default
	 * reminder and repeat of every new event.
	 */
	String reminder = EventManager.REM_LIST.get(0);
	String frequency = EventManager.REPEATS_LIST.get(0);

	public String getTitle() {
		return title;
	}

	public String getLocation() {
		return location;
	}

	public String getDescription() {
		return description;
	}

	public long getStartMills() {
		return startMills;
	}

	public long getEndMills() {
		return endMills;
	}

	public String getReminder() {
		return reminder;
	}

	public String getFrequency() {
		return frequency;
	}

}
