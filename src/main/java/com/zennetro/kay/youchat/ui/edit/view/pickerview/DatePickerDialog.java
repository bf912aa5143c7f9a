package com.zennetro.kay.youchat.ui.edit.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.util.DateFormatUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Birthday picker: year, month and day wheels, a title with the picked date and the age it gives,
 * and cancel/confirm. Confirm hands the picked date to the OnDateSelectListener and closes.
 */
public class DatePickerDialog extends Dialog {

    public enum PickerType {
        YEAR_MONTH_DAY
    }

    public interface OnDateSelectListener {
        void onDateSelect(Date date);
    }

    private final PickerType type;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final TextView titleView;
    private final TextView ageView;
    private OnDateSelectListener onDateSelectListener;

    public DatePickerDialog(Context context, PickerType type) {
        super(context, R.style.dialog_tran);
        this.type = type;
        setContentView(R.layout.dialog_date_picker);
        yearPicker = (NumberPicker) findViewById(R.id.np_picker_year);
        monthPicker = (NumberPicker) findViewById(R.id.np_picker_month);
        dayPicker = (NumberPicker) findViewById(R.id.np_picker_day);
        titleView = (TextView) findViewById(R.id.tv_picker_title);
        ageView = (TextView) findViewById(R.id.tv_picker_age);
        Calendar today = Calendar.getInstance();
        yearPicker.setMinValue(today.get(Calendar.YEAR) - 100);
        yearPicker.setMaxValue(today.get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onWheelChanged();
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        setSelectedDate(today.getTime());
        findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDateSelectListener != null) {
                    onDateSelectListener.onDateSelect(getSelectedDate());
                }
                dismiss();
            }
        });
    }

    public PickerType getType() {
        return type;
    }

    /**
     * Years the year wheel offers, both ends included.
     */
    public void setYearRange(int startYear, int endYear) {
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        updateDays();
    }

    public void setSelectedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDays();
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Whether the wheels wrap around from the last value to the first.
     */
    public void setCyclic(boolean cyclic) {
        yearPicker.setWrapSelectorWheel(cyclic);
        monthPicker.setWrapSelectorWheel(cyclic);
        dayPicker.setWrapSelectorWheel(cyclic);
    }

    public void setDateText(String text) {
        titleView.setText(text);
    }

    public void setSelectedAge(int age) {
        ageView.setText(getContext().getString(R.string.picker_age, age));
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.onDateSelectListener = listener;
    }

    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return calendar.getTime();
    }

    private void onWheelChanged() {
        updateDays();
        Date date = getSelectedDate();
        setDateText(DateFormatUtil.formatDate(date));
        try {
            setSelectedAge(DateFormatUtil.calculateAge(date));
        } catch (Exception e) {
            // A date after today has no age.
            ageView.setText("");
        }
    }

    /**
     * The day wheel ends at the last day of the picked month (28 to 31).
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
