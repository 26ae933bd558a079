/*
 * Mutable row built through setters, with no constructor arguments. The group flag separates group
 * rows from one-to-one rows, and fromName and name are kept as two separate strings.
 */
package com.jalnetia.app.model.circle;

/**
 * One row of the local recent-conversation list.
 */
public class MsgBean {
    private String fromid;
    private String fromName;
    private String name;
    private String photo;
    private String msg;
    /**
     * creattime is a primitive long, so an unset row reads 0.
     */
    private long creattime;
    /**
     * group is primitive and defaults to false, so a row is one-to-one unless setGroup(true) is
     * called.
     */
    private boolean group;

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getCreattime() {
        return creattime;
    }

    public void setCreattime(long creattime) {
        this.creattime = creattime;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }
}
