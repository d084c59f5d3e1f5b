/*
 * Each list's order is its spinner order. Entry 0 of each ("None" and "Never") is the default that
 * addEventBean starts from.
 */
package com.utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The reminder and repeat choices that AddEvent's spinners offer.
 */
public class EventManager {

	public static final ArrayList<String> REM_LIST = new ArrayList<String>(Arrays.asList("None",
			"At time of event", "5 minutes before", "15 minutes before", "1 hour before", "1 day before"));

	public static final ArrayList<String> REPEATS_LIST = new ArrayList<String>(Arrays.asList("Never",
			"Every day", "Every week", "Every month", "Every year"));

}
