/*
 * Stand-in for the PersianDate library's formatter, which no reachable registry serves: formats
 * the pattern letters Y (year), m (month, two digits) and d (day, two digits); other characters
 * are copied as they are.
 */
package saman.zamani.persiandate;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate persianDate) {
        StringBuilder text = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': text.append(persianDate.date.getYear()); break;
                case 'm': text.append(String.format("%02d", persianDate.date.getMonthValue())); break;
                case 'd': text.append(String.format("%02d", persianDate.date.getDayOfMonth())); break;
                default: text.append(c);
            }
        }
        return text.toString();
    }
}
