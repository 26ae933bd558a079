/*
 * Serializable description of one index icon: a name, two icon names and a selection flag.
 * Equality and hashing both go by name, ignoring case, so two beans whose names differ only in
 * case count as the same icon in sets and maps. deepCopy gives a separate copy through
 * serialization.
 */
package com.jalnetia.app.model.index;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class IndexIconBean implements Serializable {

    private String name;//名称
    private String iconName;//图标
    private String largeiconName;//顶部图标
    private boolean isSelect = false;//是否选中

    /**
     * Writes this bean to an in-memory stream and reads it back, so the result shares no reference
     * with the original and also carries isSelect.
     */
    public IndexIconBean deepCopy() throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(byteOut);
        oos.writeObject(this);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(byteIn);
        return (IndexIconBean) ois.readObject();
    }

    /**
     * Compares only name, ignoring case; iconName, largeiconName and isSelect play no part.
     */
    @Override
    public boolean equals(Object lhs) {
        IndexIconBean mData = (IndexIconBean) lhs;
        if (name.equalsIgnoreCase(mData.getName())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (name == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < name.length(); i++) {
            // Passing each char through upper then lower case makes names that are equal under
            // equalsIgnoreCase hash alike; for example, "Ab" and "aB" both give 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
        }
        return h;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getLargeiconName() {
        return largeiconName;
    }

    public void setLargeiconName(String largeiconName) {
        this.largeiconName = largeiconName;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getName() {

        return name;
    }

    @Override
    public String toString() {
        return "IndexIconBean{" +
                "name='" + name + '\'' +
                ", iconName='" + iconName + '\'' +
                ", largeiconName='" + largeiconName + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
