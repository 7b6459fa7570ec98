/*
 * A standalone holder of five profile text fields, not wrapped in BaseBean. It has only the
 * default constructor, so each field stays null until its setter runs.
 */
package com.soldaren.bean;

/**
 * Profile summary of the personal centre.
 */
public class PersonChildBean {
    private String username;
    /**
     * level is text with no link to the level fields of VipBean.
     */
    private String level;
    private String userdate;
    /**
     * Kept as given; loading the picture is left to callers.
     */
    private String titlepic;
    private String groupName;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUserdate() {
        return userdate;
    }

    public void setUserdate(String userdate) {
        this.userdate = userdate;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
