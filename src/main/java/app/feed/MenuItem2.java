/*
 * Menu entry holding an icon resource id, -1 by default, and a title, "" by default.
 */
package app.feed;

public class MenuItem2 {
    public int icon = -1;
    public String title = "";
}
