package moreapps;

/**
 * One entry of the more-apps list: its name, icon URL and link.
 */
public class MoreAppItem {
    public String name;
    public String icon;
    public String link;

    public MoreAppItem(String name, String icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }
}
