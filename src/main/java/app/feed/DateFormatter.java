/*
 * Turns a date string into a shorter day/month/yy form with translated weekday names.
 */
package app.feed;

public class DateFormatter {
    public String formatDate(String original) {
        // The last four characters are cut off first, so a null input throws and one shorter than
        // four characters throws StringIndexOutOfBoundsException. Lowercase local month names
        // become "/" plus the month number. Then " 20" plus two digits collapses to "/" plus those
        // digits, English weekdays are swapped for local three-letter forms, and capitalised
        // English months become "/" plus the number. Because the year is shortened before the
        // English months are replaced, "05 Mar 20xy" ends as "05/3/xy".
        return original.substring(0, original.length() - 4).replace(" jan", "/1").replace(" feb", "/2").replace(" mar", "/3").replace(" apr", "/4").replace(" maj", "/5").replace(" jun", "/6").replace(" jul", "/7").replace(" avg", "/8").replace(" sep", "/9").replace(" okt", "/10").replace(" nov", "/11").replace(" dec", "/12").replaceAll(" 20(\\d\\d)\\b", "/$1").replace("Mon", "Pon").replace("Tue", "Uto").replace("Wed", "Sre").replace("Thu", "Čet").replace("Fri", "Pet").replace("Sat", "Sub").replace("Sun", "Ned").replace(" Jan", "/1").replace(" Feb", "/2").replace(" Mar", "/3").replace(" Apr", "/4").replace(" May", "/5").replace(" Jun", "/6").replace(" Jul", "/7").replace(" Aug", "/8").replace(" Sep", "/9").replace(" Oct", "/10").replace(" Nov", "/11").replace(" Dec", "/12");
    }
}
