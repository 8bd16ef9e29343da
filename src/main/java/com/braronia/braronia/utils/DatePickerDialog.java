/*
 * Wraps the platform android.app.DatePickerDialog. Builder collects the title, initial date,
 * calendar-view flag, minimum date and listener, and build passes them to the private constructor.
 * The constructor creates and configures the platform dialog once, and show displays it. Picks and
 * cancels reach the listener with this wrapper as their source.
 */
package com.braronia.braronia.utils;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker built step by step; reports the picked date, or that the user cancelled, to its
 * OnDateSetListener. Months are zero-based as in Calendar.
 */
public class DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth);

        void onCancelled(DatePickerDialog datePickerDialog);
    }

    private final android.app.DatePickerDialog dialog;

    private DatePickerDialog(Builder builder) {
        // The listener is read into a local so the callbacks keep the listener set at build time;
        // later changes to the Builder do not reach this dialog.
        OnDateSetListener listener = builder.listener;
        dialog = new android.app.DatePickerDialog(builder.context,
                (view, year, month, dayOfMonth) -> {
                    // A null listener is allowed: picked dates and cancels are then ignored.
                    if (listener != null) {
                        listener.onDateSet(this, year, month, dayOfMonth);
                    }
                },
                builder.year, builder.monthOfYear, builder.dayOfMonth);
        // This fires when the platform dialog is cancelled, for example by Back. Setting a date
        // does not fire it.
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancelled(this);
            }
        });
        if (builder.title != null) {
            dialog.setTitle(builder.title);
        }
        DatePicker datePicker = dialog.getDatePicker();
        // This runs on every build, so the Builder's default of true shows the calendar unless
        // withCalendarView(false) was called.
        datePicker.setCalendarViewShown(builder.calendarView);
        // minDate is a boxed Long so that null can mean no lower bound, while 0 stays a real
        // instant.
        if (builder.minDate != null) {
            datePicker.setMinDate(builder.minDate);
        }
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private int year;
        private int monthOfYear;
        private int dayOfMonth;
        private boolean calendarView = true;
        private Long minDate;
        private OnDateSetListener listener;

        /**
         * The initial selection is today until withInitialSelection sets another date.
         */
        public Builder(Context context) {
            this.context = context;
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, the same as the month the platform dialog expects; for
            // example, May is 4.
            monthOfYear = today.get(Calendar.MONTH);
            dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withInitialSelection(int year, int monthOfYear, int dayOfMonth) {
            this.year = year;
            this.monthOfYear = monthOfYear;
            this.dayOfMonth = dayOfMonth;
            return this;
        }

        public Builder withCalendarView(boolean calendarView) {
            this.calendarView = calendarView;
            return this;
        }

        /**
         * Days before this instant cannot be picked; a later call replaces an earlier one.
         */
        public Builder withMinDate(long minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder withOnDateSetListener(OnDateSetListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePickerDialog build() {
            return new DatePickerDialog(this);
        }
    }
}
