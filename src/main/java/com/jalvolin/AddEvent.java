/*
 * Builds an event form with start and end date and time buttons, alert and repeat spinners, and
 * title, location and note fields. The values come from an addEventBean. Times are kept in two
 * calendars, sCal and eCal. Each picker dialog edits one calendar in place and then calls
 * setDateTimeText, which keeps start no later than end and redraws all four button labels.
 */
package com.jalvolin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.beans.addEventBean;
import com.utils.EventManager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

public class AddEvent extends Activity implements View.OnClickListener {
	private Button sDate, sTime, eDate, eTime;

	/**
	 * sCal is the start and eCal the end, and setDateTimeText keeps them in that order after every
	 * change.
	 */
	private Calendar sCal, eCal;
	private Spinner spinAlert, spinRepeat;

	private EditText txtTtl, txtLoc, txtNote;

	private addEventBean ev;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_event);

		// On a new instance ev is null, so the form starts from a fresh bean's values.
		if (ev == null) {
			ev = new addEventBean();
		}

		sDate = (Button) findViewById(R.id.btnSDate);
		sTime = (Button) findViewById(R.id.btnSTime);
		eDate = (Button) findViewById(R.id.btnEDate);
		eTime = (Button) findViewById(R.id.btnETime);

		sDate.setOnClickListener(this);
		sTime.setOnClickListener(this);
		eDate.setOnClickListener(this);
		eTime.setOnClickListener(this);

		spinAlert = (Spinner) findViewById(R.id.spinAlert);
		spinRepeat = (Spinner) findViewById(R.id.spinRepeat);

		// The spinner entries come from the shared lists in EventManager, and each spinner starts
		// at the index of the bean's current value.
		ArrayList<String> list = EventManager.REM_LIST;
		ArrayAdapter<String> adp = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinAlert.setAdapter(adp);
		spinAlert.setSelection(list.indexOf(ev.getReminder()));

		list = EventManager.REPEATS_LIST;
		ArrayAdapter<String> adp1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinRepeat.setAdapter(adp1);
		spinRepeat.setSelection(list.indexOf(ev.getFrequency()));

		txtTtl = (EditText) findViewById(R.id.txtTitle);
		txtLoc = (EditText) findViewById(R.id.txtLoc);
		txtNote = (EditText) findViewById(R.id.txtNote);
		setData();
	}

	private void setData() {
		sCal = Calendar.getInstance();
		// A stored time of 0 is treated as unset and replaced by a default.
		if (ev.getStartMills() != 0) {
			sCal.setTimeInMillis(ev.getStartMills());
		} else {
			// With no start stored, a click at 14:20 gives a start of 15:20.
			sCal.setTimeInMillis(System.currentTimeMillis() + (1 * 60 * 60 * 1000));// Next hour
		}

		eCal = Calendar.getInstance();
		if (ev.getEndMills() != 0) {
			eCal.setTimeInMillis(ev.getEndMills());
		} else {
			eCal.setTimeInMillis(System.currentTimeMillis() + (2 * 60 * 60 * 1000));// 1 hour after start
		}

		setDateTimeText();
		txtTtl.setText(ev.getTitle());
		txtLoc.setText(ev.getLocation());
		txtNote.setText(ev.getDescription());
	}

	private void setDateTimeText() {
		// compareTo returns a positive value only when the start is later than the end. The two
		// times are then swapped, so 16:00 to 15:00 becomes 15:00 to 16:00. Equal times are left
		// as they are.
		if (sCal.compareTo(eCal) >= 1) {
			long l = sCal.getTimeInMillis();
			sCal.setTimeInMillis(eCal.getTimeInMillis());
			eCal.setTimeInMillis(l);			
		}

		// Month names come from the default locale. Calendar.MONTH is zero-based, so index 2 gives
		// the third short name, such as "Mar", and the label reads "Mar 5 2014".
		DateFormatSymbols df = new DateFormatSymbols();
	
		sDate.setText(df.getShortMonths()[sCal.get(Calendar.MONTH)] + " " + sCal.get(Calendar.DAY_OF_MONTH) + " " + sCal.get(Calendar.YEAR));
		eDate.setText(df.getShortMonths()[eCal.get(Calendar.MONTH)] + " " + eCal.get(Calendar.DAY_OF_MONTH) + " " + eCal.get(Calendar.YEAR));
		// Hours are not padded but minutes are, so 9:05 shows as "9:05" and 14:30 as "14:30".
		sTime.setText(sCal.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", sCal.get(Calendar.MINUTE)));
		eTime.setText(eCal.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", eCal.get(Calendar.MINUTE)));
	}

	@Override
	public void onClick(View v) {
		if (v == sDate || v == eDate) {
			// Both date buttons share one dialog method, and the calendar passed in decides which
			// end of the event is edited.
			showDateDia((v == sDate) ? sCal : eCal);
			
		} else if (v == sTime || v == eTime) {
			showTimeDia((v == sTime) ? sCal : eCal);
			
		}
	}

	private void showTimeDia(final Calendar cal) {
		TimePickerDialog dia = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				// Only the hour and minute change, so the calendar's date is kept.
				cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
				cal.set(Calendar.MINUTE, minute);
				setDateTimeText();
			}
		}, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
		dia.show();
	}

	private void showDateDia(final Calendar cal) {
		DatePickerDialog dia = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				cal.set(Calendar.YEAR, year);
				// The picker's month is zero-based like Calendar.MONTH, so it is stored without
				// conversion.
				cal.set(Calendar.MONTH, monthOfYear);
				cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				setDateTimeText();
			}
		}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		dia.show();
	}

}
