/*
 * Converts between java.util.Date and epoch-millisecond Long values in both directions, and passes
 * null through unchanged so an absent date stays absent.
 */
package com.braronia.braronia.data.db.Converter;

import java.util.Date;

public class DateConverter {

    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public Long dateToTimestamp(Date date) {
        if (date == null) {
            return null;
        } else {
            return date.getTime();

        }
    }
}
