package com.renravio.beilunpatient.utils;

import java.util.Calendar;
import java.util.Date;

public class AgeUtil {

    /** Number of single years offered after the "recent" entry. */
    private static final int YEARS = 10;

    /** Full years from the birthday to today. */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (month < 0 || month == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    /**
     * The year filter of the record lists: [0] is the "recent" label (the screens append "年"),
     * then currentYear and the years before it, newest first.
     */
    public static String[] getAge(int currentYear, String recentLabel) {
        String[] years = new String[YEARS + 1];
        years[0] = recentLabel;
        for (int i = 0; i < YEARS; i++) {
            years[i + 1] = String.valueOf(currentYear - i);
        }
        return years;
    }
}
