package com.renravio.beilunpatient.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IdNOToAgeUtil {

    /** The age from the birthday in an 18- or 15-digit id card number; 0 if there is none. */
    public static int IdNOToAge(String idNO) {
        if (idNO == null) {
            return 0;
        }
        String birth = idNO.length() == 18 ? idNO.substring(6, 14)
                : idNO.length() == 15 ? "19" + idNO.substring(6, 12) : null;
        try {
            Date date = birth == null ? null : new SimpleDateFormat("yyyyMMdd").parse(birth);
            return date == null ? 0 : AgeUtil.getAge(date);
        } catch (ParseException e) {
            return 0;
        }
    }
}
